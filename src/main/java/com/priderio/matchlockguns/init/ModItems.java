/*
 * Declares every mod item as a deferred registration under the matchlockguns namespace. The
 * suppliers run only after MatchlockGuns registers ITEMS on the mod bus, and each RegistryObject
 * resolves only after that. Shots come first, then cartridges that point at the round shot, then
 * the ramrod, then the guns, each built from a ModGunProperties entry.
 */
package com.priderio.matchlockguns.init;

import com.priderio.matchlockguns.MatchlockGuns;
import com.priderio.matchlockguns.items.CartridgeItem;
import com.priderio.matchlockguns.items.NewGunItem;
import com.priderio.matchlockguns.items.ShotItem;
import com.priderio.matchlockguns.items.shots.BlazeShot;
import com.priderio.matchlockguns.items.shots.GoldShot;
import com.priderio.matchlockguns.items.shots.PoisonShot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "matchlockguns");

    public static final List<Item> ITEMS_LIST = new ArrayList<>();

    /**
     * A shot's id is its index here, so the shots are registered first and always in this order.
     */
    public static final List<ShotItem> SHOT_ITEM_LIST = new ArrayList<>();

    /**
     * Round, tracer, spread, fire, poison and gold shots are registered in the order their ids
     * follow. In FiringTest a musket round shot costs a 100-health zombie 20, and one spread shot
     * lands several hits worth 6 in all at 2 blocks.
     */
    public static final RegistryObject<Item> ROUND_SHOT = ITEMS.register("round_shot", () -> new ShotItem(1, 1.0f, 1.0f, 64));
    public static final RegistryObject<Item> BULLET_TRACER = ITEMS.register("bullet_tracer", () -> new ShotItem(1, 1.0f, 1.0f, 64, 1));
    public static final RegistryObject<Item> BULLET_SPREAD = ITEMS.register("bullet_spread", () -> new ShotItem(6, 0.3f, 6.0f, 64));
    /**
     * These three reuse the round shot's numbers and differ by subclass. FiringTest sees the fire
     * shot set the zombie burning and the poison shot leave a 200-tick effect. The gold shot deals
     * 30 to a zombie but 20 to a player.
     */
    public static final RegistryObject<Item> BULLET_FIRE = ITEMS.register("bullet_fire", () -> new BlazeShot(1, 1.0f, 1.0f, 64));
    public static final RegistryObject<Item> BULLET_POISON = ITEMS.register("bullet_poison", () -> new PoisonShot(1, 1.0f, 1.0f, 64));
    public static final RegistryObject<Item> BULLET_GOLD = ITEMS.register("bullet_gold", () -> new GoldShot(1, 1.0f, 1.0f, 64));

    /**
     * All three cartridges fire as the round shot. ROUND_SHOT.get() inside the supplier works
     * because the register runs suppliers in the order register was called, and round_shot was
     * added earlier.
     */
    public static final RegistryObject<Item> MEDIUM_CARTRIDGE = ITEMS.register("medium_cartridge", () -> new CartridgeItem((ShotItem) ROUND_SHOT.get()));
    public static final RegistryObject<Item> SMALL_CARTRIDGE = ITEMS.register("small_cartridge", () -> new CartridgeItem((ShotItem) ROUND_SHOT.get()));
    public static final RegistryObject<Item> CAPLOCK_CARTRIDGE = ITEMS.register("caplock_cartridge", () -> new CartridgeItem((ShotItem) ROUND_SHOT.get()));

    /**
     * The ramrod has no behaviour of its own; GunTestBase.loaded uses it as the last loading step
     * only when the gun's getRamrod is true.
     */
    public static final RegistryObject<Item> GUN_RAMROD = ITEMS.register("gun_ramrod",
            () -> new Item(new Item.Properties().func_200916_a(MatchlockGuns.TAB_MAIN).func_200917_a(1)));

    /**
     * Each gun's id matches the name passed to it. For the GunItem in GunItemTest, 250 is the wear
     * limit: at gun_damage 248 one shot makes it 249, and the next shot uses the stack up.
     */
    public static final RegistryObject<Item> MUSKET = ITEMS.register("musket",
            () -> new NewGunItem("musket", ModGunProperties.MUSKET_BASE_PROPERTIES, 250));
    public static final RegistryObject<Item> MELEE_MUSKET = ITEMS.register("melee_musket",
            () -> new NewGunItem("melee_musket", ModGunProperties.MELEE_MUSKET_BASE_PROPERTIES, 250));
    public static final RegistryObject<Item> DOUBLE_MUSKET = ITEMS.register("double_musket",
            () -> new NewGunItem("double_musket", ModGunProperties.DOUBLE_MUSKET_PROPERTIES, 250));
    public static final RegistryObject<Item> RIFLE = ITEMS.register("rifle",
            () -> new NewGunItem("rifle", ModGunProperties.RIFLE_BASE_PROPERTIES, 250));
    public static final RegistryObject<Item> PISTOL = ITEMS.register("pistol",
            () -> new NewGunItem("pistol", ModGunProperties.PISTOL_BASE_PROPERTIES, 250));
    public static final RegistryObject<Item> PEPPERBOX = ITEMS.register("pepperbox",
            () -> new NewGunItem("pepperbox", ModGunProperties.PEPPERBOX_PROPERTIES, 250));
    public static final RegistryObject<Item> REPEATER = ITEMS.register("repeater",
            () -> new NewGunItem("repeater", ModGunProperties.REPEATER_PROPERTIES, 250));
    public static final RegistryObject<Item> REVOLVER_PISTOL = ITEMS.register("revolver_pistol",
            () -> new NewGunItem("revolver_pistol", ModGunProperties.REVOLVER_PISTOL_PROPERTIES, 250));
    public static final RegistryObject<Item> REVOLVER_MUSKET = ITEMS.register("revolver_musket",
            () -> new NewGunItem("revolver_musket", ModGunProperties.REVOLVER_MUSKET_PROPERTIES, 250));
    public static final RegistryObject<Item> CAPLOCK_RIFLE = ITEMS.register("caplock_rifle",
            () -> new NewGunItem("caplock_rifle", ModGunProperties.CAPLOCK_RIFLE_PROPERTIES, 250));
}
