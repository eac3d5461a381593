package com.priderio.matchlockguns.init;

import com.priderio.matchlockguns.entities.BulletEntity;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {

    public static DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITIES, "matchlockguns");

    /**
     * Assigned nowhere in this class; both BulletEntity constructors pass it as their entity type.
     */
    public static EntityType<? extends BulletEntity> BULLET_ENTITY;
}
