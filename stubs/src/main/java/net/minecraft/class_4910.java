// Stand-in for the intermediary name of Minecraft's block-state model generator.
package net.minecraft;

public class class_4910 {
}
