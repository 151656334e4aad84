package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** Bukkit API stand-in. Prints "NAME: what" for each thing done to the player. */
public class Player implements CommandSender {
	private final String name;
	private final Inventory inventory;

	public Player(String name) { this.name = name; inventory = new Inventory(36, name); }

	private void print(Object what) { System.out.println(name + ": " + what); }

	public String getName() { return name; }

	/** Offline-mode UUID, from the name; it decides equality. */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

	@Override
	public boolean equals(Object o) { return o instanceof Player && ((Player) o).getUniqueId().equals(getUniqueId()); }

	@Override
	public int hashCode() { return getUniqueId().hashCode(); }

	@Override
	public void sendMessage(String message) { print("message " + message); }

	/** Operators have every permission, others none. */
	public boolean hasPermission(String permission) { return Bukkit.getServer().ops.contains(name); }

	public Inventory getInventory() { return inventory; }

	public void openInventory(Inventory inv) { print("opens " + inv); }

	/**
	 * Bukkit only resends the inventory to the client; here its contents are printed.
	 */
	public void updateInventory() { print("inventory " + inventory); }

	/**
	 * A null name prints as null here; Bukkit resets the list name to the player's name.
	 */
	public void setPlayerListName(String listName) { print("list name " + listName); }

	public void hidePlayer(Player other) { print("hides " + other.getName()); }

	public void showPlayer(Player other) { print("shows " + other.getName()); }

	public void setAllowFlight(boolean allow) { print("allow flight " + allow); }

	public void setFlying(boolean flying) { print("flying " + flying); }

	public void setWalkSpeed(float speed) { print("walk speed " + speed); }

	public void setFlySpeed(float speed) { print("fly speed " + speed); }
}
