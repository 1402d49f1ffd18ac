// Stand-in for Minecraft's RecipeOutput: where built recipes go, each by its id as its JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    void accept(Identifier id, JsonObject recipe);
}
