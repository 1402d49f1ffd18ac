/*
 * Item subclass whose method_7886 override answers true for every stack, ignoring the stack's
 * contents.
 */
package com.welvenex.money.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class ItemWithGlint extends class_1792 {
    public ItemWithGlint(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
