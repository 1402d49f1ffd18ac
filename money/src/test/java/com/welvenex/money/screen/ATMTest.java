/*
 * Drives the ATM menu through ATMActionPacket. Each test logs a player in, opens the ATM block's
 * menu, puts a gold credit card in slot 0 and notes in the cash slots, then sends action codes
 * with amounts. It then checks the card balance and the notes left. As the balances show, action 0
 * deposits and action 1 withdraws; refused amounts, actions and menus change nothing, and a
 * foreign note is credited at ModCommands.convertCurrency's rate.
 */
package com.welvenex.money.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.block.ModBlocks;
import com.welvenex.money.command.ModCommands;
import com.welvenex.money.item.WelvenexItemsRegistry;
import com.welvenex.money.util.CardOperationsInternal;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.Host;

class ATMTest {
    /**
     * Fields initialise in order, so player exists before openAtm uses it; JUnit makes a new
     * instance per test, so each test gets its own player, menu and card.
     */
    private final ServerPlayer player = Host.load(MoneyMod.class).login("Alex");
    private final ATMMenu atm = openAtm();
    private final ItemStack card = new ItemStack(WelvenexItemsRegistry.GoldCreditCard.get());

    private ATMMenu openAtm() {
        ModBlocks.ATM.get().use(player.level(), new BlockPos(0, 64, 0), player);
        return assertInstanceOf(ATMMenu.class, player.containerMenu);
    }

    /** A card and 2 x Euro10 + 1 x Euro5 in the cash slots. */
    private void insertCardAndCash() {
        atm.slots.get(0).set(card);
        atm.slots.get(1).set(new ItemStack(WelvenexItemsRegistry.Euro10.get(), 2));
        atm.slots.get(2).set(new ItemStack(WelvenexItemsRegistry.Euro5.get()));
    }

    private List<String> cash() {
        // Slots 1 to 9 are the cash slots; each non-empty stack becomes "count id" text, for
        // example "2 bubusteinmoneymod:euro10".
        return IntStream.rangeClosed(1, 9).mapToObj(i -> atm.slots.get(i).getItem())
                .filter(s -> !s.isEmpty()).map(ItemStack::toString).toList();
    }

    @Test
    void depositThenWithdrawThroughThePacket() {
        insertCardAndCash();
        // Depositing 25 uses exactly 2 x 10 + 5, so the cash slots end up empty and the balance is
        // 25.
        ATMActionPacket.send(0, 25);
        assertEquals(25.0, CardOperationsInternal.getBalance(card), 1e-9);
        assertTrue(cash().isEmpty());

        // Withdrawing 17 pays out 10 + 5 + 2 and leaves 25 - 17 = 8 on the card.
        ATMActionPacket.send(1, 17);
        assertEquals(List.of("1 bubusteinmoneymod:euro10", "1 bubusteinmoneymod:euro5", "1 bubusteinmoneymod:euro2"), cash());
        assertEquals(8.0, CardOperationsInternal.getBalance(card), 1e-9);

        // Closing gives card and cash back to the player.
        player.closeContainer();
        // Four filled inventory slots: the card and the three notes just paid out.
        assertEquals(4, IntStream.range(0, 36).filter(i -> !player.getInventory().getItem(i).isEmpty()).count());
    }

    @Test
    void refusedAmountsActionsAndMenusChangeNothing() {
        insertCardAndCash();
        // Only this deposit of 5 succeeds, taking the Euro5. Withdrawing 50 exceeds the balance,
        // -3 and NaN are refused amounts and 2 is no action, so the balance stays 5 and both
        // Euro10 remain.
        ATMActionPacket.send(0, 5);
        ATMActionPacket.send(1, 50);
        ATMActionPacket.send(0, -3);
        ATMActionPacket.send(0, Double.NaN);
        ATMActionPacket.send(2, 5);
        assertEquals(5.0, CardOperationsInternal.getBalance(card), 1e-9);
        assertEquals(List.of("2 bubusteinmoneymod:euro10"), cash());

        player.getInventory().setItem(0, new ItemStack(WelvenexItemsRegistry.Wallet.get()));
        // Opening the wallet replaces the ATM as the player's open menu, so the deposit sent next
        // must not reach the ATM.
        WelvenexItemsRegistry.Wallet.get().use(player.level(), player, InteractionHand.MAIN_HAND);
        ATMActionPacket.send(0, 5);
        assertEquals(5.0, CardOperationsInternal.getBalance(card), 1e-9);
    }

    @Test
    void depositInAnotherCurrencyIsConvertedAtTheRate() {
        atm.slots.get(0).set(card);
        atm.slots.get(1).set(new ItemStack(WelvenexItemsRegistry.Dollar10.get(), 3));
        // Depositing 20 from three Dollar10 notes takes two of them and credits their converted
        // value, leaving one note in the slot.
        ATMActionPacket.send(0, 20);
        assertEquals(2 * ModCommands.convertCurrency(10, "USD", "EUR"), CardOperationsInternal.getBalance(card), 1e-9);
        assertEquals(List.of("1 bubusteinmoneymod:dollar10"), cash());
    }
}
