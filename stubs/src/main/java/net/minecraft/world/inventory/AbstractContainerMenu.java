// Stand-in for Minecraft's AbstractContainerMenu: slots over containers, clicks and stack moves.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public abstract boolean stillValid(Player player);

    public abstract ItemStack quickMoveStack(Player player, int index);

    public void slotsChanged(Container container) {
    }

    public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
        return true;
    }

    public void setCarried(ItemStack stack) {
        carried = stack;
    }

    /** Puts back what the cursor still holds when the menu closes. */
    public void removed(Player player) {
        if (!carried.isEmpty()) {
            // What does not fit is lost; the game drops it at the player.
            player.getInventory().add(carried);
            carried = ItemStack.EMPTY;
        }
    }

    /** Gives every stack of the container back to the player. */
    protected void clearContainer(Player player, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty()) {
                container.setItem(i, ItemStack.EMPTY);
                // Overflow is lost here; the game drops it at the player.
                player.getInventory().add(stack);
            }
        }
    }

    /**
     * A plain click takes a slot's stack onto the cursor, or puts the cursor's stack into the slot
     * when the slot accepts it; a shift-click hands the slot to quickMoveStack.
     */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        // The button is ignored, so a right click also takes or places the whole stack, not half
        // or one.
        Slot slot = slots.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            quickMoveStack(player, slotId);
        } else if (carried.isEmpty()) {
            if (slot.hasItem()) {
                // As in the game, the whole stack is split off onto the cursor: a copy, leaving the
                // slot's own stack empty.
                carried = slot.getItem().split(slot.getItem().getCount());
                slot.setChanged();
            }
        } else if (slot.mayPlace(carried)) {
            ItemStack here = slot.getItem();
            if (here.isEmpty()) {
                slot.setByPlayer(carried.split(slot.getMaxStackSize(carried)));
            } else if (ItemStack.isSameItemSameComponents(here, carried)) {
                int moved = Math.min(carried.getCount(), slot.getMaxStackSize(here) - here.getCount());
                here.grow(moved);
                carried.shrink(moved);
                slot.setChanged();
            }
            if (carried.isEmpty()) {
                carried = ItemStack.EMPTY;
            }
        }
    }

    /**
     * Moves the stack into slots start (inclusive) to end (exclusive): first onto matching stacks,
     * then into the first empty slot that accepts it. Answers whether anything moved.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            Slot slot = slots.get(reverse ? end - 1 - n : start + n);
            ItemStack here = slot.getItem();
            if (!here.isEmpty() && ItemStack.isSameItemSameComponents(stack, here)) {
                int room = slot.getMaxStackSize(here) - here.getCount();
                int count = Math.min(room, stack.getCount());
                if (count > 0) {
                    here.grow(count);
                    stack.shrink(count);
                    slot.setChanged();
                    moved = true;
                }
            }
        }
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            Slot slot = slots.get(reverse ? end - 1 - n : start + n);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.setByPlayer(stack.split(slot.getMaxStackSize(stack)));
                moved = true;
                break;
            }
        }
        return moved;
    }
}
