package com.priderio.matchlockguns;

import com.priderio.matchlockguns.init.ModItems;
import com.priderio.matchlockguns.items.NewGunItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the mod once through the loader, then gives each test a new server world with a player at
 * the origin looking along +z and a zombie (100 health) 4 blocks ahead.
 */
abstract class GunTestBase {
    static final Path CONFIG_DIR = Paths.get("target", "serverconfig");
    static boolean booted;
    static ServerWorld world;
    static ServerPlayerEntity player;
    static Target zombie;

    /** A zombie that counts the hits it takes and keeps the last one's source. */
    static class Target extends ZombieEntity {
        int hits;
        DamageSource lastSource;

        Target(World world) {
            super(world);
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            hits++;
            lastSource = source;
            return super.func_70097_a(source, amount);
        }
    }

    @BeforeEach
    void newSession() throws Exception {
        if (!booted) {
            ModLoader.load(MatchlockGuns.class, CONFIG_DIR);
            booted = true;
        }
        config("");
        Screen.setShiftDown(false);
        world = new MinecraftServer().getOverworld();
        player = new ServerPlayerEntity(world);
        player.setPosition(0.5, 0, 0.5);
        world.addEntity(player);
        zombie = new Target(world);
        zombie.setPosition(0.5, 0, 4.5);
        zombie.setHealth(100);
        world.addEntity(zombie);
    }

    /** Writes the server config file and loads it as a world start does. */
    static void config(String toml) throws IOException {
        Files.createDirectories(CONFIG_DIR);
        Files.write(CONFIG_DIR.resolve("matchlockguns-server.toml"), toml.getBytes(StandardCharsets.UTF_8));
        ModLoader.loadServerConfig(CONFIG_DIR);
    }

    /** Crafts the gun into the main hand. */
    static ItemStack gun(RegistryObject<Item> item) {
        ItemStack stack = player.craft(item.get());
        player.setHeldItem(Hand.MAIN_HAND, stack);
        return stack;
    }

    /** Right-clicks with the item in the off hand once the gun is ready, and lets the use and cooldown run out. */
    static void use(Item item, int count) {
        player.setHeldItem(Hand.OFF_HAND, new ItemStack(item, count));
        settle();
        player.rightClick();
        settle();
    }

    static void settle() {
        while (player.func_184600_cs() != null || player.func_184811_cZ().func_185141_a(player.func_184586_b(Hand.MAIN_HAND).func_77973_b())) {
            ticks(1);
        }
    }

    /** Crafts the gun and loads one round of the shot: powder, shot and, where it needs one, the ramrod. */
    static ItemStack loaded(RegistryObject<Item> item, RegistryObject<Item> shot) {
        ItemStack stack = gun(item);
        use(Items.field_151016_H, 2);
        use(shot.get(), 1);
        if (((NewGunItem) item.get()).getGunProperties().getRamrod()) {
            use(ModItems.GUN_RAMROD.get(), 1);
        }
        player.setHeldItem(Hand.OFF_HAND, ItemStack.field_190927_a);
        return stack;
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            world.tick();
        }
    }

    static int tag(ItemStack stack, String key) {
        return stack.func_77978_p().func_74762_e(key);
    }

    static List<String> tooltip(ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, world, lines, null);
        return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
    }
}
