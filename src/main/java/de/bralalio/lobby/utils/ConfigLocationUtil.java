/*
 * Writes a location as six keys under one config section named by name (world, x, y, z, yaw and
 * pitch) and saves the config file at once, and loadLocation reads the same keys back. Build it
 * with a location to save, or with the name alone to load.
 */
package de.bralalio.lobby.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Saves a location in the plugin's config under a name, and loads it back.
 */
public class ConfigLocationUtil {

	private final JavaPlugin plugin;
	private final Location location;
	private final String name;

	public ConfigLocationUtil(JavaPlugin plugin, Location location, String name) {
		this.plugin = plugin;
		this.location = location;
		this.name = name;
	}

	public ConfigLocationUtil(JavaPlugin plugin, String name) {
		// Only for loading: location stays null here, and saveLocation needs a location with a
		// world.
		this(plugin, null, name);
	}

	public void saveLocation() {
		FileConfiguration config = plugin.getConfig();
		config.set(name + ".world", location.getWorld().getName());
		config.set(name + ".x", location.getX());
		config.set(name + ".y", location.getY());
		config.set(name + ".z", location.getZ());
		config.set(name + ".yaw", location.getYaw());
		config.set(name + ".pitch", location.getPitch());
		plugin.saveConfig();
	}

	/**
	 * Returns null when nothing was saved under the name.
	 */
	public Location loadLocation() {
		FileConfiguration config = plugin.getConfig();
		// The world key marks a saved entry; a missing number under it reads as 0.
		if (config.getString(name + ".world") == null) {
			return null;
		}
		// Bukkit.getWorld gives null when no world of that name is loaded, so the result can hold
		// a null world; yaw and pitch come back as doubles and are narrowed to float.
		return new Location(Bukkit.getWorld(config.getString(name + ".world")), config.getDouble(name + ".x"),
				config.getDouble(name + ".y"), config.getDouble(name + ".z"),
				(float) config.getDouble(name + ".yaw"), (float) config.getDouble(name + ".pitch"));
	}

}
