// Stand-in for Minecraft's ItemStackTemplate: an immutable description a stack is made from.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;

public record ItemStackTemplate(Item item, int count, DataComponentPatch components) {
    public ItemStackTemplate(Item item, int count) {
        this(item, count, DataComponentPatch.EMPTY);
    }

    public ItemStackTemplate(Holder<Item> item, int count, DataComponentPatch components) {
        this(item.value(), count, components);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ItemStack create() {
        ItemStack stack = new ItemStack(item, count);
        for (Map.Entry<DataComponentType<?>, Object> e : components.entries().entrySet()) {
            stack.set((DataComponentType) e.getKey(), e.getValue());
        }
        return stack;
    }
}
