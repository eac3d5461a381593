// Stand-in for Minecraft 1.16.5's EffectInstance: an effect with its duration in ticks.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect effect;
    private final int duration;

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
    }

    public Effect getPotion() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }
}
