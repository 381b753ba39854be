package de.bralalio.lobby.commands;

import de.bralalio.lobby.utils.Data;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /build. It puts the sender into build mode or takes them out of it, which needs
 * Lobby.build. Players in build mode may build and use their inventory.
 */
public class BuildCommand implements CommandExecutor {

    private static final List<Player> build = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        if (player.hasPermission("Lobby.build")) {
            if (build.remove(player)) {
                player.sendMessage(Data.getPrefix() + "Du bist nun §cnicht mehr §7im §6Build-Modus§8.");
            } else {
                build.add(player);
                player.sendMessage(Data.getPrefix() + "Du bist nun §aim §6Build-Modus§8.");
            }
        } else {
            player.sendMessage(Data.getNoperm());
        }
        return true;
    }

    public static List<Player> getBuild() {
        return build;
    }
}
