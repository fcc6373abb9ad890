// Stand-in for AE2's ICraftingRequester.
package appeng.api.networking.crafting;

public interface ICraftingRequester {
}
