/*
 * Registers two job-site point-of-interest types, one bound to the ATM block's default state and
 * one to the bank machine's. It also registers two villager professions that take those sites.
 * Each profession uses its own POI key for both of its job-site tests and maps levels 1 to 5 to
 * trade-set keys through byLevel. register() attaches both deferred registers to the event bus.
 */
package com.welvenex.money.villager;

import com.welvenex.money.block.ModBlocks;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.trading.TradeSet;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The banker, who works at the ATM, and the exchanger, who works at the bank machine. Each
 * profession names its trade set for levels 1 to 5, so the generated trade data reaches it.
 */
public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "bubusteinmoneymod");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(Registries.VILLAGER_PROFESSION, "bubusteinmoneymod");

    /**
     * Only the block's default state counts as this job site. The last two PoiType arguments,
     * ticket count and valid range, are both 1.
     */
    public static final DeferredHolder<PoiType, PoiType> BANKER_POI = POI_TYPES.register("banker_poi",
            () -> new PoiType(Set.of(ModBlocks.ATM.get().defaultBlockState()), 1, 1));
    public static final DeferredHolder<PoiType, PoiType> EXCHANGER_POI = POI_TYPES.register("exchanger_poi",
            () -> new PoiType(Set.of(ModBlocks.BANK_MACHINE.get().defaultBlockState()), 1, 1));
    /**
     * These keys are read from the holders when the class loads, before registration, because a
     * DeferredHolder carries its key from construction; the professions' predicates match on them.
     */
    public static final ResourceKey<PoiType> BANKER_POI_KEY = BANKER_POI.getKey();
    public static final ResourceKey<PoiType> EXCHANGER_POI_KEY = EXCHANGER_POI.getKey();

    /**
     * The held and acquirable job-site tests both accept only the banker POI, so a banker neither
     * keeps nor claims any other site.
     */
    public static final DeferredHolder<VillagerProfession, VillagerProfession> BANKER =
            VILLAGER_PROFESSIONS.register("banker", () -> new VillagerProfession(
                    Component.translatable("entity.bubusteinmoneymod.villager.banker"),
                    poi -> poi.is(BANKER_POI_KEY), poi -> poi.is(BANKER_POI_KEY),
                    byLevel(ModTradeSets.BANKER_LEVEL_1, ModTradeSets.BANKER_LEVEL_2, ModTradeSets.BANKER_LEVEL_3,
                            ModTradeSets.BANKER_LEVEL_4, ModTradeSets.BANKER_LEVEL_5)));
    public static final DeferredHolder<VillagerProfession, VillagerProfession> EXCHANGER =
            VILLAGER_PROFESSIONS.register("exchanger", () -> new VillagerProfession(
                    Component.translatable("entity.bubusteinmoneymod.villager.exchanger"),
                    poi -> poi.is(EXCHANGER_POI_KEY), poi -> poi.is(EXCHANGER_POI_KEY),
                    byLevel(ModTradeSets.EXCHANGER_LEVEL_1, ModTradeSets.EXCHANGER_LEVEL_2, ModTradeSets.EXCHANGER_LEVEL_3,
                            ModTradeSets.EXCHANGER_LEVEL_4, ModTradeSets.EXCHANGER_LEVEL_5)));

    @SafeVarargs
    private static Int2ObjectMap<ResourceKey<TradeSet>> byLevel(ResourceKey<TradeSet>... tradeSets) {
        // Numbers the keys from 1 in argument order, so with five keys the first becomes level 1
        // and the last level 5; a call with no keys gives an empty map.
        Int2ObjectMap<ResourceKey<TradeSet>> byLevel = new Int2ObjectOpenHashMap<>();
        for (int i = 0; i < tradeSets.length; i++) {
            byLevel.put(i + 1, tradeSets[i]);
        }
        return byLevel;
    }

    public static void register(IEventBus eventBus) {
        // Both registers must be attached for the POI and profession holders above to resolve.
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
