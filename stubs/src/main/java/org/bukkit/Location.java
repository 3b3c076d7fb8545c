// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	private final String point;

	public Location(double x, double y, double z) {
		point = x + ", " + y + ", " + z;
	}

	@Override
	public String toString() {
		// Bukkit's toString also names world, pitch and yaw.
		return point;
	}
}
