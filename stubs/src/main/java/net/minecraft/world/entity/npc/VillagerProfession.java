// Stand-in for Minecraft's VillagerProfession: its name, job site and the trade set of each level.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.trading.TradeSet;

public record VillagerProfession(Component name, Predicate<Holder<PoiType>> heldJobSite,
                                 Predicate<Holder<PoiType>> acquirableJobSite,
                                 Int2ObjectMap<ResourceKey<TradeSet>> tradeSetsByLevel) {
}
