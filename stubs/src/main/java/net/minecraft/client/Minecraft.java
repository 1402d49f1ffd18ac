// Stand-in for Minecraft's client: one per logged-in player here; holds the client-side player, the
// open screen and the work queued for the client thread.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;

    public final Player player;
    /** The player on the server this client is connected to; set when it logs in. */
    public ServerPlayer server;
    public AbstractContainerScreen<?> screen;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public Minecraft(Player player) {
        this.player = player;
        instance = this;
    }

    /** The client of this process: the player who logged in last. */
    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Always queued until runTasks; the game can run it at once on its own thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued work, as the client's next tick does. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
