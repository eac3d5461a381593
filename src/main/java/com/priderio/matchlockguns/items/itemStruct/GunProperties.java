/*
 * Describes one gun type: how much powder and which shots or cartridges it takes, plus its
 * cooldowns, charges, power, inaccuracy and flags. The shorter constructors all chain into the
 * twelve-argument one. Where not given, they fill meleeDamage with 0 and ramrod with true, and
 * they wrap a single shot and cartridge in one-element lists. acceptBullet and acceptCartridge
 * test an item against those lists, and getRamrod combines the gun's own flag with the live server
 * config.
 */
package com.priderio.matchlockguns.items.itemStruct;

import com.priderio.matchlockguns.config.GlobalConfig;
import com.priderio.matchlockguns.items.CartridgeItem;
import com.priderio.matchlockguns.items.ShotItem;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;

/**
 * What a gun takes and how it shoots. Cooldowns are in ticks.
 */
public class GunProperties {
    int gunpowderAmount, loadingCooldown, fireCooldown, maxCharges;
    /**
     * These are the membership lists for acceptBullet and acceptCartridge. They are stored as
     * given, so changing a passed-in list after construction changes what the gun accepts.
     */
    List<ShotItem> shots;
    List<CartridgeItem> cartridges;
    float power, inAccuracy, bulletDrop, meleeDamage;
    boolean dualWield, ramrod;

    public GunProperties(int gunpowderAmount, int loadingCooldown, int fireCooldown, List<ShotItem> shots,
                         List<CartridgeItem> cartridges, int maxCharges, float power, float inAccuracy,
                         boolean dualWield, float bulletDrop, float meleeDamage, boolean ramrod) {
        this.gunpowderAmount = gunpowderAmount;
        this.loadingCooldown = loadingCooldown;
        this.fireCooldown = fireCooldown;
        this.shots = shots;
        this.cartridges = cartridges;
        this.maxCharges = maxCharges;
        this.power = power;
        this.inAccuracy = inAccuracy;
        this.dualWield = dualWield;
        this.bulletDrop = bulletDrop;
        this.meleeDamage = meleeDamage;
        this.ramrod = ramrod;
    }

    /**
     * Leaves ramrod at true, so such guns need the ramrod step whenever the server's use_ramrod is
     * on.
     */
    public GunProperties(int gunpowderAmount, int loadingCooldown, int fireCooldown, List<ShotItem> shots,
                         List<CartridgeItem> cartridges, int maxCharges, float power, float inAccuracy,
                         boolean dualWield, float bulletDrop, float meleeDamage) {
        this(gunpowderAmount, loadingCooldown, fireCooldown, shots, cartridges, maxCharges, power, inAccuracy,
                dualWield, bulletDrop, meleeDamage, true);
    }

    /**
     * Melee damage defaults to 0 here, and ramrod to true through the eleven-argument constructor.
     */
    public GunProperties(int gunpowderAmount, int loadingCooldown, int fireCooldown, List<ShotItem> shots,
                         List<CartridgeItem> cartridges, int maxCharges, float power, float inAccuracy,
                         boolean dualWield, float bulletDrop) {
        this(gunpowderAmount, loadingCooldown, fireCooldown, shots, cartridges, maxCharges, power, inAccuracy,
                dualWield, bulletDrop, 0);
    }

    public GunProperties(int gunpowderAmount, int loadingCooldown, int fireCooldown, ShotItem shot,
                         CartridgeItem cartridge, int maxCharges, float power, float inAccuracy,
                         boolean dualWield, float bulletDrop, boolean ramrod) {
        // Collections.singletonList makes lists that cannot be changed, unlike the lists passed to
        // the list constructors.
        this(gunpowderAmount, loadingCooldown, fireCooldown, Collections.singletonList(shot),
                Collections.singletonList(cartridge), maxCharges, power, inAccuracy, dualWield, bulletDrop, 0, ramrod);
    }

    public GunProperties(int gunpowderAmount, int loadingCooldown, int fireCooldown, ShotItem shot,
                         CartridgeItem cartridge, int maxCharges, float power, float inAccuracy,
                         boolean dualWield, float bulletDrop) {
        this(gunpowderAmount, loadingCooldown, fireCooldown, shot, cartridge, maxCharges, power, inAccuracy,
                dualWield, bulletDrop, true);
    }

    /**
     * Cartridges only: takes no powder and no shot.
     */
    public GunProperties(int loadingCooldown, int fireCooldown, CartridgeItem cartridge, int maxCharges, float power,
                         float inAccuracy, boolean dualWield, float bulletDrop, boolean ramrod) {
        // No stack holds Integer.MAX_VALUE powder, so powder never starts a step on this gun.
        this(Integer.MAX_VALUE, loadingCooldown, fireCooldown, Collections.<ShotItem>emptyList(), Collections.singletonList(cartridge),
                maxCharges, power, inAccuracy, dualWield, bulletDrop, 0, ramrod);
    }

    public int getGunpowderAmount() {
        return gunpowderAmount;
    }

    public int getLoadingCooldown() {
        return loadingCooldown;
    }

    public int getFireCooldown() {
        return fireCooldown;
    }

    public int getMaxCharges() {
        return maxCharges;
    }

    public float getPower() {
        return power;
    }

    public float getInAccuracy() {
        return inAccuracy;
    }

    public boolean dualWield() {
        return dualWield;
    }

    public float getBulletDrop() {
        return bulletDrop;
    }

    public float getMeleeDamage() {
        return meleeDamage;
    }

    /**
     * A cartridge-only gun gets an empty shots list, so on that gun this is false for every item.
     */
    public boolean acceptBullet(Item item) {
        return shots.contains(item);
    }

    public boolean acceptCartridge(Item item) {
        return cartridges.contains(item);
    }

    /**
     * True only while both this gun's ramrod flag and the server's use_ramrod are on.
     */
    public boolean getRamrod() {
        // Read on every call, so a config reload changes it for every gun at once. With use_ramrod
        // = false in ConfigTest, a musket holds a round without the ramrod step.
        return ramrod && GlobalConfig.use_ramrod_val;
    }
}
