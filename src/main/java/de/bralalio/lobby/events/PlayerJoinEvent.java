package de.bralalio.lobby.events;

import de.bralalio.lobby.utils.Data;
import de.bralalio.lobby.utils.ScoreboardUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Gives a joining player the lobby hotbar items and the sidebar.
 */
public class PlayerJoinEvent implements Listener {
    @EventHandler
    public void onJoin(org.bukkit.event.player.PlayerJoinEvent event) {
        Player player = event.getPlayer();
        Data.setItems(player);
        new ScoreboardUtil().setScoreboard(player);
    }
}
