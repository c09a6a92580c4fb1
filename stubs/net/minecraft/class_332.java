// Stand-in for Minecraft's HUD drawing: prints what it draws, where and in which colour.
package net.minecraft;

public class class_332 {
	public void method_25294(int x1, int y1, int x2, int y2, int argb) {
		System.out.printf("fill %d,%d to %d,%d in %08X%n", x1, y1, x2, y2, argb);
	}

	public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int argb) {
		System.out.printf("text '%s' at %d,%d in %08X%n", text.string(), x, y, argb);
	}
}
