// Stand-in for Minecraft 1.16.5's ThrowableEntity: moves by its motion each tick and impacts the entities on its way.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends Entity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
        this(type, world);
        setPosition(x, y, z);
    }

    @Override
    public void tick() {
        super.tick();
        // Motion never changes here and blocks are never hit, unlike the game, which adds gravity
        // and drag each tick and impacts blocks.
        Vector3d step = func_213322_ci().func_216372_d(0.1, 0.1, 0.1);
        for (int i = 0; i < 10 && !removed; i++) {
            Vector3d next = func_213303_ch().func_178787_e(step);
            setPosition(next.field_72450_a, next.field_72448_b, next.field_72449_c);
            for (Entity entity : field_70170_p.func_72839_b(this, getBoundingBox())) {
                if (!removed) {
                    func_70227_a(new EntityRayTraceResult(entity));
                }
            }
        }
    }

    protected void func_70227_a(RayTraceResult result) {
        if (result instanceof EntityRayTraceResult) {
            func_213868_a((EntityRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }
}
