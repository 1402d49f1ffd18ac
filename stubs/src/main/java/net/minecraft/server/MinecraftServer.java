// Stand-in for Minecraft's server: its players, its level and its recipes; no world is simulated.
package net.minecraft.server;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Level level = new Level(false);
    private final RecipeManager recipeManager = new RecipeManager();

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Level overworld() {
        return level;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }
}
