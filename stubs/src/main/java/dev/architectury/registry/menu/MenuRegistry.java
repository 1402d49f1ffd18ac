// Stand-in for Architectury's MenuRegistry: menu types, screen factories and opening a menu. Opening
// does what the game's open-screen packet does: the server's menu is made and set on the player, the
// client gets the player's inventory, makes its copy of the menu from the extra data and shows the
// screen registered for that menu type.
package dev.architectury.registry.menu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuRegistry {
    private static final Map<MenuType<?>, ScreenFactory<?, ?>> SCREENS = new HashMap<>();
    private static int lastContainerId;

    private MenuRegistry() {
    }

    public interface ExtendedMenuTypeFactory<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory, FriendlyByteBuf buf);
    }

    public interface SimpleMenuTypeFactory<T extends AbstractContainerMenu> {
        T create(int id, Inventory inventory);
    }

    public interface ScreenFactory<H extends AbstractContainerMenu, S extends AbstractContainerScreen<H>> {
        S create(H menu, Inventory inventory, Component title);
    }

    public static <T extends AbstractContainerMenu> MenuType<T> ofExtended(ExtendedMenuTypeFactory<T> factory) {
        return new MenuType<>(factory::create);
    }

    public static <T extends AbstractContainerMenu> MenuType<T> of(SimpleMenuTypeFactory<T> factory) {
        return new MenuType<>((id, inventory, buf) -> factory.create(id, inventory));
    }

    public static <H extends AbstractContainerMenu, S extends AbstractContainerScreen<H>> void registerScreenFactory(
            MenuType<? extends H> type, ScreenFactory<H, S> factory) {
        SCREENS.put(type, factory);
    }

    public static void openExtendedMenu(ServerPlayer player, ExtendedMenuProvider provider) {
        open(player, provider, provider::saveExtraData);
    }

    public static void openMenu(ServerPlayer player, MenuProvider provider) {
        open(player, provider, buf -> { });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void open(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        player.closeContainer();
        // This stub takes ids from one counter shared by all players that never wraps; the game
        // counts containers per server player, from 1 to 100 and then over again.
        int id = ++lastContainerId;
        AbstractContainerMenu menu = provider.createMenu(id, player.getInventory(), player);
        player.containerMenu = menu;

        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        Minecraft client = player.connection;
        Inventory inventory = client.player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            inventory.setItem(i, player.getInventory().getItem(i).copy());
        }
        AbstractContainerMenu clientMenu = menu.getType().create(id, inventory, buf);
        client.player.containerMenu = clientMenu;
        ScreenFactory factory = SCREENS.get(menu.getType());
        // Without a registered factory this stub clears the client screen; the game logs a warning
        // and opens nothing.
        client.screen = factory == null ? null : factory.create(clientMenu, inventory, provider.getDisplayName());
    }
}
