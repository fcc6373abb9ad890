// Stand-in for AE2's CraftConfirmScreen.
package appeng.client.gui.me.crafting;

public class CraftConfirmScreen {
}
