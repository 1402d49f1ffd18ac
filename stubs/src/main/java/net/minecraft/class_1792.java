// Stand-in for the intermediary name of Minecraft's Item, for files written against those names.
package net.minecraft;

import net.minecraft.world.item.Item;

public class class_1792 extends Item {
    public class_1792(class_1793 properties) {
        super(properties);
    }

    /** Has glint: whether the stack shows the enchantment shimmer. */
    public boolean method_7886(class_1799 stack) {
        // Always false here; in the game, enchanted stacks glint.
        return false;
    }

    public static class class_1793 extends Item.Properties {
    }
}
