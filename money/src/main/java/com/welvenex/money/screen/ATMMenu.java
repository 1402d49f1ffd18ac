package com.welvenex.money.screen;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.command.ModCommands;
import com.welvenex.money.item.SavingsCardItem;
import com.welvenex.money.item.WelvenexItemsRegistry;
import com.welvenex.money.util.CardOperationsInternal;

import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * ATM GUI: slot 0 takes a card, slots 1-9 take cash, then the player inventory (10-36) and hotbar
 * (37-45). Deposit moves cash onto the card's balance; withdraw pays the balance out in notes and
 * coins of the default currency. Closing the menu gives card and cash back to the player.
 */
public class ATMMenu extends AbstractContainerMenu {
    private static final int CASH_SLOTS = 9;
    /**
     * Slot index bounds: 0 is the card, 1 to 9 are cash (CASH_END 10 is exclusive), and 10 to 45
     * are inventory and hotbar (INV_END 46 is exclusive).
     */
    private static final int CASH_END = 1 + CASH_SLOTS;
    private static final int INV_END = CASH_END + 36;
    // Slack for sums of decimal values such as 0.1 + 0.2, so an exact amount is never refused.
    private static final double EPSILON = 1e-9;

    /**
     * These containers belong to this menu instance alone; removed gives their items back when the
     * menu closes.
     */
    private final Container cardContainer = new SimpleContainer(1);
    private final Container cashContainer = new SimpleContainer(CASH_SLOTS);

    public ATMMenu(int containerId, Inventory playerInventory) {
        super((MenuType<?>) ModMenuTypes.ATM_MENU.get(), containerId);
        addSlot(new Slot(cardContainer, 0, 8, 20) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                // Only savings cards go here; deposit and withdraw read and write the balance on
                // whatever sits in this slot.
                return stack.getItem() instanceof SavingsCardItem;
            }
        });
        for (int i = 0; i < CASH_SLOTS; i++) {
            addSlot(new Slot(cashContainer, i, 8 + i * 18, 44) {
                @Override
                public boolean mayPlace(@NotNull ItemStack stack) {
                    // Accepts an item with a registered value in any currency; deposit later skips
                    // cash whose currency convertCurrency rejects.
                    return WelvenexItemsRegistry.getItemValue(stack.getItem()).isPresent();
                }
            });
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 are the main grid; 0 to 8 are the hotbar, which is
                // added below.
                addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * Takes cash worth no more than amount in the default currency, largest units first, and adds
     * what it took to the card's balance. Cash in a currency without a rate is left alone.
     */
    public void executeDeposit(double amount) {
        ItemStack card = cardContainer.getItem(0);
        if (card.isEmpty()) return;
        String currency = MoneyMod.getDefaultCurrency();
        // Only stacks worth more than 0 in the default currency count, and they are ordered
        // largest unit first.
        List<Integer> byValue = IntStream.range(0, CASH_SLOTS).boxed()
                .filter(i -> unitValue(cashContainer.getItem(i), currency) > 0)
                .sorted(Comparator.comparingDouble((Integer i) -> unitValue(cashContainer.getItem(i), currency)).reversed())
                .toList();
        double taken = 0;
        for (int i : byValue) {
            ItemStack cash = cashContainer.getItem(i);
            double unit = unitValue(cash, currency);
            // Whole items only, capped by the stack size: with amount 25 and nothing taken yet, 3
            // notes worth 10 give floor(2.5) = 2. EPSILON lets 0.3 / 0.1, which computes as
            // 2.9999..., still count 3.
            int count = Math.min(cash.getCount(), (int) Math.floor((amount - taken) / unit + EPSILON));
            if (count > 0) {
                cash.shrink(count);
                if (cash.isEmpty()) cashContainer.setItem(i, ItemStack.EMPTY);
                taken += count * unit;
            }
        }
        // Only what was actually taken is credited, which is less than amount when cash runs short
        // or does not divide it exactly.
        CardOperationsInternal.setBalance(card, CardOperationsInternal.getBalance(card) + taken);
        // shrink edits stacks in place, so the container is marked changed here.
        cashContainer.setChanged();
    }

    /**
     * Pays amount out of the card's balance in default-currency notes and coins, largest first,
     * into the cash slots; only what was paid leaves the balance. More than the balance pays nothing.
     */
    public void executeWithdraw(double amount) {
        ItemStack card = cardContainer.getItem(0);
        if (card.isEmpty()) return;
        double balance = CardOperationsInternal.getBalance(card);
        // A request above the balance, beyond the rounding slack, pays nothing at all rather than
        // paying part.
        if (amount > balance + EPSILON) return;
        String currency = MoneyMod.getDefaultCurrency();
        // Every registered item with a value in the default currency counts as a denomination,
        // largest first.
        List<Item> denominations = BuiltInRegistries.ITEM.values().stream()
                .filter(item -> WelvenexItemsRegistry.getItemValue(item)
                        .map(v -> v.currency().equals(currency)).orElse(false))
                .sorted(Comparator.comparingDouble(
                        (Item item) -> WelvenexItemsRegistry.getItemValue(item).get().denomination()).reversed())
                .toList();
        double paid = 0;
        for (Item item : denominations) {
            double value = WelvenexItemsRegistry.getItemValue(item).get().denomination();
            // Greedy split: 35 paid in items of 20, 10 and 5 gives 1, 1 and 1.
            int count = (int) Math.floor((amount - paid) / value + EPSILON);
            // insertCash may place fewer than count when the slots fill up; only the items it
            // placed are counted as paid.
            paid += insertCash(item, count) * value;
        }
        // The balance drops only by what was paid, even when that is less than amount.
        CardOperationsInternal.setBalance(card, balance - paid);
    }

    /** Worth of one item of the stack in the given currency; 0 for anything that is not money. */
    private static double unitValue(ItemStack stack, String currency) {
        var value = WelvenexItemsRegistry.getItemValue(stack.getItem());
        // Empty stacks and items without a value are worth 0, which keeps them out of the deposit.
        if (stack.isEmpty() || value.isEmpty()) return 0;
        try {
            return ModCommands.convertCurrency(value.get().denomination(), value.get().currency(), currency);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Puts up to count of the item into the cash slots, onto matching stacks first; answers how many went in. */
    private int insertCash(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // First pass tops up matching stacks, second pass fills empty slots, so existing piles are
        // used before new slots.
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = 0; i < CASH_SLOTS && !stack.isEmpty(); i++) {
                ItemStack here = cashContainer.getItem(i);
                if (pass == 0 && !here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack)) {
                    int moved = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
                    here.grow(moved);
                    stack.shrink(moved);
                } else if (pass == 1 && here.isEmpty()) {
                    // split takes at most one full stack, so a large count spreads over several
                    // empty slots.
                    cashContainer.setItem(i, stack.split(stack.getMaxStackSize()));
                }
            }
        }
        // Whatever is still in stack was not placed and is discarded; the caller pays only for
        // what went in.
        return count - stack.getCount();
    }

    @Override
    public void removed(@NotNull Player player) {
        super.removed(player);
        // Card and cash go back to the player on close, so the menu keeps nothing.
        clearContainer(player, cardContainer);
        clearContainer(player, cashContainer);
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // Only needs a living player; the menu checks no block position.
        return player.isAlive();
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack result = stack.copy();
        // Card and cash go back to the player; from the player, a card goes to the card slot and
        // money to the cash slots.
        boolean moved = index < CASH_END
                ? moveItemStackTo(stack, CASH_END, INV_END, true)
                : moveItemStackTo(stack, 0, 1, false) || moveItemStackTo(stack, 1, CASH_END, false);
        // Returning EMPTY ends the shift-click loop when nothing could move.
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return result;
    }
}
