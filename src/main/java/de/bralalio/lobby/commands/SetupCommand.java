/*
 * Lets a player with Lobby.setup save their current location under one of five keys: Spawn,
 * Bedwars, 1o1, Lottery or SkyWars. The save goes through ConfigLocationUtil, and the navigator
 * later loads these same keys to teleport players. Any other argument, or an argument count other
 * than one, prints the usage line. A player without the permission gets the no-permission message,
 * and console senders get false.
 */
package de.bralalio.lobby.commands;

import de.bralalio.lobby.BralaLio;
import de.bralalio.lobby.utils.ConfigLocationUtil;
import de.bralalio.lobby.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetupCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        // The permission is checked before the argument count, so an unpermitted player never sees
        // the usage line.
        if (player.hasPermission("Lobby.setup")) {
            // Exactly one argument is accepted; for example, "/setup setSpawn extra" only prints
            // the usage line.
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("setSpawn")) {
                    // Each saved name is a key that PlayerInventoryListener loads through
                    // ConfigLocationUtil when teleporting from the navigator.
                    new ConfigLocationUtil(BralaLio.getInstance(), player.getLocation(), "Spawn").saveLocation();
                    player.sendMessage(Data.getPrefix() + "§aDie §6Spawn §aLocation wurde neu gesetzt§8.");
                } else if (args[0].equalsIgnoreCase("setBedwars")) {
                    // The saved key must match the key that PlayerInventoryListener loads,
                    // including case, because the load uses the same string.
                    new ConfigLocationUtil(BralaLio.getInstance(), player.getLocation(), "Bedwars").saveLocation();
                    player.sendMessage(Data.getPrefix() + "§aDie §6Bedwars §aLocation wurde neu gesetzt§8.");
                } else if (args[0].equalsIgnoreCase("set1o1")) {
                    new ConfigLocationUtil(BralaLio.getInstance(), player.getLocation(), "1o1").saveLocation();
                    player.sendMessage(Data.getPrefix() + "§aDie §61o1 §aLocation wurde neu gesetzt§8.");
                } else if (args[0].equalsIgnoreCase("setLottery")) {
                    new ConfigLocationUtil(BralaLio.getInstance(), player.getLocation(), "Lottery").saveLocation();
                    player.sendMessage(Data.getPrefix() + "§aDie §6Lottery §aLocation wurde neu gesetzt§8.");
                }else if (args[0].equalsIgnoreCase("setSkyWars")) {
                    // The key is "SkyWars" with a capital W, as the navigator loads it; the chat
                    // text spelling "Skywars" has no effect on loading.
                    new ConfigLocationUtil(BralaLio.getInstance(), player.getLocation(), "SkyWars").saveLocation();
                    player.sendMessage(Data.getPrefix() + "§aDie §6Skywars §aLocation wurde neu gesetzt§8.");
                } else {
                    // Subcommands match case-insensitively, so "setspawn" also saves the spawn;
                    // any other word lands here.
                    player.sendMessage(Data.getPrefix() + "§anutze: §7/setup <setSpawn, setBedwars, " +
                            " set1o1, setLottery, " + " setSkyWars");
                }
            } else {
                player.sendMessage(Data.getPrefix() + "§anutze: §7/setup <setSpawn, setBedwars, " +
                        " set1o1, setLottery, " + " setSkyWars");
            }
        } else {
            player.sendMessage(Data.getNoperm());
        }
        // Every player sender gets true, so Bukkit never adds its own usage message for this
        // command.
        return true;
    }
}
