// Stand-in for Minecraft 1.16.5's CooldownTracker: per-item cooldowns counted down by ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> ticksLeft = new HashMap<>();

    public void func_185145_a(Item item, int ticks) {
        ticksLeft.put(item, ticks);
    }

    public boolean func_185141_a(Item item) {
        return getTicksLeft(item) > 0;
    }

    public int getTicksLeft(Item item) {
        return ticksLeft.getOrDefault(item, 0);
    }

    public void tick() {
        // Finished cooldowns stay here and go below zero; Minecraft removes them once they expire.
        ticksLeft.replaceAll((item, ticks) -> ticks - 1);
    }
}
