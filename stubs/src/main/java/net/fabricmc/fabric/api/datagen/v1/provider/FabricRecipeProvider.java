// Stand-in for Fabric's recipe provider: writes each recipe a subclass builds as
// data/<ns>/recipe/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.RecipeOutput;

public abstract class FabricRecipeProvider implements DataProvider {
    private final FabricPackOutput output;

    protected FabricRecipeProvider(FabricPackOutput output) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    @Override
    public void run() {
        // Each recipe is written at once, not through the game's cached output.
        buildRecipes((id, recipe) -> output.write("data", "recipe", id, recipe));
    }
}
