// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

public class PlayerQuitEvent {
	private final String quitMessage;

	/**
	 * Bukkit's also carries the player.
	 */
	public PlayerQuitEvent(String quitMessage) {
		this.quitMessage = quitMessage;
	}

	public String getQuitMessage() {
		return quitMessage;
	}
}
