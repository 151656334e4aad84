/*
 * Puts a player into vanish setup: it turns off flight, sets walk speed 0.3 and fly speed 0.1, and
 * wipes the inventory. It then places a named ice block in hotbar slot 0 and a named comparator in
 * slot 8. The static method is called from the vanish command and from join handling.
 */
package ItemSet;

import Main.Main_2;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("unused")
public class VanishItem {
	
	private Main_2 main;
	
	public VanishItem(Main_2 main) {
		this.main = main;
	}
	
	@SuppressWarnings("deprecation")
	public static void setItemsVanish(Player p) {
		
		p.setPlayerListName(null);
		p.setAllowFlight(false);
		p.setFlying(false);
		p.setWalkSpeed(0.3f);
		p.setFlySpeed(0.1F);
		// Clearing runs before the two items are placed, so only they remain; this code keeps no
		// copy of the earlier contents.
		p.getInventory().clear();
		//Redstone comparator
		ItemStack redcom = new ItemStack(Material.REDSTONE_COMPARATOR);
		ItemMeta redcomm = redcom.getItemMeta();
		redcomm.setDisplayName("§CPlus d'options");
		ArrayList<String> redcomlore = new ArrayList<String>();
		redcomlore.add("§7");
		redcomlore.add("§cEn Développement");
		redcomm.setLore(redcomlore);
		redcom.setItemMeta(redcomm);
		
		//bloc
		ItemStack bloc = new ItemStack(Material.PACKED_ICE);
		ItemMeta blocm = bloc.getItemMeta();
		blocm.setDisplayName("§aFreeze");
		ArrayList<String> bloclore = new ArrayList<String>();
		bloclore.add("§7");
		bloclore.add("§7");
		blocm.setLore(bloclore);
		bloc.setItemMeta(blocm);
		p.getInventory().setItem(0, bloc);
		p.getInventory().setItem(8, redcom);
		// Sends the new slots to the client; the call is deprecated, hence the suppression above.
		p.updateInventory();
	}

}
