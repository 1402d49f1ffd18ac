// Stand-in for Minecraft's vanilla items: only those the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item EMERALD = register("emerald");
    public static final Item EMERALD_BLOCK = register("emerald_block");
    public static final Item LAPIS_LAZULI = register("lapis_lazuli");
    public static final Item PAPER = register("paper");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item DIAMOND = register("diamond");
    public static final Item ANCIENT_DEBRIS = register("ancient_debris");
    public static final Item SHIELD = register("shield");
    public static final Item CROSSBOW = register("crossbow");
    public static final Item FISHING_ROD = register("fishing_rod");
    public static final Item TRIDENT = register("trident");
    public static final Item DIAMOND_BOOTS = register("diamond_boots");
    public static final Item DIAMOND_HELMET = register("diamond_helmet");
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe");
    public static final Item DIAMOND_SWORD = register("diamond_sword");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item REDSTONE = register("redstone");
    public static final Item SLIME_BALL = register("slime_ball");
    public static final Item COAL = register("coal");
    public static final Item GLASS_PANE = register("glass_pane");
    public static final Item LEATHER = register("leather");

    private Items() {
    }

    private static Item register(String name) {
        // Every entry is a plain Item, so shield, crossbow, fishing rod and trident lack the
        // game's use behaviour, and block items such as emerald_block have no block behind them.
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
        return item;
    }
}
