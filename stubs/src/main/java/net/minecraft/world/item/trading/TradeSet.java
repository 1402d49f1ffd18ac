// Stand-in for Minecraft's data-driven TradeSet: how many trades a villager draws from a tag.
package net.minecraft.world.item.trading;

import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record TradeSet(HolderSet<VillagerTrade> trades, NumberProvider amount, boolean allowDuplicates,
                       Optional<Identifier> randomSequence) {
}
