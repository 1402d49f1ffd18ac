// Stand-in for Minecraft's MerchantOffer: one offer a villager makes.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result,
                            int maxUses, int xp, float priceMultiplier) {
    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        // No second cost becomes EMPTY, not an empty Optional as in the game.
        this(baseCostA, ItemStack.EMPTY, result, maxUses, xp, priceMultiplier);
    }
}
