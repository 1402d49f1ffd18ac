/*
 * Starts the mod through Host.load and then reads the game's registries to print what the mod put
 * there: its item count, the value of five sample items, its blocks and menu types, each villager
 * profession with its job-site blocks, each creative tab, and the packet types registered in each
 * direction. When given a folder argument, it finally runs MoneyModDataGen through the same host.
 */
package com.welvenex.money.example;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.fabric.data.MoneyModDataGen;
import com.welvenex.money.item.WelvenexItemsRegistry;

import dev.architectury.networking.NetworkManager;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import standin.Host;

/**
 * Loads the mod through the stand-in host, as the game and its loader would, and prints what it
 * registered. Given an output folder, it then runs the mod's data generator into it, as the
 * loader's datagen mode would.
 */
public class Main {
    /**
     * Must equal the namespace the mod registers under, because the item filter and the ids helper
     * both compare against it; a mismatch prints zero items and empty lists.
     */
    private static final String MOD_ID = "bubusteinmoneymod";

    public static void main(String[] args) {
        // Every registry read and DeferredItem.get() below depends on the registration this load
        // performs, so it comes first; the host is kept for the data-generator run.
        Host host = Host.load(MoneyMod.class);

        List<Item> items = BuiltInRegistries.ITEM.values().stream()
                .filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(MOD_ID)).toList();
        System.out.println("Items registered: " + items.size());
        // Mixes money of several currencies with the wallet: Euro5 prints 5.0 EUR, Pence10 prints
        // 0.1 GBP, CNJiao5 prints 0.5 CNY and L50 prints 50.0 L, while Wallet has no entry in the
        // value table and prints no value.
        for (Item item : List.of(WelvenexItemsRegistry.Euro5.get(), WelvenexItemsRegistry.Pence10.get(),
                WelvenexItemsRegistry.CNJiao5.get(), WelvenexItemsRegistry.L50.get(), WelvenexItemsRegistry.Wallet.get())) {
            System.out.println("  " + item + " -> " + WelvenexItemsRegistry.getItemValue(item)
                    .map(v -> v.denomination() + " " + v.currency()).orElse("no value"));
        }

        System.out.println("Blocks: " + ids(BuiltInRegistries.BLOCK.listElements()));
        System.out.println("Menu types: " + ids(BuiltInRegistries.MENU.listElements()));
        // Not filtered by namespace, so vanilla professions print too. A POI type counts as the
        // job site when heldJobSite accepts it, and each of its block states adds its block id, so
        // a block with several states repeats; with no match the job site prints empty.
        for (Holder.Reference<VillagerProfession> profession : BuiltInRegistries.VILLAGER_PROFESSION.listElements()) {
            String jobSite = BuiltInRegistries.POINT_OF_INTEREST_TYPE.listElements().stream()
                    .filter(poi -> profession.value().heldJobSite().test(poi))
                    .flatMap(poi -> poi.value().matchingStates().stream())
                    .map(state -> String.valueOf(BuiltInRegistries.BLOCK.getKey(state.getBlock())))
                    .collect(Collectors.joining(", "));
            System.out.println("Profession " + profession.key().identifier() + " ("
                    + profession.value().name().getString() + "), job site: " + jobSite);
        }
        for (Holder.Reference<CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.listElements()) {
            System.out.println("Creative tab " + tab.key().identifier() + ": \""
                    + tab.value().getDisplayName().getString() + "\", icon " + tab.value().getIconItem().getItem()
                    + ", items " + tab.value().getDisplayItems().stream().map(ItemStack::toString).toList());
        }
        System.out.println("Packets to clients: " + NetworkManager.registeredTypes(NetworkManager.Side.S2C));
        System.out.println("Packets to the server: " + NetworkManager.registeredTypes(NetworkManager.Side.C2S));

        // Only the first argument is used, as the output folder; a relative path resolves against
        // the working directory.
        if (args.length > 0) {
            host.runDataGenerator(new MoneyModDataGen(), Path.of(args[0]));
            System.out.println("Data generated into " + Path.of(args[0]).toAbsolutePath());
        }
    }

    /**
     * Keeps ids as namespace:path strings that start with the mod id and a colon:
     * bubusteinmoneymod:atm is kept, minecraft:stone is dropped.
     */
    private static <T> List<String> ids(Collection<Holder.Reference<T>> holders) {
        return holders.stream().map(h -> h.key().identifier().toString())
                .filter(id -> id.startsWith(MOD_ID + ":")).toList();
    }
}
