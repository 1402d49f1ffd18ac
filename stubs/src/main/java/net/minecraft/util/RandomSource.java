// Stand-in for Minecraft's RandomSource; the mod's trade listings do not draw from it.
package net.minecraft.util;

public interface RandomSource {
}
