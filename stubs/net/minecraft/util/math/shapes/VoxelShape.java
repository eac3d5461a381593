// Stand-in for Minecraft 1.16.5's VoxelShape: one box, or none for an empty shape.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final AxisAlignedBB box;

    public VoxelShape(AxisAlignedBB box) {
        this.box = box;
    }

    public boolean func_197766_b() {
        return box == null;
    }

    public AxisAlignedBB func_197752_a() {
        if (box == null) {
            throw new UnsupportedOperationException("No bounds for empty shape");
        }
        return box;
    }
}
