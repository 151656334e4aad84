/*
 * Builds a 54-slot menu titled Options with one named glass pane in slot 52 and opens it for the
 * given player.
 */
package Gui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Vanish {
	
	public void vanishoption(Player p) {
		// A null holder means the inventory is tied to no block or entity.
		Inventory inv = Bukkit.createInventory(null, 54, "§cOptions");
		
		// The short data value picks the pane's color variant under the legacy material API.
		ItemStack glass1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
		ItemMeta glass1m = glass1.getItemMeta();
		glass1m.setDisplayName("§a");
		glass1.setItemMeta(glass1m);
		inv.setItem(52, glass1);
		
		
		p.openInventory(inv);
		
	}
	
}
