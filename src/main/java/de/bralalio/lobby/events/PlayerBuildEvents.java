package de.bralalio.lobby.events;

import de.bralalio.lobby.commands.BuildCommand;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Cancels breaking and placing blocks for every player who is not in build mode.
 */
public class PlayerBuildEvents implements Listener {
    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        if (!BuildCommand.getBuild().contains(event.getPlayer())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        if (!BuildCommand.getBuild().contains(event.getPlayer())) {
            event.setCancelled(true);
        }
    }
}
