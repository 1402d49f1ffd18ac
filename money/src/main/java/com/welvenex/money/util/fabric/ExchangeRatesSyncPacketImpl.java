/*
 * Server side of the exchange-rate sync: builds a packet from the registry's exchange rates and
 * the mod's default currency, encodes it and sends it to one player under the shared packet ID.
 */
package com.welvenex.money.util.fabric;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.item.WelvenexItemsRegistry;
import com.welvenex.money.util.ExchangeRatesSyncPacket;

import java.util.HashMap;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public class ExchangeRatesSyncPacketImpl {
    public static void register() {}

    public static void sendToPlayer(class_3222 player) {
        // The rates map is copied at send time, so later changes to the registry map do not alter
        // the packet being encoded.
        ExchangeRatesSyncPacket packet = new ExchangeRatesSyncPacket(
                new HashMap<>(WelvenexItemsRegistry.EXCHANGE_RATES),
                MoneyMod.getDefaultCurrency()
        );

        class_2540 buf = new class_2540(PacketByteBufs.create());
        packet.encode(buf);
        // The ID must match the one the client receiver registers, or the payload is not routed to
        // the decoder.
        ServerPlayNetworking.send(player, ExchangeRatesSyncPacket.ID, buf);
    }
}
