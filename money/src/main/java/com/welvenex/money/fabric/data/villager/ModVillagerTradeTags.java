/*
 * Groups the mod's villager trade entries into ten tags, one for each profession level of the
 * banker and the exchanger, and writes them as tag files for the villager trade registry. A single
 * addTags pass fills each tag once through getOrCreateRawBuilder, adding each trade by the
 * identifier of its key in ModVillagerTrades. Each entry is a required element, so every key
 * listed here must name an entry that exists in the villager trade registry when the tags load, or
 * that tag fails to load.
 */
package com.welvenex.money.fabric.data.villager;

import com.welvenex.money.villager.ModVillagerTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagEntry;
import net.minecraft.world.item.trading.VillagerTrade;

/**
 * The tags get these entry counts: banker levels 1 to 5 hold 3, 4, 2, 3 and 9 (21 in all), and
 * exchanger levels 1 to 5 hold 14, 14, 12, 12 and 2 (54 in all). That makes 75 identifiers across
 * the ten tags. For example, EXCHANGER_LEVEL_5 receives only EXCHANGER_5_EURO50_TO_L1 and
 * EXCHANGER_5_L5_TO_EURO50X5. To add a trade to a level, its key must be placed in that level's
 * builder chain here as well as being defined. A key left out of this class belongs to none of
 * these level tags.
 */
public class ModVillagerTradeTags extends FabricTagsProvider<VillagerTrade> {

    /**
     * Binds the provider to the villager trade registry, so every tag key used in addTags is
     * treated as a tag of VillagerTrade. The two-parameter shape matches the factory that
     * pack.addProvider(ModVillagerTradeTags::new) expects. In Fabric data generation the lookup
     * future includes the registry entries added through buildRegistry. The constructor only
     * passes it on and does not wait on it.
     */
    public ModVillagerTradeTags(FabricPackOutput output,
                                CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        // Registries.VILLAGER_TRADE selects both the element type the tags hold and the folder the
        // tag files are written under. Passing a different registry key would write the same
        // identifiers as tags of another registry, where they would not resolve to these trades.
        super(output, Registries.VILLAGER_TRADE, registryLookupFuture);
    }

    /**
     * Runs once the lookup future has completed. Each level block fetches its tag's builder by key
     * and chains add calls onto it. Because the builder is looked up by key, asking for the same
     * tag again would append to its existing entries rather than start a fresh tag. Entries are
     * added by raw identifier through TagEntry.element, a required reference, so the registries
     * argument is not consulted. An unregistered or misspelt trade is therefore not caught here;
     * instead, the tag fails when loaded. None of the tags is marked replace, so entries that
     * other packs supply for the same tags combine with these.
     */
    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Banker Level 1 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.BANKER_LEVEL_1)
                .add(TagEntry.element(ModVillagerTrades.BANKER_1_EURO5_TO_EMERALD.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_1_POUND5_TO_EMERALD.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_1_DOLLAR5_TO_EMERALD.identifier()));

        // Banker Level 2 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.BANKER_LEVEL_2)
                .add(TagEntry.element(ModVillagerTrades.BANKER_2_EMERALD_TO_POUND50.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_2_EMERALD_TO_DOLLAR100.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_2_EMERALD_TO_EURO50.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_2_CREDITCARD_CLASSIC.identifier()));

        // Banker Level 3 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.BANKER_LEVEL_3)
                .add(TagEntry.element(ModVillagerTrades.BANKER_3_DOLLARS_TO_NETHERITE.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_3_DOLLARS_TO_DIAMOND.identifier()));

        // Banker Level 4 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.BANKER_LEVEL_4)
                .add(TagEntry.element(ModVillagerTrades.BANKER_4_EMERALD_TO_L50.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_4_L12_TO_EMERALD.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_4_CREDITCARD_GOLD.identifier()));

        // Banker Level 5 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.BANKER_LEVEL_5)
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_L25_TO_SHIELD.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_L25_TO_CROSSBOW.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_L25_TO_FISHINGROD.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_L50_TO_BOOTS.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_L50_TO_HELMET.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_L50_TO_PICKAXE.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_L100L50_TO_TRIDENT.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_L100L100_TO_SWORD.identifier()))
                .add(TagEntry.element(ModVillagerTrades.BANKER_5_CREDITCARD_PLATINUM.identifier()));

        // Exchanger Level 1 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.EXCHANGER_LEVEL_1)
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_DOLLAR10_TO_EURO10.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_POUND10_TO_EURO10.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_FRANC10_TO_EURO10.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_LEI50_TO_EURO10.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_CZKR100_TO_EURO2X2.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_ZLOTY10_TO_EURO2.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_NOKR50_TO_EURO2X2.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_RSD200_TO_EURO1.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_ISKR1000_TO_EURO5.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_FT500_TO_EURO1.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_SEKR20_TO_EURO1.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_DKKR50_TO_EURO2X3.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_LEIMD100_TO_EURO5.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_1_TRL50_TRL100X3_TO_EURO10.identifier()));

        // Exchanger Level 2 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.EXCHANGER_LEVEL_2)
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_DOLLAR1X6.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_POUND5.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_FRANC5.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO1_TO_TRL5X7.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_CZKR100.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_NOKR50.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_RSD500.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO10_TO_ISKR500X3.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO2_TO_LEIMD5X7.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO10_TO_LEI50.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_DKKR10X4.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_FT500X3.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_SEKR50.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_2_EURO5_TO_ZLOTY20.identifier()));

        // Exchanger Level 3 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.EXCHANGER_LEVEL_3)
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_NZD2_TO_DOLLAR1.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_DOLLARC10_LOONIEX4_TO_DOLLAR10.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_YEN50X3_TO_DOLLAR1.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_CNYUAN10_TO_DOLLAR1.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_WON10000X2_TO_DOLLAR5X3.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_BRREAL10_TO_DOLLAR1X2.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_MXPESO100_TO_DOLLAR5.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_ZARAND50_TO_POUND2.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_DOLLARA10_TO_POUND5.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_EGPOUND50_TO_PENCE10X7.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_PHP100_PHP5X3_TO_DOLLAR1X2.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_3_INR100_TO_DOLLAR1.identifier()));

        // Exchanger Level 4 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.EXCHANGER_LEVEL_4)
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR5_TO_PHP50X5.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR10_TO_DOLLARC10.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR10_TO_NZD5X3.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR5_TO_CNYUAN5X7.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR5_TO_YEN50X15.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR10_TO_WON10000.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR5_TO_BRREAL20.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR1X2_TO_MXPESO10X3.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_POUND5_TO_ZARAND100.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_POUND5_TO_DOLLARA5.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_POUND5_TO_EGPOUND10X33.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_4_DOLLAR5_TO_INR100X4.identifier()));

        // Exchanger Level 5 Trades
        this.getOrCreateRawBuilder(ModVillagerTags.Trades.EXCHANGER_LEVEL_5)
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_5_EURO50_TO_L1.identifier()))
                .add(TagEntry.element(ModVillagerTrades.EXCHANGER_5_L5_TO_EURO50X5.identifier()));

    }
}
