// Stand-in for Minecraft 1.16.5's RegistryKey: names a dimension.
package net.minecraft.util;

public class RegistryKey<T> {
    private final String name;

    public RegistryKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
