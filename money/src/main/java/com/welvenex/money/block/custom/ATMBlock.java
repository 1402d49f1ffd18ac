package com.welvenex.money.block.custom;

import com.welvenex.money.screen.ATMMenu;

import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The ATM: using it opens the ATM menu, where cash goes onto a card and back.
 */
public class ATMBlock extends Block {
    public ATMBlock(Properties properties) {
        super(properties);
    }

    /**
     * Returns SUCCESS on both sides, so the client treats the use as handled too.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hitResult) {
        // The menu is opened on the server only; the client learns of it from the server.
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            // A new ATMMenu is made for each opening, titled from the block's translation key.
            MenuRegistry.openMenu(serverPlayer, new SimpleMenuProvider(
                    (id, inventory, p) -> new ATMMenu(id, inventory),
                    Component.translatable("block.bubusteinmoneymod.atm")));
        }
        return InteractionResult.SUCCESS;
    }
}
