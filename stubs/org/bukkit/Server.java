/*
 * Scripted console lines drive the server here until stop or end of input; a click fires the
 * interact event with the item in any given slot, where Bukkit passes the held item.
 */
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Bukkit API stand-in, with a console that loads the plugin from plugin.yml. */
public class Server {
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	public final Set<String> ops = new HashSet<>();

	public Collection<Player> getOnlinePlayers() { return online.values(); }

	public PluginManager getPluginManager() { return pluginManager; }

	/** Reads lines: join NAME, quit NAME, op NAME, NAME /COMMAND ARGS, NAME click SLOT, stop. */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = JavaPlugin.load(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			String[] w = line.split(" +");
			if (w.length < 2) continue;
			Player p = server.online.get(w[0]);
			try {
				if (w[0].equals("join")) {
					server.online.put(w[1], p = new Player(w[1]));
					PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + w[1] + " joined the game");
					server.pluginManager.callEvent(e);
					if (e.getJoinMessage() != null) System.out.println(e.getJoinMessage());
				} else if (w[0].equals("quit")) server.pluginManager.callEvent(new PlayerQuitEvent(server.online.remove(w[1])));
				else if (w[0].equals("op")) server.ops.add(w[1]);
				else if (w[1].equals("click")) server.pluginManager.callEvent(new PlayerInteractEvent(p, p.getInventory().getItem(Integer.parseInt(w[2]))));
				else {
					Command command = plugin.getCommand(w[1].substring(1));
					if (command == null) p.sendMessage("Unknown command");
					else command.execute(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
				}
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}
}
