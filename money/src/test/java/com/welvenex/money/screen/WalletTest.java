/*
 * Tests the wallet item and its menu: opening it from either hand, keeping notes across closing
 * and reopening, naming it after its owner while it holds money, and refusing items that are not
 * money. It also covers invalidating the menu once the wallet leaves its slot, the balance label
 * on the client screen, the dyed tint and the error for an unknown currency. placeAndShiftClick is
 * the shared way to fill wallet slot 0 by a cursor click and slot 1 by a shift-click. label reads
 * what the client's WalletScreen draws.
 */
package com.welvenex.money.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.block.ModBlocks;
import com.welvenex.money.command.ModCommands;
import com.welvenex.money.item.WelvenexItemsRegistry;

import dev.architectury.registry.client.rendering.ColorHandlerRegistry;

import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class WalletTest {
    /**
     * Each test gets a fresh login and an empty, unnamed stack; the checks read this same object
     * after putting it into the inventory, so they rely on the inventory holding it rather than a
     * copy.
     */
    private final ServerPlayer player = Host.load(MoneyMod.class).login("Steve");
    private final ItemStack wallet = new ItemStack(WelvenexItemsRegistry.Wallet.get());

    private WalletMenu open(InteractionHand hand) {
        // On the server, use answers CONSUME and sets the player's open menu; on the client it
        // answers SUCCESS and opens nothing, as the client test below checks.
        assertEquals(InteractionResult.CONSUME, wallet.getItem().use(player.level(), player, hand));
        return assertInstanceOf(WalletMenu.class, player.containerMenu);
    }

    /** Places by cursor click into wallet slot 0, shift-clicks from inventory slot 9 (menu slot 18). */
    private static void placeAndShiftClick(WalletMenu menu, ServerPlayer player, ItemStack placed, ItemStack shifted) {
        menu.setCarried(placed);
        // A PICKUP click on menu slot 0 with the stack on the cursor drops it into wallet slot 0.
        menu.clicked(0, 0, ClickType.PICKUP, player);
        player.getInventory().setItem(9, shifted);
        // By the docstring's numbering, inventory slots 9 to 35 map onto menu slots 18 to 44,
        // which meets hotbar slot 0 at 45; in these tests the shift-click lands the stack in
        // wallet slot 1, since slot 0 is already filled.
        menu.clicked(18, 0, ClickType.QUICK_MOVE, player);
    }

    @Test
    void walletKeepsItsMoneyAcrossClosingAndIsNamedAfterThePlayer() {
        player.getInventory().setItem(0, wallet);
        WalletMenu menu = open(InteractionHand.MAIN_HAND);
        placeAndShiftClick(menu, player, new ItemStack(WelvenexItemsRegistry.Euro5.get(), 2),
                new ItemStack(WelvenexItemsRegistry.Dollar10.get()));
        player.closeContainer();
        // Closing while the wallet holds money names it after its owner.
        assertEquals("Steve's Wallet", wallet.getHoverName().getString());

        WalletMenu reopened = open(InteractionHand.MAIN_HAND);
        assertEquals("2 bubusteinmoneymod:euro5", reopened.getWalletContainer().getItem(0).toString());
        assertEquals("1 bubusteinmoneymod:dollar10", reopened.getWalletContainer().getItem(1).toString());
        // Inventory slot 9 is empty because the shift-clicked Dollar10 went into the wallet.
        assertTrue(player.getInventory().getItem(9).isEmpty());

        // Emptying the wallet and closing removes the name again.
        reopened.clicked(0, 0, ClickType.PICKUP, player);
        // Slot 0 is already lifted onto the cursor, and this shift-click sends slot 1 back to the
        // inventory, so the wallet is empty when it closes.
        reopened.clicked(1, 0, ClickType.QUICK_MOVE, player);
        player.closeContainer();
        assertNull(wallet.get(DataComponents.CUSTOM_NAME));
    }

    @Test
    void liftingTheOpenWalletOntoTheCursorKeepsWhatWasPutIn() {
        player.getInventory().setItem(0, wallet);
        WalletMenu menu = open(InteractionHand.MAIN_HAND);
        placeAndShiftClick(menu, player, new ItemStack(WelvenexItemsRegistry.Euro5.get(), 2),
                new ItemStack(WelvenexItemsRegistry.Dollar10.get()));
        // Menu slot 45 is hotbar slot 0, where the wallet lies; the lift invalidates the menu.
        menu.clicked(45, 0, ClickType.PICKUP, player);
        assertFalse(menu.stillValid(player));
        player.closeContainer();

        // Reopening from the main hand finds both notes, so what was put in before the wallet was
        // lifted was kept.
        WalletMenu reopened = open(InteractionHand.MAIN_HAND);
        assertEquals("2 bubusteinmoneymod:euro5", reopened.getWalletContainer().getItem(0).toString());
        assertEquals("1 bubusteinmoneymod:dollar10", reopened.getWalletContainer().getItem(1).toString());
    }

    @Test
    void screenShowsTheTotalInTheDefaultCurrency(@TempDir Path dir) throws Exception {
        // Inventory slot 40 is the offhand slot, which OFF_HAND reads from.
        player.getInventory().setItem(40, wallet);
        WalletMenu menu = open(InteractionHand.OFF_HAND);
        // Read before anything is put in, so it gives the empty wallet's label, 0.00 EUR in colour
        // 0xFFAAAAAA.
        String empty = label(player, dir);
        placeAndShiftClick(menu, player, new ItemStack(WelvenexItemsRegistry.Euro5.get(), 2),
                new ItemStack(WelvenexItemsRegistry.Dollar10.get()));
        player.closeContainer();
        // Reopening builds a new client screen from the saved wallet, which label then draws.
        open(InteractionHand.OFF_HAND);
        assertEquals("0.00 EUR@" + 0xFFAAAAAA, empty);
        // Two Euro5 make 10 euros, plus the Dollar10 at the USD-to-EUR rate; the label rounds the
        // sum to two decimals and uses colour 0xFFFFEB3B once the wallet holds money.
        double total = 10 + ModCommands.convertCurrency(10, "USD", "EUR");
        assertEquals(String.format("%.2f EUR@%d", total, 0xFFFFEB3B), label(player, dir));

        // The wallet menu is tied to its slot: moving the wallet away invalidates it.
        player.getInventory().setItem(40, ItemStack.EMPTY);
        assertFalse(player.containerMenu.stillValid(player));
    }

    /** Draws the client's open screen, saves it as PNG and answers its balance label with its colour. */
    private static String label(ServerPlayer player, Path dir) throws Exception {
        WalletScreen screen = assertInstanceOf(WalletScreen.class, player.connection.screen);
        // A 256 by 200 canvas; ImageIO.write answers false when it has no writer for the format,
        // which assertTrue turns into a failure.
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(256, 200);
        screen.extractRenderState(graphics, 0, 0, 0);
        assertTrue(ImageIO.write(graphics.image(), "png", dir.resolve("wallet.png").toFile()));
        // Relies on the balance label being the second text the screen draws.
        GuiGraphicsExtractor.DrawnText text = graphics.texts().get(1);
        return text.text() + "@" + text.color();
    }

    @Test
    void usingTheWalletOnTheClientOpensNothing() {
        // The client-side player of the same login; using the wallet with its level takes the
        // client path.
        var client = player.connection.player;
        client.getInventory().setItem(0, wallet);
        assertEquals(InteractionResult.SUCCESS, wallet.getItem().use(client.level(), client, InteractionHand.MAIN_HAND));
        assertNull(client.containerMenu);
        assertNull(player.containerMenu);
    }

    @Test
    void walletRefusesNonMoneyByPlacingAndShiftClick() {
        player.getInventory().setItem(0, wallet);
        WalletMenu menu = open(InteractionHand.MAIN_HAND);
        // Plain items, another wallet, the mod's blocks and its crafting materials; none is money,
        // so neither a cursor click nor a shift-click may put it in.
        List<ItemLike> refused = List.of(Items.EMERALD, WelvenexItemsRegistry.Wallet.get(), ModBlocks.ATM.get(),
                ModBlocks.BANK_MACHINE.get(), WelvenexItemsRegistry.SpecialPaper.get(), WelvenexItemsRegistry.Polymer.get(),
                WelvenexItemsRegistry.PolymerSheet.get(), WelvenexItemsRegistry.Plastic.get(),
                WelvenexItemsRegistry.PlasticCard.get(), WelvenexItemsRegistry.Key.get());
        for (ItemLike item : refused) {
            placeAndShiftClick(menu, player, new ItemStack(item), new ItemStack(item));
            assertTrue(menu.getWalletContainer().getItem(0).isEmpty(), item.toString());
            assertTrue(menu.getWalletContainer().getItem(1).isEmpty(), item.toString());
            // A refused shift-click leaves the stack in inventory slot 9, and the next iteration's
            // setCarried replaces whatever stayed on the cursor.
            assertSame(item.asItem(), player.getInventory().getItem(9).getItem());
        }
    }

    @Test
    void tintIsTheDyedColourOnLayerZeroOnly() {
        // An undyed wallet tints layer 0 with 0xFF8B5A2B. A dye gets full alpha, so 0x123456
        // becomes 0xFF123456, and layer 1 gets -1, meaning no tint.
        assertEquals(0xFF8B5A2B, ColorHandlerRegistry.getItemColor(wallet, 0));
        wallet.set(DataComponents.DYED_COLOR, new DyedItemColor(0x123456));
        assertEquals(0xFF123456, ColorHandlerRegistry.getItemColor(wallet, 0));
        assertEquals(-1, ColorHandlerRegistry.getItemColor(wallet, 1));
    }

    @Test
    void conversionRefusesAnUnknownCurrency() {
        // XXX is not in the rate table, so converting from it throws instead of answering a
        // number.
        assertThrows(IllegalArgumentException.class, () -> ModCommands.convertCurrency(1, "XXX", "EUR"));
    }
}
