/*
 * Plugin entry point. On enable it writes the default config if absent and opens the database
 * connection only when sql.enable is true. It then binds the three commands and registers the join
 * and vanish listeners, passing them itself and the connection. On disable it closes the
 * connection under the same flag.
 */
package Main;

import Command.Inventory;
import Command.Maintenance;
import Command.Vanish;

import Listeners.JoinListeners;
import Listeners.VanishListeners;

import Sql.SqlConnection;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("unused")
public class Main_2 extends JavaPlugin {

	public SqlConnection sql;
	/**
	 * Players currently vanished, shared by the vanish command and both listeners.
	 */
	public ArrayList<Player> Vanish = new ArrayList<Player>();
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		if (getConfig().getBoolean("sql.enable")) {
			String url = getConfig().getString("sql.url");
			String host = getConfig().getString("sql.host");
			String dbname = getConfig().getString("sql.dbname");
			String user = getConfig().getString("sql.user");
			String password = getConfig().getString("sql.password");
			
			// When SQL is off this never runs, so sql stays null and is passed on as null.
			sql = new SqlConnection(url, host, dbname, user, password, this);
			sql.connection();
			
		}
		
		
		
		// getCommand returns null for a command not declared in plugin.yml.
		getCommand("vanish").setExecutor(new Vanish(this, sql));
		getCommand("maintenance").setExecutor(new Maintenance(this));
		getCommand("inventory").setExecutor(new Inventory(this));
		
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new JoinListeners(this, sql), this);
		pm.registerEvents(new VanishListeners(this), this);
	}
	@Override
	public void onDisable() {
		// The flag is read again here, so sql must be non-null whenever it is true.
		if (getConfig().getBoolean("sql.enable")) {
			sql.disconnect();
		}
		super.onDisable();
	}
}
