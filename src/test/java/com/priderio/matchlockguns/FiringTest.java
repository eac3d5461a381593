/*
 * Fires guns at the zombie from GunTestBase and checks damage, ammo and cooldown bookkeeping,
 * blocks in the path, each shot type, dual wielding and melee. Unless it is moved, the zombie
 * starts at 100 health four blocks ahead, so each health value reads as 100 minus the damage
 * taken.
 */
package com.priderio.matchlockguns;

import static org.junit.jupiter.api.Assertions.*;

import com.priderio.matchlockguns.init.ModItems;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class FiringTest extends GunTestBase {

    @Test
    void musketHitsTheZombieAheadAndSpendsARound() {
        ItemStack musket = loaded(ModItems.MUSKET, ModItems.ROUND_SHOT);
        assertEquals(ActionResultType.SUCCESS, player.rightClick());
        // A musket round shot costs 20 health. Firing sets rounds to 0, shot_ID to -1, a 20-tick
        // cooldown and one point of wear, and produces neither of the particle types the tracer
        // and fire shots leave.
        assertEquals(80, zombie.getHealth());
        assertEquals(0, tag(musket, "rounds"));
        assertEquals(-1, tag(musket, "shot_ID"));
        assertEquals(20, player.func_184811_cZ().getTicksLeft(ModItems.MUSKET.get()));
        assertEquals(1, musket.func_77973_b().getDamage(musket));
        assertEquals(0, world.getParticleCount(ParticleTypes.field_197601_L) + world.getParticleCount(ParticleTypes.field_197631_x));

        // Waiting out the 20 ticks means the FAIL below comes from the empty gun, not the
        // cooldown.
        ticks(20);
        assertEquals(ActionResultType.FAIL, player.rightClick(), "an empty gun does not fire");
        assertEquals(80, zombie.getHealth());

        // This is a plain new ItemStack rather than a crafted one, and the next line checks that a
        // fresh powder stack has no tag either. Loading therefore has to work from untagged
        // stacks; the pistol takes one powder here, and its shot costs 18 (80 to 62).
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(ModItems.PISTOL.get()));
        assertNull(new ItemStack(Items.field_151016_H).func_77978_p());
        use(Items.field_151016_H, 1);
        use(ModItems.ROUND_SHOT.get(), 1);
        use(ModItems.GUN_RAMROD.get(), 1);
        player.setHeldItem(Hand.OFF_HAND, ItemStack.field_190927_a);
        assertEquals(ActionResultType.SUCCESS, player.rightClick(), "a gun from the creative tab loads and fires");
        assertEquals(62, zombie.getHealth());
    }

    @Test
    void nothingFiresFromWater() {
        ItemStack musket = loaded(ModItems.MUSKET, ModItems.ROUND_SHOT);
        // Water in the player's block at the origin makes the click fail, so the round is kept and
        // the zombie is untouched.
        world.setBlock(new BlockPos(0, 0, 0), Blocks.WATER);
        assertEquals(ActionResultType.FAIL, player.rightClick());
        assertEquals(1, tag(musket, "rounds"));
        assertEquals(0, zombie.hits);
    }

    @Test
    void solidBlockStopsTheShotAndGlassBreaks() {
        BlockPos inPath = new BlockPos(0, 1, 2);
        world.setBlock(inPath, Blocks.STONE);
        loaded(ModItems.MUSKET, ModItems.ROUND_SHOT);
        player.rightClick();
        // Stone at (0, 1, 2) survives the shot and glass there breaks, yet neither shot reaches
        // the zombie.
        assertSame(Blocks.STONE, world.getBlockState(inPath).func_177230_c());

        world.setBlock(inPath, Blocks.GLASS);
        loaded(ModItems.MUSKET, ModItems.ROUND_SHOT);
        player.rightClick();
        assertSame(Blocks.AIR, world.getBlockState(inPath).func_177230_c());
        assertEquals(0, zombie.hits);
    }

    @Test
    void shotTypesDoTheirOwnWork() {
        // With the zombie 2 blocks away, later shots hit the same zombie, so only the spread
        // shot's 6 total damage is checked as health.
        zombie.setPosition(0.5, 0, 2.5);
        loaded(ModItems.MUSKET, ModItems.BULLET_SPREAD);
        player.rightClick();
        assertTrue(zombie.hits > 1, "pellets that hit: " + zombie.hits);
        assertEquals(94, zombie.getHealth(), 0.001);

        loaded(ModItems.MUSKET, ModItems.BULLET_FIRE);
        player.rightClick();
        assertTrue(zombie.isBurning());
        assertTrue(world.getParticleCount(ParticleTypes.field_197631_x) > 0);

        loaded(ModItems.MUSKET, ModItems.BULLET_POISON);
        player.rightClick();
        assertEquals(200, zombie.getActivePotionEffect(Effects.field_76436_u).getDuration());

        loaded(ModItems.MUSKET, ModItems.BULLET_TRACER);
        player.rightClick();
        assertTrue(world.getParticleCount(ParticleTypes.field_197601_L) > 0);
    }

    @Test
    void goldShotHurtsTheUndeadMore() {
        loaded(ModItems.MUSKET, ModItems.BULLET_GOLD);
        player.rightClick();
        assertEquals(70, zombie.getHealth());

        // After func_70106_y on the zombie, a second player at the same spot with 100 health takes
        // 20, the round shot's damage, so the extra 10 applies to the zombie only.
        zombie.func_70106_y();
        ServerPlayerEntity other = new ServerPlayerEntity(world);
        other.setPosition(0.5, 0, 4.5);
        other.setHealth(100);
        world.addEntity(other);
        loaded(ModItems.MUSKET, ModItems.BULLET_GOLD);
        player.rightClick();
        assertEquals(80, other.getHealth());
    }

    @Test
    void dualWieldFiresTheGunWithAtLeastAsManyRounds() {
        ItemStack loadedPistol = loaded(ModItems.PISTOL, ModItems.ROUND_SHOT);
        player.setHeldItem(Hand.OFF_HAND, loadedPistol);
        ItemStack emptyPistol = player.craft(ModItems.PISTOL.get());
        player.setHeldItem(Hand.MAIN_HAND, emptyPistol);
        // The empty main-hand pistol lets the loaded off-hand one fire, which spends its round and
        // deals the pistol's 18.
        assertEquals(ActionResultType.SUCCESS, player.rightClick());
        assertEquals(0, tag(loadedPistol, "rounds"));
        assertEquals(82, zombie.getHealth());

        ItemStack musket = loaded(ModItems.MUSKET, ModItems.ROUND_SHOT);
        player.setHeldItem(Hand.OFF_HAND, musket);
        player.setHeldItem(Hand.MAIN_HAND, emptyPistol);
        // The 20-tick wait rules out the pistol's cooldown, yet the musket in the off hand still
        // does not fire and keeps its round.
        ticks(20);
        assertEquals(ActionResultType.FAIL, player.rightClick());
        assertEquals(1, tag(musket, "rounds"));
    }

    @Test
    void meleeMusketStrikesOnlyOffCooldown() {
        ItemStack melee = gun(ModItems.MELEE_MUSKET);
        player.attack(zombie);
        assertEquals(95, zombie.getHealth());
        // The melee musket's hit costs 5 health, starts a 30-tick cooldown and adds one wear.
        // Twenty ticks later 10 ticks remain, so the next attack is cancelled.
        assertEquals(30, player.func_184811_cZ().getTicksLeft(ModItems.MELEE_MUSKET.get()));
        assertEquals(1, melee.func_77973_b().getDamage(melee));

        ticks(20);
        player.attack(zombie);
        assertEquals(95, zombie.getHealth(), "on cooldown the attack is cancelled");

        ticks(10);
        ItemStack musket = gun(ModItems.MUSKET);
        player.attack(zombie);
        // The plain musket's hit costs 1 health, starts no cooldown and adds no wear.
        assertEquals(94, zombie.getHealth());
        assertFalse(player.func_184811_cZ().func_185141_a(ModItems.MUSKET.get()));
        assertEquals(0, musket.func_77973_b().getDamage(musket));
    }
}
