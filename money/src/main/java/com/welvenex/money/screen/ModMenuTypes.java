/*
 * Registers the wallet and ATM menu types under the mod's namespace in a deferred register, which
 * register() attaches to the event bus.
 */
package com.welvenex.money.screen;

import dev.architectury.registry.menu.MenuRegistry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's menu types.
 */
public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "bubusteinmoneymod");

    /** The client builds its wallet menu from the inventory slot WalletItem writes as extra data. */
    public static final Supplier<MenuType<WalletMenu>> WALLET_MENU = MENUS.register("wallet_menu",
            () -> MenuRegistry.ofExtended((id, inventory, buf) -> new WalletMenu(id, inventory, buf.readInt())));

    /**
     * A plain menu type: the client builds ATMMenu from the container id and inventory alone, with
     * no extra data.
     */
    public static final Supplier<MenuType<ATMMenu>> ATM_MENU = MENUS.register("atm_menu",
            () -> MenuRegistry.of(ATMMenu::new));

    public static void register(IEventBus eventBus) {
        // The suppliers above only resolve once this register has been attached and registration
        // has fired.
        MENUS.register(eventBus);
    }
}
