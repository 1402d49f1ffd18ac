// Stand-in for Minecraft's DataProvider: one generator of data files, run by the data generator.
package net.minecraft.data;

public interface DataProvider {
    void run();
}
