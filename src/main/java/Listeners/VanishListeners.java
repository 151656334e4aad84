/*
 * Opens the Gui.Vanish options screen only for a comparator named exactly §CPlus d'options, §
 * prefix and case included.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

@SuppressWarnings("unused")
public class VanishListeners implements Listener{
	
	private Main_2 main;
	
	public VanishListeners(Main_2 main) {
		this.main = main;
	}
	
	/**
	 * The vanish kit's comparator, in hand, opens the options menu.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		ItemStack item = e.getItem();
		// The literal comes first so an item without a display name compares false rather than
		// throwing.
		if (item != null && item.getType() == Material.REDSTONE_COMPARATOR && "§CPlus d'options".equals(item.getItemMeta().getDisplayName())) {
			new Gui.Vanish().vanishoption(e.getPlayer());
		}
	}

}
