// Stand-in for Minecraft 1.16.5's MinecraftServer: holds the server worlds by dimension.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    private final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();

    public MinecraftServer() {
        // Only the overworld is created here; Minecraft also loads the nether and the end.
        worlds.put(World.OVERWORLD, new ServerWorld(this, World.OVERWORLD));
    }

    public ServerWorld func_71218_a(RegistryKey<World> dimension) {
        return worlds.get(dimension);
    }

    public ServerWorld getOverworld() {
        return func_71218_a(World.OVERWORLD);
    }
}
