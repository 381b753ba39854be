// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
    private final Player who;
    private final InventoryView view;
    private final int slot;
    private boolean cancelled;

    @Override public boolean isCancelled() { return cancelled; }
    @Override public void setCancelled(boolean cancel) { cancelled = cancel; }

    public InventoryClickEvent(Player who, int slot) {
        this.who = who;
        this.view = who.getOpenInventory();
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() { return who; }
    public InventoryView getView() { return view; }
    /**
     * Only the top inventory is read, so slots past it throw, where Bukkit goes on into the
     * player's inventory.
     */
    public ItemStack getCurrentItem() { return slot < 0 ? null : view.getTopInventory().getItem(slot); }
}
