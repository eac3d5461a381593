// Stand-in for Minecraft 1.16.5's Chunk: reads block states, air where nothing was placed.
package net.minecraft.world.chunk;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

public class Chunk {
    private final Map<BlockPos, BlockState> blocks;

    public Chunk(Map<BlockPos, BlockState> blocks) {
        this.blocks = blocks;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.getDefaultState());
    }
}
