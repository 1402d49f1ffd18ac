/*
 * Defines a portable storage item whose contents live in the stack's CONTAINER data component.
 * Using it on the server opens a WalletMenu bound to the inventory slot that holds the wallet, and
 * that slot index is also sent to the client. Static helpers copy stacks between the component and
 * a Container, and add or remove a custom name based on the player's profile name depending on
 * whether anything is stored. isValidWalletItem decides which stacks may go inside: only items
 * registered under the bubusteinmoneymod namespace, minus a fixed exclusion list that includes the
 * wallet itself.
 */
package com.welvenex.money.item;

import com.welvenex.money.block.ModBlocks;
import com.welvenex.money.screen.WalletMenu;

import dev.architectury.registry.menu.ExtendedMenuProvider;
import dev.architectury.registry.menu.MenuRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class WalletItem extends Item {

    public static final int WALLET_SIZE    = 18;
    public static final int DEFAULT_COLOR  = 0xFF8B5A2B;

    public WalletItem(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Menus are opened only on the server, and the pattern match supplies the ServerPlayer
        // that openExtendedMenu requires.
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            // slot = inventory slot of this wallet; 40 is the offhand slot
            int slot = (hand == InteractionHand.MAIN_HAND)
                    ? player.getInventory().getSelectedSlot()
                    : Inventory.SLOT_OFFHAND;
            // The hover name is read before the menu opens, so a custom name set by refreshName
            // becomes the menu title.
            Component title = player.getItemInHand(hand).getHoverName();
            MenuRegistry.openExtendedMenu(serverPlayer, new ExtendedMenuProvider() {
                @Override
                public void saveExtraData(FriendlyByteBuf buf) {
                    // The slot index is the extra data sent with the open-menu request, so the
                    // client can locate the same wallet stack.
                    buf.writeInt(slot);
                }

                @Override
                public @NotNull Component getDisplayName() {
                    return title;
                }

                @Override
                public @NotNull AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                    // The server-side menu gets the same slot that was written in saveExtraData.
                    return new WalletMenu(id, inventory, slot);
                }
            });
        }
        // The client returns SUCCESS without opening anything; the server returns CONSUME after
        // opening the menu.
        return level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }

    // Load the wallet's stored contents into a container
    public static void loadContentsInto(ItemStack walletStack, Container container) {
        // A wallet with no CONTAINER component leaves the container as it is; it is not cleared.
        ItemContainerContents contents = walletStack.get(DataComponents.CONTAINER);
        if (contents == null) {
            return;
        }
        int i = 0;
        // Stored stacks fill slots from 0 upward, and any stack past the container's size is not
        // loaded.
        for (ItemStackTemplate template : contents.nonEmptyItems()) {
            if (i >= container.getContainerSize()) {
                break;
            }
            container.setItem(i++, template.create());
        }
    }

    // Save the container's contents to the wallet and update the auto-name accordingly
    public static void saveContentsFrom(ItemStack walletStack, Container container, Player player) {
        List<ItemStack> items = new ArrayList<>();
        boolean hasItems = false;
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty()) {
                // Copies are stored so that later changes to the container's stacks do not alter
                // the saved component.
                items.add(stack.copy());
                hasItems = true;
            }
        }
        // Only non-empty stacks are saved, so gaps are lost; for example, items in slots 2 and 5
        // reload into slots 0 and 1.
        walletStack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
        refreshName(walletStack, hasItems, player);
    }

    // Overload: derive hasItems from a Container
    public static void refreshName(ItemStack walletStack, Container inventory, Player player) {
        boolean hasItems = false;
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            if (!inventory.getItem(i).isEmpty()) {
                hasItems = true;
                // A single non-empty slot is enough to decide the name, so the scan stops there.
                break;
            }
        }
        refreshName(walletStack, hasItems, player);
    }

    private static void refreshName(ItemStack walletStack, boolean hasItems, Player player) {
        if (hasItems) {
            // An existing custom name is kept, whether it came from an earlier call or was set by
            // the player.
            if (walletStack.get(DataComponents.CUSTOM_NAME) == null) {
                walletStack.set(DataComponents.CUSTOM_NAME,
                        Component.translatable("item.bubusteinmoneymod.wallet.named",
                                player.getGameProfile().name()));
            }
        } else {
            // Emptying the wallet removes any custom name, including one the player chose.
            walletStack.remove(DataComponents.CUSTOM_NAME);
        }
    }

    public static boolean isValidWalletItem(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        Item item = stack.getItem();
        if (item == ModBlocks.ATM.get().asItem()) {
            return false;
        }
        if (item == ModBlocks.BANK_MACHINE.get().asItem()) {
            return false;
        }
        if (item == WelvenexItemsRegistry.SpecialPaper.get()) {
            return false;
        }
        if (item == WelvenexItemsRegistry.Polymer.get()) {
            return false;
        }
        if (item == WelvenexItemsRegistry.PolymerSheet.get()) {
            return false;
        }
        if (item == WelvenexItemsRegistry.Plastic.get()) {
            return false;
        }
        if (item == WelvenexItemsRegistry.PlasticCard.get()) {
            return false;
        }
        if (item == WelvenexItemsRegistry.Key.get()) {
            return false;
        }
        // Rejecting wallets prevents one wallet from being stored inside another.
        if (item == WelvenexItemsRegistry.Wallet.get()) {
            return false;
        }
        // Every item that passes the exclusions is accepted only if its registry namespace is
        // bubusteinmoneymod, so vanilla items and items from other mods are refused.
        Identifier key = BuiltInRegistries.ITEM.getKey(item);
        return key.getNamespace().equals("bubusteinmoneymod");
    }
}
