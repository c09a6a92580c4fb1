/*
 * Drives the mod through the stub launcher and checks the widget it draws each frame, as printed
 * draw commands, along with when it stays hidden and how the C key toggles it. start must run
 * first: it sends System.out to one shared buffer and starts the launcher, whose client the tests
 * reach through method_1551. frame clears that buffer first, so each call returns only its own
 * frame's output.
 */
package com.example.composterhud.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ComposterHudClientTest {
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private static final String WIDGET_AT_3 = "fill 4,4 to 78,32 in 99000000\ntext 'Composter' at 8,8 in FF66BB44\n"
			+ "text 'Fill: 3 / 8' at 8,19 in FFCC9966\n";

	@BeforeAll
	static void start() {
		// Empty input ends main's read loop at once, so main only sets up the mod and returns.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		System.setOut(new PrintStream(out, true));
		Launcher.main(new String[0]);
	}

	private static String frame(String line) {
		out.reset();
		Launcher.frame(line);
		return out.toString();
	}

	// Sends C, waits for its event, then runs a frame on a composter at 3.
	private static String press(String action) throws Exception {
		// xdotool sends a real key event to the focused GLFW window, so this needs an X display.
		new ProcessBuilder("xdotool", action, "c").start().waitFor();
		// Waits up to one second for that event to arrive.
		GLFW.glfwWaitEventsTimeout(1);
		return frame("3");
	}

	@Test
	void widgetShowsFillLevel() {
		assertEquals(WIDGET_AT_3, frame("3"));
		// The right edges fit 8 + text width + 4 at the stub's 6 px per character: 8+66+4=78 for
		// 'Fill: 3 / 8', and 8+96+4=108 for 'Ready: bone meal'.
		assertEquals("fill 4,4 to 108,32 in 99000000\ntext 'Composter' at 8,8 in FF66BB44\n"
				+ "text 'Ready: bone meal' at 8,19 in FF55FF55\n", frame("8"));
		// Only the third line is compared; at level 0 the fill text is white.
		assertEquals("text 'Fill: 0 / 8' at 8,19 in FFFFFFFF\n", frame("0").split("\n", 3)[2]);
	}

	@Test
	void widgetHiddenOffComposterBehindScreenOrWithF1() {
		class_310 client = class_310.method_1551();
		assertEquals("", frame("stone") + frame(""));
		client.field_1755 = new Object();
		assertEquals("", frame("3"));
		// Each setting is undone so that later tests start from a visible HUD.
		client.field_1755 = null;
		client.field_1690.field_1842 = true;
		assertEquals("", frame("3"));
		client.field_1690.field_1842 = false;
	}

	@Test
	void keyCFlipsOncePerPress() throws Exception {
		assertEquals("action bar: ComposterHUD: Off\n", press("keydown"));
		assertEquals("", frame("3"));
		// With sticky keys the release still reads as pressed at the next poll.
		assertEquals("", press("keyup") + frame("3"));
		assertEquals("action bar: ComposterHUD: On\n" + WIDGET_AT_3, press("key"));
		// C typed in a screen, as in chat, is ignored.
		class_310.method_1551().field_1755 = new Object();
		press("key");
		class_310.method_1551().field_1755 = null;
		assertEquals(WIDGET_AT_3, frame("3"));
	}
}
