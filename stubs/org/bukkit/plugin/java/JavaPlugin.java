package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

/** Bukkit API stand-in. */
public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private File dataFolder;
	private FileConfiguration config;

	/** Creates the plugin that plugin.yml names, with its commands and the data folder plugins/NAME. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(Map<String, Object> yml) throws ReflectiveOperationException {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> plugin.commands.put(name, new Command(name, c.get("usage"))));
		return plugin;
	}

	public void onEnable() {}

	public void onDisable() {}

	public Server getServer() { return Bukkit.getServer(); }

	/** Null for a command that plugin.yml does not declare. */
	public Command getCommand(String name) { return commands.get(name); }

	/** Writes the bundled config.yml into the data folder, only when none is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) try {
			Files.createDirectories(dataFolder.toPath());
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		// Unlike Bukkit, no defaults from the bundled config.yml are attached, so a key missing
		// from the file reads as null or false.
		if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}
}
