/*
 * Freezes hunger by cancelling every FoodLevelChangeEvent, so food levels neither drop nor rise.
 */
package de.bralalio.lobby.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class EntityChangeFoodEvent implements Listener {
    @EventHandler
    public void onFood(FoodLevelChangeEvent event) {
        event.setCancelled(true);
    }
}
