package org.bukkit;

/** Bukkit API stand-in. */
public enum Material {
	/**
	 * Three constants only, unlike Bukkit's full material list.
	 */
	STAINED_GLASS_PANE, REDSTONE_COMPARATOR, PACKED_ICE
}
