/*
 * Plays configured sounds for join, quit, damage, death and item pickup events, reading Sounds.yml
 * afresh from disk on each call so edits take effect without a restart. Join, quit and death
 * sounds go to every online player, while hit and pickup sounds go only to the player involved.
 * Each handler checks its toggle first; join and quit fall back to on when the key is missing, the
 * others to off. Configured names must match a Sound constant, because Sound.valueOf is applied to
 * the raw text.
 */
package me.ZenbeRen.events;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {
    
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        System.out.println("PlayerJoinEvent has been called");
        System.out.println(e.getJoinMessage());
        // The file is parsed inside the loop, so with 20 players online one join reads and parses
        // it 20 times.
        for(Player p : Bukkit.getOnlinePlayers()) {
        	// Sounds Config 
        	File sounds = new File("Sounds.yml");
        	YamlConfiguration Config = YamlConfiguration.loadConfiguration(sounds);
        	// Getstring
        	String getJoinSound = Config.getString("Sound.Join");
        	String sayJoinMessage = Config.getString("Messages.BroadcastJoinMessage");
        	// True plays the sound and sends the message, once to each player. A missing key counts as true.
        	boolean playJoinSound = Config.getBoolean("SoundToggler.PlayerJoinSoundToggle", true);
            if(playJoinSound) {
            	// Sound.valueOf throws IllegalArgumentException for a name that is not a Sound
            	// constant, and NullPointerException when the key is missing, which ends the loop
            	// for the remaining players; volume and pitch are fixed at 1.
            	p.playSound(p.getLocation(), Sound.valueOf(getJoinSound), 1, 1);
            	// Codes written with & in the config, such as &6, are turned into colour codes
            	// before sending.
            	p.sendMessage(ChatColor.translateAlternateColorCodes('&', sayJoinMessage));
            }
        }
    }
 
    
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        System.out.println("PlayerQuitEvent has been called");
        System.out.println(e.getQuitMessage());
        for(Player p : Bukkit.getOnlinePlayers()) {
        	// Sounds Config 
        	File sounds = new File("Sounds.yml");
        	YamlConfiguration Config = YamlConfiguration.loadConfiguration(sounds);
        	// Getstring
        	String getQuitSound = Config.getString("Sound.Quit");
        	// boolean
        	boolean playQuitSound = Config.getBoolean("SoundToggler.PlayerQuitSoundToggle", true);
        	// Unlike the join handler, only a sound is played here and no message is sent.
        	if(playQuitSound) {
        		  p.playSound(p.getLocation(), Sound.valueOf(getQuitSound), 1, 1);
        	}
        }
    }
    
    
    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
    	System.out.println("EntityDamageByEnity has been called");
    	// Only players hear the hit sound
    	if (!(e.getEntity() instanceof Player)) {
    		return;
    	}
    	Player p = (Player) e.getEntity();
    	// Sounds Config 
    	File sounds = new File("Sounds.yml");
    	YamlConfiguration Config = YamlConfiguration.loadConfiguration(sounds);
    	// Getstring
    	String getHitSound = Config.getString("Sound.PlayerHitSound");
    	// The hit toggle falls back to off, so a file without this key plays nothing; the
    	// damager's type is never checked.
    	boolean playHitSound = Config.getBoolean("SoundToggler.PlayerHitSoundToggle", false);
    	if (playHitSound) {
    		p.playSound(p.getLocation(), Sound.valueOf(getHitSound), 1, 1);
    	}
    }
    
    
    @EventHandler
    public void onDeathByEntity(PlayerDeathEvent e) {
    	System.out.println("DeathEvent has been called");
    	// Every online player hears each death, not only the player who died.
    	for(Player p : Bukkit.getOnlinePlayers()) {
    	   	// Sounds Config 
        	File sounds = new File("Sounds.yml");
        	YamlConfiguration Config = YamlConfiguration.loadConfiguration(sounds);
        	// Getstring
        	String getDeathSound = Config.getString("Sound.PlayerDeathSound");
        	boolean playDeathSound = Config.getBoolean("SoundToggler.PlayerDeathSoundToggle", false);
        	if(playDeathSound) {
        	    p.playSound(p.getLocation(), Sound.valueOf(getDeathSound), 1, 1);
        	}
    	}
    }
    
    @EventHandler
    public void onItemPickUp(PlayerPickupItemEvent e) {
    	System.out.println("PlayerPickupEvent has been called");
    	// Sounds Config 
    	File sounds = new File("Sounds.yml");
    	YamlConfiguration Config = YamlConfiguration.loadConfiguration(sounds);
    	// Getstring
    	String getItemPickupSound = Config.getString("Sound.PlayerItemPickupSound");
    	boolean playPickupSound = Config.getBoolean("SoundToggler.PlayerItemPickupSoundToggle", false);
    	if(playPickupSound) {
    		 // Only the player picking up the item hears this, at their own location.
    		 e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.valueOf(getItemPickupSound), 1, 1);
    	}
    }
    
}
