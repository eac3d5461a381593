/*
 * Runs the older GunItem through loading, firing and wearing out; the gun is built directly, not
 * taken from ModItems.
 */
package com.priderio.matchlockguns;

import static org.junit.jupiter.api.Assertions.*;

import com.priderio.matchlockguns.init.ModGunProperties;
import com.priderio.matchlockguns.init.ModItems;
import com.priderio.matchlockguns.items.GunItem;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.Test;

class GunItemTest extends GunTestBase {

    @Test
    void earlierGunLoadsAtOnceFiresAndWearsOut() {
        GunItem old = new GunItem("old_musket", ModGunProperties.MUSKET_BASE_PROPERTIES, 250);
        ItemStack stack = player.craft(old);
        player.setHeldItem(Hand.MAIN_HAND, stack);
        use(Items.field_151016_H, 2);
        // After the powder use, loading_step reads 1, and the shot then makes rounds 1 with no
        // ramrod step.
        assertEquals(1, tag(stack, "loading_step"));
        use(ModItems.ROUND_SHOT.get(), 1);
        assertEquals(1, tag(stack, "rounds"));

        player.setHeldItem(Hand.OFF_HAND, ItemStack.field_190927_a);
        // Wear is set to 248 of 250: one shot makes it 249, and after reloading, the second shot
        // leaves the stack empty.
        stack.func_77978_p().func_74768_a("gun_damage", 248);
        assertEquals(ActionResultType.SUCCESS, player.rightClick());
        assertEquals(80, zombie.getHealth());
        assertEquals(249, tag(stack, "gun_damage"));

        use(Items.field_151016_H, 2);
        use(ModItems.ROUND_SHOT.get(), 1);
        player.setHeldItem(Hand.OFF_HAND, ItemStack.field_190927_a);
        player.rightClick();
        assertTrue(stack.func_190926_b(), "a worn-out gun is used up");
    }
}
