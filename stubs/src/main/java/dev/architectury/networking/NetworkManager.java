// Stand-in for Architectury's NetworkManager. There is no socket: a payload sent to a side is
// encoded into bytes with the codec registered on the sending side, decoded with the receiver's
// codec, and handed to the receiver; work it queues runs on that side's thread right after.
package dev.architectury.networking;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class NetworkManager {
    private static final Map<Side, Map<CustomPacketPayload.Type<?>, StreamCodec<? super RegistryFriendlyByteBuf, ?>>> TYPES =
            Map.of(Side.S2C, new HashMap<>(), Side.C2S, new HashMap<>());
    private static final Map<Side, Map<CustomPacketPayload.Type<?>, Receiver<?>>> RECEIVERS =
            Map.of(Side.S2C, new HashMap<>(), Side.C2S, new HashMap<>());

    private NetworkManager() {
    }

    public enum Side {
        S2C,
        C2S
    }

    public interface NetworkReceiver<T> {
        void receive(T value, PacketContext context);
    }

    public interface PacketContext {
        Player getPlayer();

        void queue(Runnable task);
    }

    private record Receiver<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, NetworkReceiver<T> receiver) {
    }

    /** Lets the server send this payload type. */
    public static <T extends CustomPacketPayload> void registerS2CPayloadType(
            CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
        TYPES.get(Side.S2C).put(type, codec);
    }

    /** A C2S receiver also lets the client send the type, as both sides load it. */
    public static <T extends CustomPacketPayload> void registerReceiver(
            Side side, CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
            NetworkReceiver<T> receiver) {
        RECEIVERS.get(side).put(type, new Receiver<>(codec, receiver));
        if (side == Side.C2S) {
            TYPES.get(Side.C2S).put(type, codec);
        }
    }

    /** Ids of the payload types registered to be sent towards a side. */
    public static List<String> registeredTypes(Side side) {
        return TYPES.get(side).keySet().stream().map(t -> t.id().toString()).sorted().toList();
    }

    public static <T extends CustomPacketPayload> void sendToPlayer(ServerPlayer player, T payload) {
        Minecraft client = player.connection;
        deliver(Side.S2C, payload, client.player, client::execute);
        client.runTasks();
    }

    public static <T extends CustomPacketPayload> void sendToServer(T payload) {
        ServerPlayer player = Minecraft.getInstance().server;
        List<Runnable> serverTasks = new ArrayList<>();
        deliver(Side.C2S, payload, player, serverTasks::add);
        serverTasks.forEach(Runnable::run);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(Side side, T payload, Player receivingPlayer,
                                                                Consumer<Runnable> queue) {
        StreamCodec<? super RegistryFriendlyByteBuf, T> encoder =
                (StreamCodec<? super RegistryFriendlyByteBuf, T>) TYPES.get(side).get(payload.type());
        if (encoder == null) {
            throw new IllegalStateException("Unregistered " + side + " payload type " + payload.type().id());
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        encoder.encode(buf, payload);
        Receiver<T> receiver = (Receiver<T>) RECEIVERS.get(side).get(payload.type());
        if (receiver == null) {
            return; // nobody listens on the other side: the game drops such a payload
        }
        T decoded = receiver.codec().decode(buf);
        receiver.receiver().receive(decoded, new PacketContext() {
            @Override
            public Player getPlayer() {
                return receivingPlayer;
            }

            @Override
            public void queue(Runnable task) {
                queue.accept(task);
            }
        });
    }
}
