// Stand-in for the Bukkit API: * among the nodes holds all.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final List<String> nodes;

	public Player(List<String> nodes) { this.nodes = nodes; }
	public boolean hasPermission(String node) { return nodes.contains("*") || nodes.contains(node); }
	public World getWorld() { return new World(); }
	/**
	 * Fixed here; Bukkit gives the player's actual position.
	 */
	public Location getLocation() { return new Location(0, 64, 0); }
	public void kickPlayer(String reason) { System.out.println("Player was kicked: " + reason); }
}
