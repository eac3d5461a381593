// Stand-in for Minecraft 1.16.5's Block: solid or not, and a collision box (none for an empty shape).
package net.minecraft.block;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;

public class Block {
    static final AxisAlignedBB FULL_CUBE = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    final boolean solid;
    final VoxelShape shape;
    private final BlockState defaultState = new BlockState(this);

    public Block(boolean solid, AxisAlignedBB collisionBox) {
        this.solid = solid;
        this.shape = new VoxelShape(collisionBox);
    }

    public BlockState getDefaultState() {
        return defaultState;
    }
}
