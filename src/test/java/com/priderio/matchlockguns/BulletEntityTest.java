/*
 * Spawns a bullet one block up at the player's spot, heading along +z with the player as shooter.
 * It checks that the bullet passes the player, then hits the zombie ahead and is gone.
 */
package com.priderio.matchlockguns;

import static org.junit.jupiter.api.Assertions.*;

import com.priderio.matchlockguns.entities.BulletEntity;

import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;

class BulletEntityTest extends GunTestBase {

    @Test
    void bulletHurtsAndPushesTheFirstTargetButItsShooter() {
        BulletEntity bullet = new BulletEntity(0.5, 1, 0.5, world, new Vector3d(0, 0, 1), 7, 2, player);
        world.addEntity(bullet);
        ticks(1);
        assertEquals(20, player.getHealth());
        assertTrue(bullet.func_70089_S());

        ticks(4);
        // 100 − 7 = 93 matches the 7 passed to the bullet, and the zombie's func_213322_ci vector
        // of (0, 2, 2) matches the 2.
        assertEquals(93, zombie.getHealth());
        assertSame(player, zombie.lastSource.getTrueSource(), "the shooter is credited");
        assertEquals(0, zombie.func_213322_ci().field_72450_a, 1e-9);
        assertEquals(2, zombie.func_213322_ci().field_72448_b, 1e-9);
        assertEquals(2, zombie.func_213322_ci().field_72449_c, 1e-9);
        assertFalse(bullet.func_70089_S());
    }
}
