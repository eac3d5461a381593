// Stand-in for Minecraft 1.16.5's DamageSource: names the entity that hit and the one behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
    private final Entity source;
    private final LivingEntity indirect;

    private DamageSource(Entity source, LivingEntity indirect) {
        this.source = source;
        this.indirect = indirect;
    }

    /** The entity behind the hit, credited with it. */
    public Entity getTrueSource() {
        return indirect;
    }

    public static DamageSource func_188403_a(Entity source, LivingEntity indirect) {
        return new DamageSource(source, indirect);
    }
}
