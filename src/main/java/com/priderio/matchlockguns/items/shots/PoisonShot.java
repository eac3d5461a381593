/*
 * Defines a shot item that reports particle ID 0. On each hit, its hook builds a new effect
 * instance, applies it to the struck entity and returns 1f.
 */
package com.priderio.matchlockguns.items.shots;

import com.priderio.matchlockguns.items.ShotItem;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class PoisonShot extends ShotItem {

    public PoisonShot(int shots, float powerMult, float inAccuracyMult, int maxStack) {
        super(shots, powerMult, inAccuracyMult, maxStack);
    }

    @Override
    public int getParticleID() {
        return 0;
    }

    @Override
    public float onHitEntity(LivingEntity entity, World worldIn){
        // Duration is in ticks, so 200 ticks at 20 per second is 10 seconds, and amplifier 0 means
        // effect level I.
        EffectInstance effectInstance = new EffectInstance(Effects.field_76436_u, 200, 0);
        entity.func_195064_c(effectInstance);
        return 1f;
    }
}
