package xyz.valvaria.refinedstoragedupefix.mixin;

import com.refinedmods.refinedstorage.api.storage.externalstorage.IExternalStorage;
import com.refinedmods.refinedstorage.api.util.Action;
import com.refinedmods.refinedstorage.apiimpl.API;
import com.refinedmods.refinedstorage.apiimpl.storage.externalstorage.ItemExternalStorage;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemExternalStorage.class, remap = false)
public abstract class MixinItemExternalStorage implements IExternalStorage<ItemStack> {
    @Shadow
    @Final
    private Supplier<IItemHandler> handlerSupplier;


    /**
     * Runs just before extract's first getSlots call and cancels it, so this loop replaces the
     * original slot scan and its result.
     */
    @Inject(method = "extract(Lnet/minecraft/world/item/ItemStack;IILcom/refinedmods/refinedstorage/api/util/Action;)Lnet/minecraft/world/item/ItemStack;", at=@At(value = "INVOKE", target = "Lnet/minecraftforge/items/IItemHandler;getSlots()I"), cancellable = true)
    private void injectBetterExtract(ItemStack stack, int size, int flags, Action action, CallbackInfoReturnable<ItemStack> cir) {
        IItemHandler handler = handlerSupplier.get();

        // A null handler or a stack for which m_41619_() holds returns ItemStack.f_41583_ without
        // touching any slot.
        if (handler == null || stack.m_41619_()) {
            cir.setReturnValue(ItemStack.f_41583_);
            return;
        }

        int remaining = size;
        ItemStack received = ItemStack.f_41583_;

        final int MAX_PASSES = 10;
        int progressPasses = 0;
        // What a SIMULATE run has already counted from each slot, as a dry run leaves the slots full.
        int[] simulated = new int[handler.getSlots()];

        // At most 10 passes over all slots; a pass that pulls nothing ends the loop early, so a
        // handler that keeps returning nothing cannot spin forever.
        while (remaining > 0 && progressPasses++ < MAX_PASSES) {
            int before = remaining;

            for (int i = 0; i < handler.getSlots(); ++i) {
                ItemStack slot = handler.getStackInSlot(i);

                // A slot whose stack can't merge into what was already pulled stays put, as it could
                // not be handed back.
                if (slot.m_41619_() || !API.instance().getComparer().isEqual(slot, stack, flags)
                    || !received.m_41619_() && !ItemStack.m_150942_(received, slot)) {
                    continue;
                }

                // get the most we can pull in this attempt
                int extractAmount = Math.min(slot.m_41613_() - simulated[i], remaining);
                // Each pull is also capped by stack.m_41741_(), e.g. slot 64, remaining 100, cap
                // 16 gives 16.
                extractAmount = Math.min(extractAmount, stack.m_41741_());

                // Passing true on SIMULATE leaves the handler unchanged on a dry run.
                ItemStack got = handler.extractItem(i, extractAmount, action == Action.SIMULATE);

                if (got.m_41619_()) {
                    continue; // didn't pull anything, try next slot
                }

                if (action == Action.SIMULATE) simulated[i] += got.m_41613_();

                if (received.m_41619_()) {
                    received = got.m_41777_(); // set base type
                } else if (ItemStack.m_150942_(received, got)) {
                    received.m_41769_(got.m_41613_()); // merge
                }

                remaining -= got.m_41613_();

                if (remaining <= 0) break;
            }

            // if we made no progress during this outer loop, and remaining is the same, break to avoid spinning
            if (remaining == before) {
                break;
            }
        }

        cir.setReturnValue(received);
    }
}
