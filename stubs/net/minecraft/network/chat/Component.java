// Stand-in. Colours and styles are not kept.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
	private final String text;
	private Component(String text) { this.text = text; }
	public static Component literal(String text) { return new Component(text); }
	/** With no language loaded, the text is its key. */
	public static Component translatable(String key) { return new Component(key); }
	public Component withColor(int color) { return this; }
	public Component withStyle(ChatFormatting format) { return this; }
	public String getString() { return text; }
}
