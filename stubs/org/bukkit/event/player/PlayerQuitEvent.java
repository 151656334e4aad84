package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Bukkit API stand-in. */
public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * No quit message, unlike Bukkit's event.
	 */
	public PlayerQuitEvent(Player player) { super(player); }
}
