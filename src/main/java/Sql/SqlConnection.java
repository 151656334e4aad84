/*
 * Holds one JDBC connection: the constructor only builds the URL, connection() must run before
 * getVanish or setVanish, which otherwise fail on a null connection, and disconnect() closes it;
 * each SQLException is rethrown as an unchecked IllegalStateException.
 */
package Sql;

import Main.Main_2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.entity.Player;

/**
 * Keeps each player's vanish flag in the table vanish, a row a player keyed by UUID.
 */
public class SqlConnection {
	
	private String url;
	private String user;
	private String password;
	private Connection connection;
	
	public SqlConnection(String url, String host, String dbname, String user, String password, Main_2 main) {
		this.url = url + host + "/" + dbname;
		this.user = user;
		this.password = password;
	}
	
	/** Opens the connection and creates the table when it is missing. */
	public void connection() {
		try {
			connection = DriverManager.getConnection(url, user, password);
			try (Statement st = connection.createStatement()) {
				st.executeUpdate("CREATE TABLE IF NOT EXISTS vanish (uuid VARCHAR(36) PRIMARY KEY, vanish INT NOT NULL)");
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public void disconnect() {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/** The stored flag, 0 for a player with no row. */
	public int getVanish(Player p) {
		try (PreparedStatement st = connection.prepareStatement("SELECT vanish FROM vanish WHERE uuid = ?")) {
			st.setString(1, p.getUniqueId().toString());
			ResultSet rs = st.executeQuery();
			// So a missing row cannot be told apart from a stored 0.
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public void setVanish(Player p, int vanish) {
		// The uuid primary key makes a repeat call update the row instead of adding one; the value
		// is bound twice, once for the insert and once for the update.
		try (PreparedStatement st = connection.prepareStatement("INSERT INTO vanish (uuid, vanish) VALUES (?, ?) ON DUPLICATE KEY UPDATE vanish = ?")) {
			st.setString(1, p.getUniqueId().toString());
			st.setInt(2, vanish);
			st.setInt(3, vanish);
			st.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

}
