// Stand-in for Mekanism's IBlockProvider.
package mekanism.api.providers;

public interface IBlockProvider {
}
