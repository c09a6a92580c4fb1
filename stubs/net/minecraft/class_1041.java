// Stand-in for Minecraft's window: a real GLFW window, focused, so that real keys reach it.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
	private final long handle;

	public class_1041() {
		GLFW.glfwInit();
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
		GLFW.glfwFocusWindow(handle);
	}

	public long method_4490() {
		return handle;
	}
}
