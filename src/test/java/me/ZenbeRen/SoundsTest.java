/*
 * Drives the plug-in through the server: each test starts from a deleted Sounds.yml, enables the
 * plug-in, captures standard output, types event lines through run and checks what players hear,
 * so edits made by set after enabling must take effect at the next event.
 */
package me.ZenbeRen;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.*;

// Each job from the plug-in's start in the stand-in server; Ann and Bob join first.
public class SoundsTest {
	File file = new File("Sounds.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server = new Server();

	@Before
	public void start() throws Exception {
		file.delete();
		server.enable(getClass().getClassLoader());
		System.setOut(new PrintStream(out, true, "UTF-8"));
		run("join Ann", "join Bob");
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		// Drops lines ending in called or game and each " at ..." tail, so "Ann hears WITHER_DEATH
		// at 1.0, 64.0, 0.0" compares as "Ann hears WITHER_DEATH".
		return out.toString("UTF-8").replaceAll(".*(called|game)\n| at .*", "");
	}

	void set(String path, Object value) throws Exception {
		YamlConfiguration Config = YamlConfiguration.loadConfiguration(file);
		Config.set(path, value);
		Config.save(file);
	}

	@Test
	public void enable() throws Exception {
		assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("Sound:\n  Join: WITHER_DEATH\n"));
		set("Sound.Join", "CAT_HISS");
		new Server().enable(getClass().getClassLoader());
		assertEquals("CAT_HISS", YamlConfiguration.loadConfiguration(file).getString("Sound.Join"));
	}

	@Test
	public void join() throws Exception {
		String said = out.toString("UTF-8");
		assertTrue(said.matches("(?s).*Ann hears WITHER_DEATH at 1.*Bob hears WITHER_DEATH at 2.*"));
		assertEquals("Ann\nBob\nCat\n", run("join Cat").replaceAll(".* hears .*\n| reads \u00a76\u00a7lThis is a default.*", ""));
	}

	@Test
	public void quit() throws Exception {
		// Quit fires before the player is removed, so the leaver hears it too; after Ann leaves,
		// only Bob remains.
		assertEquals("Ann hears BLAZE_DEATH\nBob hears BLAZE_DEATH\n", run("quit Ann"));
		assertEquals("Bob hears BLAZE_DEATH\n", run("quit Bob"));
	}

	@Test
	public void hit() throws Exception {
		set("SoundToggler.PlayerHitSoundToggle", true);
		// Zombie is not online, so it becomes a plain entity and plays nothing.
		assertEquals("Ann hears BLAZE_HIT\n", run("hit Ann", "hit Zombie"));
	}

	@Test
	public void death() throws Exception {
		set("SoundToggler.PlayerDeathSoundToggle", true);
		assertEquals("Ann hears CAT_HISS\nBob hears CAT_HISS\n", run("death Ann"));
	}

	@Test
	public void pickup() throws Exception {
		set("SoundToggler.PlayerItemPickupSoundToggle", true);
		assertEquals("Bob hears LEVEL_UP\n", run("pickup Bob"));
	}

	@Test
	public void editsApplyAtTheNextEvent() throws Exception {
		assertEquals("", run("hit Ann", "death Ann", "pickup Ann"));
		set("SoundToggler.PlayerJoinSoundToggle", false);
		assertEquals("", run("join Cat"));
		set("SoundToggler", null);
		// With the toggles removed, hit, death and pickup stay silent, so the first line heard is
		// Cat's quit sound, with Ann first online.
		assertTrue(run("hit Ann", "death Ann", "pickup Ann", "quit Cat").startsWith("Ann hears BLAZE_DEATH"));
		assertTrue(run("join Cat").startsWith("Ann hears WITHER_DEATH"));
		set("Sound.Join", "NO_SOUND");
		// An unknown join sound name plays nothing, so Dan's quit sound comes first.
		assertTrue(run("join Dan", "quit Dan").startsWith("Ann hears BLAZE_DEATH"));
	}
}
