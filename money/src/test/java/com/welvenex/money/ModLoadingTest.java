/*
 * Tests that loading the mod through Host fills the registries. One test checks every name in the
 * shared items file, the two blocks, the wallet menu and both professions, and that two item
 * registries hand out the same Euro5 instance. The other checks the creative tabs' contents, the
 * special tab's icon and the coins tab's display name.
 */
package com.welvenex.money;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvenex.money.block.ModBlocks;
import com.welvenex.money.item.ModCreativeModeTab;
import com.welvenex.money.item.ModItems;
import com.welvenex.money.item.WelvenexItemsRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class ModLoadingTest {
    @BeforeAll
    static void load() {
        // Runs once before all tests, and both tests rely on the registries it fills.
        Host.load(MoneyMod.class);
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("bubusteinmoneymod", path);
    }

    @Test
    void loadingRegistersEveryItemBlockMenuAndProfession() throws Exception {
        // The path is relative to the test run's working directory. Each non-blank line is trimmed
        // and lower-cased before lookup, so a line " Euro5 " checks bubusteinmoneymod:euro5, and
        // the raw line is the failure message.
        for (String name : Files.readAllLines(Path.of("../../shared/items.txt"))) {
            if (!name.isBlank()) {
                assertTrue(BuiltInRegistries.ITEM.get(id(name.trim().toLowerCase())).isPresent(), name);
            }
        }
        assertTrue(BuiltInRegistries.BLOCK.get(id("atm")).isPresent());
        assertTrue(BuiltInRegistries.BLOCK.get(id("bank_machine")).isPresent());
        assertTrue(BuiltInRegistries.MENU.get(id("wallet_menu")).isPresent());
        assertTrue(BuiltInRegistries.VILLAGER_PROFESSION.get(id("banker")).isPresent());
        assertTrue(BuiltInRegistries.VILLAGER_PROFESSION.get(id("exchanger")).isPresent());
        // assertSame rather than equals, so both names must lead to the one registered instance.
        assertSame(WelvenexItemsRegistry.Euro5.get(), ModItems.Euro5.get());
    }

    @Test
    void creativeTabsListTheirItemsAndIcons() {
        List<ItemStack> coins = ModCreativeModeTab.COINS.get().getDisplayItems();
        // The coins tab must show exactly one stack, the Euro2 item, while the banknotes tab shows
        // none.
        assertEquals(1, coins.size());
        assertSame(ModItems.Euro2.get(), coins.get(0).getItem());
        assertTrue(ModCreativeModeTab.Banknotes.get().getDisplayItems().isEmpty());
        assertSame(ModBlocks.ATM.get().asItem(), ModCreativeModeTab.SPECIAL.get().getIconItem().getItem());
        assertEquals("Money: Coins", ModCreativeModeTab.COINS.get().getDisplayName().getString());
    }
}
