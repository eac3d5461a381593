/*
 * Registers the bullet entity type under the matchlockguns namespace through a deferred register.
 */
package com.priderio.matchlockguns.init;

import com.priderio.matchlockguns.entities.BulletEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {

    public static DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITIES, "matchlockguns");

    /**
     * Built from BulletEntity's one-argument constructor and registered as "bullet_entity"; both
     * BulletEntity constructors pass it as their entity type.
     */
    public static EntityType<? extends BulletEntity> BULLET_ENTITY = EntityType.Builder.<BulletEntity>func_220322_a(
            (type, world) -> new BulletEntity(world), EntityClassification.MISC).func_220321_a(0.25f, 0.25f).func_206830_a("bullet_entity");

    static {
        // The supplier returns the one instance built above instead of a new one. The field
        // initializer runs before this static block, so BULLET_ENTITY is already set when the
        // block runs.
        ENTITY_TYPES.register("bullet_entity", () -> BULLET_ENTITY);
    }
}
