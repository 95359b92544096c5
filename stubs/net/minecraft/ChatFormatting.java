// Host stand-in (see README).
package net.minecraft;

public enum ChatFormatting {
	BOLD, ITALIC, UNDERLINE
}
