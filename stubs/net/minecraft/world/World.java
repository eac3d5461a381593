// Stand-in for Minecraft 1.16.5's World: entities in the order they were added, and blocks by position.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public abstract class World {
    public static final RegistryKey<World> OVERWORLD = new RegistryKey<>("overworld");

    private final MinecraftServer server;
    private final RegistryKey<World> dimension;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected World(MinecraftServer server, RegistryKey<World> dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    /** Only server worlds are stood in. */
    public boolean func_201670_d() {
        return false;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && !entity.removed && entity.getBoundingBox().intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block.getDefaultState());
    }

    public BlockState getBlockState(BlockPos pos) {
        return func_175726_f(pos).func_180495_p(pos);
    }

    public Chunk func_175726_f(BlockPos pos) {
        // Each call wraps all placed blocks here, where Minecraft returns the chunk that holds
        // pos.
        return new Chunk(blocks);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        // dropBlock is ignored here; Minecraft drops the block's items when it is true.
        return blocks.remove(pos) != null;
    }

    /**
     * Empty here; Minecraft plays the sound to nearby players.
     */
    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category,
                              float volume, float pitch) {
    }

    /** One game tick: every entity ticks, then the dead and removed ones leave the world. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            entity.tick();
        }
        entities.removeIf(entity -> !entity.func_70089_S());
    }
}
