// Stand-in for the intermediary name of Minecraft's id (namespace:path), as loot tables are named.
package net.minecraft;

public record class_2960(String namespace, String path) {
}
