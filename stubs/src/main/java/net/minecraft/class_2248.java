// Stand-in for the intermediary name of Minecraft's Block.
package net.minecraft;

import net.minecraft.world.level.block.Block;

public class class_2248 extends Block {
    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }
}
