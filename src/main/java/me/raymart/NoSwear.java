/*
 * Cancels chat lines holding a configured swear word, warns the sender, and per config can also
 * explode at and kick that player.
 */
package me.raymart;

import java.util.*;

import Commands.cmd;

import org.bukkit.ChatColor;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NoSwear extends JavaPlugin implements Listener {

	public void onEnable() {
		saveDefaultConfig();
		getCommand("noswear").setExecutor(new cmd(this));
		getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		// Lowercases, then splits on runs of non-word characters, so "what the DAMN!" gives what,
		// the, damn; only whole words match, so damnation passes a listed damn, and listed words
		// must be lowercase.
		if(!Collections.disjoint(Arrays.asList(event.getMessage().toLowerCase().split("\\W+")), getConfig().getStringList("Swear Words"))){
			event.setCancelled(true);
			event.getPlayer().sendMessage(getConfig().getString("Prefix").replaceAll("&", "\247")+ChatColor.GRAY+"Please do not swear");
			// Kicks and explosions go on the main thread.
			getServer().getScheduler().runTask(this, () -> {
				if(getConfig().getBoolean("Explosion"))
					event.getPlayer().getWorld().createExplosion(event.getPlayer().getLocation(), 4F);
				if(getConfig().getBoolean("Kick From Swearing"))
					event.getPlayer().kickPlayer("Do not swear");
			});
		}
	}
}
