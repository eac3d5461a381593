/*
 * Defines a projectile that carries its own damage, knockback strength and shooter, all set at
 * spawn along with its starting motion. When it hits a living entity other than the shooter, it
 * deals its damage, pushes the target along its line of travel and removes itself. Any other hit
 * goes to the parent class.
 */
package com.priderio.matchlockguns.entities;

import com.priderio.matchlockguns.init.ModEntityTypes;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class BulletEntity extends ThrowableEntity {

    /**
     * Null when the one-argument constructor is used, and that constructor also leaves damage and
     * knockbackMultiplier at 0.
     */
    PlayerEntity user;
    float damage;
    float knockbackMultiplier;

    public BulletEntity(World worldIn) {
        super(ModEntityTypes.BULLET_ENTITY, worldIn);
    }

    public BulletEntity(double x, double y, double z, World worldIn, Vector3d velocity, float damage,
                        float knockbackMultiplier, PlayerEntity user) {
        super(ModEntityTypes.BULLET_ENTITY, x, y, z, worldIn);
        this.user = user;
        this.damage = damage;
        this.knockbackMultiplier = knockbackMultiplier;

        this.func_213317_d(velocity);
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult entityHit) {
        Entity entity = entityHit.func_216348_a();
        // The check against user keeps a bullet from harming the player who fired it.
        if (entity instanceof LivingEntity && entity.func_70089_S() && entity != user) {
            LivingEntity livingEntity = (LivingEntity) entity;
            livingEntity.func_70097_a(DamageSource.func_188403_a(this, user), damage);

            Vector3d knockback = this.func_213322_ci();

            // Horizontal knockback along the bullet's direction of travel
            knockback = new Vector3d(knockback.field_72450_a, 0, knockback.field_72449_c).func_72432_b();
            // The vertical part is dropped before func_72432_b, so shots aimed up or down add no
            // vertical component here. Only x and z are scaled by knockbackMultiplier.
            knockback = knockback.func_216372_d(knockbackMultiplier, 0.0D, knockbackMultiplier);

            // The middle argument is the multiplier itself, so a multiplier of 0.5 passes 0.5
            // there.
            livingEntity.func_70024_g(knockback.field_72450_a, knockbackMultiplier, knockback.field_72449_c);

            // The bullet is removed only on a qualifying hit. Hits on the shooter or on non-living
            // entities go to the parent instead.
            func_70106_y();
        }
        else {
            super.func_213868_a(entityHit);
        }
    }
}
