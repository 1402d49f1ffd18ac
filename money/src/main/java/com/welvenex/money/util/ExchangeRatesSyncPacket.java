/*
 * Carries the server's exchange-rate table and default currency to clients. On the server,
 * sendToPlayer and sendToAll snapshot WelvenexItemsRegistry.EXCHANGE_RATES together with
 * MoneyMod.getDefaultCurrency() into one packet. On the client, the receiver replaces the contents
 * of that same shared map and sets the client default currency. Both sides use STREAM_CODEC under
 * TYPE: registerPayloadType registers them as a server-to-client payload, and
 * registerClientReceiver installs the client-side handler.
 */
package com.welvenex.money.util;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.item.WelvenexItemsRegistry;

import dev.architectury.networking.NetworkManager;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

public record ExchangeRatesSyncPacket(Map<String, Double> rates, String defaultCurrency) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<ExchangeRatesSyncPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("bubusteinmoneymod", "exchange_rates_sync"));

    /**
     * Writes the rates as a count-prefixed map of UTF-8 keys and double values, then the
     * default-currency string. Decoding reads the fields in the same order into a fresh HashMap
     * and passes them to the record constructor, so a packet with two rates and currency "X"
     * arrives as a two-entry map plus "X".
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ExchangeRatesSyncPacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.map(HashMap::new, ByteBufCodecs.STRING_UTF8, ByteBufCodecs.DOUBLE),
                    ExchangeRatesSyncPacket::rates,
                    ByteBufCodecs.STRING_UTF8,
                    ExchangeRatesSyncPacket::defaultCurrency,
                    ExchangeRatesSyncPacket::new
            );

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void registerPayloadType() {
        NetworkManager.registerS2CPayloadType(TYPE, STREAM_CODEC);
    }

    @Environment(EnvType.CLIENT)
    public static void registerClientReceiver() {
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, TYPE, STREAM_CODEC, (packet, context) -> {
            // The update is queued rather than run inline, so the shared rate map changes only on
            // the thread that context.queue hands it to.
            context.queue(() -> {
                // Clearing before putAll makes the client table an exact copy of the server's, so
                // a currency the server no longer lists is dropped instead of kept at a stale
                // rate.
                WelvenexItemsRegistry.EXCHANGE_RATES.clear();
                WelvenexItemsRegistry.EXCHANGE_RATES.putAll(packet.rates());
                MoneyMod.setClientDefaultCurrency(packet.defaultCurrency());
                MoneyMod.LOGGER.info("[{}] Received {} exchange rates from server, default currency: {}",
                        "bubusteinmoneymod", packet.rates().size(), packet.defaultCurrency());
            });
        });
    }

    public static void sendToPlayer(ServerPlayer player) {
        // The map is copied so that later server-side edits to EXCHANGE_RATES cannot change the
        // rates this packet carries.
        NetworkManager.sendToPlayer(player, new ExchangeRatesSyncPacket(
                new HashMap<>(WelvenexItemsRegistry.EXCHANGE_RATES),
                MoneyMod.getDefaultCurrency()));
    }

    public static void sendToAll(MinecraftServer server) {
        // Building one snapshot and reusing it means every online player receives identical rates,
        // even if the registry changes during the loop.
        ExchangeRatesSyncPacket packet = new ExchangeRatesSyncPacket(
                new HashMap<>(WelvenexItemsRegistry.EXCHANGE_RATES),
                MoneyMod.getDefaultCurrency());
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            NetworkManager.sendToPlayer(p, packet);
        }
    }
}
