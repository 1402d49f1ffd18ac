package com.welvenex.money.recipe;

import java.util.List;

/**
 * The bank machine recipes the server last sent this client; the recipe viewer shows these.
 */
public final class ClientBankMachineRecipes {
    /**
     * Starts empty until the server first sends recipes, so get never returns null.
     */
    private static List<BankMachineRecipe> recipes = List.of();

    private ClientBankMachineRecipes() {
    }

    public static List<BankMachineRecipe> get() {
        return recipes;
    }

    /** Replaces the held recipes; call on the client thread. */
    public static void set(List<BankMachineRecipe> received) {
        // An unmodifiable copy, so later changes to the received list never reach readers of get.
        recipes = List.copyOf(received);
    }
}
