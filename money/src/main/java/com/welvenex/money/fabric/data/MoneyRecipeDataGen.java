package com.welvenex.money.fabric.data;

import com.welvenex.money.block.ModBlocks;
import com.welvenex.money.item.WelvenexItemsRegistry;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;

/**
 * Crafting recipes, from vanilla materials only, for the mod's own items that are not money: the
 * two job-site blocks, the materials the villager trades ask for, the key and the wallet. Each
 * recipe is saved under its result's id.
 */
public class MoneyRecipeDataGen extends FabricRecipeProvider {
    public MoneyRecipeDataGen(FabricPackOutput output) {
        super(output);
    }

    /**
     * save(output) without a name uses the result's id, so a second recipe for the same item needs
     * an explicit id to avoid a clash.
     */
    @Override
    protected void buildRecipes(RecipeOutput output) {
        // The banker's job site takes an emerald, the exchanger's a gold ingot.
        ShapedRecipeBuilder.shaped(ModBlocks.ATM, 1)
                .pattern("III").pattern("IEI").pattern("IRI")
                .define('I', Items.IRON_INGOT).define('E', Items.EMERALD).define('R', Items.REDSTONE)
                .save(output);
        // Differs from the ATM recipe only in the centre ingredient. If both centres were the
        // same, the two recipes would match the same grid.
        ShapedRecipeBuilder.shaped(ModBlocks.BANK_MACHINE, 1)
                .pattern("III").pattern("IGI").pattern("IRI")
                .define('I', Items.IRON_INGOT).define('G', Items.GOLD_INGOT).define('R', Items.REDSTONE)
                .save(output);

        // One lapis with eight paper yields eight sheets, one for each paper used.
        ShapedRecipeBuilder.shaped(WelvenexItemsRegistry.SpecialPaper, 8)
                .pattern("PPP").pattern("PLP").pattern("PPP")
                .define('P', Items.PAPER).define('L', Items.LAPIS_LAZULI)
                .save(output);
        // Slime ball binds the polymer and plastic materials.
        ShapedRecipeBuilder.shaped(WelvenexItemsRegistry.Polymer, 2)
                .pattern("SG")
                .define('S', Items.SLIME_BALL).define('G', Items.GLASS_PANE)
                .save(output);
        // Uses the same inputs as Polymer plus one more pane, for the same yield of 2.
        ShapedRecipeBuilder.shaped(WelvenexItemsRegistry.PolymerSheet, 2)
                .pattern("GSG")
                .define('S', Items.SLIME_BALL).define('G', Items.GLASS_PANE)
                .save(output);
        ShapedRecipeBuilder.shaped(WelvenexItemsRegistry.Plastic, 2)
                .pattern("CSC")
                .define('S', Items.SLIME_BALL).define('C', Items.COAL)
                .save(output);
        // One gold ingot and two slime balls yield three cards.
        ShapedRecipeBuilder.shaped(WelvenexItemsRegistry.PlasticCard, 3)
                .pattern("SGS")
                .define('S', Items.SLIME_BALL).define('G', Items.GOLD_INGOT)
                .save(output);

        // A one-column, two-row pattern with gold above iron. It fits the 2x2 inventory grid as
        // well as the crafting table.
        ShapedRecipeBuilder.shaped(WelvenexItemsRegistry.Key, 1)
                .pattern("G").pattern("I")
                .define('G', Items.GOLD_INGOT).define('I', Items.IRON_INGOT)
                .save(output);
        // The space in the middle row is a slot that must stay empty for the recipe to match.
        ShapedRecipeBuilder.shaped(WelvenexItemsRegistry.Wallet, 1)
                .pattern("LLL").pattern("L L").pattern("LLL")
                .define('L', Items.LEATHER)
                .save(output);
    }
}
