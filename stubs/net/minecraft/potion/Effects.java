// Stand-in for Minecraft 1.16.5's Effects: poison.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76436_u = new Effect();
}
