/*
 * Pushes the exchange-rate table and default currency from the server to one client over a Forge
 * simple channel. register must run before any send, so message index 0 is bound to the packet's
 * encoder, decoder and client handler.
 */
package com.welvenex.money.util.forge;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.item.WelvenexItemsRegistry;
import com.welvenex.money.util.ExchangeRatesSyncPacket;

import java.util.HashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ExchangeRatesSyncPacketImpl {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server both accept only the same protocol string, so changing it rejects peers
     * still on the old one.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ExchangeRatesSyncPacket.ID,
            () -> PROTOCOL_VERSION,
            version -> version.equals(PROTOCOL_VERSION),
            version -> version.equals(PROTOCOL_VERSION)
    );

    public static void register() {
        CHANNEL.registerMessage(
                0,
                ExchangeRatesSyncPacket.class,
                ExchangeRatesSyncPacket::encode,
                ExchangeRatesSyncPacket::decode,
                (packet, ctx) -> {
                    // The handler runs off the main thread; enqueueWork defers applying the rates
                    // to the game thread.
                    ctx.get().enqueueWork(() -> ExchangeRatesSyncPacket.handleOnClient(packet));
                    ctx.get().setPacketHandled(true);
                }
        );
    }

    public static void sendToPlayer(ServerPlayer player) {
        // Copying the map keeps later registry edits out of a packet already built.
        ExchangeRatesSyncPacket packet = new ExchangeRatesSyncPacket(
                new HashMap<>(WelvenexItemsRegistry.EXCHANGE_RATES),
                MoneyMod.getDefaultCurrency()
        );
        CHANNEL.sendTo(packet, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    }
}
