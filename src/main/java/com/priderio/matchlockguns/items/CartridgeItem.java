package com.priderio.matchlockguns.items;

import com.priderio.matchlockguns.MatchlockGuns;

import net.minecraft.item.Item;

/**
 * A paper cartridge: powder and shot in one, fired as its derived shot.
 */
public class CartridgeItem extends Item {
    ShotItem derivedShot;

    public CartridgeItem(ShotItem derivedShot) {
        super(new Item.Properties().func_200916_a(MatchlockGuns.TAB_AMMO));
        this.derivedShot = derivedShot;
    }

    public ShotItem getDerivedShot() {
        return derivedShot;
    }
}
