// Stand-in for Minecraft 1.16.5's Items: the vanilla items the mod names.
package net.minecraft.item;

public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties());
    public static final Item field_151016_H = new Item(new Item.Properties());
    public static final Item field_151042_j = new Item(new Item.Properties());
}
