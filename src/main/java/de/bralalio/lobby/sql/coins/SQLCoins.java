package de.bralalio.lobby.sql.coins;

import de.bralalio.lobby.sql.MySQL;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The coins of each player, one row a UUID. Without a connection every player has 0 coins and
 * changes do nothing.
 */
public class SQLCoins {

	public int getCoins(String uuid) {
		Connection con = MySQL.getConnection();
		if (con == null) {
			return 0;
		}
		try (PreparedStatement ps = con.prepareStatement("SELECT coins FROM coins WHERE uuid = ?")) {
			ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			// A UUID without a row has 0 coins.
			return rs.next() ? rs.getInt("coins") : 0;
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public void setCoins(String uuid, int coins) {
		change(uuid, coins, "?", coins);
	}

	public void addCoins(String uuid, int coins) {
		change(uuid, coins, "coins + ?", coins);
	}

	public void removeCoins(String uuid, int coins) {
		change(uuid, -coins, "coins - ?", coins);
	}

	/**
	 * One statement, so changes at the same time are not lost. A new row starts at start.
	 */
	private void change(String uuid, int start, String expression, int coins) {
		Connection con = MySQL.getConnection();
		if (con == null) {
			return;
		}
		try (PreparedStatement ps = con.prepareStatement("INSERT INTO coins (uuid, coins) VALUES (?, ?) ON DUPLICATE KEY UPDATE coins = " + expression)) {
			ps.setString(1, uuid);
			ps.setInt(2, start);
			ps.setInt(3, coins);
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
