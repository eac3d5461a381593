// Stand-in for Forge's IForgeRegistry: entries by name.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<T> {
    void register(ResourceLocation name, T value);

    T getValue(ResourceLocation name);

    Set<ResourceLocation> getKeys();
}
