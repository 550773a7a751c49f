// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
	private final String where;

	public Location(double x, double y, double z) { where = x + ", " + y + ", " + z; }
	public String toString() { return where; }
}
