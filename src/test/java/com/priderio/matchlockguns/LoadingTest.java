/*
 * Drives gun loading through the test base's player: ammo goes in the off hand, a right-click
 * starts a timed use of the gun in the main hand, and ticks run that use to its end. After each
 * step the gun stack's loading_step, rounds, shot_ID and is_loading values are checked. The musket
 * case walks powder, shot and ramrod in order. The other cases check what each gun refuses, the
 * use_ramrod switch, a revolver's charge limit and letting go early. The last ties a stored
 * shot_ID to the shot's position in ModItems.SHOT_ITEM_LIST.
 */
package com.priderio.matchlockguns;

import static org.junit.jupiter.api.Assertions.*;

import com.priderio.matchlockguns.init.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.Test;

class LoadingTest extends GunTestBase {

    @Test
    void musketLoadsPowderShotAndRamrodEachATimedUse() {
        ItemStack musket = gun(ModItems.MUSKET);
        ItemStack powder = new ItemStack(Items.field_151016_H, 3);
        player.setHeldItem(Hand.OFF_HAND, powder);
        player.rightClick();
        // The click alone sets is_loading, before any tick has run.
        assertTrue(musket.func_77978_p().func_74767_n("is_loading"));
        // 39 ticks leave loading_step at 0 and the 40th moves it to 1, so the powder use lasts
        // exactly 40 ticks.
        ticks(39);
        assertEquals(0, tag(musket, "loading_step"));
        ticks(1);
        assertEquals(1, tag(musket, "loading_step"));
        // Three powder less one step leaves 1, so a powder step takes two (3 - 2 = 1).
        assertEquals(1, powder.func_190916_E());

        use(ModItems.ROUND_SHOT.get(), 1);
        assertEquals(2, tag(musket, "loading_step"));
        // Shot moves the step to 2 but adds no round.
        assertEquals(0, tag(musket, "rounds"));
        player.setHeldItem(Hand.OFF_HAND, new ItemStack(ModItems.GUN_RAMROD.get()));
        player.rightClick();
        // Within 40 ticks the ramrod use ends: the step wraps back to 0 and rounds becomes 1.
        ticks(40);
        assertEquals(0, tag(musket, "loading_step"));
        assertEquals(1, tag(musket, "rounds"));
        assertEquals(ModItems.SHOT_ITEM_LIST.indexOf(ModItems.ROUND_SHOT.get()), tag(musket, "shot_ID"));
        // Finishing the load puts the musket on the player's cooldown, and the stub's rightClick
        // skips an item while it is on cooldown.
        assertTrue(player.func_184811_cZ().func_185141_a(ModItems.MUSKET.get()));

        ticks(10);
        // Rounds is already at the musket's limit of 1 (the tooltip test shows Loaded 0/1), so
        // more powder starts no step.
        use(Items.field_151016_H, 2);
        assertEquals(0, tag(musket, "loading_step"), "a full gun takes no more");
    }

    @Test
    void itemsTheGunDoesNotTakeStartNothing() {
        ItemStack musket = gun(ModItems.MUSKET);
        // One powder is fewer than the two a musket step takes, so nothing starts; shot, cartridge
        // and a bare ramrod also do nothing while loading_step is 0.
        use(Items.field_151016_H, 1);
        use(ModItems.ROUND_SHOT.get(), 1);
        use(ModItems.SMALL_CARTRIDGE.get(), 1);
        use(ModItems.GUN_RAMROD.get(), 1);
        assertEquals(0, tag(musket, "loading_step"));
        // No hand is left in use after all four tries.
        assertNull(player.func_184600_cs());

        ItemStack pepperbox = gun(ModItems.PEPPERBOX);
        // For the pepperbox a single powder is enough to reach step 1, and the fire bullet then
        // leaves the step at 1, so it is not taken.
        use(Items.field_151016_H, 1);
        use(ModItems.BULLET_FIRE.get(), 1);
        assertEquals(1, tag(pepperbox, "loading_step"));

        ItemStack caplock = gun(ModItems.CAPLOCK_RIFLE);
        ItemStack powder = new ItemStack(Items.field_151016_H, 3);
        player.setHeldItem(Hand.OFF_HAND, powder);
        // The caplock refuses loose powder: no use starts and all 3 stay in the stack.
        player.rightClick();
        assertNull(player.func_184600_cs());
        assertEquals(0, tag(caplock, "loading_step"));
        assertEquals(3, powder.func_190916_E());
        // A caplock cartridge alone makes a round within 45 ticks.
        player.setHeldItem(Hand.OFF_HAND, new ItemStack(ModItems.CAPLOCK_CARTRIDGE.get()));
        player.rightClick();
        ticks(45);
        assertEquals(1, tag(caplock, "rounds"));
        // With the off hand emptied, a right-click fires instead of loading: it returns SUCCESS
        // and spends the one round.
        player.setHeldItem(Hand.OFF_HAND, ItemStack.field_190927_a);
        settle();
        assertEquals(ActionResultType.SUCCESS, player.rightClick());
        assertEquals(0, tag(caplock, "rounds"));
    }

    @Test
    void withoutTheRamrodPowderAndShotMakeARound() throws Exception {
        // A TOML server config with use_ramrod off, so the musket skips the ramrod step.
        config("[global]\nuse_ramrod = false\n");
        ItemStack musket = gun(ModItems.MUSKET);
        use(Items.field_151016_H, 2);
        // Two powder and one shot now end in a round at once, with the step back at 0 and shot_ID
        // set to the poison bullet's index.
        use(ModItems.BULLET_POISON.get(), 1);
        assertEquals(1, tag(musket, "rounds"));
        assertEquals(0, tag(musket, "loading_step"));
        assertEquals(ModItems.SHOT_ITEM_LIST.indexOf(ModItems.BULLET_POISON.get()), tag(musket, "shot_ID"));
    }

    @Test
    void revolverTakesCartridgesUpToItsCharges() {
        ItemStack revolver = gun(ModItems.REVOLVER_PISTOL);
        ItemStack cartridges = new ItemStack(ModItems.SMALL_CARTRIDGE.get(), 10);
        // Seven tries with 10 cartridges: rounds stops at 6 and 10 - 6 = 4 remain, so the seventh
        // try on a full revolver takes none.
        for (int i = 0; i < 7; i++) {
            player.setHeldItem(Hand.OFF_HAND, cartridges);
            player.rightClick();
            ticks(30);
        }
        assertEquals(6, tag(revolver, "rounds"));
        assertEquals(4, cartridges.func_190916_E());
        // A small cartridge records round shot's index as its shot.
        assertEquals(ModItems.SHOT_ITEM_LIST.indexOf(ModItems.ROUND_SHOT.get()), tag(revolver, "shot_ID"));
    }

    @Test
    void lettingGoBeforeTheReloadEndsLoadsNothing() {
        ItemStack musket = gun(ModItems.MUSKET);
        ItemStack powder = new ItemStack(Items.field_151016_H, 2);
        player.setHeldItem(Hand.OFF_HAND, powder);
        player.rightClick();
        // The click puts the main-hand gun in use, not the off-hand powder.
        assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
        ticks(20);
        // Letting go at tick 20 of 40 ends the use early.
        player.releaseUsingItem();
        ticks(40);
        // Even 40 more ticks leave no step done, is_loading cleared and both powder kept.
        assertEquals(0, tag(musket, "loading_step"));
        assertFalse(musket.func_77978_p().func_74767_n("is_loading"));
        assertEquals(2, powder.func_190916_E());
    }

    @Test
    void shotIdsAreTheShotsPlacesInTheList() {
        // A shot's getId must equal its place in the list, which is how a stored shot_ID maps back
        // to its item.
        for (int i = 0; i < ModItems.SHOT_ITEM_LIST.size(); i++) {
            assertEquals(i, ModItems.SHOT_ITEM_LIST.get(i).getId());
        }
        // Six shots, with the gold bullet last at index 5.
        assertEquals(6, ModItems.SHOT_ITEM_LIST.size());
        assertSame(ModItems.BULLET_GOLD.get(), ModItems.SHOT_ITEM_LIST.get(5));
    }
}
