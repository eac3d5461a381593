// Stand-in for Minecraft 1.16.5's BlockState: a block's solidity and collision shape.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return block;
    }

    public boolean func_200132_m() {
        return block.solid;
    }

    public VoxelShape func_196952_d(World world, BlockPos pos) {
        return block.shape;
    }
}
