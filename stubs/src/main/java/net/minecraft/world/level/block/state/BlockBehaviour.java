// Stand-in for Minecraft's BlockBehaviour: the common base of blocks and their settings.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    /**
     * The properties are ignored here.
     */
    protected BlockBehaviour(Properties properties) {
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }
    }
}
