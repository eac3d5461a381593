// Stand-in for Minecraft 1.16.5's ParticleTypes: the particles the mod names.
package net.minecraft.particles;

public class ParticleTypes {
    public static final IParticleData field_197613_f = new IParticleData() {
    };
    public static final IParticleData field_197601_L = new IParticleData() {
    };
    public static final IParticleData field_197631_x = new IParticleData() {
    };
}
