/*
 * Checks that logging a player in sends the client only the bank-machine recipes from the server's
 * recipe manager, as decoded copies with their fields intact, and that the recipe viewer then
 * lists them. It also checks that the sync packet's decoder refuses a recipe count outside its
 * bounds. The first test adds three holders to the server's live recipe collection, logs in and
 * reads ClientBankMachineRecipes. A finally block then removes the holders and the player and
 * restores the saved client list, so later tests see the state from before.
 */
package com.welvenex.money.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvenex.money.MoneyMod;
import com.welvenex.money.util.SyncBankMachineRecipesPacket;

import io.netty.buffer.Unpooled;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import org.junit.jupiter.api.Test;
import standin.Host;

class BankMachineRecipeSyncTest {
    @Test
    void loginSendsOnlyBankMachineRecipesAndViewerShowsThem() {
        Host host = Host.load(MoneyMod.class);
        // A 2 by 2 grid in row order, with gold-or-diamond top left, paper bottom right and the
        // other two cells empty; showNotification is true here and false for the shapeless recipe,
        // so the flag is checked both ways.
        BankMachineRecipeShaped shaped = new BankMachineRecipeShaped(new Recipe.CommonInfo(true), 2, 2,
                List.of(Optional.of(Ingredient.of(Items.GOLD_INGOT, Items.DIAMOND)), Optional.empty(),
                        Optional.empty(), Optional.of(Ingredient.of(Items.PAPER))),
                new ItemStackTemplate(Items.EMERALD, 3));
        BankMachineRecipeShapeless shapeless = new BankMachineRecipeShapeless(new Recipe.CommonInfo(false),
                List.of(Ingredient.of(Items.EMERALD), Ingredient.of(Items.LAPIS_LAZULI)),
                new ItemStackTemplate(Items.EMERALD_BLOCK, 1));
        // A recipe of neither bank-machine type, with a null serializer and an empty placement
        // info; the size of 2 asserted below shows it is left out.
        Recipe other = new Recipe() {
            @Override
            public RecipeSerializer<? extends Recipe> getSerializer() {
                return null;
            }

            @Override
            public PlacementInfo placementInfo() {
                return PlacementInfo.create(List.of());
            }
        };
        List<RecipeHolder<?>> added = List.of(holder("shaped", shaped), holder("shapeless", shapeless),
                holder("other", other));
        Collection<RecipeHolder<?>> serverRecipes = host.server.getRecipeManager().getRecipes();
        // Saved before login, because login replaces the client list and the finally block must
        // put it back.
        List<BankMachineRecipe> clientBefore = ClientBankMachineRecipes.get();
        serverRecipes.addAll(added);
        ServerPlayer player = null;
        try {
            player = host.login("bank_recipe_tester");

            List<BankMachineRecipe> received = ClientBankMachineRecipes.get();
            assertEquals(2, received.size());
            // Index 0 must be the shaped recipe and index 1 the shapeless one, in the order they
            // were added; assertNotSame shows the client holds a decoded copy, not the server's
            // object.
            BankMachineRecipeShaped gotShaped = (BankMachineRecipeShaped) received.get(0);
            assertNotSame(shaped, gotShaped);
            assertEquals(2, gotShaped.width());
            assertEquals(2, gotShaped.height());
            assertEquals(shaped.pattern(), gotShaped.pattern());
            assertEquals(shaped.result(), gotShaped.result());
            assertTrue(gotShaped.showNotification());
            BankMachineRecipeShapeless gotShapeless = (BankMachineRecipeShapeless) received.get(1);
            assertEquals(shapeless.ingredients(), gotShapeless.ingredients());
            assertEquals(shapeless.result(), gotShapeless.result());
            assertFalse(gotShapeless.showNotification());

            assertEquals(2, host.recipeViewerDisplays(MoneyMod.class).size());
        } finally {
            serverRecipes.removeAll(added);
            host.server.getPlayerList().getPlayers().remove(player);
            ClientBankMachineRecipes.set(clientBefore);
        }
    }

    @Test
    void decodeRejectsRecipeCountOutsideBounds() {
        // -1 and 10,001 are counts on either side of the accepted bounds. The buffer holds only
        // the count, so the IllegalStateException must come from the count check and not from
        // running out of bytes.
        for (int count : new int[] {-1, 10_001}) {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
            buf.writeInt(count);
            assertThrows(IllegalStateException.class, () -> SyncBankMachineRecipesPacket.CODEC.decode(buf));
        }
    }

    /**
     * Wraps a recipe under a recipe-registry key with the given path in the mod's namespace.
     */
    private static RecipeHolder<?> holder(String name, Recipe recipe) {
        return new RecipeHolder<>(ResourceKey.create(Registries.RECIPE,
                Identifier.fromNamespaceAndPath("bubusteinmoneymod", name)), recipe);
    }
}
