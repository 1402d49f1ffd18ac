// Stand-in for Minecraft's TradeCost: an item and count a villager wants.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.Item;

public record TradeCost(Item item, int count) {
}
