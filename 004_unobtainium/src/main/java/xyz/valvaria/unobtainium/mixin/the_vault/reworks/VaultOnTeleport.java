/*
 * Extends the player teleport handling of ClassicListenersLogic so that, once it finishes, the
 * player gets a title showing the vault objective and a subtitle showing the vault theme's name in
 * the theme's color.
 */
package xyz.valvaria.unobtainium.mixin.the_vault.reworks;

import iskallia.vault.core.data.key.NamedKey;
import iskallia.vault.core.data.key.ThemeKey;
import iskallia.vault.core.vault.Vault;
import iskallia.vault.core.vault.VaultRegistry;
import iskallia.vault.core.vault.WorldManager;
import iskallia.vault.core.vault.objective.Objectives;
import iskallia.vault.core.vault.player.ClassicListenersLogic;
import iskallia.vault.core.world.storage.VirtualWorld;

import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClassicListenersLogic.class)
public abstract class VaultOnTeleport {

    /**
     * Shadows the target's method that turns an objective key into display text.
     */
    @Shadow public abstract String getVaultObjective(String objectiveKey);

    /**
     * TAIL runs this after the original handler body, just before its final return.
     */
    @Inject(at = @At("TAIL"), method = "onTeleport", remap = false)
    private void modifyOnTeleport(VirtualWorld world, Vault vault, ServerPlayer player, CallbackInfo ci) {
        String objective = getVaultObjective(vault.get(Vault.OBJECTIVES).get(Objectives.KEY));
        ResourceLocation theme = vault.get(Vault.WORLD).get(WorldManager.THEME);
        // The registry lookup is wrapped because a theme id may have no registered key, which
        // would give null.
        Optional<ThemeKey> themeKey = Optional.ofNullable(VaultRegistry.THEME.getKey(theme));

        MutableComponent title = new TextComponent(objective).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(14536734)));
        // Without a theme key, the subtitle reads Unknown and uses the fallback color.
        MutableComponent subtitle = new TextComponent(themeKey.map(NamedKey::getName).orElse("Unknown")).m_6270_(Style.f_131099_.m_131148_(TextColor.m_131266_(themeKey.map(ThemeKey::getColor).orElse(16777215))));
        player.f_8906_.m_141995_(new ClientboundSetTitleTextPacket(title));
        player.f_8906_.m_141995_(new ClientboundSetSubtitleTextPacket(subtitle));
    }
}
