// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/** A player of the stand-in server: prints what the player sees as "[NAME] ...". */
public class Player implements HumanEntity, CommandSender, OfflinePlayer {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView openView;
    /** Set by the stand-in server; op gives every permission. */
    public Location location = new Location(Bukkit.WORLD, 0, 64, 0, 0, 0);
    public boolean op;
    public int heldSlot;

    public Player(String name) { this.name = name; }

    private void show(String text) { System.out.println("[" + name + "] " + text); }

    @Override public String getName() { return name; }
    /** The offline-mode UUID of the name. */
    @Override public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    /**
     * Ignores the permission name: an op passes every check and anyone else fails all of them,
     * whereas Bukkit also grants permissions that default to true.
     */
    @Override public boolean hasPermission(String permission) { return op; }
    @Override public void sendMessage(String message) { show(message); }

    public String getDisplayName() { return name; }
    public Location getLocation() { return location; }
    public PlayerInventory getInventory() { return inventory; }

    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(heldSlot);
        return item != null ? item : new ItemStack(org.bukkit.Material.AIR);
    }

    /**
     * Always succeeds and fires no event, unlike Bukkit, where a cancelled PlayerTeleportEvent
     * makes this return false.
     */
    public boolean teleport(Location location) {
        this.location = location;
        show("teleport " + location);
        return true;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) { show("sound " + sound); }
    public boolean addPotionEffect(PotionEffect effect) { show("effect " + effect); return true; }
    public void hidePlayer(Player player) { show("hides " + player.getName()); }
    public void showPlayer(Player player) { show("shows " + player.getName()); }

    public InventoryView getOpenInventory() { return openView != null ? openView : new InventoryView(inventory); }

    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(inventory);
        show("menu \"" + inventory.getTitle() + "\" " + inventory.getSize() + ": " + IntStream.range(0, inventory.getSize())
                .mapToObj(i -> i + "=" + inventory.getItem(i)).collect(Collectors.joining(", ")));
        return openView;
    }

    public void closeInventory() {
        openView = null;
        show("menu closed");
    }

    public void setScoreboard(Scoreboard scoreboard) {
        Objective objective = scoreboard.getObjective();
        show("sidebar " + objective.getDisplayName());
        objective.getScores().entrySet().stream().sorted(Map.Entry.comparingByValue((a, b) -> b.getScore() - a.getScore()))
                .forEach(e -> show("  " + e.getValue().getScore() + " " + e.getKey()));
    }
}
