// Stand-in for Minecraft's RecipeSerializer: how a recipe kind is written to the network.
package net.minecraft.world.item.crafting;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record RecipeSerializer<T extends Recipe>(StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {
}
