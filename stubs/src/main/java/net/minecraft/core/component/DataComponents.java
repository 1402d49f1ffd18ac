// Stand-in for Minecraft's DataComponents: the vanilla components the mod reads and writes.
package net.minecraft.core.component;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name");
    public static final DataComponentType<DyedItemColor> DYED_COLOR = register("dyed_color");
    public static final DataComponentType<ItemContainerContents> CONTAINER = register("container");
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments");

    private DataComponents() {
    }

    private static <T> DataComponentType<T> register(String name) {
        // Types here carry no codec; the game's are built with persistent and network codecs.
        DataComponentType<T> type = DataComponentType.<T>builder().build();
        BuiltInRegistries.DATA_COMPONENT_TYPE.register(Identifier.withDefaultNamespace(name), type);
        return type;
    }
}
