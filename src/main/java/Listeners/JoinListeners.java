/*
 * Restores vanish state on join when sql.enable is on. A stored flag of 0 only sends a notice. A
 * flag of 1 suppresses the join message, adds the player to the shared Vanish list, reapplies the
 * vanish items and hides them from every online player. On quit, the player is removed from the
 * list whatever the SQL setting.
 */
package Listeners;

import ItemSet.VanishItem;

import Main.Main_2;

import Sql.SqlConnection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListeners implements Listener{
	
	private Main_2 main;
	private SqlConnection sql;
	
	public JoinListeners(Main_2 main, SqlConnection sql) {
		this.main = main;
		this.sql = sql;
	}
	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		
		if (main.getConfig().getBoolean("sql.enable")) {
			
			String prefix = main.getConfig().getString("command.moderateur.vanish.prefix").replace("&", "§");
			// These texts use keys under message, while the vanish command reads keys under
			// chatmessage.
			String activer = main.getConfig().getString("command.moderateur.vanish.message.activer").replace("&", "§");
			String desactiver = main.getConfig().getString("command.moderateur.vanish.message.desactiver").replace("&", "§");
			
			if (sql.getVanish(p) == 0) {
				p.sendMessage(prefix + desactiver);
			}if (sql.getVanish(p) == 1) {
				// A null join message means none is broadcast.
				e.setJoinMessage(null);
				main.Vanish.add(p);
				p.sendMessage(prefix + activer);
				VanishItem.setItemsVanish(p);
				for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
					pl.hidePlayer(p);
				}
				
				return;
			}
		
		}
		
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		
		// Keeps the shared list limited to online players.
		main.Vanish.remove(p);
		
	}

}
