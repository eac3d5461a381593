/*
 * Builds GunProperties presets from registered shot and cartridge items. Every item is read from
 * ModItems when this class is initialized, so the class must first load after those items are
 * registered. Each cast fails with ClassCastException if a registered item is not the expected
 * type.
 */
package com.priderio.matchlockguns.init;

import com.priderio.matchlockguns.items.CartridgeItem;
import com.priderio.matchlockguns.items.ShotItem;
import com.priderio.matchlockguns.items.itemStruct.GunProperties;

import java.util.Arrays;
import java.util.List;

public class ModGunProperties {
    /**
     * This one fixed-size list is shared by all five list-based presets, so any entry set in it
     * affects each of them.
     */
    static final List<ShotItem> SHOT_ITEMS_MEDIUM_GUN =
            Arrays.asList((ShotItem) ModItems.ROUND_SHOT.get(), (ShotItem) ModItems.BULLET_TRACER.get(),
                    (ShotItem) ModItems.BULLET_SPREAD.get(), (ShotItem) ModItems.BULLET_FIRE.get(),
                    (ShotItem) ModItems.BULLET_POISON.get(), (ShotItem) ModItems.BULLET_GOLD.get());
    static final List<CartridgeItem> CARTRIDGE_ITEMS_MEDIUM_GUN =
            Arrays.asList((CartridgeItem) ModItems.MEDIUM_CARTRIDGE.get());

    /**
     * Only PISTOL_BASE_PROPERTIES uses this list. The other list-based presets take the medium
     * cartridge list.
     */
    static final List<CartridgeItem> CARTRIDGE_ITEMS_SMALL_GUN =
            Arrays.asList((CartridgeItem) ModItems.SMALL_CARTRIDGE.get());

    public static final GunProperties MUSKET_BASE_PROPERTIES =
            new GunProperties(2, 40, 20,
                    SHOT_ITEMS_MEDIUM_GUN,
                    CARTRIDGE_ITEMS_MEDIUM_GUN,
                    1, 20.0f, 0.25f, false, 0.5f);

    /**
     * Has the same values as MUSKET_BASE_PROPERTIES plus a trailing 5.0f, which selects the
     * eleven-argument overload.
     */
    public static final GunProperties MELEE_MUSKET_BASE_PROPERTIES =
            new GunProperties(2, 40, 20,
                    SHOT_ITEMS_MEDIUM_GUN,
                    CARTRIDGE_ITEMS_MEDIUM_GUN,
                    1, 20.0f, 0.25f, false, 0.5f, 5.0f);

    /**
     * Uses the musket item lists but differs in its second and third values (45, 5), its sixth
     * value 2 and its 0.3f.
     */
    public static final GunProperties DOUBLE_MUSKET_PROPERTIES =
            new GunProperties(2, 45, 5,
                    SHOT_ITEMS_MEDIUM_GUN,
                    CARTRIDGE_ITEMS_MEDIUM_GUN,
                    2, 20.0f, 0.3f, false, 0.5f);

    public static final GunProperties RIFLE_BASE_PROPERTIES =
            new GunProperties(2, 55, 30, SHOT_ITEMS_MEDIUM_GUN,
                    CARTRIDGE_ITEMS_MEDIUM_GUN,
                    1, 22.0f, 0.05f, false, 0.25f);

    public static final GunProperties PISTOL_BASE_PROPERTIES =
            new GunProperties(1, 20, 10, SHOT_ITEMS_MEDIUM_GUN,
                    CARTRIDGE_ITEMS_SMALL_GUN,
                    1, 18.0f, 0.65f, true, 1.0f);

    /**
     * From here on, the presets take single items instead of lists. Up to the caplock preset, each
     * one pairs the round shot with the small cartridge.
     */
    public static final GunProperties PEPPERBOX_PROPERTIES =
            new GunProperties(1, 25, 8,
                    (ShotItem) ModItems.ROUND_SHOT.get(),
                    (CartridgeItem) ModItems.SMALL_CARTRIDGE.get(), 4, 14.0f, 0.7f, false, 1.0f);

    /**
     * Adds a trailing false to PEPPERBOX's form, as the two revolver presets and the caplock
     * preset also do.
     */
    public static final GunProperties REPEATER_PROPERTIES =
            new GunProperties(1, 25, 12,
                    (ShotItem) ModItems.ROUND_SHOT.get(),
                    (CartridgeItem) ModItems.SMALL_CARTRIDGE.get(), 8, 16.0f, 0.3f, false, 0.5f, false);

    public static final GunProperties REVOLVER_PISTOL_PROPERTIES =
            new GunProperties(1, 15, 12,
                    (ShotItem) ModItems.ROUND_SHOT.get(),
                    (CartridgeItem) ModItems.SMALL_CARTRIDGE.get(), 6, 14.0f, 0.7f, true, 1.0f, false);

    public static final GunProperties REVOLVER_MUSKET_PROPERTIES =
            new GunProperties(1, 25, 15,
                    (ShotItem) ModItems.ROUND_SHOT.get(),
                    (CartridgeItem) ModItems.SMALL_CARTRIDGE.get(), 6, 18.0f, 0.3f, false, 0.5f, false);

    /**
     * Passes no shot item, starts with 45 and 30, and uses a nine-argument overload with the
     * caplock cartridge.
     */
    public static final GunProperties CAPLOCK_RIFLE_PROPERTIES =
            new GunProperties(45, 30, (CartridgeItem) ModItems.CAPLOCK_CARTRIDGE.get(), 1,
                    22.0f, 0.05f, false, 0.25f, false);
}
