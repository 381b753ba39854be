package de.bralalio.lobby.sql;

import de.bralalio.lobby.utils.FileManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The connection to the MySQL database set in mysql.yml. It is static, so that every SQLCoins
 * reaches it.
 */
public class MySQL {

	private static Connection con;

	public void connect() {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + FileManager.sqlcfg.getString("sqlhost") + ":"
					+ FileManager.sqlcfg.getString("sqlport") + "/" + FileManager.sqlcfg.getString("sqldatabase"),
					FileManager.sqlcfg.getString("sqluser"), FileManager.sqlcfg.getString("sqlpassword"));
			con.createStatement().executeUpdate("CREATE TABLE IF NOT EXISTS coins (uuid VARCHAR(36) PRIMARY KEY, coins INT NOT NULL)");
			System.out.println("[MySQL] Die Verbindung wurde hergestellt...!");
		} catch (SQLException e) {
			// Stays unconnected, so SQLCoins answers 0 as with SQL off.
			disconnect();
			System.out.println("[MySQL] Die Verbindung ist fehlgeschlagen: " + e.getMessage());
		}
	}

	public boolean isConnected() {
		return con != null;
	}

	public void disconnect() {
		try {
			if (con != null) {
				con.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		con = null;
	}

	public static Connection getConnection() {
		return con;
	}

}
