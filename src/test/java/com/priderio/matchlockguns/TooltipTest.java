/*
 * Checks a newly made gun's default state and the tooltip lines guns show: a short form without
 * Shift and a full one with it. The power, accuracy and reload words differ from gun to gun.
 */
package com.priderio.matchlockguns;

import static org.junit.jupiter.api.Assertions.*;

import com.priderio.matchlockguns.init.ModItems;

import java.util.Arrays;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;

class TooltipTest extends GunTestBase {

    @Test
    void craftedGunHasFreshStateAndShowsDetailsWithShift() {
        ItemStack musket = gun(ModItems.MUSKET);
        // A fresh gun has no rounds, no step, shot_ID -1 with no shot loaded yet, and is_loading
        // false.
        assertEquals(0, tag(musket, "rounds"));
        assertEquals(0, tag(musket, "loading_step"));
        assertEquals(-1, tag(musket, "shot_ID"));
        assertFalse(musket.func_77978_p().func_74767_n("is_loading"));
        assertEquals(Arrays.asList("\u00a77Loaded 0/1", "\u00a7f[Hold Shift]"), tooltip(musket));

        // The stub's Shift flag is static, so it stays set for later calls until cleared.
        Screen.setShiftDown(true);
        // With Shift the musket adds its power, accuracy and reload words and the ramrod note.
        assertEquals(Arrays.asList("\u00a77Loaded 0/1", "\u00a79Power: +20", "\u00a79Accuracy: High",
                "\u00a79Reloading: Average", "\u00a77Needs a ramrod"), tooltip(musket));
    }

    @Test
    void accuracyAndSpeedWordsFollowTheThresholds() {
        Screen.setShiftDown(true);
        // Loaded 0/N shows each gun's capacity: 1 for rifle and pistol, 2 for the double musket, 4
        // for the pepperbox.
        assertEquals(Arrays.asList("\u00a77Loaded 0/1", "\u00a79Power: +22", "\u00a79Accuracy: Very High",
                "\u00a79Reloading: Very Slow", "\u00a77Needs a ramrod"), tooltip(gun(ModItems.RIFLE)));
        assertEquals(Arrays.asList("\u00a77Loaded 0/2", "\u00a79Power: +20", "\u00a79Accuracy: Medium",
                "\u00a79Reloading: Slow", "\u00a77Needs a ramrod"), tooltip(gun(ModItems.DOUBLE_MUSKET)));
        assertEquals(Arrays.asList("\u00a77Loaded 0/1", "\u00a79Power: +18", "\u00a79Accuracy: Low",
                "\u00a79Reloading: Very Fast", "\u00a77Needs a ramrod"), tooltip(gun(ModItems.PISTOL)));
        assertEquals(Arrays.asList("\u00a77Loaded 0/4", "\u00a79Power: +14", "\u00a79Accuracy: Very Low",
                "\u00a79Reloading: Fast", "\u00a77Needs a ramrod"), tooltip(gun(ModItems.PEPPERBOX)));
        // The revolver alone here shows no ramrod note.
        assertFalse(tooltip(gun(ModItems.REVOLVER_PISTOL)).contains("\u00a77Needs a ramrod"));
    }
}
