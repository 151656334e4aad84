package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Bukkit API stand-in. */
public class ItemStack {
	private final Material type;
	private final short damage;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this(type, 1, (short) 0); }

	/**
	 * The amount is dropped here; Bukkit's stack keeps it.
	 */
	public ItemStack(Material type, int amount, short damage) { this.type = type; this.damage = damage; }

	public Material getType() { return type; }

	public ItemMeta getItemMeta() { return meta; }

	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public String toString() { return type + ":" + damage + " " + meta; }
}
