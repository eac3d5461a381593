/*
 * Defines a shot item whose hit hook passes 5 to a method on the struck entity and returns 1f, and
 * which reports particle ID 2.
 */
package com.priderio.matchlockguns.items.shots;

import com.priderio.matchlockguns.items.ShotItem;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class BlazeShot extends ShotItem {


    public BlazeShot(int shots, float powerMult, float inAccuracyMult, int maxStack) {
        super(shots, powerMult, inAccuracyMult, maxStack);
    }

    @Override
    public int getParticleID() {
        // This differs from the 0 that GoldShot and PoisonShot return.
        return 2;
    }

    @Override
    public float onHitEntity(LivingEntity entity, World worldIn){
        // sets the target on fire for 5 seconds
        entity.func_70015_d(5);
        // This is the same neutral result GoldShot gives targets that are not undead.
        return 1f;

    }
}
