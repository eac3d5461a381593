// Stand-in for Minecraft 1.16.5's StainedGlassBlock: a full box, but not solid.
package net.minecraft.block;

public class StainedGlassBlock extends Block {
    public StainedGlassBlock() {
        super(false, FULL_CUBE);
    }
}
