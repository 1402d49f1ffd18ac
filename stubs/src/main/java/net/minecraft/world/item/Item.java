// Stand-in for Minecraft's Item: a registered item kind; behaviour comes from subclasses.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    /** An item as its registry id. */
    public static final StreamCodec<FriendlyByteBuf, Item> STREAM_CODEC = StreamCodec.of((buf, item) -> {
        // The id goes out as two strings, namespace then path; the game's codec writes the item's
        // numeric registry id.
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        buf.writeUtf(id.getNamespace());
        buf.writeUtf(id.getPath());
    }, buf -> BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath(buf.readUtf(), buf.readUtf()))
            .orElseThrow().value());

    /**
     * The properties are ignored; the game takes stack size, components and more from them.
     */
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(this);
    }

    public String getDescriptionId() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        // Any slash in the path is kept, where the game turns it into a dot.
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
    }
}
