package com.welvenex.money.event;

import com.welvenex.money.item.ModItems;
import com.welvenex.money.villager.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bubusteinmoneymod")
public class ModEvents {

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // The event fires once per profession. Each block below adds only to the list for the
        // profession it tests, so other villagers keep their trades.
        if(event.getType() == ModVillagers.BANKER.get()) {
            // Forge fills this map with one list for each level from 1 to 5 before posting the
            // event. get() on any other key returns null, and the add call would then throw.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // Each lambda below that uses this stack receives the same instance, not its own copy.
            ItemStack emerald = new ItemStack(Items.f_42616_, 1);
            // The key picks the villager level that unlocks these listings: 1 is the first tier
            // and 5 the last.
            int jungleLevel = 1;

            // With three stacks the arguments are cost A, cost B, result, max uses, villager xp
            // and price multiplier. Here that means 8 uses, 2 xp and a multiplier of 0.1.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(),10),
                    new ItemStack(Items.f_42534_, 1),
                    emerald, 8, 2, 0.1f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar5.get(),10),
                    new ItemStack(Items.f_42534_, 1),
                    emerald, 8, 2, 0.1f));
        }
        // Every block repeats the same profession test, so blocks can be moved or removed on their
        // own. The only thing that separates them is the level key.
        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            ItemStack emerald = new ItemStack(Items.f_42616_, 1);
            // The variable name does not match the item. The item passed to the constructor
            // decides what the offer gives.
            ItemStack fiveEuro = new ItemStack(ModItems.Pound100.get(), 1);
            int jungleLevel = 2;

            // With two stacks there is no second cost, so the arguments are cost, result, max
            // uses, xp and price multiplier.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Pound5.get(),10),
                    emerald,
                    10, 5, 0.1f));
            // The variable fiveEuro is shared by each offer this lambda creates, like emerald
            // above.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 10),
                    new ItemStack(Items.f_42516_, 1),
                    fiveEuro, 5, 5, 0.2f));
        }


        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // This block builds the shared stack with a count of 5, so an offer that returns it
            // gives 5 items, not 1.
            ItemStack emerald = new ItemStack(Items.f_42616_, 5);
            ItemStack fiveEuro = new ItemStack(ModItems.Dollar100.get(), 1);
            int jungleLevel = 3;

            // A multiplier of 0.9 makes the price react far more to demand and reputation than the
            // 0.1 and 0.2 used elsewhere.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.L5.get(),1),
                    new ItemStack(Items.f_42417_, 3),
                    emerald,
                    5, 10, 0.9f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 10),
                    new ItemStack(Items.f_42516_, 1),
                    fiveEuro, 5, 10, 0.2f));
        }
        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            ItemStack fiveEuro = new ItemStack(ModItems.Euro500.get(), 1);
            int jungleLevel = 4;

            // A count of 52 stays under the vanilla stack limit of 64. A larger count could not
            // fit in a single trade slot.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 52),
                    new ItemStack(Items.f_42516_, 1),
                    fiveEuro, 4, 20, 0.2f));
        }
        if(event.getType() == ModVillagers.BANKER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            ItemStack fiveEuro = new ItemStack(ModItems.L50.get(), 1);
            int jungleLevel = 5;

            // Both cost slots hold the same item, so one trade uses 32 + 64 = 96 of it.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 32),
                    new ItemStack(Items.f_42616_, 64),
                    fiveEuro, 2, 30, 0.9f));
        }

        // The exchanger blocks use the same layout as the banker blocks. Max uses fall from 10 at
        // level 1 to 3 at level 5, while xp rises from 2 to 10.
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            int jungleLevel = 1;

            // This is the only three-stack offer at this level. It takes two inputs, while the
            // rest of the level swaps one stack for one stack.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar10.get(), 1),
                    new ItemStack(ModItems.Dollar1.get(), 1),
                    new ItemStack(ModItems.Euro10.get(), 1),    10, 2, 0.1f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Pound10.get(), 1),
                    new ItemStack(ModItems.Euro10.get(), 1),
                                                           10, 2, 0.1f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Franc10.get(), 1),
                    new ItemStack(ModItems.Euro10.get(), 1),
                                                              10, 2, 0.1f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Lei50.get(), 1),
                    new ItemStack(ModItems.Euro10.get(), 1),
                                                           10, 2, 0.1f));
            // Most exchanger listings come in pairs, one in each direction. Here 1 Leva10 gives 1
            // Euro5, and the offer below turns 1 Euro5 back into 2 Leva5.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Leva10.get(), 1),
                    new ItemStack(ModItems.Euro5.get(), 1),
                                                          10, 2, 0.1f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.Leva5.get(), 2),
                                                          10, 2, 0.1f));
            // 1 Zloty10 gives 1 Euro2, while the reverse offer asks 1 Euro5 for 1 Zloty20. The two
            // directions do not give the same rate.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Zloty10.get(), 1),
                    new ItemStack(ModItems.Euro2.get(), 1),
                                                            10, 2, 0.1f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.Zloty20.get(), 1),
                                                            10, 2, 0.1f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.INr100.get(), 1),
                    new ItemStack(ModItems.Dollar1.get(), 1),
                                                            10, 2, 0.1f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar5.get(), 1),
                    new ItemStack(ModItems.INr100.get(), 4),
                                                            10, 2, 0.1f));

        }
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            int jungleLevel = 2;

            // This offer takes two costs, 1 DollarC10 and 4 Loonie, for 1 Dollar10.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.DollarC10.get(), 1),
                    new ItemStack(ModItems.Loonie.get(), 4),
                    new ItemStack(ModItems.Dollar10.get(), 1),
                    7, 5, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.DollarA10.get(), 1),
                    new ItemStack(ModItems.Pound5.get(), 1),
                    7, 5, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CZkr100.get(), 1),
                    new ItemStack(ModItems.Euro2.get(), 2),
                    7, 5, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.CZkr100.get(), 1),
                    7, 5, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.NOkr50.get(), 1),
                    new ItemStack(ModItems.Euro2.get(), 2),
                    7, 5, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.NOkr50.get(), 1),
                    7, 5, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.RSD200.get(), 1),
                    new ItemStack(ModItems.Euro1.get(), 1),
                    7, 5, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.RSD500.get(), 1),
                    7, 5, 0.2f));
            // 1 ISkr1000 gives 1 Euro5, and the reverse asks 1 Euro10 for 3 ISkr500.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.ISkr1000.get(), 1),
                    new ItemStack(ModItems.Euro5.get(), 1),
                    7, 5, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro10.get(), 1),
                    new ItemStack(ModItems.ISkr500.get(), 3),
                    7, 5, 0.2f));
        }
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            int jungleLevel = 3;

            // This offer asks for 3 Yen50 as its cost, so a trade only goes through when the
            // player supplies at least 3.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Yen50.get(), 3),
                    new ItemStack(ModItems.Dollar1.get(), 1),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro10.get(), 1),
                    new ItemStack(ModItems.Lei50.get(), 1),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.DKkr50.get(), 1),
                    new ItemStack(ModItems.Euro2.get(), 3),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.DKkr10.get(), 4),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Ft500.get(), 1),
                    new ItemStack(ModItems.Euro1.get(), 1),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.Ft500.get(), 3),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.SEkr20.get(), 1),
                    new ItemStack(ModItems.Euro1.get(), 1),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro5.get(), 1),
                    new ItemStack(ModItems.SEkr50.get(), 1),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.CNYuan10.get(), 1),
                    new ItemStack(ModItems.Dollar1.get(), 1),
                    5, 7, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar5.get(), 1),
                    new ItemStack(ModItems.CNYuan5.get(), 7),
                    5, 7, 0.2f));
        }
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            int jungleLevel = 4;

            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Lei10.get(), 1),
                    new ItemStack(ModItems.LeiMD50.get(), 1),
                    5, 10, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar5.get(), 1),
                    new ItemStack(ModItems.Yen50.get(), 15),
                    5, 10, 0.2f));
            // Cost and result are both above 1 here: 2 Won10000 give 3 Dollar5. The next offer
            // asks 1 Dollar10 for 1 Won10000.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Won10000.get(), 2),
                    new ItemStack(ModItems.Dollar5.get(), 3),
                    5, 10, 0.2f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Dollar10.get(), 1),
                    new ItemStack(ModItems.Won10000.get(), 1),
                                                           5, 10, 0.2f));
        }
        if(event.getType() == ModVillagers.EXCHANGER.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            int jungleLevel = 5;

            // The last tier uses only 3 uses per restock and a multiplier of 0.9. 1 Euro50 buys 1
            // L1, and 1 L5 returns 5 Euro50.
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.Euro50.get(), 1),
                    new ItemStack(ModItems.L1.get(), 1),
                    3, 10, 0.9f));
            trades.get(jungleLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(ModItems.L5.get(), 1),
                    new ItemStack(ModItems.Euro50.get(), 5),
                    3, 10, 0.9f));

        }
    }


}
