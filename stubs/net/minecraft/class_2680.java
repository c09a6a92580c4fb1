// Stand-in for Minecraft's block state: a block id and its property values.
package net.minecraft;

import java.util.Map;

public record class_2680(String block, Map<String, Integer> properties) {
	public boolean method_27852(String block) {
		return this.block.equals(block);
	}

	public boolean method_28498(String property) {
		return properties.containsKey(property);
	}

	public Integer method_11654(String property) {
		return properties.get(property);
	}
}
