// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Consumer<Event>> handlers = new ArrayList<>();

    /** Each @EventHandler method gets the events it takes; an exception is printed, as a server logs it. */
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument, priority and ignoreCancelled are all ignored, so handlers run in
        // the order found, even on cancelled events, unlike in Bukkit.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            System.out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
                        }
                    }
                });
            }
        }
    }

    public void callEvent(Event event) { handlers.forEach(handler -> handler.accept(event)); }

    public void clear() { handlers.clear(); }
}
