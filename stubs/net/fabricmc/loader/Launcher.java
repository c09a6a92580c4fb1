// Stand-in for Fabric Loader and the game loop: starts the mod, then runs a frame per input line.
package net.fabricmc.loader;

import com.example.composterhud.ComposterHud;
import com.example.composterhud.client.ComposterHudClient;

import java.util.Map;
import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

public class Launcher {
	private static final class_2338 TARGET = new class_2338(0, 64, 0);
	private static class_310 client;

	public static void main(String[] args) {
		client = new class_310();
		new ComposterHud().onInitialize();
		new ComposterHudClient().onInitializeClient();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			frame(in.nextLine());
		}
	}

	// A level: a composter at it; another word: another block; a blank line: nothing.
	public static void frame(String line) {
		if (line.isBlank()) {
			client.field_1765 = () -> class_239.class_240.field_1333;
		} else {
			client.field_1687.put(TARGET, line.matches("\\d+")
					? new class_2680(class_2246.field_17563, Map.of(class_2741.field_17586, Integer.parseInt(line)))
					: new class_2680(class_2246.field_10340, Map.of()));
			client.field_1765 = new class_3965(TARGET);
		}
		GLFW.glfwPollEvents();
		for (ClientTickEvents.EndTick handler : ClientTickEvents.END_CLIENT_TICK) {
			handler.onEndTick(client);
		}
		for (HudRenderCallback handler : HudRenderCallback.EVENT) {
			handler.onHudRender(new class_332(), new class_9779());
		}
	}
}
