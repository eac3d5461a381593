/*
 * Writes server config files and checks that the values reach GlobalConfig and the guns; each
 * config call replaces the whole file.
 */
package com.priderio.matchlockguns;

import static org.junit.jupiter.api.Assertions.*;

import com.priderio.matchlockguns.config.GlobalConfig;
import com.priderio.matchlockguns.init.ModItems;

import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;

class ConfigTest extends GunTestBase {

    @Test
    void valuesFromTheFileReachTheGuns() throws Exception {
        config("[global]\ndamage_mul = 2.0\nreload_time_mul = 0.5\nuse_ramrod = false\n");
        ItemStack musket = gun(ModItems.MUSKET);
        assertEquals(20, musket.func_77973_b().func_77626_a(musket));
        ItemStack loaded = loaded(ModItems.MUSKET, ModItems.ROUND_SHOT);
        assertEquals(1, tag(loaded, "rounds"));
        player.rightClick();
        // 40 damage is twice the 20 a musket round shot does under the empty config in FiringTest.
        // use_ramrod = false is why loaded skipped the ramrod and the gun still held its round.
        assertEquals(60, zombie.getHealth());
    }

    @Test
    void valueOutOfRangeFallsBackToItsDefault() throws Exception {
        // 500 is refused and damage_mul falls back to 1.0, while use_ramrod, absent from the file,
        // stays true.
        config("[global]\ndamage_mul = 500.0\nreload_time_mul = 3.0\nenable_gunpowder_recipe = false\n");
        assertEquals(1.0, GlobalConfig.damage_mul_val);
        assertEquals(3.0, GlobalConfig.reload_time_mul_val);
        assertFalse(GlobalConfig.enable_gunpowder_recipe_val);
        assertTrue(GlobalConfig.use_ramrod_val);
    }
}
