// Stand-in for the intermediary name of Minecraft's loot table, holding its builder class.
package net.minecraft;

public final class class_52 {
    private class_52() {
    }

    public static class class_53 {
    }
}
