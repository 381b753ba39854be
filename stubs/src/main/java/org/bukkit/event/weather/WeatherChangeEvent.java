// Stand-in for the Bukkit API.
package org.bukkit.event.weather;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event implements Cancellable {
    private final boolean to;
    private boolean cancelled;

    @Override public boolean isCancelled() { return cancelled; }
    @Override public void setCancelled(boolean cancel) { cancelled = cancel; }

    /**
     * Unlike Bukkit's constructor, this one takes no world.
     */
    public WeatherChangeEvent(boolean to) { this.to = to; }

    /** true for rain. */
    public boolean toWeatherState() { return to; }
}
