/*
 * Defines an ammunition item that supplies the pellet count, power multiplier, inaccuracy
 * multiplier, stack limit and trail particle to the gun firing it. Each instance registers in a
 * shared list and takes its index there as its ID. Guns store that ID in their tag and later look
 * the shot back up by index.
 */
package com.priderio.matchlockguns.items;

import com.priderio.matchlockguns.MatchlockGuns;
import com.priderio.matchlockguns.init.ModItems;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShotItem extends Item {
    /**
     * Index in the shared shot list. It must match the list position for lookup by ID to find this
     * item.
     */
    int id;
    public void setId(int id) {
        this.id = id;
    }

    public int getParticleID() {
        return particleID;
    }

    int shots;
    int maxStack = 1;

    /**
     * The trail setting for shootBullet: 1 draws a particle trail, and other values draw none.
     */
    int particleID = 0;

    float powerMult, inAccuracyMult;

    public ShotItem(int shots, float powerMult, float inAccuracyMult, int maxStack) {
        super(new Item.Properties().func_200916_a(MatchlockGuns.TAB_AMMO));
        this.shots = shots;
        this.powerMult = powerMult;
        this.inAccuracyMult = inAccuracyMult;
        this.maxStack = maxStack;
        // The ID is taken before adding, so it equals this item's position in the list.
        this.id = ModItems.SHOT_ITEM_LIST.size();

        ModItems.SHOT_ITEM_LIST.add(this);

    }

    /**
     * Same as the first constructor, but also sets the trail particle ID.
     */
    public ShotItem(int shots, float powerMult, float inAccuracyMult, int maxStack, int particleID) {
        super(new Item.Properties().func_200916_a(MatchlockGuns.TAB_AMMO));
        this.shots = shots;
        this.powerMult = powerMult;
        this.inAccuracyMult = inAccuracyMult;
        this.maxStack = maxStack;
        this.particleID = particleID;
        this.id = ModItems.SHOT_ITEM_LIST.size();

        ModItems.SHOT_ITEM_LIST.add(this);

    }

    /**
     * Per-hit hook that returns a neutral multiplier of 1.
     */
    public float onHitEntity(LivingEntity entity, World worldIn) {
        return 1f;

    }

    public int getItemStackLimit(ItemStack stack) {
        return maxStack;
    }

    public int getShotsAmount() {
        return shots;
    }

    public float getPower() {
        return powerMult;
    }

    public float getInaccuracy() {
        return inAccuracyMult;
    }

    public int getId() {
        return id;
    }

}
