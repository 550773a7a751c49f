// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	public void init(Server server, File dataFolder) { this.server = server; configFile = new File(dataFolder, "config.yml"); }
	public void onEnable() {}
	public Server getServer() { return server; }
	/**
	 * Any name gets a command; Bukkit returns null for unlisted ones.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, key -> new Command()); }

	public FileConfiguration getConfig() {
		if (config == null)
			try (InputStream in = new FileInputStream(configFile)) {
				config = new FileConfiguration(new Yaml().load(in));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		return config;
	}

	/**
	 * Only clears the cache; Bukkit rereads the file now.
	 */
	public void reloadConfig() { config = null; }

	public void saveDefaultConfig() {
		try {
			if (configFile.getParentFile().mkdirs() || !configFile.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
