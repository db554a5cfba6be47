// Stand-in for Minecraft 1.20.1's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	public final String name, category;
	public final int keyCode;
	private int clickCount;

	/**
	 * Construction registers nothing here, unlike the game.
	 */
	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) { this.name = name; this.keyCode = keyCode; this.category = category; }
	public void click() { clickCount++; }
	public boolean m_90859_() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}
}
