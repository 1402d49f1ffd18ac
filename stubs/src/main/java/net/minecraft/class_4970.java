// Stand-in for the intermediary name of Minecraft's BlockBehaviour, holding its settings class.
package net.minecraft;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class class_4970 {
    private class_4970() {
    }

    public static class class_2251 extends BlockBehaviour.Properties {
    }
}
