package com.welvenex.money.screen;

import com.welvenex.money.item.WalletItem;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * Wallet GUI — 2 rows × 9 slots (18 wallet slots) + player inventory + hotbar.
 *
 * Container layout (slot indices):
 *   0–17  : wallet slots  (2 × 9 = 18) — loaded from the WalletItem contents
 *  18–44  : player main inventory (27 slots)
 *  45–53  : player hotbar           (9 slots)
 *
 * Accepted items: same as WalletItem.isValidWalletItem().
 *
 * The wallet container is a custom subclass of SimpleContainer that:
 *  • On every modification notifies this menu, which refreshes the wallet ItemStack
 *    stored in the player's inventory at walletSlot index.
 * The contents are saved into the wallet on every change and when the menu is closed.
 */
public class WalletMenu extends AbstractContainerMenu {

    // ── layout constants ──────────────────────────────────────────────────────
    private static final int W_END    = 18;
    private static final int INV_START = 18;
    private static final int INV_END   = 45;
    private static final int HOT_END   = 54; // exclusive

    private final ItemStack trackedWalletStack; // wallet stack the contents are saved into
    private final Container walletContainer;
    private final int       walletSlot; // index of wallet item in player inventory

    // ── constructor ───────────────────────────────────────────────────────────
    public WalletMenu(int containerId, Inventory playerInventory, int walletSlot) {
        super(ModMenuTypes.WALLET_MENU.get(), containerId);
        this.walletSlot         = walletSlot;
        this.trackedWalletStack = walletSlot >= 0
                ? playerInventory.getItem(walletSlot)
                : ItemStack.EMPTY;

        // ── wallet container ──────────────────────────────────────────────────
        walletContainer = new SimpleContainer(WalletItem.WALLET_SIZE) {
            // Every change to the wallet container goes through slotsChanged, which keeps the
            // wallet's name up to date while the menu is open.
            @Override
            public void setChanged() {
                super.setChanged();
                WalletMenu.this.slotsChanged(this);
            }
        };

        // load existing contents
        if (walletSlot >= 0) {
            ItemStack w = playerInventory.getItem(walletSlot);
            // Contents are loaded only from a real WalletItem; otherwise the 18 slots start empty.
            if (!w.isEmpty() && w.getItem() instanceof WalletItem) {
                WalletItem.loadContentsInto(w, walletContainer);
            }
        }

        // ── wallet slots (2 rows × 9) ─────────────────────────────────────────
        int WALLET_START_X = 8;
        int WALLET_START_Y = 22;
        for (int row = 0; row < 2; row++) {
            for (int col = 0; col < 9; col++) {
                // idx runs 0 to 17 row by row, matching the wallet container indices and the W_END
                // bound.
                int idx = row * 9 + col;
                addSlot(new Slot(walletContainer, idx,
                        WALLET_START_X + col * 18,
                        WALLET_START_Y + row * 18) {

                    @Override
                    public boolean mayPlace(@NotNull ItemStack stack) {
                        return WalletItem.isValidWalletItem(stack);
                    }
                });
            }
        }

        // ── player main inventory (3 rows × 9) ───────────────────────────────
        // WalletScreen draws: wallet rows at y=22 (2 rows→ends 58), separator at y=58, inv label at y=65
        // Inventory slots begin at y=77 so there is clear gap, then hotbar at y=135
        int INV_START_Y = 77;
        int HOT_START_Y = 135;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indices 9 to 35 are the main grid; 0 to 8 are the hotbar, added
                // below.
                addSlot(new Slot(playerInventory, col + row * 9 + 9,
                        8 + col * 18,
                        INV_START_Y + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, HOT_START_Y));
        }
    }

    // ── refresh the wallet ItemStack whenever a wallet slot changes ──────────
    @Override
    public void slotsChanged(@NotNull Container container) {
        super.slotsChanged(container);
        // Only wallet edits trigger a refresh; a negative walletSlot means no wallet was found, so
        // there is nothing to update.
        if (container != walletContainer || walletSlot < 0) return;

        // Find the player who owns this menu
        Player player = null;
        // The first slot not backed by the wallet container is a player inventory slot (slots 18
        // to 53), so its container is cast to Inventory to reach the player.
        for (Slot s : this.slots) {
            if (s.container != walletContainer) {
                player = ((Inventory) s.container).player;
                break;
            }
        }
        if (player == null) return;

        // The contents are saved into trackedWalletStack on every change, so a copy split off it
        // (the wallet lifted onto the cursor) carries them; the stack now at walletSlot gets its name.
        if (!trackedWalletStack.isEmpty() && trackedWalletStack.getItem() instanceof WalletItem) {
            WalletItem.saveContentsFrom(trackedWalletStack, walletContainer, player);
        }
        ItemStack wallet = player.getInventory().getItem(walletSlot);
        if (!wallet.isEmpty() && wallet.getItem() instanceof WalletItem) {
            WalletItem.refreshName(wallet, walletContainer, player);
            // Mark inventory dirty
            player.getInventory().setChanged();
        }
    }

    // ── write back on close ───────────────────────────────────────────────────
    @Override
    public void removed(@NotNull Player player) {
        super.removed(player);
        // Final write-back of the wallet contents
        if (!trackedWalletStack.isEmpty() && trackedWalletStack.getItem() instanceof WalletItem) {
            WalletItem.saveContentsFrom(trackedWalletStack, walletContainer, player);
            player.getInventory().setChanged();
        }
    }

    // ── basic overrides ───────────────────────────────────────────────────────
    @Override
    public boolean stillValid(@NotNull Player player) {
        // Closes the menu once the wallet leaves walletSlot, which stops edits to a wallet that is
        // no longer held there.
        if (!player.isAlive() || walletSlot < 0) return false;
        ItemStack w = player.getInventory().getItem(walletSlot);
        return !w.isEmpty() && w.getItem() instanceof WalletItem;
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        ItemStack result = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return result;

        ItemStack stack = slot.getItem();
        result = stack.copy();

        // Indices 0 to 17 are wallet slots; everything from 18 up is player inventory or hotbar.
        if (index < W_END) {
            // wallet → player inventory
            if (!this.moveItemStackTo(stack, INV_START, HOT_END, true)) {
                return ItemStack.EMPTY;
            }
        } else {
            // player inventory → wallet (valid items only)
            if (WalletItem.isValidWalletItem(stack)) {
                if (!this.moveItemStackTo(stack, 0, W_END, false)) {
                    return ItemStack.EMPTY;
                }
            } else {
                // Invalid items stay where they are instead of being moved between inventory and
                // hotbar.
                return ItemStack.EMPTY;
            }
        }

        // moveItemStackTo shrinks stack in place; an empty leftover clears the source slot.
        if (stack.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }

        return result;
    }

    @Override
    public boolean canTakeItemForPickAll(@NotNull ItemStack stack, @NotNull Slot slot) {
        return super.canTakeItemForPickAll(stack, slot);
    }

    // ── accessor ──────────────────────────────────────────────────────────────
    public Container getWalletContainer() { return walletContainer; }
}
