/*
 * Declares ten trade-set keys, one per level 1–5 for the banker and for the exchanger, and
 * registers them during a bootstrap pass. bootstrap pairs each key with the ModVillagerTags.Trades
 * tag of the same path. The short register overload fills in a constant number provider of 2.0.
 * The full overload builds the TradeSet from the tag's holder set, that provider, false, and an
 * identifier derived from the key. Adding a level means adding both a key here and a matching tag.
 */
package com.welvenex.money.villager;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.trading.TradeSet;
import net.minecraft.world.item.trading.VillagerTrade;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class ModTradeSets {

    public static final ResourceKey<TradeSet> BANKER_LEVEL_1 = create("banker/level_1");
    public static final ResourceKey<TradeSet> BANKER_LEVEL_2 = create("banker/level_2");
    public static final ResourceKey<TradeSet> BANKER_LEVEL_3 = create("banker/level_3");
    public static final ResourceKey<TradeSet> BANKER_LEVEL_4 = create("banker/level_4");
    public static final ResourceKey<TradeSet> BANKER_LEVEL_5 = create("banker/level_5");

    public static final ResourceKey<TradeSet> EXCHANGER_LEVEL_1 = create("exchanger/level_1");
    public static final ResourceKey<TradeSet> EXCHANGER_LEVEL_2 = create("exchanger/level_2");
    public static final ResourceKey<TradeSet> EXCHANGER_LEVEL_3 = create("exchanger/level_3");
    public static final ResourceKey<TradeSet> EXCHANGER_LEVEL_4 = create("exchanger/level_4");
    public static final ResourceKey<TradeSet> EXCHANGER_LEVEL_5 = create("exchanger/level_5");

    /**
     * Each call ties a key to the tag with the identical path, so a renamed tag must be renamed
     * here too or the set would draw from a different trade list.
     */
    public static void bootstrap(BootstrapContext<TradeSet> context) {
        register(context, BANKER_LEVEL_1, ModVillagerTags.Trades.BANKER_LEVEL_1);
        register(context, BANKER_LEVEL_2, ModVillagerTags.Trades.BANKER_LEVEL_2);
        register(context, BANKER_LEVEL_3, ModVillagerTags.Trades.BANKER_LEVEL_3);
        register(context, BANKER_LEVEL_4, ModVillagerTags.Trades.BANKER_LEVEL_4);
        register(context, BANKER_LEVEL_5, ModVillagerTags.Trades.BANKER_LEVEL_5);

        register(context, EXCHANGER_LEVEL_1, ModVillagerTags.Trades.EXCHANGER_LEVEL_1);
        register(context, EXCHANGER_LEVEL_2, ModVillagerTags.Trades.EXCHANGER_LEVEL_2);
        register(context, EXCHANGER_LEVEL_3, ModVillagerTags.Trades.EXCHANGER_LEVEL_3);
        register(context, EXCHANGER_LEVEL_4, ModVillagerTags.Trades.EXCHANGER_LEVEL_4);
        register(context, EXCHANGER_LEVEL_5, ModVillagerTags.Trades.EXCHANGER_LEVEL_5);
    }

    /**
     * Keys live in the TRADE_SET registry under the bubusteinmoneymod namespace, so
     * "banker/level_1" becomes bubusteinmoneymod:banker/level_1.
     */
    private static ResourceKey<TradeSet> create(String id) {
        return ResourceKey.create(Registries.TRADE_SET, Identifier.fromNamespaceAndPath("bubusteinmoneymod", id));
    }

    /**
     * Convenience overload that always passes ConstantValue.exactly(2.0F) as the trade set's
     * number provider.
     */
    public static Holder.Reference<TradeSet> register(BootstrapContext<TradeSet> context, ResourceKey<TradeSet> key, TagKey<VillagerTrade> tradeTag) {
        return register(context, key, tradeTag, ConstantValue.exactly(2.0F));
    }

    public static Holder.Reference<TradeSet> register(BootstrapContext<TradeSet> context, ResourceKey<TradeSet> key, TagKey<VillagerTrade> tradeTag, NumberProvider numberProvider) {
        // The tag is resolved through the VILLAGER_TRADE lookup of the same bootstrap context, and
        // the optional identifier prefixes the key's path. For example,
        // bubusteinmoneymod:exchanger/level_3 yields
        // bubusteinmoneymod:trade_set/exchanger/level_3.
        return context.register(
                key,
                new TradeSet(
                        context.lookup(Registries.VILLAGER_TRADE).getOrThrow(tradeTag),
                        numberProvider,
                        false,
                        Optional.of(key.identifier().withPrefix("trade_set/"))
                )
        );
    }
}
