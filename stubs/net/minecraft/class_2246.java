// Stand-in for Minecraft's blocks.
package net.minecraft;

public class class_2246 {
	public static final String field_17563 = "minecraft:composter";
	public static final String field_10340 = "minecraft:stone";
}
