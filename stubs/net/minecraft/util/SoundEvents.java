// Stand-in for Minecraft 1.16.5's SoundEvents: the sounds the mod names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187539_bB = new SoundEvent();
    public static final SoundEvent field_187638_cR = new SoundEvent();
    public static final SoundEvent field_187749_eC = new SoundEvent();
}
