/*
 * Plugin entry point for the lobby. On enable it stores a static self-reference, registers the
 * event listeners and the Build, Setup and Coins command executors, and writes the config defaults
 * and the SQL config. It connects to MySQL only when the SQL flag in that config is true. On
 * disable it clears the reference and disconnects if a connection is open, so getInstance returns
 * null before onEnable and after onDisable.
 */
package de.bralalio.lobby;

import de.bralalio.lobby.commands.BuildCommand;
import de.bralalio.lobby.commands.CoinsCommand;
import de.bralalio.lobby.commands.SetupCommand;
import de.bralalio.lobby.events.EntityChangeFoodEvent;
import de.bralalio.lobby.events.PlayerBuildEvents;
import de.bralalio.lobby.events.PlayerDamageEvent;
import de.bralalio.lobby.events.PlayerInteractListener;
import de.bralalio.lobby.events.PlayerInventoryListener;
import de.bralalio.lobby.events.PlayerJoinEvent;
import de.bralalio.lobby.events.PlayerQuitEvent;
import de.bralalio.lobby.events.ServerWeatherEvent;
import de.bralalio.lobby.sql.MySQL;
import de.bralalio.lobby.utils.Data;
import de.bralalio.lobby.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class BralaLio extends JavaPlugin {

    /**
     * Static reference that other classes reach through getInstance; set at the start of onEnable
     * and cleared in onDisable.
     */
    private static BralaLio instance;

    FileManager fileManager = new FileManager();
    MySQL sql = new MySQL();

    @Override
    public void onEnable() {
        // Set first, so BralaLio.getInstance() already returns this plugin for anything created
        // in init().
        instance = this;
        init();

        fileManager.addDefaults();
        // ----------- SQL -------- \\
        fileManager.addSQLConfig();
        if (FileManager.sqlcfg.getBoolean("SQL")) {
            // The isConnected guard means connect is not called again when a connection is already
            // open.
            if (!sql.isConnected()) {
                sql.connect();
            }
        }


        System.out.println("[BralaLio] Das Plugin wurde gestartet...!");
    }

    @Override
    public void onDisable() {
        instance = null;
        // Disconnect is called only when a connection is open, which covers a false SQL flag or a
        // connect that never succeeded.
        if (sql.isConnected()){
            sql.disconnect();
        }


        System.out.println("Prefix: "+ Data.getPrefix());
        System.out.println("NOPERM: "+ Data.getNoperm());



        System.out.println("[BralaLio] Das Plugin wurde beendet...!");
    }

    void init() {
        PluginManager pm = Bukkit.getPluginManager();

        pm.registerEvents(new PlayerBuildEvents(), this);
        pm.registerEvents(new PlayerJoinEvent(), this);
        pm.registerEvents(new PlayerQuitEvent(), this);
        pm.registerEvents(new ServerWeatherEvent(), this);
        pm.registerEvents(new EntityChangeFoodEvent(), this);
        pm.registerEvents(new PlayerInteractListener(), this);
        pm.registerEvents(new PlayerInventoryListener(), this);
        pm.registerEvents(new PlayerDamageEvent(), this);


        // Bukkit's getCommand returns null for a name not declared in the plugin description, so
        // Build, Setup and Coins must all be declared there.
        getCommand("Build").setExecutor(new BuildCommand());
        getCommand("Setup").setExecutor(new SetupCommand());
        getCommand("Coins").setExecutor(new CoinsCommand());
    }

    public static BralaLio getInstance() {
        return instance;
    }

}
