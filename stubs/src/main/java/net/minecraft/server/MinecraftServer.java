// Stand-in for Minecraft's server: its players and its level; no world is simulated.
package net.minecraft.server;

import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Level level = new Level(false);

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Level overworld() {
        return level;
    }
}
