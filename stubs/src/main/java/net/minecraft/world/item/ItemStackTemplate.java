// Stand-in for Minecraft's ItemStackTemplate: an immutable description a stack is made from.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record ItemStackTemplate(Item item, int count, DataComponentPatch components) {
    /** The item and the count. No component has a stream codec here, so one with components is refused. */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStackTemplate> STREAM_CODEC =
            StreamCodec.of((buf, template) -> {
                if (!template.components().entries().isEmpty()) {
                    throw new UnsupportedOperationException("Components cannot be written: " + template);
                }
                Item.STREAM_CODEC.encode(buf, template.item());
                buf.writeVarInt(template.count());
            }, buf -> new ItemStackTemplate(Item.STREAM_CODEC.decode(buf), buf.readVarInt()));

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
