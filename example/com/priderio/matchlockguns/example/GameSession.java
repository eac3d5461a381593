/*
 * Runs one scripted session against a fresh server world: the mod is loaded, then a player and a
 * zombie four blocks away along z are added. A musket is crafted into the main hand, loaded by
 * three timed off-hand uses and then fired, and each step's result is printed. The static player
 * and world fields let useOffHand reach the same session, so main must set them before calling it.
 */
package com.priderio.matchlockguns.example;

import com.priderio.matchlockguns.MatchlockGuns;
import com.priderio.matchlockguns.init.ModItems;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/**
 * One short game session in the stand-in server world: craft a musket, load it step by step and
 * fire it at a zombie a few blocks ahead.
 */
public class GameSession {
    static ServerPlayerEntity player;
    static ServerWorld world;

    public static void main(String[] args) throws Exception {
        // Loading must come first, since the ModItems lookups below resolve only after the mod's
        // registers have been filled.
        ModLoader.load(MatchlockGuns.class, Paths.get("run", "serverconfig"));
        world = new MinecraftServer().getOverworld();
        player = new ServerPlayerEntity(world);
        player.setPosition(0.5, 0, 0.5);
        world.addEntity(player);
        ZombieEntity zombie = new ZombieEntity(world);
        zombie.setPosition(0.5, 0, 4.5);
        world.addEntity(zombie);

        ItemStack musket = player.craft(ModItems.MUSKET.get());
        player.setHeldItem(Hand.MAIN_HAND, musket);
        // This is printed before any loading, so it shows what an empty gun returns; FiringTest
        // expects FAIL for an empty musket.
        System.out.println("Crafted a musket; right-click with nothing loaded: " + player.rightClick());
        useOffHand(new ItemStack(Items.field_151016_H, 2), "gunpowder");
        useOffHand(new ItemStack(ModItems.ROUND_SHOT.get()), "a round shot");
        useOffHand(new ItemStack(ModItems.GUN_RAMROD.get()), "the ramrod");
        // The off hand is cleared after loading, as GunTestBase.loaded does before a shot.
        player.setHeldItem(Hand.OFF_HAND, ItemStack.field_190927_a);

        Screen.setShiftDown(true);
        List<ITextComponent> tooltip = new ArrayList<>();
        musket.func_77973_b().func_77624_a(musket, world, tooltip, null);
        // The regex drops each section sign and the character after it, so formatting codes do not
        // reach the console.
        tooltip.forEach(line -> System.out.println("  " + line.getString().replaceAll("\u00a7.", "")));

        System.out.println("Zombie health before the shot: " + zombie.getHealth());
        // The health drop depends on the config in run/serverconfig; under the tests' empty config
        // a musket round shot costs 20.
        System.out.println("Fire: " + player.rightClick());
        System.out.println("Zombie health after the shot: " + zombie.getHealth());
    }

    /**
     * Holds the item in the off hand, right-clicks and lets the timed use run out.
     */
    static void useOffHand(ItemStack stack, String what) {
        // The gun is read before the off hand changes, because the cooldown wait below is checked
        // against this item.
        Item gun = player.func_184586_b(Hand.MAIN_HAND).func_77973_b();
        player.setHeldItem(Hand.OFF_HAND, stack);
        player.rightClick();
        int ticks = 0;
        for (; player.func_184600_cs() != null; ticks++) {
            world.tick();
        }
        System.out.println("Loaded " + what + " in " + ticks + " ticks");
        while (player.func_184811_cZ().func_185141_a(gun)) {
            world.tick();
        }
    }
}
