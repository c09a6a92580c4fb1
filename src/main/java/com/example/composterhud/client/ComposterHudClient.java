package com.example.composterhud.client;

import com.example.composterhud.ComposterHud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public class ComposterHudClient implements ClientModInitializer {
	// C toggles HUD on/off.
	private static final int TOGGLE_KEY = GLFW.GLFW_KEY_C;
	// Full composter is 8/8 filled.
	private static final int MAX_LEVEL = 8;

	// Runtime state: enabled + latched look/fill data.
	private static boolean enabled = true;
	private static boolean togglePressedLastTick = false;
	private static boolean stickyKeysEnabled = false;
	private static boolean showHud = false;
	private static int fillLevel = 0;

	@Override
	public void onInitializeClient() {
		// Poll the toggle key and update the targeted composter state each tick.
		ClientTickEvents.END_CLIENT_TICK.register(ComposterHudClient::onClientTick);
		// Render HUD widget each frame from latest client-tick state.
		HudRenderCallback.EVENT.register(ComposterHudClient::renderHud);
	}

	/**
	 * Recomputes showHud every tick. Each early exit clears it, so the renderer never draws a fill
	 * level from an earlier target.
	 */
	private static void onClientTick(class_310 client) {
		try {
			if (client == null || client.method_22683() == null) {
				return;
			}

			long windowHandle = client.method_22683().method_4490();

			// Sticky keys is set once. GLFW then keeps a press released between two polls reading
			// as GLFW_PRESS on the next poll, so short taps are not lost.
			if (!stickyKeysEnabled) {
				GLFW.glfwSetInputMode(windowHandle, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
				stickyKeysEnabled = true;
			}

			// Detect key as a toggle (rising edge)
			if (client.field_1755 == null) {
				boolean togglePressed = GLFW.glfwGetKey(windowHandle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
				// Toggles only on the rising edge, so holding the key flips the state once rather
				// than every tick.
				if (togglePressed && !togglePressedLastTick) {
					enabled = !enabled;

					// Show the new state in the action bar.
					if (client.field_1724 != null) {
						class_2561 msg = class_2561.method_43470("ComposterHUD: ")
								.method_10852(enabled
										? class_2561.method_43470("On").method_27692(class_124.field_1060)
										: class_2561.method_43470("Off").method_27692(class_124.field_1061));
						client.field_1724.method_7353(msg, true);
					}

					// hide HUD if disabling.
					if (!enabled) {
						showHud = false;
					}
				}
				togglePressedLastTick = togglePressed;
			} else {
				// Counting the key as held ignores a press made in a screen, which sticky keys still
				// report once field_1755 becomes null.
				togglePressedLastTick = true;
			}

			if (!enabled) {
				showHud = false;
				return;
			}

			if (client.field_1687 == null || client.field_1724 == null) {
				showHud = false;
				return;
			}

			class_239 hit = client.field_1765;
			if (hit == null || hit.method_17783() != class_239.class_240.field_1332) {
				showHud = false;
				return;
			}

			class_2338 pos = ((class_3965) hit).method_17777();
			class_2680 state = client.field_1687.method_8320(pos);

			if (!state.method_27852(class_2246.field_17563)) {
				showHud = false;
				return;
			}

			// Only latch level when we know a composter is targeted.
			fillLevel = state.method_28498(class_2741.field_17586) ? state.method_11654(class_2741.field_17586) : 0;
			showHud = true;
		} catch (Throwable t) {
			// Any failure hides the widget instead of leaving stale data on screen.
			showHud = false;
			ComposterHud.LOGGER.error("ComposterHud tick failed", t);
		}
	}

	private static void renderHud(class_332 ctx, class_9779 tickCounter) {
		try {
			// Both flags are written only by the tick handler; this frame just reads them.
			if (!enabled || !showHud) {
				return;
			}

			class_310 client = class_310.method_1551();
			if (client == null || client.field_1724 == null || client.field_1687 == null) {
				return;
			}

			if (client.field_1690 != null && client.field_1690.field_1842) {
				return;
			}

			if (client.field_1755 != null) {
				return;
			}

			// Compute display text and text colors from latched state.
			boolean ready = fillLevel >= MAX_LEVEL;
			String line1 = "Composter";
			String line2;
			int line2Color;

			if (ready) {
				line2 = "Ready: bone meal";
				line2Color = 0xFF55FF55;
			} else {
				line2 = "Fill: " + fillLevel + " / " + MAX_LEVEL;
				line2Color = fillLevel > 0 ? 0xFFCC9966 : 0xFFFFFFFF;
			}

			int pad = 4;
			int lineGap = 2;
			int textColor = 0xFF66BB44;

			// Width fits the wider line plus padding on both sides, e.g. lines of 50 and 70 px
			// give 70 + 8 = 78.
			int w = Math.max(client.field_1772.method_1727(line1), client.field_1772.method_1727(line2)) + pad * 2;
			// Two rows, the gap and both paddings; with field_2000 = 9 this gives 9*2 + 2 + 8 = 28.
			int h = client.field_1772.field_2000 * 2 + lineGap + pad * 2;

			int x = 4;
			int y = 4;

			// Colors are ARGB. An alpha of 0x99 (153/255) makes the background about 60% opaque.
			ctx.method_25294(x, y, x + w, y + h, 0x99000000);
			ctx.method_27535(client.field_1772, class_2561.method_43470(line1), x + pad, y + pad, textColor);
			ctx.method_27535(client.field_1772, class_2561.method_43470(line2), x + pad, y + pad + client.field_1772.field_2000 + lineGap, line2Color);
		} catch (Throwable t) {
			ComposterHud.LOGGER.error("ComposterHud HUD render failed", t);
		}
	}
}
