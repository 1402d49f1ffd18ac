package com.welvenex.money.util;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Money formatting and the balance a card keeps on its stack, in the default currency.
 */
public class CardOperationsInternal {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "bubusteinmoneymod");

    /**
     * Stored on the card stack as a Double under the id balance in the bubusteinmoneymod
     * namespace.
     */
    public static final Supplier<DataComponentType<Double>> BALANCE =
            DATA_COMPONENTS.register("balance", () -> DataComponentType.<Double>builder().build());

    /** Two decimals with a point, e.g. 18.6 gives "18.60". */
    public static String formatMoney(double amount) {
        // Locale.ROOT keeps a dot as the decimal point in every locale; %.2f rounds half up to two
        // places.
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** A card that never held money has a balance of 0. */
    public static double getBalance(ItemStack card) {
        Double balance = card.get(BALANCE.get());
        return balance == null ? 0 : balance;
    }

    public static void setBalance(ItemStack card, double balance) {
        // Overwrites the stored value, so callers add or subtract before calling, as ATMMenu does.
        card.set(BALANCE.get(), balance);
    }

    public static void register(IEventBus eventBus) {
        DATA_COMPONENTS.register(eventBus);
    }
}
