// Stand-in for Minecraft 1.16.5's StainedGlassPaneBlock.
package net.minecraft.block;

public class StainedGlassPaneBlock extends PaneBlock {
}
