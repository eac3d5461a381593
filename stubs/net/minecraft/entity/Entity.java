// Stand-in for Minecraft 1.16.5's Entity: a box of its type's size in a world, with look, motion and fire.
package net.minecraft.entity;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public boolean removed;
    private final EntityType<?> type;
    private Vector3d position = Vector3d.field_186680_a;
    private Vector3d motion = Vector3d.field_186680_a;
    private float yaw;
    private float pitch;
    private int fireTicks;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        func_70088_a();
    }

    protected abstract void func_70088_a();

    /**
     * Fire here only counts down; the game's entity also takes fire damage every 20 ticks and goes
     * out in water.
     */
    public void tick() {
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    public void setPosition(double x, double y, double z) {
        position = new Vector3d(x, y, z);
    }

    /** Degrees, as in the game: yaw 0 looks along +z, pitch 90 looks down. */
    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public AxisAlignedBB getBoundingBox() {
        double half = type.width / 2;
        return new AxisAlignedBB(func_226277_ct_() - half, func_226278_cu_(), func_226281_cx_() - half,
                func_226277_ct_() + half, func_226278_cu_() + type.height, func_226281_cx_() + half);
    }

    public Vector3d func_213303_ch() {
        return position;
    }

    public double func_226277_ct_() {
        return position.field_72450_a;
    }

    public double func_226278_cu_() {
        return position.field_72448_b;
    }

    public double func_226281_cx_() {
        return position.field_72449_c;
    }

    public Vector3d func_70040_Z() {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        return new Vector3d(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_70024_g(double x, double y, double z) {
        motion = motion.func_72441_c(x, y, z);
    }

    public boolean func_70089_S() {
        return !removed;
    }

    public void func_70106_y() {
        removed = true;
    }

    /**
     * Only the block at the position counts as water here; the game tracks water by the fluid its
     * bounding box touches.
     */
    public boolean func_70090_H() {
        return field_70170_p.getBlockState(new BlockPos(position)).func_177230_c() == Blocks.WATER;
    }

    public void func_70015_d(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean isBurning() {
        return fireTicks > 0;
    }

    /** No entity in a stand-in session is invulnerable. */
    public boolean func_190530_aW() {
        return false;
    }
}
