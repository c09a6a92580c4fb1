// Stand-in for Minecraft's block properties.
package net.minecraft;

public class class_2741 {
	public static final String field_17586 = "level";
}
