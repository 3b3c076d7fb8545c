// Stand-in for Bukkit's Sound: the names this plug-in uses.
package org.bukkit;

public enum Sound {
	WITHER_DEATH, BLAZE_DEATH, BLAZE_HIT, CAT_HISS, LEVEL_UP
}
