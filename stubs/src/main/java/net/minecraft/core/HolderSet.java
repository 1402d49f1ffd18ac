// Stand-in for Minecraft's HolderSet: here only the named kind, a tag with its entries.
package net.minecraft.core;

import java.util.List;

import net.minecraft.tags.TagKey;

public record HolderSet<T>(TagKey<T> tag, List<Holder<T>> contents) {
}
