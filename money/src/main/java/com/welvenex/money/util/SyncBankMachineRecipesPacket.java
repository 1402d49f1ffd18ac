/*
 * Transfers a list of bank machine recipes, which mixes shaped and shapeless variants, in one
 * payload. The codec writes the list size, then for each recipe a boolean variant flag followed by
 * that variant's own STREAM_CODEC. The decoder reads the same sequence back into a new list. The
 * two private codec fields alias the variant classes' codecs so that both directions use the same
 * pair.
 */
package com.welvenex.money.util;

import com.welvenex.money.recipe.BankMachineRecipe;
import com.welvenex.money.recipe.BankMachineRecipeShaped;
import com.welvenex.money.recipe.BankMachineRecipeShapeless;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public record SyncBankMachineRecipesPacket(List<BankMachineRecipe> recipes)
        implements CustomPacketPayload {

    public static final Type<SyncBankMachineRecipesPacket> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("bubusteinmoneymod", "sync_bank_recipes"));

    private static final StreamCodec<RegistryFriendlyByteBuf, BankMachineRecipeShaped> SHAPED_CODEC =
            BankMachineRecipeShaped.STREAM_CODEC;

    private static final StreamCodec<RegistryFriendlyByteBuf, BankMachineRecipeShapeless> SHAPELESS_CODEC =
            BankMachineRecipeShapeless.STREAM_CODEC;

    public static final StreamCodec<RegistryFriendlyByteBuf, SyncBankMachineRecipesPacket> CODEC =
            StreamCodec.of(
                    (buf, pkt) -> {
                        buf.writeInt(pkt.recipes().size());
                        for (BankMachineRecipe r : pkt.recipes()) {
                            // The flag comes from isShapeless(), and the cast below relies on it.
                            // A recipe that reports shapeless must therefore be a
                            // BankMachineRecipeShapeless, and any other recipe must be a
                            // BankMachineRecipeShaped, or the cast throws.
                            buf.writeBoolean(r.isShapeless());
                            if (r.isShapeless()) {
                                SHAPELESS_CODEC.encode(buf, (BankMachineRecipeShapeless) r);
                            } else {
                                SHAPED_CODEC.encode(buf, (BankMachineRecipeShaped) r);
                            }
                        }
                    },
                    buf -> {
                        int n = buf.readInt();
                        // The count is checked before the ArrayList is sized, so a corrupt or
                        // negative value fails fast. For example, 10000 is accepted while 10001 or
                        // -1 throws IllegalStateException.
                        if (n < 0 || n > 10_000)
                            throw new IllegalStateException("Invalid recipe count in SyncBankMachineRecipesPacket: " + n);
                        List<BankMachineRecipe> list = new ArrayList<>(n);
                        for (int i = 0; i < n; i++) {
                            // The flag must be read before the body, mirroring the encoder, or the
                            // variant codec would start at the wrong byte.
                            boolean shapeless = buf.readBoolean();
                            BankMachineRecipe r = shapeless
                                    ? SHAPELESS_CODEC.decode(buf)
                                    : SHAPED_CODEC.decode(buf);
                            list.add(r);
                        }
                        return new SyncBankMachineRecipesPacket(list);
                    }
            );

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
