/*
 * Handles the inventory command: a player sender names an online player, and that player's
 * inventory is opened for the sender. All chat text comes from config keys under
 * command.moderateur.inventory, with & turned into § color codes. Checks run in a fixed order:
 * command name, then enable flag, then permission, then argument count. Only a successful open
 * returns true, and every other path returns false.
 */
package Command;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("unused")
public class Inventory implements CommandExecutor{
	
	/**
	 * Plugin instance, used only to read config values.
	 */
	private Main_2 main;
	
	public Inventory(Main_2 main) {
		this.main = main;
	}

	
	/**
	 * A failure returns false, so Bukkit also sends the command's usage text from plugin.yml.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			// All messages are read before any check, so each one needs its config key present for
			// every player sender.
			String prefix = main.getConfig().getString("command.moderateur.inventory.prefix").replace("&", "§");
			String erreurjoueur = main.getConfig().getString("command.moderateur.inventory.chatmessage.erreurjoueur").replace("&", "§");
			String erreur = main.getConfig().getString("command.moderateur.inventory.chatmessage.erreur").replace("&", "§");
			String usage = main.getConfig().getString("command.moderateur.inventory.chatmessage.usage").replace("&", "§");
			String erreurperm = main.getConfig().getString("command.moderateur.inventory.chatmessage.erreurperm").replace("&", "§");
			if (cmd.getName().equalsIgnoreCase("inventory")) {
				if (main.getConfig().getBoolean("command.moderateur.inventory.enablecommande")) {
					// The permission node to test is itself read from config.
					if (p.hasPermission(main.getConfig().getString("command.moderateur.inventory.permition"))) {
						if(args.length == 0 ) {
						p.sendMessage(prefix + usage);
						}
						// With two or more arguments nothing is sent, and control falls through to
						// return false.
						if (args.length == 1) {
							// Bukkit.getPlayer looks only among online players, so an offline or
							// unknown name gives null.
							Player p2 = Bukkit.getPlayer(args[0]);
							if (p2 == null) {
								p.sendMessage(prefix + erreurjoueur);
							}else {
								String openinvess = main.getConfig().getString("command.moderateur.inventory.chatmessage.openinvess").replace("&", "§").replace("%player%", p2.getName());
								p.sendMessage(prefix + openinvess);
								p.openInventory(p2.getInventory());
								// Pushes the inventory change to the viewer's client.
								p.updateInventory();
								return true;
								
							}
							
						}
					}else {
						p.sendMessage(prefix + erreurperm);
					}
				}else {
					p.sendMessage(prefix + erreur);
				}
			}
		}
		
		
		return false;
	}

}
