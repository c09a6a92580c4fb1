// Stand-in for Minecraft's player: prints what it is sent.
package net.minecraft;

public class class_746 {
	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println("action bar: " + message.string());
	}
}
