/*
 * Looks up Vault research restrictions for an item. Both public overloads read the player's
 * research tree from the level's research data and ask it which research restricts the stack for
 * the given restriction type. They wrap the answer in a LockedCraft, which is locked exactly when
 * that answer is non-null.
 */
package net.zenvalor.vault_autocrafting.core.utils;

import iskallia.vault.research.ResearchTree;
import iskallia.vault.research.Restrictions;
import iskallia.vault.research.StageManager;
import iskallia.vault.world.data.PlayerResearchesData;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.zenvalor.vault_autocrafting.core.api.ILockedCraft;

import org.jetbrains.annotations.Nullable;

public class ResearchHelper {

  public static HashMap<Integer, String> researchCache = new HashMap<Integer, String>();

  private Boolean isRestrictedCached(Player player, ItemStack stack, Restrictions.Type restrictionType) {
    var researchHash = Objects.hash(player.m_142081_(), stack, restrictionType);
    @Nullable var cacheRes = researchCache.getOrDefault(researchHash, "");

    if (Objects.equals(cacheRes, "")) {
      // A cache miss is reported as unrestricted
      return false;
    }

    var tree = StageManager.getResearchTree(player);
    var restrictedBy = tree.restrictedBy(stack, restrictionType);
    researchCache.put(researchHash, restrictedBy);

    if (restrictedBy == null) {
      return false;
    }

    return true;
  }

  public static ILockedCraft isRestricted(ServerPlayer player, ItemStack stack, Restrictions.Type restrictionType) {
    // Hands the player's id and level to the UUID overload, so player and machine requests share
    // one lookup.
    return isRestricted(player.m_142081_(), stack, restrictionType, player.m_183503_());
  }

  public static ILockedCraft isRestricted(UUID uuid, ItemStack stack, Restrictions.Type restrictionType, ServerLevel level) {
    PlayerResearchesData researchData = PlayerResearchesData.get(level);
    ResearchTree tree = researchData.getResearches(uuid);
    // Null here means nothing restricts the stack, which gives an unlocked LockedCraft.
    @Nullable var restrictedBy = tree.restrictedBy(stack, restrictionType);
    return new LockedCraft(restrictedBy);
  }
}
