/*
 * Drives the plug-in through org.bukkit.Server's main loop: run feeds typed lines on standard
 * input with the given permission nodes, captures standard output, and each test checks what the
 * sender sees. System.out is restored in finally, even when a run throws.
 */
package me.raymart;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class NoSwearTest {
	static final String WARNING = "\2473[NoSwear] \2477Please do not swear\n";

	// What the sender sees after typing the lines.
	static String run(String lines, String... nodes) {
		// Deleting the saved config makes saveDefaultConfig copy the bundled default again, so
		// each run starts from the same settings.
		new File("plugins/NoSwear/config.yml").delete();
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		try {
			System.setOut(new PrintStream(seen, true, "UTF-8"));
			Server.main(nodes);
			return seen.toString("UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			System.setOut(out);
		}
	}

	@Test
	public void helpAndPrefix() {
		String seen = run("/noswear help\n/noswear Commands\n/noswear cmd\n/noswear prefix\n", "*");
		// Four pieces means the phrase was printed three times.
		assertEquals(4, seen.split("explosion \2473- Enable").length);
		assertTrue(seen.endsWith("prefix is : \2473[NoSwear] \n"));
	}

	@Test
	public void usageAndUnknown() {
		assertTrue(run("/noswear\n/noswear kick now\n/noswear swear\n", "console").matches("(/noswear help\n){2}.+Unknown command.+\n"));
	}

	@Test
	public void noPermission() {
		// Limit -1 keeps trailing empty pieces, so pieces minus one counts lines ending in
		// permission; 3 are expected.
		assertEquals(3, (run("/noswear help\n/noswear prefix\n", "noswear.help", "noswear.prefix")
				+ run("/noswear help\n", "noswear.use")).split("permission\n", -1).length - 1);
	}

	@Test
	public void chat() {
		assertEquals("<Player> hello\n<Player> damnation\n" + WARNING, run("hello\ndamnation\nwhat the DAMN!\n"));
	}

	@Test
	public void explosionKickAndReload() {
		String seen = run("/noswear explosion\n/noswear kick\ndamn\n/noswear noexplosion\n/noswear nokick\ndamn\n/noswear explosion\n/noswear reload\ndamn\n", "*");
		assertTrue(seen.contains(WARNING + "Explosion of power 4.0 at 0.0, 64.0, 0.0\nPlayer was kicked"));
		assertTrue(seen.contains("false\n" + WARNING + "\247"));
		assertTrue(seen.endsWith("reloaded\n" + WARNING));
	}
}
