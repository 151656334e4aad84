/*
 * Executor for the maintenance command: for a player sender it sends a fixed test line, and it
 * returns false on every path.
 */
package Command;

import Main.Main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Maintenance implements CommandExecutor{
	
	@SuppressWarnings("unused")
	private Main_2 main;
	
	
	public Maintenance(Main_2 main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			if (cmd.getName().equalsIgnoreCase("maintenance")) {
				p.sendMessage("tes");
			}
			
		}
		// Returning false makes Bukkit also send the command's usage text.
		return false;
	}

}
