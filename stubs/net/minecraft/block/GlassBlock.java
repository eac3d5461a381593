// Stand-in for Minecraft 1.16.5's GlassBlock: a full box, but not solid.
package net.minecraft.block;

public class GlassBlock extends Block {
    public GlassBlock() {
        super(false, FULL_CUBE);
    }
}
