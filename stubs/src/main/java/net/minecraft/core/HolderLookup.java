// Stand-in for Minecraft's HolderLookup: a registry's entries that can be listed, and the provider
// that finds a registry by key.
package net.minecraft.core;

import java.util.Collection;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    Collection<Holder.Reference<T>> listElements();

    interface Provider {
        /** Throws for a registry it does not hold. */
        <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey);
    }
}
