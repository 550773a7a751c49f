/*
 * Runs the subcommands of one command, chosen by the first argument regardless of case. Each call
 * reads the prefix, the shared permission node and the denial text from the plugin's config, so
 * config edits take effect on the next command. Every subcommand needs both its own node and the
 * configured one, and must stand alone; extra arguments or none at all return false so Bukkit
 * shows the usage. The toggles only change the loaded config values.
 */
package Commands;

import me.raymart.NoSwear;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd implements CommandExecutor {

	/**
	 * Static and set by every construction, so all instances share the plugin from the most recent
	 * constructor call.
	 */
	public static NoSwear plugin;
	
	public cmd(NoSwear instance) {
		plugin = instance;
	}
	 
	public boolean onCommand(CommandSender user, Command command, String commandLabel, String[]args) {
		// With no arguments there is no subcommand to pick, so false makes Bukkit print the
		// command's usage text.
		if(args.length == 0){
			return false;
		}
		String subcmd = args[0].toLowerCase();
		// The octal escape is the section sign Minecraft uses for colour codes, so a configured
		// "&7[NS]" becomes a grey "[NS]".
		String prefix = plugin.getConfig().getString("Prefix").replaceAll("&", "\247");
		// This node is required alongside each subcommand's own node, so holding only one of the
		// two is refused.
		String allperm = plugin.getConfig().getString("Permission");
	    String noperm = plugin.getConfig().getString("No Permission Message");
	    if(subcmd.equalsIgnoreCase("help") || subcmd.equalsIgnoreCase("commands") || subcmd.equalsIgnoreCase("cmd")){
	    	// A sender without permission gets the denial message and falls out of the chain to
	    	// the final return true.
	    	if(user.hasPermission("noswear.help")&&user.hasPermission(allperm)){
	    		// Extra words, as in "help 2", return false so the usage text is shown instead of
	    		// the help.
	    		if(args.length != 1){
	    			return false;
	    		}else{
	    			user.sendMessage(prefix+ChatColor.GRAY+" v1.0 by PluginAuthor");
	    			user.sendMessage(ChatColor.DARK_AQUA+" - Command Help - ");
	    			user.sendMessage(ChatColor.DARK_AQUA+"/noswear "+ ChatColor.AQUA+"reload "+ChatColor.DARK_AQUA+"- Reload the config");
	    			user.sendMessage(ChatColor.DARK_AQUA+"/noswear "+ ChatColor.AQUA+"prefix "+ChatColor.DARK_AQUA+"- Check the current prefix");
	    			user.sendMessage(ChatColor.DARK_AQUA+"/noswear "+ ChatColor.AQUA+"explosion "+ChatColor.DARK_AQUA+"- Enable explosion on swear");
	    			user.sendMessage(ChatColor.DARK_AQUA+"/noswear "+ ChatColor.AQUA+"noexplosion "+ChatColor.DARK_AQUA+"- Disable explosion on swear");
	    			user.sendMessage(ChatColor.DARK_AQUA+"/noswear "+ ChatColor.AQUA+"kick "+ChatColor.DARK_AQUA+"- Enable kicking after swearing");
	    			user.sendMessage(ChatColor.DARK_AQUA+"/noswear "+ ChatColor.AQUA+"nokick "+ChatColor.DARK_AQUA+"- Disable kicking after swearing");
	    			user.sendMessage(prefix+ChatColor.GRAY+" v1.0 by PluginAuthor");
	    			return true;
	    		}
	    	}else
	    		user.sendMessage(prefix+ChatColor.GRAY+noperm);
	    }
	    else if(subcmd.equalsIgnoreCase("prefix")){
	    	if(user.hasPermission("noswear.prefix")&&user.hasPermission(allperm)){
	    		if(args.length != 1){
	    			return false;
	    		}else{
	    			// The prefix appears twice: once as the usual header and again as the reported
	    			// value.
	    			user.sendMessage(prefix+ChatColor.GRAY+"Your current prefix is : "+prefix);
	    			return true;
	    		}
	    	}else
	    		user.sendMessage(prefix+ChatColor.GRAY+noperm);
	    	// Reached only after the denial message, because the permitted branch always returns
	    	// first.
	    	return true;
	    }
	    else if(subcmd.equalsIgnoreCase("reload")){
	    	if(user.hasPermission("noswear.reload")&&user.hasPermission(allperm)){
	    		if(args.length != 1){
	    			return false;
	    		}else{
	    			// Rereads the file, so toggle changes made since the last save are lost.
	    			plugin.reloadConfig();
	    			user.sendMessage(prefix+ChatColor.GRAY+"Config has been reloaded");
	    			return true;
	    		}
	    	}else
	    		user.sendMessage(prefix+ChatColor.GRAY+noperm);
	    		return true;
	    }
	    else if(subcmd.equalsIgnoreCase("noexplosion")){
	    	if(user.hasPermission("noswear.noexplosion")&&user.hasPermission(allperm)){
	    		if(args.length != 1){
	    			return false;
	    		}else{
	    			// Only the loaded config is changed; nothing here saves it, so a later reload
	    			// brings back the file's value.
	    			plugin.getConfig().set("Explosion", false);
	    			user.sendMessage(prefix+ChatColor.GRAY+"The explosion at config sets to false");
	    			return true;
	    		}
	    	}else
	    		user.sendMessage(prefix+ChatColor.GRAY+noperm);
	    		return true;
	    }
	    else if(subcmd.equalsIgnoreCase("explosion")){
	    	if(user.hasPermission("noswear.explosion")&&user.hasPermission(allperm)){
	    		if(args.length != 1){
	    			return false;
	    		}else{
	    			// Same in-memory change as noexplosion, setting the value to true.
	    			plugin.getConfig().set("Explosion", true);
	    			user.sendMessage(prefix+ChatColor.GRAY+"The explosion at config sets to true");
	    			return true;
	    		}
	    	}else
	    		user.sendMessage(prefix+ChatColor.GRAY+noperm);
	    		return true;
	    }
	    else if(subcmd.equalsIgnoreCase("nokick")){
	    	if(user.hasPermission("noswear.nokick")&&user.hasPermission(allperm)){
	    		if(args.length != 1){
	    			return false;
	    		}else{
	    			// Like the explosion toggles, this is lost on reload unless the config is
	    			// saved elsewhere.
	    			plugin.getConfig().set("Kick From Swearing", false);
	    			user.sendMessage(prefix+ChatColor.GRAY+"The Kick From Swearing at config sets to false");
	    			return true;
	    		}
	    	}else
	    		user.sendMessage(prefix+ChatColor.GRAY+noperm);
	    		return true;
	    }
	    else if(subcmd.equalsIgnoreCase("kick")){
	    	if(user.hasPermission("noswear.kick")&&user.hasPermission(allperm)){
	    		if(args.length != 1){
	    			return false;
	    		}else{
	    			plugin.getConfig().set("Kick From Swearing", true);
	    			user.sendMessage(prefix+ChatColor.GRAY+"The Kick From Swearing at config sets to true");
	    			return true;
	    		}
	    	}else
	    		user.sendMessage(prefix+ChatColor.GRAY+noperm);
	    		return true;
	    }else
	    	user.sendMessage(prefix+ChatColor.GRAY+"Unknown command use (/noswear help or /noswear commands) for help");
	    	// Reached after an unknown subcommand and after a denied help request; returning true
	    	// stops the usage text from also showing.
	    	return true;
	    }
	}
