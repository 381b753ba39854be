/*
 * Reads the chat prefix and no-permission text from the shared config, turning & colour codes into
 * § codes, and fills a player's hotbar with five named lobby items.
 */
package de.bralalio.lobby.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Data {
	
	public static String getPrefix() {
		// Both getters return an empty string whenever language_de is false, so callers get no
		// text in that case rather than the configured message.
		if(FileManager.cfg.getBoolean("language_de")) {
			return FileManager.cfg.getString("Prefix").replaceAll("&", "§");

		}
		return "";
	}
	

	public static String getNoperm() {
		if(FileManager.cfg.getBoolean("language_de")) {
			return FileManager.cfg.getString("NoPermissions").replaceAll("&", "§");

		}
		return "";
	}
	
	public static void setItems(Player p) {
		
		// Slots are hotbar indices 0 to 8; slots 0, 3, 5 and 8 keep whatever they already hold.
		p.getInventory().setItem(4, new ItemBuilder(Material.COMPASS).setDisplayName("§8» §aNavigator").build());
		p.getInventory().setItem(6, new ItemBuilder(Material.CHEST).setDisplayName("§8» §6Gadgets").build());
		p.getInventory().setItem(2, new ItemBuilder(Material.BLAZE_ROD).setDisplayName("§8» §eSpielerverstecker").build());
		p.getInventory().setItem(7, new ItemBuilder(Material.LEGACY_SKULL_ITEM).setDisplayName("§8» §cFreunde").build());
		p.getInventory().setItem(1, new ItemBuilder(Material.BEACON).setDisplayName("§8» §3Lobbywechsler").build());

		
	}

}
