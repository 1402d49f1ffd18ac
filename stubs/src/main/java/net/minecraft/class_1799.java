// Stand-in for the intermediary name of Minecraft's ItemStack.
package net.minecraft;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.item.ItemStack;

public class class_1799 extends ItemStack {
    public class_1799(ItemLike item, int count) {
        super(item, count);
    }
}
