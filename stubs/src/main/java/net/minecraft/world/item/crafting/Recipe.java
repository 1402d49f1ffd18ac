// Stand-in for Minecraft's Recipe: only the members the mod's recipes override, and their common info.
package net.minecraft.world.item.crafting;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface Recipe {
    RecipeSerializer<? extends Recipe> getSerializer();

    PlacementInfo placementInfo();

    record CommonInfo(boolean showNotification) {
        public static final StreamCodec<FriendlyByteBuf, CommonInfo> STREAM_CODEC =
                StreamCodec.of((buf, info) -> buf.writeBoolean(info.showNotification()),
                        buf -> new CommonInfo(buf.readBoolean()));
    }
}
