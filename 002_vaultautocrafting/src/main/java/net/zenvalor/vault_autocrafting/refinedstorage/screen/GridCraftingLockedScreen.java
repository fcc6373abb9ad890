/*
 * Shows a fixed 219 by 87 panel telling the player which mod must be researched to unlock a
 * crafting recipe, with the text built from a GridCraftingLockedResponseMessage. m_7856_ centers
 * the panel and adds a Close button that switches back to the parent screen given to the
 * constructor. m_6305_ draws the background texture, then the wrapped message, then super's
 * widgets on top. guiLeft and guiTop are set only in m_7856_ and read by m_6305_, so drawing
 * relies on m_7856_ having run first.
 */
package net.zenvalor.vault_autocrafting.refinedstorage.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.zenvalor.vault_autocrafting.refinedstorage.networking.GridCraftingLockedResponseMessage;

import org.jetbrains.annotations.NotNull;

public class GridCraftingLockedScreen extends Screen {

    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("ae2", "textures/guis/craft_error.png");
    private final int xSize = 219;
    private final int ySize = 87;

    private final int xPadding = 15;
    private final int yPadding = 10;

    private int guiLeft;
    private int guiTop;

    private final Screen parent;
    private final String message;

    public GridCraftingLockedScreen(Screen parent, GridCraftingLockedResponseMessage message) {
        super(new TextComponent("Recipe is locked"));

        // The text is built once here, and only getModName is read from the response.
        this.message = "Research " + message.getModName() + " to unlock this crafting recipe";
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // The offset is half the leftover space, rounded down by integer division; for example,
        // 419 gives (419 - 219) / 2 = 100.
        guiLeft = (this.f_96543_ - xSize) / 2;
        guiTop = (this.f_96544_ - ySize) / 2;

        // The 80-wide button starts at x offset 70, so it spans 70 to 150 of the 219-wide panel,
        // close to centered.
        this.m_142416_(new Button(guiLeft + 70, guiTop + 58, 80, 20, new TextComponent("Close"), button -> {
            this.f_96541_.m_91152_(parent);
        }));
    }

    @Override
    public void m_6305_(@NotNull PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        m_7333_(poseStack);
        RenderSystem.m_157456_(0, BACKGROUND_TEXTURE);
        m_93228_(poseStack, guiLeft, guiTop, 0, 0, xSize, ySize);

        // The wrap width is 219 - 2 * 15 = 189, which keeps equal side padding.
        renderText(poseStack, message, guiLeft + xPadding, guiTop + yPadding, this.xSize - xPadding * 2);

        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
    }


    // Wraps the text to maxWidth; the last line is centered
    public void renderText(PoseStack poseStack, String text, int x, int y, int maxWidth) {

        List<FormattedCharSequence> lines = f_96547_.m_92923_(FormattedText.m_130775_(text), maxWidth);

        for (int i = 0; i < lines.size(); i++) {
            FormattedCharSequence line = lines.get(i);

            int calculatedX = x;

            if (i == lines.size() - 1) {
                int lineWidth = f_96547_.m_92724_(line);
                calculatedX += (maxWidth - lineWidth) / 2;
            }

            // Each line sits f_92713_ + 2 below the one before it.
            f_96547_.m_92877_(poseStack, line, calculatedX, y + (i * (f_96547_.f_92713_ + 2)), 0xCE2401);
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
