/*
 * Runs the plugin end to end: each run writes config.yml with the sql and command switches, pipes
 * the lines into Server.main as console input and returns all printed output, which tests check
 * for parts in order; the sql tests also need a MySQL database named test on this machine with a
 * root account.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.sql.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Types lines into the stand-in server's console with the plugin loaded, as a user does. */
class ServerTest {
	static final String KIT = "Bob: inventory \"Bob\" (36) 0=PACKED_ICE:0 \"§aFreeze\" [§7, §7] 8=REDSTONE_COMPARATOR:0 \"§CPlus d'options\" [§7, §cEn Développement]";
	static final String VANISH = "Bob: message §8[§cVanish§8] ", INVENTORY = "Alice: message §8[§cInventaire§8] ";

	/** The output of a run with the bundled config.yml, changed by sql and commands. */
	static String run(boolean sql, boolean commands, String... lines) throws Exception {
		String config = new String(ServerTest.class.getResourceAsStream("/config.yml").readAllBytes(), StandardCharsets.UTF_8);
		Files.createDirectories(Path.of("plugins/Moderation"));
		// Plain text replacement, so the bundled file must contain exactly enable: false and
		// enablecommande: true, or the value stays as shipped with no error.
		Files.writeString(Path.of("plugins/Moderation/config.yml"), config.replace("enable: false", "enable: " + sql).replace("enablecommande: true", "enablecommande: " + commands));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Set before main so its Scanner reads these lines; running out of them ends the loop as
		// stop would.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static void assertInOrder(String out, String... parts) {
		int at = 0;
		// Each search starts at the previous match, not after it, so parts "ab" then "a" both
		// match at index 0 of "ab".
		for (String part : parts) assertTrue((at = out.indexOf(part, at)) >= 0, part + " missing in order from:\n" + out);
	}

	/** Runs SQL, with Bob's UUID as its parameter; the first int found, or null. */
	static Integer sql(String sql) throws SQLException {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost:3306/test", "root", "")) {
			PreparedStatement st = c.prepareStatement(sql);
			// Bob's UUID comes from the same Player code the plugin uses, so it is the stored key.
			if (sql.contains("?")) st.setString(1, new Player("Bob").getUniqueId().toString());
			if (!st.execute()) return null;
			ResultSet rs = st.getResultSet();
			return rs.next() ? rs.getInt(1) : null;
		}
	}

	@Test
	void vanishWithoutSql() throws Exception {
		String out = run(false, true, "join Alice", "join Bob", "Bob /vanish", "Bob /vanish");
		assertInOrder(out, VANISH + "§aVanish activé.", KIT, "Bob: list name null", "Alice: hides Bob",
				VANISH + "§cVanish désactivé.", "Bob: inventory cleared", "Bob: list name Bob", "Alice: shows Bob");
	}

	@Test
	void vanishedPlayerWhoRejoinsIsNoLongerVanished() throws Exception {
		String out = run(false, true, "join Bob", "Bob /vanish", "quit Bob", "join Bob", "Bob /vanish");
		// Pieces are one more than matches, so 2 means each /vanish turned it on and the rejoin
		// kept no earlier state.
		assertEquals(2, out.split("Vanish activé").length - 1, out);
	}

	@Test
	void comparatorOfTheKitOpensTheOptionsMenu() throws Exception {
		// Slot 8 holds the kit's comparator; slot 0, the packed ice, must print nothing, so the
		// menu line stays last.
		String out = run(false, true, "join Bob", "Bob /vanish", "Bob click 8", "Bob click 0");
		assertTrue(out.endsWith("Bob: opens \"§cOptions\" (54) 52=STAINED_GLASS_PANE:5 \"§a\" null\n"), out);
	}

	@Test
	void inventoryByPartialName() throws Exception {
		// bo finds Bob through the prefix match in Bukkit.getPlayer.
		String out = run(false, true, "op Alice", "join Alice", "join Bob", "Bob /vanish", "Alice /inventory bo");
		assertInOrder(out, INVENTORY + "§aInventaire de Bob ouvert.", KIT.replace("Bob: inventory", "Alice: opens"));
	}

	@Test
	void inventoryErrors() throws Exception {
		String out = run(false, true, "join Alice", "join Bob", "Alice /inventory Bob", "op Alice", "Alice /inventory", "Alice /inventory zed");
		assertInOrder(out, INVENTORY + "§cTu n'as pas la permission.", INVENTORY + "§cUsage : /inventory <joueur>",
				INVENTORY + "§cCe joueur n'est pas en ligne.");
		out = run(false, false, "op Alice", "join Alice", "join Bob", "Alice /inventory Bob");
		assertTrue(out.contains(INVENTORY + "§cCette commande est désactivée.") && !out.contains("opens"), out);
	}

	@Test
	void maintenance() throws Exception {
		assertTrue(run(false, true, "join Bob", "Bob /maintenance").endsWith("Bob: message tes\nBob: message /maintenance\n"));
	}

	@Test
	void sqlVanishStoresTheFlag() throws Exception {
		// Starts the plugin once with SQL so the table exists before it is cleared.
		run(true, true);
		sql("DELETE FROM vanish");
		assertInOrder(run(true, true, "join Alice", "join Bob", "Bob /vanish"), VANISH + "§aVanish activé.", KIT, "Alice: hides Bob");
		assertEquals(1, sql("SELECT vanish FROM vanish WHERE uuid = ?"));
		// A fresh run with the row at 1, so this /vanish turns vanish off.
		assertInOrder(run(true, true, "join Bob", "Bob /vanish"), VANISH + "§cVanish désactivé.", "Bob: inventory cleared", "Bob: shows Bob");
		assertEquals(0, sql("SELECT vanish FROM vanish WHERE uuid = ?"));
		assertTrue(run(true, false, "join Bob", "Bob /vanish").endsWith(VANISH + "§cCette commande est désactivée.\nBob: message /vanish\n"));
	}

	@Test
	void sqlJoin() throws Exception {
		run(true, true);
		sql("REPLACE INTO vanish VALUES (?, 1)");
		String out = run(true, true, "join Alice", "join Bob");
		assertInOrder(out, VANISH + "§aTu es en vanish.", KIT, "Alice: hides Bob");
		assertFalse(out.contains("Bob joined"), out);
		sql("REPLACE INTO vanish VALUES (?, 0)");
		// The status line comes before the join message.
		assertTrue(run(true, true, "join Bob").startsWith(VANISH + "§7Tu n'es pas en vanish.\n§eBob joined the game"));
	}
}
