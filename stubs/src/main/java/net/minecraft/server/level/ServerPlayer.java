// Stand-in for Minecraft's ServerPlayer: the server's side of a player, linked to that player's client.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    /** The game on the other end of this player's connection. */
    public final Minecraft connection;

    public ServerPlayer(MinecraftServer server, Level level, GameProfile profile, Minecraft connection) {
        super(level, profile);
        this.server = server;
        this.connection = connection;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
