/*
 * Registers the player listener at startup and, when Sounds.yml is absent, writes a default file
 * of sound names, a join message and per-event toggles that the listener reads back on every
 * event.
 */
package me.ZenbeRen;

import java.io.File;
import java.io.IOException;

import me.ZenbeRen.events.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Sounds extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		// Registering Events
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		// The relative path resolves against the server process's working directory, the same path
		// the listener opens.
		File sounds = new File("Sounds.yml");
		// An existing file is left untouched, so keys deleted from it are not restored here.
		if(!sounds.exists()) {
			// Default
			YamlConfiguration Config = YamlConfiguration.loadConfiguration(sounds);
			// Join, Quit
			Config.set("Sound.Join", "WITHER_DEATH");
			Config.set("Sound.Quit", "BLAZE_DEATH");
			Config.set("Sound.PlayerHitSound", "BLAZE_HIT");
			Config.set("Sound.PlayerDeathSound", "CAT_HISS");
			Config.set("Sound.PlayerItemPickupSound", "LEVEL_UP");
			// Join Message
			Config.set("Messages.BroadcastJoinMessage", "&6&lThis is a default join message welcome! Change me in config!");
			// Sound toggles
			Config.set("SoundToggler.PlayerJoinSoundToggle", true);
			Config.set("SoundToggler.PlayerQuitSoundToggle", true);
			Config.set("SoundToggler.PlayerHitSoundToggle", false);
			Config.set("SoundToggler.PlayerDeathSoundToggle", false);
			Config.set("SoundToggler.PlayerItemPickupSoundToggle", false);
			try {
				// If saving fails the trace is printed and enabling carries on; the listener then
				// finds no file and sees only its getBoolean fallbacks.
				Config.save(sounds);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
}
