/*
 * Checks the villager trades the mod supplies when loaded through Host. For the banker and
 * exchanger it compares the number of listings at each level and the items, counts and limits of a
 * few built offers. For a profession the mod does not know, it checks that every level's list is
 * empty.
 */
package com.welvenex.money;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvenex.money.item.ModItems;
import com.welvenex.money.villager.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

import org.junit.jupiter.api.Test;

import standin.Host;

class VillagerTradesTest {
    /**
     * Compares the item by identity, not equality, and then the stack size.
     */
    private static void assertStack(ItemStack stack, Object item, int count) {
        assertSame(item, stack.getItem());
        assertEquals(count, stack.getCount());
    }

    private static List<Integer> sizes(Int2ObjectMap<List<VillagerTrades.ItemListing>> trades) {
        // Reads levels 1 to 5 in order, so a missing level fails with a NullPointerException from
        // size() rather than with a list mismatch.
        return IntStream.rangeClosed(1, 5).mapToObj(level -> trades.get(level).size()).toList();
    }

    @Test
    void bankerAndExchangerGetTheirListingsPerLevel() {
        Host host = Host.load(MoneyMod.class);
        var banker = host.villagerTrades(ModVillagers.BANKER.get());
        assertEquals(List.of(2, 2, 2, 1, 1), sizes(banker));
        // getOffer gets null for both the entity and the random source, so these listings must
        // build their offers without either.
        MerchantOffer offer = banker.get(1).get(0).getOffer(null, null);
        assertStack(offer.baseCostA(), ModItems.Euro5.get(), 10);
        assertStack(offer.costB(), Items.LAPIS_LAZULI, 1);
        assertStack(offer.result(), Items.EMERALD, 1);
        assertEquals(8, offer.maxUses());
        assertEquals(2, offer.xp());
        assertEquals(0.1F, offer.priceMultiplier());

        var exchanger = host.villagerTrades(ModVillagers.EXCHANGER.get());
        assertEquals(List.of(10, 10, 10, 4, 2), sizes(exchanger));
        // At exchanger level 5, the first listing trades one Euro50 for one L1 and the second
        // trades one L5 for five Euro50.
        MerchantOffer toL = exchanger.get(5).get(0).getOffer(null, null);
        assertStack(toL.baseCostA(), ModItems.Euro50.get(), 1);
        assertStack(toL.result(), ModItems.L1.get(), 1);
        MerchantOffer fromL = exchanger.get(5).get(1).getOffer(null, null);
        assertStack(fromL.baseCostA(), ModItems.L5.get(), 1);
        assertStack(fromL.result(), ModItems.Euro50.get(), 5);
    }

    @Test
    void otherProfessionIsLeftUntouched() {
        // An empty level map and job-site tests that never match give a profession outside the
        // mod, and the trade map returned for it must hold only empty lists.
        VillagerProfession farmer = new VillagerProfession(Component.literal("Farmer"), poi -> false, poi -> false,
                new Int2ObjectOpenHashMap<>());
        var trades = Host.load(MoneyMod.class).villagerTrades(farmer);
        assertTrue(trades.values().stream().allMatch(List::isEmpty));
    }
}
