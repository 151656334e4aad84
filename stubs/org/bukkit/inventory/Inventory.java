package org.bukkit.inventory;

import java.util.Arrays;

/** Bukkit API stand-in. */
public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }

	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public void clear() {
		Arrays.fill(items, null);
		// Bukkit prints nothing on clear; this line is printed for the run's output.
		System.out.println(title + ": inventory cleared");
	}

	/** The title, the size and each filled slot. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("\"" + title + "\" (" + items.length + ")");
		for (int i = 0; i < items.length; i++) if (items[i] != null) s.append(" " + i + "=" + items[i]);
		return s.toString();
	}
}
