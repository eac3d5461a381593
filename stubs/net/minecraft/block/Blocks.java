// Stand-in for Minecraft 1.16.5's Blocks: the few a session places.
package net.minecraft.block;

public class Blocks {
    public static final Block AIR = new Block(false, null);
    public static final Block STONE = new Block(true, Block.FULL_CUBE);
    public static final Block GLASS = new GlassBlock();
    public static final Block WATER = new Block(false, null);
}
