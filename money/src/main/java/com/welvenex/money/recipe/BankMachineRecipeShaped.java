/*
 * Defines a bank machine recipe held as a width, a height, a row-by-row list of optional
 * ingredients and a result template. The stream codec writes the shared common info and then these
 * four fields in that order, and rebuilds the recipe through the constructor. The serializer wraps
 * that codec so the recipe can be sent over the network. Placement info is built from the optional
 * cells, so empty cells keep their place in the grid.
 */
package com.welvenex.money.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * A bank machine recipe whose ingredients lie in a width by height pattern, read row by row;
 * an empty slot of the pattern must stay empty.
 */
public class BankMachineRecipeShaped extends NormalBankMachineRecipe {
    /** Common info, width, height, pattern, result. */
    public static final StreamCodec<RegistryFriendlyByteBuf, BankMachineRecipeShaped> STREAM_CODEC =
            StreamCodec.composite(
                    Recipe.CommonInfo.STREAM_CODEC, recipe -> recipe.commonInfo,
                    ByteBufCodecs.VAR_INT, BankMachineRecipeShaped::width,
                    ByteBufCodecs.VAR_INT, BankMachineRecipeShaped::height,
                    ByteBufCodecs.collection(ArrayList::new, ByteBufCodecs.optional(Ingredient.CONTENTS_STREAM_CODEC)),
                    BankMachineRecipeShaped::pattern,
                    ItemStackTemplate.STREAM_CODEC, BankMachineRecipeShaped::result,
                    BankMachineRecipeShaped::new
            );
    /**
     * getSerializer hands this out, and its codec is the composite above, so adding or reordering
     * a field means changing the codec, the accessors and the constructor together.
     */
    public static final RecipeSerializer<BankMachineRecipeShaped> SERIALIZER = new RecipeSerializer<>(STREAM_CODEC);

    private final int width;
    private final int height;
    /**
     * Empty Optionals mark cells that must stay empty, and the codec wraps each entry as an
     * optional so their positions survive the trip. The caller must supply exactly width * height
     * entries, because the constructor does not check this.
     */
    private final List<Optional<Ingredient>> pattern;
    private final ItemStackTemplate result;

    /** The pattern holds width * height slots, row by row. */
    public BankMachineRecipeShaped(Recipe.CommonInfo commonInfo, int width, int height,
                                   List<Optional<Ingredient>> pattern, ItemStackTemplate result) {
        super(commonInfo);
        this.width = width;
        this.height = height;
        this.pattern = pattern;
        this.result = result;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public List<Optional<Ingredient>> pattern() {
        return pattern;
    }

    public ItemStackTemplate result() {
        return result;
    }

    @Override
    public boolean isShapeless() {
        return false;
    }

    @Override
    public RecipeSerializer<BankMachineRecipeShaped> getSerializer() {
        return SERIALIZER;
    }

    @Override
    protected PlacementInfo createPlacementInfo() {
        // createFromOptionals is given the pattern with its empty cells. The shapeless form, by
        // contrast, passes only real ingredients to PlacementInfo.create.
        return PlacementInfo.createFromOptionals(pattern);
    }
}
