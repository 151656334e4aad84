package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/** Bukkit API stand-in. */
public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	/** An online player: the exact name first (any case), else the first whose name starts with it. */
	public static Player getPlayer(String name) {
		for (Player p : server.getOnlinePlayers()) if (p.getName().equalsIgnoreCase(name)) return p;
		// First joined prefix match wins; Bukkit prefers the shortest matching name.
		for (Player p : server.getOnlinePlayers()) if (p.getName().toLowerCase().startsWith(name.toLowerCase())) return p;
		return null;
	}

	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}
