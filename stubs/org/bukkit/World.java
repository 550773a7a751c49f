// Stand-in for the Bukkit API.
package org.bukkit;

public class World {
	public void createExplosion(Location location, float power) { System.out.println("Explosion of power " + power + " at " + location); }
}
