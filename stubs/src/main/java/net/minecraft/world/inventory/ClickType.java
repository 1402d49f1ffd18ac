// Stand-in for Minecraft's ClickType: only plain clicks and shift-clicks.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
