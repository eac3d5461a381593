// Stand-in for Minecraft 1.16.5's ServerWorld: draws no particles but counts them by type.
package net.minecraft.world.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final Map<IParticleData, Integer> particles = new HashMap<>();

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
        super(server, dimension);
    }

    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count,
                                                       double dx, double dy, double dz, double speed) {
        particles.merge(type, count, Integer::sum);
        // Returns the particle count, where Minecraft returns how many players were sent the
        // particles.
        return count;
    }

    public int getParticleCount(IParticleData type) {
        return particles.getOrDefault(type, 0);
    }
}
