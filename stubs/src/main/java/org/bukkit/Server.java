// Stand-in for a Minecraft server: loads the plug-in by its plugin.yml, then fires the events typed in.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private int joins;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return online.values();
	}

	public void enable(ClassLoader loader) throws Exception {
		Bukkit.server = this;
		// Only main is read and onEnable is called; Bukkit also needs name and version and calls
		// onLoad first.
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((JavaPlugin) loader.loadClass((String) description.get("main")).newInstance()).onEnable();
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		String name = words[words.length - 1];
		switch (words[0]) {
		case "join":
			online.put(name, new Player(name, new Location(++joins, 64, 0)));
			pluginManager.callEvent(new PlayerJoinEvent(name + " joined the game"));
			break;
		case "quit":
			pluginManager.callEvent(new PlayerQuitEvent(name + " left the game"));
			online.remove(name);
			break;
		case "hit":
			pluginManager.callEvent(new EntityDamageByEntityEvent(online.containsKey(name) ? online.get(name) : new Entity()));
			break;
		case "death":
			// Carries no player, unlike Bukkit's, whose getEntity gives the one who died.
			pluginManager.callEvent(new PlayerDeathEvent());
			break;
		case "pickup":
			pluginManager.callEvent(new PlayerPickupItemEvent(online.get(name)));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}
}
