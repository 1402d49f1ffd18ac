package com.welvenex.money.compat.rei;

import com.welvenex.money.recipe.BankMachineRecipe;
import com.welvenex.money.recipe.ClientBankMachineRecipes;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.display.Display;

/**
 * Recipe-viewer client plug-in showing the bank machine recipes the server sent. Each loader's
 * plug-in extends it only to carry that loader's annotation.
 */
public class MoneyModREIPlugin implements REIClientPlugin {
    /** Adds one {@link BankMachineDisplay} per bank machine recipe this client holds. */
    @Override
    public void registerDisplays(DisplayRegistry registry) {
        // Shows only the recipes that the login sync put on this client; the viewer has no other
        // source for them.
        for (BankMachineRecipe recipe : ClientBankMachineRecipes.get()) {
            registry.add(new BankMachineDisplay(recipe));
        }
    }

    /** One bank machine recipe as the viewer shows it. */
    public record BankMachineDisplay(BankMachineRecipe recipe) implements Display {
    }
}
