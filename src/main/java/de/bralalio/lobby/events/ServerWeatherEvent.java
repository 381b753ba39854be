/*
 * Keeps the weather clear by cancelling every weather change whose target state is rain; changes
 * back to clear weather go through.
 */
package de.bralalio.lobby.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class ServerWeatherEvent implements Listener {
    @EventHandler
    public void onWeather(WeatherChangeEvent event) {
        if (event.toWeatherState()) {
            event.setCancelled(true);
        }
    }
}
