// Stand-in for Minecraft's Ingredient: the items that may fill one slot of a recipe.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record Ingredient(List<Item> items) {
    private static final StreamCodec<FriendlyByteBuf, List<Item>> ITEMS =
            ByteBufCodecs.collection(ArrayList::new, Item.STREAM_CODEC);
    /** The items, each as its registry id. */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC =
            StreamCodec.of((buf, ingredient) -> ITEMS.encode(buf, ingredient.items()),
                    buf -> new Ingredient(ITEMS.decode(buf)));

    public static Ingredient of(ItemLike... items) {
        // An empty list is kept here; the game refuses an empty ingredient.
        return new Ingredient(Stream.of(items).map(ItemLike::asItem).toList());
    }
}
