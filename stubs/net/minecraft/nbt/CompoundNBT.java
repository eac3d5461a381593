// Stand-in for Minecraft 1.16.5's CompoundNBT: named numbers, booleans stored as bytes.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Number> values = new HashMap<>();

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Number value = values.get(key);
        return value == null ? 0 : value.intValue();
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /**
     * Tests the whole int rather than vanilla's low byte, so a stored 256 reads true.
     */
    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }
}
