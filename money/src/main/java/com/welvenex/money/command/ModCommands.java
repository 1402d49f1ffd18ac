package com.welvenex.money.command;

import com.welvenex.money.item.WelvenexItemsRegistry;

/**
 * Money arithmetic shared by the mod's screens and menus.
 */
public class ModCommands {
    /**
     * Converts an amount between currencies through their euro rates in
     * WelvenexItemsRegistry.EXCHANGE_RATES.
     *
     * @throws IllegalArgumentException if either currency has no rate
     */
    public static double convertCurrency(double amount, String fromCurrency, String toCurrency) {
        Double from = WelvenexItemsRegistry.EXCHANGE_RATES.get(fromCurrency);
        Double to = WelvenexItemsRegistry.EXCHANGE_RATES.get(toCurrency);
        // If both currencies are missing, the message names only fromCurrency.
        if (from == null || to == null) {
            throw new IllegalArgumentException("No exchange rate for " + (from == null ? fromCurrency : toCurrency));
        }
        // For example, 10 at rate 2.0 into a currency at rate 0.5 gives 10 * 2.0 / 0.5 = 40. A
        // zero rate for toCurrency yields infinity or NaN, not an exception.
        return amount * from / to;
    }
}
