/*
 * Defines the villager-trade tag keys that ModTradeSets resolves when building each trade set, one
 * for each banker and exchanger level. All ten are created through one helper in the nested Trades
 * class, and they share their paths with the trade-set keys.
 */
package com.welvenex.money.villager;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.trading.VillagerTrade;

public class ModVillagerTags {

    public static class Trades {
        public static final TagKey<VillagerTrade> BANKER_LEVEL_1 = createTag("banker/level_1");
        public static final TagKey<VillagerTrade> BANKER_LEVEL_2 = createTag("banker/level_2");
        public static final TagKey<VillagerTrade> BANKER_LEVEL_3 = createTag("banker/level_3");
        public static final TagKey<VillagerTrade> BANKER_LEVEL_4 = createTag("banker/level_4");
        public static final TagKey<VillagerTrade> BANKER_LEVEL_5 = createTag("banker/level_5");
        public static final TagKey<VillagerTrade> EXCHANGER_LEVEL_1 = createTag("exchanger/level_1");
        public static final TagKey<VillagerTrade> EXCHANGER_LEVEL_2 = createTag("exchanger/level_2");
        public static final TagKey<VillagerTrade> EXCHANGER_LEVEL_3 = createTag("exchanger/level_3");
        public static final TagKey<VillagerTrade> EXCHANGER_LEVEL_4 = createTag("exchanger/level_4");
        public static final TagKey<VillagerTrade> EXCHANGER_LEVEL_5 = createTag("exchanger/level_5");

        /**
         * Builds a tag key in the VILLAGER_TRADE registry under the bubusteinmoneymod namespace.
         * For example, "exchanger/level_2" becomes the tag bubusteinmoneymod:exchanger/level_2,
         * which trade data must populate for that trade set to contain trades.
         */
        private static TagKey<VillagerTrade> createTag(String name) {
            return TagKey.create(
                    Registries.VILLAGER_TRADE,
                    Identifier.fromNamespaceAndPath("bubusteinmoneymod", name)
            );
        }
    }
}
