// Stand-in for Minecraft's HolderGetter: finds entries and tags of one registry by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);

    HolderSet<T> getOrThrow(TagKey<T> tag);
}
