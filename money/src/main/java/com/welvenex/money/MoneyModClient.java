package com.welvenex.money;

import com.welvenex.money.item.WalletItem;
import com.welvenex.money.item.WelvenexItemsRegistry;

import dev.architectury.registry.client.rendering.ColorHandlerRegistry;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.DyedItemColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MoneyModClient {
    public static void init() {
        // Registers one tint callback, for the wallet item only, which is asked for a colour
        // separately for each layer by tint index.
        ColorHandlerRegistry.registerItemColors((stack, tintIndex) -> {
            if (tintIndex != 0) {
                return -1; // остальные слои не окрашиваются
            }

            // Получаем компонент цвета
            DyedItemColor color = stack.get(DataComponents.DYED_COLOR);
            // Forces full alpha onto the 24-bit dye colour, so rgb 0x3366CC becomes 0xFF3366CC; a
            // stack with no dye component gets WalletItem.DEFAULT_COLOR.
            return color != null ? 0xFF000000 | color.rgb() : WalletItem.DEFAULT_COLOR;

        }, WelvenexItemsRegistry.Wallet.get());
    }
}
