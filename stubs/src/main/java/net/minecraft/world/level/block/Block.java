// Stand-in for Minecraft's Block: a registered block kind; behaviour comes from subclasses.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {
        super(properties);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    /** The block's item, once one is registered for it. */
    @Override
    public Item asItem() {
        return BlockItem.BY_BLOCK.get(this);
    }

    /** A player uses the block with an empty hand. */
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    /** What the game calls when a player uses the block at pos. */
    public InteractionResult use(Level level, BlockPos pos, Player player) {
        // This stub always passes the default state, while Minecraft passes the block's current
        // state at pos.
        return useWithoutItem(defaultState, level, pos, player, new BlockHitResult(pos));
    }
}
