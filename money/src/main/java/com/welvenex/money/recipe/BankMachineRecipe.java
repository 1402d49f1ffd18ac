package com.welvenex.money.recipe;

import net.minecraft.world.item.crafting.Recipe;

/**
 * A recipe made in the bank machine. The server sends these to clients on login (see
 * {@link ClientBankMachineRecipes}), since clients get no recipes from the game.
 */
public interface BankMachineRecipe extends Recipe {
    /** True for a {@link BankMachineRecipeShapeless}, false for a {@link BankMachineRecipeShaped}. */
    boolean isShapeless();
}
