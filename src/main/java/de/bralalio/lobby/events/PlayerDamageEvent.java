/*
 * Listens to every EntityDamageEvent and cancels only those hitting a Player, whatever the cause;
 * mobs and other entities still take damage.
 */
package de.bralalio.lobby.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Cancels all damage to players.
 */
public class PlayerDamageEvent implements Listener {
    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            event.setCancelled(true);
        }
    }
}
