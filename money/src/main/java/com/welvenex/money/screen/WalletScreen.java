/*
 * Draws a WalletMenu with flat colour fills instead of a texture: a dark 176×160 panel, a green
 * header, cells behind the wallet rows, the inventory rows and the hotbar, and separator lines.
 * The cell coordinates must match the slot positions WalletMenu sets, or items would sit off their
 * backgrounds. extractLabels reads the wallet container on every pass, so the header balance
 * follows the contents as they change.
 */
package com.welvenex.money.screen;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.command.ModCommands;
import com.welvenex.money.item.WalletItem;
import com.welvenex.money.item.WelvenexItemsRegistry;
import com.welvenex.money.util.CardOperationsInternal;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

@Environment(EnvType.CLIENT)
public class WalletScreen extends AbstractContainerScreen<WalletMenu> {

    // ── GUI dimensions ────────────────────────────────────────────────────────
    private static final int GUI_W = 176;
    /**
     * The hotbar starts at y=135 and the inventory panel fill ends at 153, inside this height.
     */
    private static final int GUI_H = 160;

    // wallet slot grid: 2 rows × 9 columns, starts at (8, 22)
    private static final int WALLET_ROWS   = 2;
    private static final int WALLET_COLS   = 9;
    private static final int WALLET_START_X = 8;
    private static final int WALLET_START_Y = 22;

    // player inventory: 3 rows × 9, starts at y=77
    private static final int INV_START_Y = 77;
    // hotbar: starts at y=135
    private static final int HOT_START_Y = 135;

    // separator between wallet and player inv
    private static final int SEP_Y = 58;

    // ── colours ───────────────────────────────────────────────────────────────
    private static final int COL_HEADER      = 0xFF1A6B35;
    private static final int COL_PANEL       = 0xFF2C2C2C;
    private static final int COL_SLOT_BG     = 0xFF484848;
    private static final int COL_SLOT_BORDER = 0xFF555555;
    private static final int COL_INV_BG      = 0xFF3C3C3C;
    private static final int COL_SEP         = 0xFF666666;
    private static final int COL_WHITE       = 0xFFFFFFFF;
    private static final int COL_GRAY        = 0xFFAAAAAA;
    private static final int COL_YELLOW      = 0xFFFFEB3B;

    // ── constructor ───────────────────────────────────────────────────────────
    public WalletScreen(WalletMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, GUI_W, GUI_H);
        this.titleLabelX     = 8;
        this.titleLabelY     = 4;
        this.inventoryLabelX = 8;
        // Puts the inventory label at y=65, between the separator at y=58 and the first inventory
        // row at y=77.
        this.inventoryLabelY = INV_START_Y - 12;
    }

    // ── background ────────────────────────────────────────────────────────────
    @Override
    public void extractBackground(GuiGraphicsExtractor gfx, int mouseX, int mouseY, float partialTick) {
        super.extractBackground(gfx, mouseX, mouseY, partialTick);
        int lx = this.leftPos;
        int ty = this.topPos;

        // Main dark panel background
        gfx.fill(lx, ty, lx + GUI_W, ty + GUI_H, COL_PANEL);
        gfx.fill(lx, ty, lx + GUI_W, ty + 16, COL_HEADER);

        // ── wallet slot grid background ───────────────────────────────────────
        for (int row = 0; row < WALLET_ROWS; row++) {
            for (int col = 0; col < WALLET_COLS; col++) {
                int sx = lx + WALLET_START_X + col * 18;
                int sy = ty + WALLET_START_Y + row * 18;
                // Each cell is an 18×18 border fill from one pixel before the slot, with the 16×16
                // inner fill over it. The second wallet row at y=40 ends at 58, where the
                // separator starts.
                gfx.fill(sx - 1, sy - 1, sx + 17, sy + 17, COL_SLOT_BORDER);
                gfx.fill(sx, sy, sx + 16, sy + 16, COL_SLOT_BG);
            }
        }

        // ── separator line ────────────────────────────────────────────────────
        gfx.fill(lx + 7, ty + SEP_Y, lx + GUI_W - 7, ty + SEP_Y + 1, COL_SEP);
        // A second line two pixels lower gives a double separator at y=58 and y=60, inset 7 pixels
        // per side.
        gfx.fill(lx + 7, ty + SEP_Y + 2, lx + GUI_W - 7, ty + SEP_Y + 3, COL_SEP);

        // ── player inventory background ───────────────────────────────────────
        gfx.fill(lx + 7, ty + INV_START_Y - 2, lx + GUI_W - 7, ty + HOT_START_Y + 18, COL_INV_BG);
        // The fill just before spans y=75 to 153, behind the inventory rows at y=77, 95 and 113
        // and the hotbar.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int sx = lx + 8 + col * 18;
                int sy = ty + INV_START_Y + row * 18;
                gfx.fill(sx - 1, sy - 1, sx + 17, sy + 17, COL_SLOT_BORDER);
                gfx.fill(sx, sy, sx + 16, sy + 16, COL_SLOT_BG);
            }
        }

        // ── hotbar background ─────────────────────────────────────────────────
        gfx.fill(lx + 7, ty + HOT_START_Y - 4, lx + GUI_W - 7, ty + HOT_START_Y - 3, COL_SLOT_BORDER);
        // The line just before, at y=131, falls between the last inventory row's border, which
        // ends at 130, and the hotbar borders, which start at 134.
        for (int col = 0; col < 9; col++) {
            int sx = lx + 8 + col * 18;
            int sy = ty + HOT_START_Y;
            gfx.fill(sx - 1, sy - 1, sx + 17, sy + 17, COL_SLOT_BORDER);
            gfx.fill(sx, sy, sx + 16, sy + 16, COL_SLOT_BG);
        }
    }

    // ── labels ────────────────────────────────────────────────────────────────
    @Override
    protected void extractLabels(GuiGraphicsExtractor gfx, int mouseX, int mouseY) {
        // Title: wallet name (left) + total balance (right, italic)
        Component walletTitle = Component.translatable("item.bubusteinmoneymod.wallet");
        gfx.text(font, walletTitle, titleLabelX, titleLabelY, COL_WHITE, false);

        // The total is rebuilt from zero on every pass. Each non-empty slot whose item has a
        // registered value adds denomination times count, converted to the default currency. For
        // example, three items of denomination 5 add 15 before conversion.
        double totalEur = 0;
        for (int i = 0; i < WalletItem.WALLET_SIZE; i++) {
            ItemStack stack = menu.getWalletContainer().getItem(i);
            if (!stack.isEmpty()) {
                var itemValue = WelvenexItemsRegistry.getItemValue(stack.getItem());
                if (!itemValue.isEmpty()) {
                    double amountInItemCurrency = itemValue.get().denomination() * stack.getCount();
                    // If the converter throws IllegalArgumentException for a currency, that slot
                    // is left out instead of the drawing being aborted.
                    try {
                        totalEur += ModCommands.convertCurrency(amountInItemCurrency,
                                itemValue.get().currency(), MoneyMod.getDefaultCurrency());
                    } catch (IllegalArgumentException e) {
                        // Skip items with unsupported currencies
                    }
                }
            }
        }
        Component balanceLabel = Component.literal(
                CardOperationsInternal.formatMoney(totalEur) + " " + MoneyMod.getDefaultCurrency()
        ).withStyle(ChatFormatting.ITALIC);
        int bw = font.width(balanceLabel);
        // Right-aligned with an 8-pixel margin: a 40-pixel label starts at 176-40-8=128. It is
        // yellow above zero and gray otherwise.
        gfx.text(font, balanceLabel, GUI_W - bw - 8, titleLabelY, totalEur > 0 ? COL_YELLOW : COL_GRAY, false);

        // Player inventory label
        gfx.text(font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, COL_GRAY, false);
    }
}
