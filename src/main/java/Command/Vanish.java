/*
 * Toggles vanish mode for a player sender. When sql.enable is on, the stored database flag (0 or
 * 1) picks the direction and is updated along with the plugin's shared Vanish list. When it is
 * off, that list alone holds the state. Vanishing gives items through VanishItem and hides the
 * player from every online player. Unvanishing clears the inventory, resets walk speed and shows
 * them again.
 */
package Command;

import ItemSet.VanishItem;

import Main.Main_2;

import Sql.SqlConnection;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("unused")
public class Vanish implements CommandExecutor {
	
	private Main_2 main;
	/**
	 * Null when sql.enable is off, since Main_2 builds the connection only then; the sql.enable
	 * check below keeps this path from using it.
	 */
	private SqlConnection sql;

	public Vanish(Main_2 main, SqlConnection sql) {
		this.main = main;
		this.sql = sql;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			String prefix = main.getConfig().getString("command.moderateur.vanish.prefix").replace("&", "§");
			String activer = main.getConfig().getString("command.moderateur.vanish.chatmessage.activer").replace("&", "§");
			String desactiver = main.getConfig().getString("command.moderateur.vanish.chatmessage.desactiver").replace("&", "§");
			String erreur = main.getConfig().getString("command.moderateur.vanish.chatmessage.erreur").replace("&", "§");
			
			if (main.getConfig().getBoolean("sql.enable")) {
				if (cmd.getName().equalsIgnoreCase("vanish")) {
					if (main.getConfig().getBoolean("command.moderateur.vanish.enablecommande")) {
						if(args.length == 0) {
							// The stored flag may be read twice per call, and a value other than 0
							// or 1 changes nothing.
							if (this.sql.getVanish(p) == 0) {
								p.sendMessage(prefix + activer);
								VanishItem.setItemsVanish(p);
								this.sql.setVanish(p, 1);
								main.Vanish.add(p);
								p.setPlayerListName(null);
								for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
									pl.hidePlayer(p);
								}
							}else if(this.sql.getVanish(p) == 1) {
								p.sendMessage(prefix + desactiver);
								this.sql.setVanish(p, 0);
								main.Vanish.remove(p);
								p.getInventory().clear();
								// 0.2 is Bukkit's default walk speed, undoing the 0.3 that
								// setItemsVanish sets.
								p.setWalkSpeed(0.2f);
								p.setPlayerListName(p.getName());
								for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
									pl.showPlayer(p);
								}
								
								
							}
						}
					}else {
						// The disabled-command message is sent only on the SQL path; without SQL a
						// disabled command just returns.
						p.sendMessage(prefix + erreur);
					}
				}
			}else if (cmd.getName().equalsIgnoreCase("vanish") && main.getConfig().getBoolean("command.moderateur.vanish.enablecommande")) {
				if (args.length == 0) {
					if (main.Vanish.contains(p)) {
						p.sendMessage(prefix + desactiver);
						main.Vanish.remove(p);
						p.getInventory().clear();
						p.setWalkSpeed(0.2f);
						p.setPlayerListName(p.getName());
						for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
							pl.showPlayer(p);
						}
					}else {
						p.sendMessage(prefix + activer);
						VanishItem.setItemsVanish(p);
						main.Vanish.add(p);
						p.setPlayerListName(null);
						for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
							pl.hidePlayer(p);
						}
					}
				}
				
			}
		}
		
		
		
		// Returns false even after a toggle, so Bukkit also sends the usage text.
		return false;
	}

}
