// Stand-in for Minecraft's TagEntry: one element id listed in a tag.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagEntry(Identifier id) {
    public static TagEntry element(Identifier id) {
        return new TagEntry(id);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
