// Stand-in.
package net.minecraft.server.players;

import net.minecraft.network.chat.Component;

public class PlayerList {
	/**
	 * Prints the text; bypassHiddenChat is ignored.
	 */
	public void broadcastSystemMessage(Component message, boolean bypassHiddenChat) { System.out.println("[chat] " + message.getString()); }
}
