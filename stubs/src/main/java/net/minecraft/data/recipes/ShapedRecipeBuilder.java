// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting-table recipe laid out by pattern rows,
// saved under the result item's id.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final JsonObject result = new JsonObject();
    private final Identifier resultId;

    private ShapedRecipeBuilder(ItemLike result, int count) {
        this.resultId = id(result);
        this.result.addProperty("id", resultId.toString());
        this.result.addProperty("count", count);
    }

    public static ShapedRecipeBuilder shaped(ItemLike result, int count) {
        return new ShapedRecipeBuilder(result, count);
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    /**
     * A repeated symbol keeps its last item here; the game's builder throws instead.
     */
    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.addProperty(String.valueOf(symbol), id(item).toString());
        return this;
    }

    /**
     * Saves unchecked; the game's builder rejects undefined or unused symbols and unequal rows.
     */
    public void save(RecipeOutput output) {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.add("key", key);
        recipe.add("pattern", pattern);
        recipe.add("result", result);
        output.accept(resultId, recipe);
    }

    private static Identifier id(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem());
    }
}
