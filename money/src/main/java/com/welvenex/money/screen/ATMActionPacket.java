/*
 * Client-to-server payload that carries an action code and an amount. send wraps the two values in
 * a packet and hands it to NetworkManager. register installs the server receiver, which decodes
 * the payload. The receiver then applies the action to the ATM menu the sending player has open.
 */
package com.welvenex.money.screen;

import dev.architectury.networking.NetworkManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jetbrains.annotations.NotNull;

/**
 * C2S packet sent when the player clicks Deposit or Withdraw in the ATM screen.
 * action: 0 = Deposit, 1 = Withdraw
 * amount: the amount to deposit or withdraw
 */
public record ATMActionPacket(int action, double amount) implements CustomPacketPayload {

    public static final Type<ATMActionPacket> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("bubusteinmoneymod", "atm_action"));

    /**
     * Encodes action as an int and then amount as a double, in that order, and decodes through the
     * record constructor.
     */
    public static final StreamCodec<FriendlyByteBuf, ATMActionPacket> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.INT, ATMActionPacket::action,
                    ByteBufCodecs.DOUBLE, ATMActionPacket::amount,
                    ATMActionPacket::new
            );

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() { return TYPE; }

    /** Registers the server-side receiver for this packet. */
    public static void register() {
        NetworkManager.registerReceiver(
                NetworkManager.Side.C2S, TYPE, STREAM_CODEC,
                (packet, context) -> {
                    context.queue(() -> {
                        Player p = context.getPlayer();
                        // The packet is dropped if the sender is not a server player or their open
                        // menu is not an ATMMenu, so a packet arriving after the ATM is closed
                        // does nothing.
                        if (!(p instanceof ServerPlayer serverPlayer)) return;
                        AbstractContainerMenu menu = serverPlayer.containerMenu;
                        if (!(menu instanceof ATMMenu atm)) return;
                        double amount = packet.amount();
                        // Rejects NaN, both infinities and negative amounts; zero still passes.
                        if (!Double.isFinite(amount) || amount < 0) return;
                        // Only codes 0 and 1 do anything; a value such as 2 is ignored.
                        if (packet.action() == 0) atm.executeDeposit(packet.amount());
                        else if (packet.action() == 1) atm.executeWithdraw(packet.amount());
                    });
                }
        );
    }

    /** Convenience: send to the server. */
    public static void send(int action, double amount) {
        NetworkManager.sendToServer(new ATMActionPacket(action, amount));
    }
}
