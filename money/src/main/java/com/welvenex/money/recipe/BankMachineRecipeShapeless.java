/*
 * Defines a bank machine recipe held as a plain list of ingredients and a result template, with no
 * grid size. Its stream codec sends the common info, the ingredients and the result in that order
 * and rebuilds the recipe through the constructor, and the serializer wraps that codec. Unlike the
 * shaped form, the list has no empty entries, so placement info comes straight from the
 * ingredients.
 */
package com.welvenex.money.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * A bank machine recipe whose ingredients may lie anywhere in the grid.
 */
public class BankMachineRecipeShapeless extends NormalBankMachineRecipe {
    /** Common info, ingredients, result. */
    public static final StreamCodec<RegistryFriendlyByteBuf, BankMachineRecipeShapeless> STREAM_CODEC =
            StreamCodec.composite(
                    Recipe.CommonInfo.STREAM_CODEC, recipe -> recipe.commonInfo,
                    ByteBufCodecs.collection(ArrayList::new, Ingredient.CONTENTS_STREAM_CODEC),
                    BankMachineRecipeShapeless::ingredients,
                    ItemStackTemplate.STREAM_CODEC, BankMachineRecipeShapeless::result,
                    BankMachineRecipeShapeless::new
            );
    public static final RecipeSerializer<BankMachineRecipeShapeless> SERIALIZER = new RecipeSerializer<>(STREAM_CODEC);

    /**
     * Each entry is a required ingredient, and its index in the list fixes no grid position.
     */
    private final List<Ingredient> ingredients;
    private final ItemStackTemplate result;

    public BankMachineRecipeShapeless(Recipe.CommonInfo commonInfo, List<Ingredient> ingredients,
                                      ItemStackTemplate result) {
        super(commonInfo);
        this.ingredients = ingredients;
        this.result = result;
    }

    public List<Ingredient> ingredients() {
        return ingredients;
    }

    public ItemStackTemplate result() {
        return result;
    }

    @Override
    public boolean isShapeless() {
        return true;
    }

    @Override
    public RecipeSerializer<BankMachineRecipeShapeless> getSerializer() {
        return SERIALIZER;
    }

    @Override
    protected PlacementInfo createPlacementInfo() {
        // PlacementInfo.create takes the ingredients as they are, matching the codec, which writes
        // each entry without an optional wrapper.
        return PlacementInfo.create(ingredients);
    }
}
