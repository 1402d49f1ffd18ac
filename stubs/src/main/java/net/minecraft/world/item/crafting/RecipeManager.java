// Stand-in for Minecraft's RecipeManager: the recipes the server holds. Nothing is loaded from data
// packs here; whoever plays the server (a test) puts recipes in.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;

public class RecipeManager {
    private final Collection<RecipeHolder<?>> recipes = new ArrayList<>();

    public Collection<RecipeHolder<?>> getRecipes() {
        return recipes;
    }
}
