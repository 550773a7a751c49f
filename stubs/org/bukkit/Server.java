// Stand-in for a Bukkit server: runs plugin.yml's plug-in for a player or the console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Map yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> usages = (Map) yml.get("commands");
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(server, new File("plugins", (String) yml.get("name")));
		plugin.onEnable();
		Player player = new Player(Arrays.asList(args));
		CommandSender sender = Arrays.asList(args).contains("console") ? new CommandSender() {} : player;
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			if (line.startsWith("/")) {
				String[] words = line.substring(1).split(" ");
				Command command = plugin.getCommand(words[0]);
				if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
					sender.sendMessage(usages.get(words[0]).get("usage").replace("<command>", words[0]));
				continue;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
			// Handlers run synchronously here; Bukkit usually fires chat events asynchronously.
			for (Listener listener : server.listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, event);
			if (!event.isCancelled())
				player.sendMessage("<Player> " + line);
		}
	}

	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Server getScheduler() { return this; }
	/**
	 * Runs the task at once on the caller's thread; Bukkit runs it on the main thread at the next
	 * tick.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) { task.run(); }
}
