// Stand-in for the intermediary name of Minecraft's model templates: a parent model and the texture
// slot the item's own texture fills.
package net.minecraft;

import net.minecraft.resources.Identifier;

public record class_4943(Identifier parent, String textureSlot) {
    /** The flat item model. */
    public static final class_4943 field_22938 = new class_4943(Identifier.withDefaultNamespace("item/generated"), "layer0");
}
