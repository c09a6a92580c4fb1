// Stand-in for Minecraft's options.
package net.minecraft;

public class class_315 {
	// HUD hidden (F1)
	public boolean field_1842;
}
