// Stand-in for Minecraft's data-driven VillagerTrade: what is paid, what is given, and the limits.
package net.minecraft.world.item.trading;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStackTemplate;

public record VillagerTrade(TradeCost wants, Optional<TradeCost> additionalWants, ItemStackTemplate gives,
                            int maxUses, int xp, float priceMultiplier,
                            Optional<?> merchantPredicate, List<?> givenItemModifiers) {
}
