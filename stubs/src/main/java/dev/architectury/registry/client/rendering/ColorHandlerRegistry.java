// Stand-in for Architectury's ColorHandlerRegistry: item tints the client renders with.
package dev.architectury.registry.client.rendering;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class ColorHandlerRegistry {
    private static final Map<Item, ItemColor> ITEM_COLORS = new IdentityHashMap<>();

    private ColorHandlerRegistry() {
    }

    public static void registerItemColors(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) {
            ITEM_COLORS.put(item.asItem(), color);
        }
    }

    /** The colour the renderer would use for a layer; -1 (no tint) for items with none registered. */
    public static int getItemColor(ItemStack stack, int tintIndex) {
        ItemColor color = ITEM_COLORS.get(stack.getItem());
        return color == null ? -1 : color.getColor(stack, tintIndex);
    }
}
