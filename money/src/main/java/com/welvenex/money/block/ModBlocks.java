/*
 * Registers two blocks through a deferred register and adds a block item under the same id to the
 * mod's item register, so each block also exists as an item. register only attaches the block
 * register to the mod bus; the block items ride on the item register's own attachment.
 */
package com.welvenex.money.block;

import com.welvenex.money.block.custom.ATMBlock;
import com.welvenex.money.block.custom.BankMachine;
import com.welvenex.money.item.WelvenexItemsRegistry;

import java.util.function.Supplier;

import net.minecraft.class_4970;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's blocks, each with its block item: the ATM (the banker's job site) and the bank machine
 * (the exchanger's).
 */
public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("bubusteinmoneymod");

    public static final DeferredBlock<ATMBlock> ATM =
            registerWithItem("atm", () -> new ATMBlock(BlockBehaviour.Properties.of()));
    public static final DeferredBlock<BankMachine> BANK_MACHINE =
            registerWithItem("bank_machine", () -> new BankMachine(new class_4970.class_2251()));

    /**
     * The item's supplier calls holder.get(), so it works only once the block has been created,
     * which the registry event handles; block and item share the name, so "atm" becomes both a
     * block id and an item id in the item namespace.
     */
    private static <B extends Block> DeferredBlock<B> registerWithItem(String name, Supplier<B> block) {
        DeferredBlock<B> holder = BLOCKS.register(name, block);
        WelvenexItemsRegistry.ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
