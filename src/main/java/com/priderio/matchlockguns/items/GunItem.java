/*
 * Defines a ranged weapon item whose ammunition count, loading progress, loaded projectile and
 * wear all live in the stack's NBT tag rather than in item fields. A right click, or the end of
 * item use, goes through useItem. It first decides whether the held gun may act, then either fires
 * or advances loading through canShoot_Server. Firing spends one round, applies recoil and
 * cooldown, and traces each pellet with shootBullet. Pellets that hit a living entity are passed
 * to onHitEntity. Subclasses plug in through setDefaultTag, getSpecialCondition, doSpecialAction,
 * onFire and doCustomInfo.
 */
package com.priderio.matchlockguns.items;

import com.priderio.matchlockguns.MatchlockGuns;
import com.priderio.matchlockguns.init.ModEnchantments;
import com.priderio.matchlockguns.init.ModItems;
import com.priderio.matchlockguns.items.itemStruct.GunEnchantmentProperties;
import com.priderio.matchlockguns.items.itemStruct.GunProperties;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class GunItem extends Item
{

    /**
     * Name passed to the constructor; nothing in this class reads it.
     */
    String inName;
    /**
     * Per-gun stats (power, cooldowns, charge capacity, accepted ammunition, dual wielding)
     * consulted by loading and firing.
     */
    GunProperties gunProperties;
    /**
     * Durability ceiling; getMaxDamage returns it for every stack of this gun.
     */
    int maxUses;

    public GunItem(String name, GunProperties properties, int maxUses)
    {
        super(new Item.Properties().func_200916_a(MatchlockGuns.TAB_MAIN));
        this.inName = name;
        this.gunProperties = properties;
        this.maxUses = maxUses;
        // Each constructed gun adds itself to the shared item list, so constructing one twice adds
        // it twice.
        ModItems.ITEMS_LIST.add(this);

    }
	//GUN_DAMAGE
    public int getDamage(ItemStack stack)
    {
        // Wear is the "gun_damage" tag entry, not the vanilla damage field; the stack must already
        // carry a tag.
        return stack.func_77978_p().func_74762_e("gun_damage");
    }
    /**
     * Adds the given amount to the stored wear and copies the new total into "gun_damage_tmp", so
     * both keys stay equal afterwards.
     */
    public void attemptDamageGun(ItemStack stack, int damage)
    {
        CompoundNBT tag = stack.func_77978_p();

        Math.random();

        EnchantmentHelper.func_82781_a(stack);
        tag.func_74768_a("gun_damage", tag.func_74762_e("gun_damage") + damage);
        tag.func_74768_a("gun_damage_tmp", tag.func_74762_e("gun_damage"));

        stack.func_77982_d(tag);
    }

    public void setDamage(ItemStack stack, int damage)
    {


        stack.func_77978_p().func_74762_e("gun_damage_tmp");

        int nDamage = damage;
        stack.func_77978_p().func_74768_a("gun_damage", nDamage);

        // Reaching the ceiling consumes the stack by one. With the stack limit of 1, this removes
        // the gun.
        if(nDamage >= getMaxDamage(stack))
        {
            stack.func_190918_g(1);
        }
        // Negative input is stored first, then replaced by 0, so the saved wear is never below
        // zero.
        if(nDamage < 0)
        {
            stack.func_77978_p().func_74768_a("gun_damage", 0);
        }
        // Keeps the mirror key equal to the final, possibly clamped, wear value.
        stack.func_77978_p().func_74768_a("gun_damage_tmp", stack.func_77978_p().func_74762_e("gun_damage"));
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        // Only an iron ingot counts as repair material in an anvil.
        if(repair.func_77973_b() == Items.field_151042_j)
        {
            return true;
        }

        return false;
    }

    @Override
    public boolean isRepairable(ItemStack stack)
    {
        return stack.func_77973_b() == this;
    }
    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        double maxDamage = getMaxDamage(stack);
        double damage = getDamage(stack);
        // Fraction of durability used; for example, wear 25 on a 100-use gun gives 0.25.
        return damage / maxDamage;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return maxUses;
    }

    @Override
    public boolean isDamageable(ItemStack stack) {
        return true;
    }

    @Override
    public boolean func_77645_m() {
        return true;
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // The bar appears only once some wear is recorded.
        return isDamaged(stack);
    }

    @Override
    public boolean isDamaged(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        // A stack without a tag counts as undamaged instead of failing on the lookup.
        return tag != null && tag.func_74762_e("gun_damage") != 0;
    }

    /**
     * Marches a virtual bullet forward one direction-length per step, for at most 100 steps. It
     * returns the first entity found in a 1-block box around each point, or null on a solid block
     * or when the steps run out.
     */
    public Entity shootBullet(World worldIn, Vector3d pos, Vector3d dir, float dropModifier, PlayerEntity user, ShotItem loadedShot)
    {
        // Half-width of the hit box, so each sample checks a 1×1×1 cube.
        float range = 0.5f;

        // Looks up the server world for this dimension to spawn particles, so this must run only
        // on the logical server.
        ServerWorld serverWorld = worldIn.func_73046_m().func_71218_a(worldIn.func_234923_W_());

        int particleID = loadedShot.getParticleID();


        // Step along the shot direction, dropping quadratically with distance, until a block or entity is hit
        for (int i = 0; i < 100; i++) {
            float dropK = i;

            dropK *= dropModifier;
            // Drop grows with the square of the step. With dropModifier 0.02, step 10 gives
            // (10·0.02)² = 0.04 blocks below the straight line.
            dropK *= dropK;

            Vector3d nPos = pos.func_178787_e(dir.func_216372_d(i, i, i));
            nPos = nPos.func_72441_c(0,-dropK,0);

            AxisAlignedBB bound = new AxisAlignedBB(nPos.field_72450_a - range, nPos.field_72448_b - range, nPos.field_72449_c - range, nPos.field_72450_a + range, nPos.field_72448_b + range, nPos.field_72449_c + range);
            // The shooter is excluded from the search, so the muzzle box does not hit the user.
            List<Entity> entities = worldIn.func_72839_b(user, bound);

            BlockPos blockPos = new BlockPos(nPos);
            // The block test runs before the entity test, so a solid block at a sample point wins
            // over an entity in the same box.
            if(worldIn.func_175726_f(blockPos).func_180495_p(blockPos).func_200132_m())
            {
                serverWorld.func_195598_a(ParticleTypes.field_197613_f, nPos.field_72450_a, nPos.field_72448_b, nPos.field_72449_c, 3, 0,0,0, 0.1);
                return null;
            }

            if(!entities.isEmpty())
            {
                // Only the first entity in the box is returned; others in the same box are not
                // hit.
                return entities.get(0);
            }
            else
            {
                // A five-particle puff at the second step marks the muzzle. Later steps leave a
                // single particle trail only for shots whose particle ID is 1.
                if(i == 1)
                    serverWorld.func_195598_a(ParticleTypes.field_197613_f, nPos.field_72450_a, nPos.field_72448_b, nPos.field_72449_c, 5, 0,0,0, 0.1);
                else
                {
                    if(particleID == 1)
                        serverWorld.func_195598_a(ParticleTypes.field_197601_L, nPos.field_72450_a, nPos.field_72448_b, nPos.field_72449_c, 1, 0,0,0, 0.0f);
                }


            }
        }

       return null;
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        // One gun per stack, since rounds, loading step and wear are per-stack tag values.
        return 1;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected){}

    public GunProperties getGunProperties()
    {
        return gunProperties;
    }

    /**
     * Writes a fresh tag when the gun is crafted: no wear, no rounds, loading step 0 and shot ID
     * −1 (nothing loaded). Subclasses may then add keys.
     */
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn)
    {
        CompoundNBT tag = new CompoundNBT();

        tag.func_74768_a("gun_damage", 0);
        tag.func_74768_a("gun_damage_tmp", 0);
        tag.func_74768_a("rounds", 0);
        tag.func_74768_a("loading_step",0);
        tag.func_74768_a("shot_ID", -1);

        tag = setDefaultTag(tag);

        stack.func_77982_d(tag);
    }

    public void doCustomInfo(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {

    }

    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        // Normal path: shows rounds loaded out of the gun's charge capacity, then lets subclasses
        // append lines.
        if (stack.func_77942_o() && !stack.func_77978_p().isEmpty())
        {
            CompoundNBT tag = stack.func_77978_p();
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Loaded " + tag.func_74762_e("rounds") + "/" + gunProperties.getMaxCharges()));

            doCustomInfo(stack, worldIn, tooltip, flagIn);
        }
        else
        {
            // A gun without a tag (for example, from the creative tab) gets its default tag
            // written here, the first time its tooltip is built.
            CompoundNBT tag = new CompoundNBT();
            tag = setDefaultTag(tag);

            tag.func_74768_a("rounds", 0);
            tag.func_74768_a("loading_step",0);
            tag.func_74768_a("shot_ID", -1);

            tag.func_74768_a("gun_damage", 0);

            stack.func_77982_d(tag);

            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Loaded " + tag.func_74762_e("rounds") + "/" + gunProperties.getMaxCharges()));
        }
    }

    /**
     * Hook for subclasses to add their own tag keys; the base version returns the tag unchanged.
     */
    public CompoundNBT setDefaultTag(CompoundNBT tag)
    {
        return tag;

    }

    void damageEntity(LivingEntity entityIn, float damage, float knockback, Vector3d dir, PlayerEntity user)
    {
        // The shooter is passed as both the direct and the indirect source of the damage.
        entityIn.func_70097_a(DamageSource.func_188403_a(user, user), damage);


        // Knockback is horizontal along the shot direction, with upward lift equal to half the
        // knockback value.
        if(!entityIn.func_190530_aW())
        {
            entityIn.func_70024_g(dir.field_72450_a * knockback, knockback / 2.0f, dir.field_72449_c * knockback);
        }
    }

    /**
     * True selects the client check, which only inspects the tag. False selects the server check,
     * which may load ammunition as a side effect.
     */
    boolean canShoot(ItemStack inItem, ItemStack offItem, PlayerEntity playerIn, boolean side)
    {
        if(side)
            return canShoot_Client(inItem, offItem, playerIn);
        else
            return canShoot_Server(inItem, offItem, playerIn);
    }

    /**
     * Returns true only when the gun may fire. In every other case it tries one loading action
     * from the off-hand stack and returns false.
     */
    public boolean canShoot_Server(ItemStack itemIn, ItemStack offHandStack, PlayerEntity user)
    {
        GunProperties properties = getGunProperties();

        int loadCooldown = properties.getLoadingCooldown();
        CompoundNBT tag = itemIn.func_77978_p();
        Item offHandItem = offHandStack.func_77973_b();
        // Firing is considered only with an empty off hand, or for dual-wield guns.
        if (offHandStack.func_190926_b() || getGunProperties().dualWield())
        {
            if (offHandItem == Items.field_151016_H || offHandItem instanceof CartridgeItem || offHandItem instanceof ShotItem)
            {
                // ammunition in the off hand means loading instead of firing
            }
            else
            {
                // A loaded gun fires when the subclass condition allows it.
                if(tag.func_74762_e("rounds") > 0)
                    if(getSpecialCondition(itemIn, offHandStack, user, user.field_70170_p))
                        return true;
            }
        }

        // At full capacity nothing can be loaded, so only the subclass action runs.
        if(tag.func_74762_e("rounds") >= properties.getMaxCharges())
        {
            doSpecialAction(itemIn, offHandStack, user, user.field_70170_p);
            return false;
        }

        int loading_step = tag.func_74762_e("loading_step");

        // Two-stage loading, step one: with enough gunpowder in the off hand, that much is
        // consumed and the loading step moves to 1. With too little, nothing happens.
        if (loading_step == 0 && offHandStack.func_77973_b() == Items.field_151016_H) {
            if (offHandStack.func_190916_E() >= gunProperties.getGunpowderAmount()) {
                tag.func_74768_a("loading_step", 1);
                user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187749_eC, SoundCategory.PLAYERS, 0.5f,1f);
                offHandStack.func_190918_g(gunProperties.getGunpowderAmount());
                user.func_184811_cZ().func_185145_a(this, loadCooldown);
            }
        }
        else if(loading_step == 0 && gunProperties.acceptCartridge(offHandStack.func_77973_b()))
        {
            CartridgeItem cartridgeItem = (CartridgeItem) offHandStack.func_77973_b();
            tag.func_74768_a("loading_step", 0);
            tag.func_74768_a("rounds", tag.func_74762_e("rounds") + 1);
            // Every loaded round takes this shot ID, so the most recent load decides the
            // projectile for all rounds.
            tag.func_74768_a("shot_ID", cartridgeItem.getDerivedShot().getId());

            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5f,1f);
            offHandStack.func_190918_g(1);
            user.func_184811_cZ().func_185145_a(this, loadCooldown);
        }
        else if(loading_step == 1 && gunProperties.acceptBullet(offHandStack.func_77973_b()))
        {
            ShotItem shotItem = (ShotItem) offHandStack.func_77973_b();
            tag.func_74768_a("loading_step", 0);
            tag.func_74768_a("rounds", tag.func_74762_e("rounds") + 1);
            tag.func_74768_a("shot_ID", shotItem.getId());

            offHandStack.func_190918_g(1);
            user.func_184811_cZ().func_185145_a(this, loadCooldown);
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5f,1.5f);
        }
        else
        {
            doSpecialAction(itemIn, offHandStack, user, user.field_70170_p);
        }

        return false;
    }

    /**
     * Hook that can veto firing; the base gun always allows it.
     */
    public boolean getSpecialCondition(ItemStack mainStack, ItemStack offStack, PlayerEntity user, World worldIn)
    {
        return true;
    }
    public void doSpecialAction(ItemStack mainStack, ItemStack offStack, PlayerEntity user, World worldIn)
    {

    }
    /**
     * Client-side prediction that uses only the tag: a loaded gun may fire with an empty off hand.
     * A dual-wield gun may also fire when the other hand holds a gun with no more rounds than this
     * one.
     */
    public boolean canShoot_Client(ItemStack itemIn, ItemStack offItem, PlayerEntity user)
    {
        CompoundNBT tag = itemIn.func_77978_p();
        int rounds = tag.func_74762_e("rounds");


        if (rounds <= 0) {
            return false;
        }

        if(offItem.func_190926_b())
        {
            return true;
        }

        if(getGunProperties().dualWield())
        {
            Item item = offItem.func_77973_b();

            if(item instanceof GunItem)
            {
                int enemyRounds = offItem.func_77978_p().func_74762_e("rounds");

                // Equal counts allow firing. For example, 2 rounds here against 2 in the other gun
                // gives true, while 1 against 2 gives false.
                return rounds >= enemyRounds;
            }

        }

        return false;
    }



    /**
     * Damage is gun power × shot power × Firepower multiplier. Knockback uses gun power × shot
     * power × 0.03 and ignores enchantments.
     */
    public void onHitEntity(LivingEntity entity, PlayerEntity user, Vector3d dir, ShotItem shotItem, GunEnchantmentProperties enchantmentProperties)
    {
        float pwr = gunProperties.getPower() * shotItem.getPower() * enchantmentProperties.getPowerMul();

        damageEntity(entity, pwr, gunProperties.getPower() * shotItem.getPower() * 0.03f, dir, user);
    }

    ShotItem getLoadedShot(ItemStack stack)
    {
        // Creates the tag if absent. A missing key reads as 0 and so indexes the first registered
        // shot.
        CompoundNBT tag = stack.func_196082_o();
        int id =tag.func_74762_e("shot_ID");

        // The shot ID indexes the global shot list, so IDs depend on the order in which shot items
        // are constructed.
        if(id != -1)
            return ModItems.SHOT_ITEM_LIST.get(id);

        return null;
    }

    public void onFire(ItemStack mainHandStack, ItemStack offHandStack, PlayerEntity user, World worldIn)
    {

    }

    /**
     * With guns in both hands, the held one may act only if it has at least as many rounds as the
     * other, or if the other is empty. For example, main 2 against off 3 is refused. Without two
     * guns this always returns true.
     */
    boolean canUseGunItem(ItemStack mainStack, ItemStack offStack)
    {
        // Both stacks are assumed to carry tags once both are guns.
        if(mainStack.func_77973_b() instanceof GunItem && offStack.func_77973_b() instanceof GunItem)
        {
            int mainRounds = mainStack.func_77978_p().func_74762_e("rounds");
            int OffRounds = offStack.func_77978_p().func_74762_e("rounds");

            if(mainRounds >= OffRounds)
                return true;
            else if (OffRounds == 0)
                return true;
            else
                return false;
        }

        return true;
    }

    public GunEnchantmentProperties getEnchantmentModifiers(ItemStack stack)
    {
        Enchantment firePower = ModEnchantments.FIREPOWER_ENCHANTMENT.get();
        Enchantment quickfire = ModEnchantments.QUICKFIRE_ENCHANTMENT.get();
        Enchantment steadyShot = ModEnchantments.STEADYSHOT_ENCHANTMENT.get();

        // Neutral multipliers (1, 1, 1) apply when the stack has no relevant enchantment.
        GunEnchantmentProperties enchantmentProperties = new GunEnchantmentProperties(1f,1f,1f);

        if(stack.func_77948_v())
        {
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack);

            if (enchantments.containsKey(firePower))
            {
                // Firepower adds 25% power per level; level 2 gives 1.5.
                enchantmentProperties.setPowerMul(1f + ((float) enchantments.get(firePower) * 0.25f));
            }

            if (enchantments.containsKey(quickfire))
            {
                // The cooldown divisor is level + 0.5, so level 1 gives 1.5 and turns a 30-tick
                // cooldown into 20.
                enchantmentProperties.setCooldownDiv(0.5f + (float) enchantments.get(quickfire));
            }

            if (enchantments.containsKey(steadyShot))
            {
                // Integer division: levels 1 and 2 leave the divisor at 1, and level 3 raises it
                // to 2.
                enchantmentProperties.setInAccuracyDiv(1 + (enchantments.get(steadyShot) / 3));
            }
        }

        return enchantmentProperties;
    }

    public ActionResult<ItemStack> useItem(World worldIn, PlayerEntity playerIn, Hand handIn, boolean canRepeat)
    {
        // Guns without dual wielding refuse to act from the off hand.
        if(!getGunProperties().dualWield() && handIn == Hand.OFF_HAND)
        {
            return new ActionResult<>(ActionResultType.FAIL, playerIn.func_184586_b(handIn));
        }

        Vector3d pos = playerIn.func_213303_ch();
        Vector3d dir = playerIn.func_70040_Z().func_72432_b();

        // Recoil direction: the horizontal part of the look vector, reversed and normalized.
        Vector3d mDir = new Vector3d(-dir.field_72450_a, 0, -dir.field_72449_c).func_72432_b();

        ItemStack heldStack = playerIn.func_184586_b(handIn);
        ItemStack offhandStack;

        if(handIn == Hand.MAIN_HAND)
        {
            offhandStack = playerIn.func_184586_b(Hand.OFF_HAND);
        }
        else
        {
            offhandStack = playerIn.func_184586_b(Hand.MAIN_HAND);
        }


        if(canUseGunItem(heldStack, offhandStack))
        {
            ShotItem shotItem = getLoadedShot(heldStack);

            if (canShoot(heldStack, offhandStack, playerIn, worldIn.func_201670_d()) && shotItem != null)
            {
                float pwr = getGunProperties().getPower();
                // Recoil happens on both sides. For example, power 10 pushes 0.2 blocks backwards
                // horizontally and 0.2 upward.
                playerIn.func_70024_g(mDir.field_72450_a * pwr * 0.02f, 0.2f, mDir.field_72449_c * 0.02f * pwr);

                // Round use, sound, wear and pellet tracing run only on the server. The client
                // applies recoil and then falls through to FAIL.
                if (!worldIn.func_201670_d())
                {
                    GunEnchantmentProperties enchantmentProperties = getEnchantmentModifiers(heldStack);

                    onFire(heldStack, offhandStack, playerIn, worldIn);

                    // The fire cooldown is cast to int after division, so fractional ticks are
                    // dropped.
                    playerIn.func_184811_cZ().func_185145_a(this,(int)(gunProperties.getFireCooldown() / enchantmentProperties.getCooldownDiv()));
                    CompoundNBT tag = heldStack.func_77978_p();

                    tag.func_74768_a("rounds", tag.func_74762_e("rounds") - 1);
                    // An emptied gun forgets its loaded shot, so getLoadedShot returns null until
                    // the next load.
                    if(tag.func_74762_e("rounds") == 0)
                    {
                        tag.func_74768_a("shot_ID", -1);
                    }
                    heldStack.func_77982_d(tag);


                    worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 0.5f,1.5f);

                    Random random = new Random();
                    random.setSeed(System.currentTimeMillis());
                    // Vanilla durability damage of 1 per shot. The cast assumes the server-side
                    // player is a ServerPlayerEntity.
                    heldStack.func_96631_a(1, random,
                            (ServerPlayerEntity) playerIn);


                    int shotsAmount = shotItem.getShotsAmount();

                    // Spread scale is shot inaccuracy × gun inaccuracy ÷ Steady Shot divisor ×
                    // 0.15. With 1 × 2 ÷ 1, that gives 0.3, so each axis offset falls within
                    // ±0.15.
                    float inAccuracyVal = shotItem.getInaccuracy() * gunProperties.getInAccuracy() / (enchantmentProperties.getInAccuracyDiv());
                    inAccuracyVal *= 0.15f;
                    for (int i = 0; i < shotsAmount; i++) {


                        double xOffset = Math.random(); xOffset -= 0.5;
                        xOffset = xOffset * (double) inAccuracyVal;

                        double yOffset = Math.random(); yOffset -= 0.5;
                        yOffset = yOffset * (double) inAccuracyVal;

                        double zOffset = Math.random(); zOffset -= 0.5;
                        zOffset = zOffset * (double) inAccuracyVal;


                        // Every pellet gets its own random offset before normalizing, so
                        // multi-pellet shots spread out.
                        Vector3d rotatedDir = dir.func_72441_c(xOffset,yOffset,zOffset).func_72432_b();

                        // Pellets start 1.5 blocks above the player's feet, with drop modifier
                        // 0.02.
                        Entity hitEntity = shootBullet(worldIn, pos.func_72441_c(0, 1.5, 0), rotatedDir, 0.02f, playerIn, shotItem);
                        if (hitEntity != null)
                        {
                            if (hitEntity instanceof LivingEntity)
                            {
                                // Knockback uses the unspread look direction, not the pellet's own
                                // direction.
                                onHitEntity((LivingEntity) hitEntity, playerIn, dir, shotItem, enchantmentProperties);
                            }
                        }
                    }

                    return new ActionResult<>(ActionResultType.SUCCESS, heldStack);
                }
            }
        }

        return new ActionResult<>(ActionResultType.FAIL, heldStack);
    }

    void fireGun(ItemStack stack, World worldIn, PlayerEntity user)
    {

    }

    void reloadGun(ItemStack stack, World worldIn, PlayerEntity user)
    {

    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityLiving;
            Hand hand = Hand.MAIN_HAND;
            // The off hand is chosen only when the off-hand stack is this very stack object.
            if (player.func_184592_cb() == stack)
                hand = Hand.OFF_HAND;
            useItem(worldIn, player, hand, true);
        }
        return stack;
    }

    /**
     * Firing is allowed with an empty other hand. Dual-wield guns also allow it while the other
     * hand holds anything but cartridges or shot.
     */
    boolean shouldFire(ItemStack stack, ItemStack otherStack)
    {
        Item otherItem = otherStack.func_77973_b();

        if (otherStack.func_190926_b())
        {
            return true;
        }
        if (getGunProperties().dualWield() && !(otherItem instanceof CartridgeItem) && !(otherItem instanceof ShotItem) )
        {
            return true;
        }

        return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        return useItem(worldIn, playerIn, handIn, true);
    }

    public boolean func_77616_k(ItemStack stack)
    {
        return true;
    }

    public int func_77619_b()
    {
        // Enchantability value used by the enchanting table.
        return 12;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Accepts every enchantment of the gun category plus two specific vanilla enchantments;
        // all others are refused at the table.
        if (enchantment.field_77351_y == ModEnchantments.GUN_ENCHANTMENT_TYPE
        || enchantment == Enchantments.field_185307_s ||
                enchantment == Enchantments.field_185296_A)
        {
            return true;
        }
        return false;
    }


}
