/*
 * Builds a new sidebar scoreboard for one player and assigns it to that player. The sidebar shows
 * the player's name, coin balance, a fixed rank line and a Teamspeak address. Text comes from
 * FileManager.cfg, and coins are fetched from SQLCoins on each call.
 */
package de.bralalio.lobby.utils;

import de.bralalio.lobby.sql.coins.SQLCoins;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardUtil {
	
	FileManager fileManager = new FileManager();

	
	public void setScoreboard(Player p) {
		
		
		// A new board per call keeps each player's sidebar apart from the server's main
		// scoreboard.
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("SpigotMc.org", "dummy", "SpigotMc.org");
		
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		if(FileManager.cfg.getBoolean("language_de")) {
			obj.setDisplayName(FileManager.cfg.getString("ScoreboardDisplayname").replaceAll("&", "§"));

		}
		
		// Sidebar lines sort by score with the highest on top, so scores 10 down to 0 fix the
		// order.
		obj.getScore("Profil:").setScore(10);
		obj.getScore("§6" + p.getDisplayName()).setScore(9);
		// Spacers use one, two and three spaces because each entry name must be unique within an
		// objective.
		obj.getScore(" ").setScore(8);
		
		obj.getScore("§7Deine Coins:").setScore(7);
		
		SQLCoins sqlcoins = new SQLCoins();
		obj.getScore("§e" + sqlcoins.getCoins(p.getUniqueId().toString())).setScore(6);
		
		obj.getScore("  ").setScore(5);
		obj.getScore("§7Dein Rang:").setScore(4);
		obj.getScore("§cDeaktiviert §2").setScore(3);
		obj.getScore("   ").setScore(2);
		obj.getScore("§7Teamspeak:").setScore(1);
		
		// When language_de is false, the Teamspeak line at score 0 is left out and the title stays
		// SpigotMc.org.
		if(FileManager.cfg.getBoolean("language_de")) {
			obj.getScore(FileManager.cfg.getString("ScoreboardTeamspeak").replaceAll("&", "§")).setScore(0);

		}
		p.setScoreboard(board);
		
		
	}
	
	
	
	
	
}
