package de.bralalio.lobby.events;

import de.bralalio.lobby.commands.BuildCommand;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Takes a leaving player out of build mode, so the build list keeps no players who left.
 */
public class PlayerQuitEvent implements Listener {
    @EventHandler
    public void onQuit(org.bukkit.event.player.PlayerQuitEvent event) {
        BuildCommand.getBuild().remove(event.getPlayer());
    }
}
