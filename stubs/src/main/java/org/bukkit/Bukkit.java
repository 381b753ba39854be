// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/** Holds the stand-in server's state: one world and the online players by name. */
public final class Bukkit {
    public static final World WORLD = () -> "world";
    public static final Map<String, Player> PLAYERS = new LinkedHashMap<>();
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() { return pluginManager; }

    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }

    public static Collection<? extends Player> getOnlinePlayers() { return PLAYERS.values(); }

    public static World getWorld(String name) { return WORLD.getName().equals(name) ? WORLD : null; }

    public static OfflinePlayer getOfflinePlayer(String name) {
        Player online = PLAYERS.get(name);
        return online != null ? online : new Player(name);
    }

    /**
     * The owner is ignored here, so the inventory has no holder, unlike Bukkit, where the owner
     * becomes its holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new Inventory(type.getDefaultSize(), title);
    }
}
