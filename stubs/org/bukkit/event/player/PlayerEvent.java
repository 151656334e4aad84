/*
 * Concrete here and not an Event subclass, unlike Bukkit's abstract PlayerEvent.
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Bukkit API stand-in. */
public class PlayerEvent {
	private final Player player;

	public PlayerEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
}
