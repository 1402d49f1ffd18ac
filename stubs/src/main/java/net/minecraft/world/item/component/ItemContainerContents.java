// Stand-in for Minecraft's ItemContainerContents: stacks stored inside an item.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;

public record ItemContainerContents(List<ItemStackTemplate> items) {
    public static ItemContainerContents fromItems(List<ItemStack> stacks) {
        // Empty stacks stay in the list, trailing ones too, as templates with a null item; the
        // game drops the empty slots after the last filled one.
        return new ItemContainerContents(stacks.stream().map(ItemContainerContents::template).toList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ItemStackTemplate template(ItemStack stack) {
        DataComponentPatch.Builder patch = DataComponentPatch.builder();
        stack.getComponents().forEach((type, value) -> patch.set((DataComponentType) type, value));
        return new ItemStackTemplate(stack.getItem(), stack.getCount(), patch.build());
    }

    public Iterable<ItemStackTemplate> nonEmptyItems() {
        return items.stream().filter(t -> t.item() != null && t.count() > 0).toList();
    }
}
