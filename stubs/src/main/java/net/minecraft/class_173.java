// Stand-in for the intermediary name of Minecraft's loot context types: which context a loot table
// is rolled in.
package net.minecraft;

import net.minecraft.resources.Identifier;

public record class_173(Identifier id) {
    /** A block being broken. */
    public static final class_173 field_1172 = new class_173(Identifier.withDefaultNamespace("block"));
}
