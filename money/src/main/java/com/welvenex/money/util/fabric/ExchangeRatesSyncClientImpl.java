/*
 * Client-only registration of a global receiver that turns incoming exchange-rate sync packets
 * into calls to the client-side handler.
 */
package com.welvenex.money.util.fabric;

import com.welvenex.money.util.ExchangeRatesSyncPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ExchangeRatesSyncClientImpl {

    public static void registerClientReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(
                ExchangeRatesSyncPacket.ID,
                (client, handler, buf, sender) -> {
                    // The buffer is decoded right away inside the receiver, so only the decoded
                    // packet object is carried into the deferred task.
                    ExchangeRatesSyncPacket packet = ExchangeRatesSyncPacket.decode(buf);
                    // client.execute queues the handler on the client's main thread instead of
                    // running it on the networking thread.
                    client.execute(() -> ExchangeRatesSyncPacket.handleOnClient(packet));
                }
        );
    }
}
