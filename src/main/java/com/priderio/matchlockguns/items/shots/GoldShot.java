/*
 * Defines a shot item that reports particle ID 0. Its hit hook returns 1.5f when the struck entity
 * tests as undead, and 1f otherwise.
 */
package com.priderio.matchlockguns.items.shots;

import com.priderio.matchlockguns.items.ShotItem;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class GoldShot extends ShotItem {

    /**
     * Passes all four settings to ShotItem unchanged.
     */
    public GoldShot(int shots, float powerMult, float inAccuracyMult, int maxStack) {
        super(shots, powerMult, inAccuracyMult, maxStack);
    }


    @Override
    public int getParticleID() {
        return 0;
    }

    @Override
    public float onHitEntity(LivingEntity entity, World worldIn){
        // undead targets take extra damage
        if(entity.func_70662_br()) return 1.5f;
        else return 1f;
    }

}
