/*
 * Registers three creative inventory tabs under the "bubusteinmoneymod" namespace through one
 * deferred register. Each tab's builder runs only when the registry event fires, and each icon is
 * built lazily, so the referenced blocks and items must be registered by then. Titles are
 * translation keys resolved from language files.
 */
package com.welvenex.money.item;

import com.welvenex.money.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTab {
    //sets up mod creative tab
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bubusteinmoneymod");

      /**
       * Icon is the item form of the ATM block; no display items are added here.
       */
      public static Supplier<CreativeModeTab> SPECIAL =
            CREATIVE_MODE_TABS.register("special", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModBlocks.ATM.get()))
                    .title(Component.translatable("itemGroup.special"))
                    .build());

    public static final Supplier<CreativeModeTab> Banknotes = CREATIVE_MODE_TABS.register("banknotes", ()-> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.banknotes"))
            .icon(() -> ModItems.Euro500.get().getDefaultInstance())
                    .displayItems((itemDisplayParameters, output)-> {
                    }).build());

    public static final Supplier<CreativeModeTab> COINS = CREATIVE_MODE_TABS.register("coins", ()-> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.coins"))
            .icon(() -> ModItems.Euro2.get().getDefaultInstance())
            .displayItems((itemDisplayParameters, output)-> {
                // Euro2 is the only item added to this tab's listing.
                output.accept(ModItems.Euro2.get());
            }).build());

    /**
     * Must be called with the mod event bus during construction; otherwise none of these tabs are
     * registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
