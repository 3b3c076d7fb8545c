// Stand-in for Bukkit's Entity: a mob, or a player.
package org.bukkit.entity;

public class Entity {
}
