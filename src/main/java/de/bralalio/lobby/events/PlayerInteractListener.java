/*
 * Opens one of two menus when a player right-clicks in the air or on a block while holding a
 * compass or a blaze rod. The compass opens a 45-slot navigator filled with panes and five game
 * icons. The blaze rod opens a brewing-type player hider with enable and disable items.
 * PlayerInventoryListener compares against the titles and display names set here, so they must
 * stay identical in both files.
 */
package de.bralalio.lobby.events;

import de.bralalio.lobby.utils.Data;
import de.bralalio.lobby.utils.ItemBuilder;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class PlayerInteractListener implements Listener {
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        // Left clicks and physical actions are ignored and keep their normal effect.
        if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            if (player.getItemInHand().getType() == Material.COMPASS) {
                // 45 slots make five rows of nine. The icons sit in slot 4 (top middle), slots 18
                // and 26 (the ends of the third row), slot 22 (the centre) and slot 40 (bottom
                // middle).
                Inventory inventory = Bukkit.createInventory(null, 45, "§6•§e● §aNavigator §e●§6•");
                // Every slot is filled first and the icons then overwrite their slots; the
                // filler's name matches none of the names the click listener tests, so clicking it
                // only cancels the click.
                for (int i = 0; i < inventory.getSize(); i++) {
                    inventory.setItem(i, new ItemBuilder(Material.LEGACY_STAINED_GLASS_PANE, (short) 7).setDisplayName("§1").build());
                }
                inventory.setItem(4, new ItemBuilder(Material.LEGACY_BED).setDisplayName("§cBedwars").build());
                inventory.setItem(18, new ItemBuilder(Material.COBBLESTONE).setDisplayName("§bSkyWars").build());
                inventory.setItem(22, new ItemBuilder(Material.LEGACY_FIREBALL).setDisplayName("§6Spawn").build());
                inventory.setItem(26, new ItemBuilder(Material.IRON_SWORD).setDisplayName("§f1o1").build());
                inventory.setItem(40, new ItemBuilder(Material.CHEST).setDisplayName("§eLottery").build());
                player.openInventory(inventory);
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASEDRUM, 4, 2);
                player.sendMessage(Data.getPrefix() + "Der §6§lNavigator §7wurde §ageöffnet§8.");
                // Cancelling stops the held item's normal right-click use from going ahead.
                e.setCancelled(true);
            } else if (player.getItemInHand().getType() == Material.BLAZE_ROD) {
                Inventory inventory = Bukkit.createInventory(null, InventoryType.BREWING, "§6•§e● §aVerstecker §e●§6•");
                // getSize follows the brewing inventory type, so the filler covers all of its
                // slots before slots 0 and 2 get the two buttons.
                for (int i = 0; i < inventory.getSize(); i++) {
                    inventory.setItem(i, new ItemBuilder(Material.LEGACY_STAINED_GLASS_PANE, (short) 7).setDisplayName("§1").build());
                }
                // The click listener matches the display names Aktivieren and Deaktivieren; the
                // lore lines only describe the buttons.
                inventory.setItem(0, new ItemBuilder(Material.LIME_DYE).setDisplayName("§aAktivieren").setLore(Arrays.asList("§1", "§7Alle Spieler", "§aAktivieren", "§2")).build());
                inventory.setItem(2, new ItemBuilder(Material.ROSE_RED).setDisplayName("§cDeaktivieren").setLore(Arrays.asList("§1", "§7Alle Spieler", "§cDeaktivieren", "§2")).build());
                player.openInventory(inventory);
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASEDRUM, 4, 2);
                player.sendMessage(Data.getPrefix() + "Der §6§lVerstecker §7wurde §ageöffnet§8.");
                e.setCancelled(true);
            }
        }
    }
}
