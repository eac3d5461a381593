// Stand-in for Minecraft 1.16.5's PaneBlock: a thin box across the block.
package net.minecraft.block;

import net.minecraft.util.math.AxisAlignedBB;

public class PaneBlock extends Block {
    public PaneBlock() {
        super(false, new AxisAlignedBB(0.4375, 0, 0, 0.5625, 1, 1));
    }
}
