/*
 * Adds fixed trade offers to two custom villager professions when the game builds each
 * profession's trade table. The single handler receives one VillagerTradesEvent per profession and
 * compares its type against the banker and exchanger professions. It then appends offers to the
 * per-level lists that the event exposes. Banker offers mostly turn mod currency items and vanilla
 * materials into emeralds, or emeralds into higher notes, while exchanger offers swap one currency
 * item for another. Every offer is fixed: the listings ignore the trader and random source, so
 * every villager of a profession gets the same goods at a given level.
 */
package com.welvenex.money.event;

import com.welvenex.money.item.ModItems;
import com.welvenex.money.villager.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@Mod.EventBusSubscriber(modid = "bubusteinmoneymod")
public class ModEvents {

    /**
     * Runs once per profession, and only the BANKER and EXCHANGER types match any block, so other
     * professions pass through untouched. For a matching type, all five blocks of that profession
     * run in sequence for levels 1 to 5. Listings are appended after whatever each list already
     * holds, so the order here is the order in which they are added.
     */
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {

        // Each block reads the map again and keeps its own locals, so a block can be moved or
        // removed without affecting the others.
        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Created once and captured by both level 1 listings below, unlike the cost stacks,
            // which each listing builds fresh on every call.
            ItemStack emeraldstack = new ItemStack(Items.EMERALD, 1);

            // Key into the map. trades.get returns null for a level with no list, so the code
            // relies on the event providing lists for levels 1 through 5.
            int villagerLevel = 1;

            // Six-argument form: first cost, second cost, result, max uses, villager XP per trade,
            // price multiplier. Here 10 Euro5 plus 1 lapis lazuli buy 1 emerald, usable 8 times
            // before restock and giving 2 XP each.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 10),
                    new ItemStack(Items.LAPIS_LAZULI, 1),
                    emeraldstack,
                    8, 2, 0.1F));

            // Same terms as the Euro5 offer with Dollar5 as the first cost, so a level 1 banker
            // lists both.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar5.get(), 10),
                    new ItemStack(Items.LAPIS_LAZULI, 1),
                    emeraldstack,
                    8, 2, 0.1F));
        }

        // Level 2 banker: one sale of Pound5 for an emerald and one purchase of a Pound100 with
        // emeralds and paper.
        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack emeraldstack = new ItemStack(Items.EMERALD, 1);
            // Built once and captured by the paper offer at this level, like emeraldstack.
            ItemStack poundStack = new ItemStack(ModItems.Pound100.get(), 1);

            int villagerLevel = 2;

            // Five-argument form without a second cost: 10 Pound5 buy 1 emerald, with 10 uses and
            // 5 XP each.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Pound5.get(), 10),
                    emeraldstack,
                    10, 5, 0.1F));

            // 10 emeralds plus 1 paper yield one Pound100. The 0.2 multiplier, twice the 0.1 of
            // the offer above, lets demand and reputation shift the emerald cost further.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.EMERALD, 10),
                    new ItemStack(Items.PAPER, 1),
                    poundStack,
                    5, 5, 0.2F));
        }

        // Level 3 banker: emeraldstack here holds 5 emeralds, not 1, and a Dollar100 is sold for
        // emeralds and paper.
        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack emeraldstack = new ItemStack(Items.EMERALD, 5);
            ItemStack dollarStack = new ItemStack(ModItems.Dollar100.get(), 1);

            int villagerLevel = 3;

            // 1 L5 plus 3 gold ingots buy 5 emeralds, with 5 uses and 10 XP. The 0.9 multiplier
            // makes this the most price-sensitive offer at this level.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.L5.get(), 1),
                    new ItemStack(Items.GOLD_INGOT, 3),
                    emeraldstack,
                    5, 10, 0.9F));

            // Mirrors the Pound100 offer at level 2, with Dollar100 as the result and 10 XP per
            // trade.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.EMERALD, 10),
                    new ItemStack(Items.PAPER, 1),
                    dollarStack,
                    5, 10, 0.2F));
        }

        // Level 4 banker has a single offer.
        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack euroStack = new ItemStack(ModItems.Euro500.get(), 1);

            int villagerLevel = 4;

            // 52 emeralds plus 1 paper buy one Euro500, with only 4 uses and 20 XP each.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.EMERALD, 52),
                    new ItemStack(Items.PAPER, 1),
                    euroStack,
                    4, 20, 0.2F));

        }

        // Level 5 banker, also a single offer.
        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            ItemStack lStack = new ItemStack(ModItems.L50.get(), 1);

            int villagerLevel = 5;

            // Both cost slots take emeralds, 32 plus 64 for 96 in total, for one L50. It has 2
            // uses and gives 30 XP each, the most XP of any trade added here.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.EMERALD, 32),
                    new ItemStack(Items.EMERALD, 64),
                    lStack,
                    2, 30, 0.9F));
        }

        // Exchanger level 1: ten currency swaps, each with 10 uses, 2 XP and a 0.1 multiplier.
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            int villagerLevel = 1;

            // The only level 1 exchange with a second cost: one Dollar10 and one Dollar1 together
            // yield one Euro10.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar10.get(), 1),
                    new ItemStack(ModItems.Dollar1.get(), 1),
                    new ItemStack(ModItems.Euro10.get(), 1),
                    10, 2, 0.1F));

            // Pound10, Franc10 and Lei50 below each exchange one-for-one into a Euro10.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Pound10.get(), 1),
                    new ItemStack(ModItems.Euro10.get(), 1),
                    10, 2, 0.1F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Franc10.get(), 1),
                    new ItemStack(ModItems.Euro10.get(), 1),
                    10, 2, 0.1F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Lei50.get(), 1),
                    new ItemStack(ModItems.Euro10.get(), 1),
                    10, 2, 0.1F));

            // Several currencies come as a pair of offers, one into euros or dollars and one back
            // out at a different denomination. For example, 1 Leva10 gives 1 Euro5, while 1 Euro5
            // gives 2 Leva5.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Leva10.get(), 1),
                    new ItemStack(ModItems.Euro5.get(), 1),
                    10, 2, 0.1F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.Leva5.get(), 2),
                    10, 2, 0.1F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Zloty10.get(), 1),
                    new ItemStack(ModItems.Euro2.get(), 1),
                    10, 2, 0.1F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.Zloty20.get(), 1),
                    10, 2, 0.1F));

            // 1 INr100 gives 1 Dollar1, and the reverse offer below takes 1 Dollar5 for 4 INr100.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.INr100.get(), 1),
                    new ItemStack(ModItems.Dollar1.get(), 1),
                    10, 2, 0.1F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar5.get(), 1),
                    new ItemStack(ModItems.INr100.get(), 4),
                    10, 2, 0.1F));


        }

        // Exchanger level 2: ten swaps, each with 7 uses, 5 XP and a 0.2 multiplier.
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            int villagerLevel = 2;

            // The only second cost at this level: one DollarC10 plus four Loonie give one
            // Dollar10.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.DollarC10.get(), 1),
                    new ItemStack(ModItems.Loonie.get(), 4),
                    new ItemStack(ModItems.Dollar10.get(), 1),
                    7, 5, 0.2F));

            // One DollarA10 gives one Pound5, with no reverse offer.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.DollarA10.get(), 1),
                    new ItemStack(ModItems.Pound5.get(), 1),
                    7, 5, 0.2F));

            // CZkr, NOkr and RSD follow the same in-and-out pattern: 1 CZkr100 gives 2 Euro2, and
            // 1 Euro5 buys 1 CZkr100 back.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CZkr100.get(), 1),
                    new ItemStack(ModItems.Euro2.get(), 2),
                    7, 5, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.CZkr100.get(), 1),
                    7, 5, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.NOkr50.get(), 1),
                    new ItemStack(ModItems.Euro2.get(), 2),
                    7, 5, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.NOkr50.get(), 1),
                    7, 5, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.RSD200.get(), 1),
                    new ItemStack(ModItems.Euro1.get(), 1),
                    7, 5, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.RSD500.get(), 1),
                    7, 5, 0.2F));

            // 1 ISkr1000 gives 1 Euro5, and the next offer takes 1 Euro10 for 3 ISkr500.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.ISkr1000.get(), 1),
                    new ItemStack(ModItems.Euro5.get(), 1),
                    7, 5, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro10.get(), 1),
                    new ItemStack(ModItems.ISkr500.get(), 3),
                    7, 5, 0.2F));

        }

        // Exchanger level 3: ten swaps, each with 5 uses, 7 XP and a 0.2 multiplier. A first cost
        // can now be a stack, as in 3 Yen50 for 1 Dollar1.
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            int villagerLevel = 3;

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Yen50.get(), 3),
                    new ItemStack(ModItems.Dollar1.get(), 1),
                    5, 7, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro10.get(), 1),
                    new ItemStack(ModItems.Lei50.get(), 1),
                    5, 7, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.DKkr50.get(), 1),
                    new ItemStack(ModItems.Euro2.get(), 3),
                    5, 7, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.DKkr10.get(), 4),
                    5, 7, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Ft500.get(), 1),
                    new ItemStack(ModItems.Euro1.get(), 1),
                    5, 7, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.Ft500.get(), 3),
                    5, 7, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.SEkr20.get(), 1),
                    new ItemStack(ModItems.Euro1.get(), 1),
                    5, 7, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.SEkr50.get(), 1),
                    5, 7, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CNYuan10.get(), 1),
                    new ItemStack(ModItems.Dollar1.get(), 1),
                    5, 7, 0.2F));

            // 1 Dollar5 buys 7 CNYuan5, the largest result count at this level.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar5.get(), 1),
                    new ItemStack(ModItems.CNYuan5.get(), 7),
                    5, 7, 0.2F));

        }

        // Exchanger level 4: four swaps, each with 5 uses and 10 XP.
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            int villagerLevel = 4;

            // 1 Lei10 gives 1 LeiMD50, a swap between two lei items.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Lei10.get(), 1),
                    new ItemStack(ModItems.LeiMD50.get(), 1),
                    5, 10, 0.2F));

            // 1 Dollar5 gives 15 Yen50, the same item that level 3 takes at 3 per Dollar1.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar5.get(), 1),
                    new ItemStack(ModItems.Yen50.get(), 15),
                    5, 10, 0.2F));

            // 2 Won10000 give 3 Dollar5, while the next offer turns 1 Dollar10 into 1 Won10000, so
            // the two run in opposite directions.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Won10000.get(), 2),
                    new ItemStack(ModItems.Dollar5.get(), 3),
                    5, 10, 0.2F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar10.get(), 1),
                    new ItemStack(ModItems.Won10000.get(), 1),
                    5, 10, 0.2F));


        }

        // Exchanger level 5: two swaps limited to 3 uses, with a 0.9 multiplier.
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            int villagerLevel = 5;

            // 1 Euro50 gives 1 L1, and the next offer takes 1 L5 for 5 Euro50.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro50.get(), 1),
                    new ItemStack(ModItems.L1.get(), 1),
                    3, 10, 0.9F));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.L5.get(), 1),
                    new ItemStack(ModItems.Euro50.get(), 5),
                    3, 10, 0.9F));

        }


    }
}
