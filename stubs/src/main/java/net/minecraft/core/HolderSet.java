// Stand-in for Minecraft's HolderSet: here only the named kind, a tag whose contents the game binds
// when it loads the tag files.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public record HolderSet<T>(TagKey<T> tag) {
}
