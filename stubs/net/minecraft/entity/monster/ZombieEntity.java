// Stand-in for Minecraft 1.16.5's ZombieEntity: an undead living target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * This zombie never burns in daylight, unlike the game's.
 */
public class ZombieEntity extends LivingEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    public ZombieEntity(World world) {
        this(EntityType.ZOMBIE, world);
    }

    @Override
    public boolean func_70662_br() {
        return true;
    }
}
