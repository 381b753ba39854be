/*
 * Handles the Coins command for players only. With no arguments it plays a sound, blinds the
 * sender briefly and shows their balance from SQLCoins. With three arguments and the Lobby.coins
 * permission it adds, sets or removes coins for a named player, reports the change and redraws the
 * sender's scoreboard. A console sender gets false, which Bukkit answers with the command's usage
 * text.
 */
package de.bralalio.lobby.commands;

import de.bralalio.lobby.sql.coins.SQLCoins;
import de.bralalio.lobby.utils.Data;
import de.bralalio.lobby.utils.ScoreboardUtil;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CoinsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        if (args.length == 0) {
            // Command.getName is the registered command name, not the label typed, so aliases of
            // Coins also pass this check.
            if (command.getName().equalsIgnoreCase("Coins")) {
                player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                // Potion duration is in ticks, so 40 ticks lasts two seconds at the standard 20
                // ticks per second.
                player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 1000000));
                player.sendMessage(Data.getPrefix() + "Deine §6Coins§7: §c" + new SQLCoins().getCoins(player.getUniqueId().toString()) + "§8.");
            }
        } else if (args.length == 3) {
            if (player.hasPermission("Lobby.coins")) {
                if (args[0].equalsIgnoreCase("addCoins")) {
                    try {
                        // The player is looked up by name, so the target need not be online; the
                        // UUID string is the key handed to SQLCoins.
                        OfflinePlayer target = Bukkit.getOfflinePlayer(args[1]);
                        String uuid = target.getUniqueId().toString();
                        // A non-numeric amount, such as "/coins addCoins Steve ten", throws here
                        // and is caught below, so no coins change and no reply is sent. "/coins
                        // addCoins Steve 50" instead calls addCoins with Steve's UUID and 50.
                        int coins = Integer.parseInt(args[2]);
                        new SQLCoins().addCoins(uuid, coins);
                        player.sendMessage(Data.getPrefix() + "Der Spieler: " + "§6" + target.getName() + " §7wurden §c" + coins + "Coins §7hinzugefügt§8.");
                        // This redraws the scoreboard of the sender, not of the target player.
                        new ScoreboardUtil().setScoreboard(player);
                    } catch (NumberFormatException exception) {

                    }
                }
                // The three subcommands are separate if checks on args[0], matched
                // case-insensitively; any other word with the permission produces no reply.
                if (args[0].equalsIgnoreCase("setCoins")) {
                    try {
                        OfflinePlayer target = Bukkit.getOfflinePlayer(args[1]);
                        String uuid = target.getUniqueId().toString();
                        int coins = Integer.parseInt(args[2]);
                        new SQLCoins().setCoins(uuid, coins);
                        player.sendMessage(Data.getPrefix() + "Vom Spieler: " + "§6" + target.getName() + " §7wurden die Coins auf §c" + coins + " §7gesetzt§8.");
                        new ScoreboardUtil().setScoreboard(player);
                    } catch (NumberFormatException exception) {

                    }
                }
                if (args[0].equalsIgnoreCase("removeCoins")) {
                    try {
                        OfflinePlayer target = Bukkit.getOfflinePlayer(args[1]);
                        String uuid = target.getUniqueId().toString();
                        int coins = Integer.parseInt(args[2]);
                        new SQLCoins().removeCoins(uuid, coins);
                        player.sendMessage(Data.getPrefix() + "Dem Spieler: " + "§6" + target.getName() + " §7wurden §c" + coins + "Coins §7gelöscht§8.");
                        new ScoreboardUtil().setScoreboard(player);
                    } catch (NumberFormatException exception) {

                    }
                }
            }
        } else {
            // Reached for one, two, or four or more arguments; a three-argument call without
            // Lobby.coins falls through with no reply at all.
            player.sendMessage(Data.getNoperm());
        }
        // Returning true stops Bukkit from printing the usage text for every player sender.
        return true;
    }
}
