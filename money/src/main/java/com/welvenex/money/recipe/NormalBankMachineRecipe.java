/*
 * Abstract base for bank machine recipes. It keeps the shared Recipe.CommonInfo and answers
 * showNotification from it. It builds its PlacementInfo once per instance through the subclass
 * hook createPlacementInfo.
 */
package com.welvenex.money.recipe;

import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

public abstract class NormalBankMachineRecipe implements BankMachineRecipe {
    protected final Recipe.CommonInfo commonInfo;
    private @Nullable PlacementInfo placementInfo;

    protected NormalBankMachineRecipe(Recipe.CommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    @Override
    public abstract @NonNull RecipeSerializer<? extends NormalBankMachineRecipe> getSerializer();

    public final boolean showNotification() {
        return this.commonInfo.showNotification();
    }

    protected abstract PlacementInfo createPlacementInfo();

    @Override
    public final PlacementInfo placementInfo() {
        // The first call asks the subclass and caches the result. If createPlacementInfo returns
        // null, the next call asks again.
        if (this.placementInfo == null) {
            this.placementInfo = this.createPlacementInfo();
        }

        return this.placementInfo;
    }
}
