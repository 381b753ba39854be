/*
 * Handles clicks in any inventory. A click by a player not in BuildCommand's build list is
 * cancelled, so items stay in place outside build mode. A click in the navigator is matched by the
 * item's display name and teleports the player to the location SetupCommand saved under that key.
 * A click in the hider shows or hides every online player for the clicker. The hider list lives in
 * this listener, which init registers once, so all players share it.
 */
package de.bralalio.lobby.events;

import de.bralalio.lobby.BralaLio;
import de.bralalio.lobby.commands.BuildCommand;
import de.bralalio.lobby.utils.ConfigLocationUtil;
import de.bralalio.lobby.utils.Data;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PlayerInventoryListener implements Listener {
    /**
     * Players who chose to hide everyone. Each Deaktivieren click adds another entry, while
     * Aktivieren removes one. So after two Deaktivieren clicks, the first Aktivieren shows
     * everyone and leaves one entry, and a second Aktivieren can act again.
     */
    private final List<Player> hider = new ArrayList<>();

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();

        if (!BuildCommand.getBuild().contains(player)) {
            event.setCancelled(true);
        }
        // Titles are compared case-insensitively and must equal the ones built in
        // PlayerInteractListener, colour codes included.
        if (event.getView().getTitle().equalsIgnoreCase("§6•§e● §aNavigator §e●§6•")) {
            // The click is cancelled here whatever the build state, so even players in build mode
            // cannot take items out of the menu.
            event.setCancelled(true);
            // Empty slots and items without meta end handling here, after the click has already
            // been cancelled.
            if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
                return;
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Spawn")) {
                ConfigLocationUtil locationUtil = new ConfigLocationUtil(BralaLio.getInstance(), "Spawn");
                // loadLocation runs twice, once to test and once to teleport; a null result is
                // treated as not yet set, and the menu stays open with a message.
                if (locationUtil.loadLocation() != null) {
                    player.teleport(locationUtil.loadLocation());
                    player.closeInventory();
                } else {
                    player.sendMessage(Data.getPrefix() + "§cDie Spawn-Location wurde noch nicht gesetzt§8.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBedwars")) {
                ConfigLocationUtil locationUtil = new ConfigLocationUtil(BralaLio.getInstance(), "Bedwars");
                if (locationUtil.loadLocation() != null) {
                    player.teleport(locationUtil.loadLocation());
                    player.closeInventory();
                } else {
                    player.sendMessage(Data.getPrefix() + "§cDie Spawn-Location wurde noch nicht gesetzt§8.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bSkyWars")) {
                ConfigLocationUtil locationUtil = new ConfigLocationUtil(BralaLio.getInstance(), "SkyWars");
                if (locationUtil.loadLocation() != null) {
                    player.teleport(locationUtil.loadLocation());
                    player.closeInventory();
                } else {
                    player.sendMessage(Data.getPrefix() + "§cDie Spawn-Location wurde noch nicht gesetzt§8.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f1o1")) {
                ConfigLocationUtil locationUtil = new ConfigLocationUtil(BralaLio.getInstance(), "1o1");
                if (locationUtil.loadLocation() != null) {
                    player.teleport(locationUtil.loadLocation());
                    player.closeInventory();
                } else {
                    player.sendMessage(Data.getPrefix() + "§cDie Spawn-Location wurde noch nicht gesetzt§8.");
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eLottery")) {
                ConfigLocationUtil locationUtil = new ConfigLocationUtil(BralaLio.getInstance(), "Lottery");
                if (locationUtil.loadLocation() != null) {
                    player.teleport(locationUtil.loadLocation());
                    player.closeInventory();
                } else {
                    player.sendMessage(Data.getPrefix() + "§cDie Spawn-Location wurde noch nicht gesetzt§8.");
                }
            }
        } else if (event.getView().getTitle().equalsIgnoreCase("§6•§e● §aVerstecker §e●§6•")) {
            event.setCancelled(true);
            if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) {
                return;
            }
            if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAktivieren")) {
                // This acts only if the player is in the hider list; otherwise the click is just
                // cancelled and the menu stays open.
                if (hider.contains(player)) {
                    hider.remove(player);
                    // showPlayer and hidePlayer change only what the clicking player sees; the
                    // loop over all online players includes the clicker too.
                    for (Player all : Bukkit.getOnlinePlayers()) {
                        player.showPlayer(all);
                    }
                    player.sendMessage(Data.getPrefix() + "Alle Spieler sind nun §asichtbar§8.");
                    player.closeInventory();
                }
            } else if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDeaktivieren")) {
                // The player is added without a contains check, so repeated clicks add duplicate
                // entries.
                hider.add(player);
                // Only players online at the moment of the click are hidden; this loop does not
                // cover anyone who joins later.
                for (Player all : Bukkit.getOnlinePlayers()) {
                    player.hidePlayer(all);
                }
                player.sendMessage(Data.getPrefix() + "Alle Spieler sind nun §cunsichtbar§8.");
                player.closeInventory();
            }
        }
    }
}
