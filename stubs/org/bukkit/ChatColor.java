// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA, GRAY, AQUA;

	public String toString() { return "\247" + "37b".charAt(ordinal()); }
}
