/*
 * Implements a gun item that is loaded step by step from the item in the other hand. Each stack
 * keeps its own state in NBT: rounds loaded, loading_step, the index of the loaded shot in
 * shot_ID, and an is_loading flag. A click through func_77659_a either fires at once, or starts a
 * use with func_184598_c and sets is_loading; func_77654_b then calls reloadGun or fireGun
 * according to that flag. fireGun applies recoil, cooldown and durability, traces each pellet
 * through shootBullet, and passes living hits to onHitEntity and damageEntity. Gun stats come from
 * the shared GunProperties, adjusted per stack by enchantments and by GlobalConfig multipliers,
 * and several empty methods serve as hooks.
 */
package com.priderio.matchlockguns.items;

import com.priderio.matchlockguns.MatchlockGuns;
import com.priderio.matchlockguns.config.GlobalConfig;
import com.priderio.matchlockguns.init.ModEnchantments;
import com.priderio.matchlockguns.init.ModItemModelOverride;
import com.priderio.matchlockguns.init.ModItems;
import com.priderio.matchlockguns.items.itemStruct.GunEnchantmentProperties;
import com.priderio.matchlockguns.items.itemStruct.GunProperties;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.GlassBlock;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.StainedGlassBlock;
import net.minecraft.block.StainedGlassPaneBlock;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class NewGunItem extends Item{
    /**
     * One GunProperties is shared by every stack of this item; anything that differs per stack
     * (rounds, loading_step, shot_ID, is_loading) lives in the stack's NBT tag instead.
     */
    GunProperties gunProperties;
    int maxUses;

    /**
     * maxUses is handed to the Properties through func_200918_c, and each new instance appends
     * itself to ModItems.ITEMS_LIST, so constructing one has a side effect beyond the object
     * itself.
     */
    public NewGunItem(String name,GunProperties properties,int maxUses) {
        super(new Item.Properties().func_200916_a(MatchlockGuns.TAB_MAIN).func_200918_c(maxUses));
        this.gunProperties=properties;
        ItemModelsProperties.func_239417_a_(this, ModItemModelOverride.standardPropertyLocation);
        ModItems.ITEMS_LIST.add(this);
    }
    /**
     * Registers standardGunProperties under the same standardPropertyLocation that the constructor
     * already passed to func_239417_a_.
     */
    public void addModelProperty(){
        ItemModelsProperties.func_239418_a_(this,ModItemModelOverride.standardPropertyLocation,ModItemModelOverride.standardGunProperties);

    }

    /**
     * Only Items.field_151042_j counts as repair material; the stack being repaired is not
     * inspected.
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        if (repair.func_77973_b() == Items.field_151042_j) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isRepairable(ItemStack stack) {
        return stack.func_77973_b() == this;
    }




    /**
     * Builds a fresh default tag, lets setDefaultTag add to it, then replaces the stack's whole
     * tag, so any earlier rounds or loading progress on that stack are discarded. A shot_ID of -1
     * is the empty marker that getLoadedShot checks for.
     */
    @Override
    public void func_77622_d(ItemStack stack,World where, PlayerEntity who) {
        CompoundNBT tag=new CompoundNBT();
        tag.func_74757_a("fired",false);
        tag.func_74768_a("rounds",0);
        tag.func_74768_a("loading_step",0);
        tag.func_74768_a("shot_ID",-1);
        tag.func_74757_a("is_loading",false);
        tag=setDefaultTag(tag);

        stack.func_77982_d(tag);
    }
    /**
     * Hook for extra default keys; here it returns the tag unchanged.
     */
    public CompoundNBT setDefaultTag(CompoundNBT tag){
        return tag;
    }

    public void doCustomInfo(ItemStack stack,World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){

    }

    /**
     * Thresholds are checked from the smallest up and the first match wins: an inaccuracy of 0.4
     * fails the 0.1 and 0.3 tests and yields Medium, while anything at or above 0.68 is Very Low.
     */
    String getAccuracyText(){
        float inAccuracy=gunProperties.getInAccuracy();
        if (inAccuracy<0.1)
            return "Very High";
        if(inAccuracy<0.3)
            return "High";
        if(inAccuracy<0.5)
            return "Medium";
        if(inAccuracy<0.68)
            return "Low";
        else {
            return "Very Low";
        }
    }
    /**
     * Same first-match ladder, applied to the raw loading cooldown before any enchantment or
     * config multiplier: 40 gives Average, and 55 or more gives Very Slow.
     */
    String getSpeedText(){
        int reloadCooldown=gunProperties.getLoadingCooldown();
        if(reloadCooldown<25)
            return "Very Fast";
        if(reloadCooldown<30)
            return "Fast";
        if(reloadCooldown<45)
            return "Average";
        if(reloadCooldown<55)
            return "Slow";
        else
            return "Very Slow";
    }


    /**
     * Nothing is added for a stack whose tag is missing or empty. For a tagged stack the rounds
     * line and doCustomInfo always appear, while the stat lines appear only when
     * Screen.func_231173_s_() is true; otherwise a [Hold Shift] hint takes their place.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

        if(stack.func_77942_o() && !stack.func_77978_p().isEmpty()){
            CompoundNBT tag=stack.func_77978_p();
            tooltip.add(new StringTextComponent(TextFormatting.GRAY+"Loaded "+tag.func_74762_e("rounds")+"/"+gunProperties.getMaxCharges()));

            doCustomInfo(stack, worldIn,tooltip,flagIn);

            if (Screen.func_231173_s_()) {
                tooltip.add(new StringTextComponent(TextFormatting.BLUE+"Power: +"+(int)gunProperties.getPower()));
                tooltip.add(new StringTextComponent(TextFormatting.BLUE+"Accuracy: "+getAccuracyText()));
                tooltip.add(new StringTextComponent(TextFormatting.BLUE+"Reloading: "+getSpeedText()));
                if (gunProperties.getRamrod()){
                    tooltip.add(new StringTextComponent(TextFormatting.GRAY+"Needs a ramrod"));
                }
            }else{
                tooltip.add(new StringTextComponent(TextFormatting.WHITE+ "[Hold Shift]"));

            }

        }
    }

    /**
     * Starts from GunEnchantmentProperties(1, 1, 1) and overrides a value only for enchantments
     * actually present. Firepower level 2 gives a power multiplier of 1 + 2 * 0.25 = 1.5, and
     * Quickfire level 1 gives a cooldown divisor of 0.5 + 1 = 1.5. Steadyshot uses integer
     * division, so levels 1 and 2 both give an inaccuracy divisor of 1 and only level 3 reaches 2.
     */
    public GunEnchantmentProperties getEnchantmentModifiers(ItemStack inStack){
        Enchantment firePower=ModEnchantments.FIREPOWER_ENCHANTMENT.get();
        Enchantment quickfire=ModEnchantments.QUICKFIRE_ENCHANTMENT.get();
        Enchantment steadyShot=ModEnchantments.STEADYSHOT_ENCHANTMENT.get();
        GunEnchantmentProperties enchantmentProperties =new GunEnchantmentProperties(1, 1, 1);
        if (inStack.func_77948_v()){

            Map<Enchantment,Integer> enchantments = EnchantmentHelper.func_82781_a(inStack);
            if (enchantments.containsKey(firePower)){
                enchantmentProperties.setPowerMul(1+enchantments.get(firePower)*0.25f);
            }
            if(enchantments.containsKey(quickfire)){
                enchantmentProperties.setCooldownDiv(0.5f+enchantments.get(quickfire));
            }
            if (enchantments.containsKey(steadyShot)){
                enchantmentProperties.setInAccuracyDiv((int)(1+enchantments.get(steadyShot)/3));

            }
        }
        return enchantmentProperties;
    }
    public boolean func_77616_k(ItemStack stack) {
        return true;
    }
    public int func_77619_b() {
        return 12;
    }
    /**
     * Accepts any enchantment whose field_77351_y is the mod's GUN_ENCHANTMENT_TYPE, plus exactly
     * the two vanilla enchantments named here; every other enchantment is refused.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if (enchantment.field_77351_y == ModEnchantments.GUN_ENCHANTMENT_TYPE|| enchantment==Enchantments.field_185307_s ||enchantment==Enchantments.field_185296_A)
            return true;
        else {
            return false;
        }
    }

    /**
     * Damage is scaled by the global config multiplier. Knockback runs along the normalized dir at
     * half strength sideways and a third upward. Its condition is read before the damage call,
     * which restarts the hurt-resistant time.
     */
    void damageEntity(LivingEntity entityIn,float damage,float knockback,Vector3d dir,PlayerEntity user){
        damage*=GlobalConfig.damage_mul_val;
        boolean canKnockBack=entityIn.field_70172_ad <= 0;
        entityIn.func_70097_a(DamageSource.func_188403_a(user, user), damage);
        dir = dir.func_72432_b();
        if (!entityIn.func_190530_aW()&&canKnockBack) {
            // With knockback 0.6 and dir (1, 0, 0) the push is (0.3, 0.2, 0); callers that pass a
            // knockback of 0 cause no push.
            entityIn.func_70024_g(dir.field_72450_a * knockback/2, (double)(knockback / 3.0f), dir.field_72449_c * knockback/2);
        }
    }
    /**
     * Returns true only when both stacks hold the same item and their rounds differ, so loading or
     * firing a round triggers the animation while other tag changes do not.
     */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        if(oldStack.func_77973_b()==newStack.func_77973_b()&&oldStack.func_77978_p().func_74762_e("rounds")!=newStack.func_77978_p().func_74762_e("rounds"))
            return true;
        else {
            return false;
        }
    }
    /**
     * Traces a shot as 100 unit steps from pos along dir, which fireGun normalizes, so the reach
     * is about 100 blocks. Returns the first entity found, or null on a block hit or when the
     * steps run out.
     */
    public Entity shootBullet(World worldIn,Vector3d pos,Vector3d dir,float dropModifier,PlayerEntity user,ShotItem loadedShot){
        float range=0.1f;
        // fireGun calls this only inside its !worldIn.func_201670_d() branch; the ServerWorld for
        // this world's dimension key is fetched so particles can be sent with func_195598_a.
        ServerWorld serverWorld=worldIn.func_73046_m().func_71218_a(worldIn.func_234923_W_());
        int particleID=loadedShot.getParticleID();
        for(int i=0;i<100;i++){
            float dropK= (float)i;
            // The drop grows with the square of the step: with dropModifier 0.02, step 50 sinks
            // (50 * 0.02)^2 = 1 block and step 99 sinks about 3.9 blocks.
            dropK*=dropModifier;
            dropK*=dropK;
            Vector3d nPos=pos.func_178787_e(dir.func_216372_d(i,i,i));
            nPos=nPos.func_72441_c(0,-dropK,0);
            // A cube 0.2 on each side, centred on the sample point, is the volume tested for
            // entities at each step.
            AxisAlignedBB bound=new AxisAlignedBB(nPos.field_72450_a -range, nPos.field_72448_b -range, nPos.field_72449_c -range, nPos.field_72450_a +range, nPos.field_72448_b +range, nPos.field_72449_c +range);
            List<Entity> entities=worldIn.func_72839_b(user, bound);
            BlockPos blockPos=new BlockPos(nPos);
            BlockState blockState=worldIn.func_175726_f(blockPos).func_180495_p(blockPos);
            // The block test runs before the entity test, so a step whose point lies inside a
            // non-empty block shape ends the trace with null even if an entity shares that step.
            if(!blockState.func_196952_d(worldIn,blockPos).func_197766_b()&&blockState.func_196952_d(worldIn,blockPos).func_197752_a().func_186670_a(blockPos).func_72318_a(nPos)){
                serverWorld.func_195598_a(ParticleTypes.field_197613_f,nPos.field_72450_a,nPos.field_72448_b,nPos.field_72449_c,3,0,0,0,0.1);
                // Glass, stained glass and both pane types are removed via func_175655_b; other
                // blocks stay, and either way the shot stops here.
                if(blockState.func_177230_c() instanceof GlassBlock||blockState.func_177230_c() instanceof StainedGlassBlock||blockState.func_177230_c() instanceof PaneBlock||blockState.func_177230_c() instanceof StainedGlassPaneBlock){
                    worldIn.func_175655_b(blockPos,false);
                }
                return null;
            }
            if (!entities.isEmpty()) {
                return entities.get(0);
            }

            // Step 1 gets a burst of 5 particles; every other step draws one trail particle chosen
            // by particleID 1 or 2, and any other ID draws no trail.
            if(i==1){
                serverWorld.func_195598_a(ParticleTypes.field_197613_f,nPos.field_72450_a,nPos.field_72448_b,nPos.field_72449_c,5,0.0D,0.0D,0.0D,0.1D);
            }else if(particleID==1){
                serverWorld.func_195598_a(ParticleTypes.field_197601_L,nPos.field_72450_a,nPos.field_72448_b,nPos.field_72449_c,1,0.0D,0.0D,0.0D,0.0D);
            }else if(particleID==2){
                serverWorld.func_195598_a(ParticleTypes.field_197631_x,nPos.field_72450_a,nPos.field_72448_b,nPos.field_72449_c,1,0.0D,0.0D,0.0D,0.02f);
            }
        }
        return null;
    }
    /**
     * shot_ID is used as an index into ModItems.SHOT_ITEM_LIST, so the getId values that reloadGun
     * stores must match list positions; -1 means nothing is loaded and yields null.
     */
    ShotItem getLoadedShot(ItemStack stack){
        CompoundNBT tag=stack.func_77978_p();
        int id=tag.func_74762_e("shot_ID");
        if (id!=-1){
            return ModItems.SHOT_ITEM_LIST.get(id);
        }
        return null;
    }
    /**
     * The use duration is the loading cooldown scaled by the config multiplier and then truncated:
     * 40 with a multiplier of 0.7 gives 28.
     */
    public int func_77626_a(ItemStack stack)
    {
        float duration =this.gunProperties.getLoadingCooldown();
        duration*=GlobalConfig.reload_time_mul_val;
        return (int)duration;

    }
    /**
     * Hook called by fireGun after recoil and before the cooldown and the round count are updated;
     * empty here.
     */
    public void onFire(ItemStack mainStack,ItemStack offHandStack,PlayerEntity user,World worlIn){

    }
    /**
     * A melee hit needs a living target, a world where func_201670_d() is false, nonzero melee
     * damage and no active cooldown. It deals the melee damage with zero knockback, sets a
     * cooldown of three quarters of the loading cooldown (40 becomes 30) and costs one durability.
     * While the cooldown runs the method returns true, otherwise false.
     */
    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
        if (entity instanceof LivingEntity&&!player.field_70170_p.func_201670_d()&&gunProperties.getMeleeDamage()!=0&&!player.func_184811_cZ().func_185141_a(this)) {
            LivingEntity livingEntity = (LivingEntity) entity;
            damageEntity(livingEntity,gunProperties.getMeleeDamage(),0,Vector3d.field_186680_a,player);
            player.func_184811_cZ().func_185145_a(this,(int)(gunProperties.getLoadingCooldown()*0.75f));
            stack.func_96631_a(1 ,new Random(), (ServerPlayerEntity) player);
            return false;
        }else
        if(player.func_184811_cZ().func_185141_a(this)) {
            return true;

        }else {
            return false;
        }
    }
    /**
     * Returns true only for a player whose cooldown for this item is still running.
     */
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            if (player.func_184811_cZ().func_185141_a(this)) {
                return true;

            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * Position, direction and recoil vector are computed on every call, but nothing else happens
     * unless func_201670_d() is false and a shot is loaded.
     */
    void fireGun(ItemStack heldStack, ItemStack offhandStack, PlayerEntity playerIn, World worldIn) {
        // The shot is read before the round is removed below, so the last round still fires its
        // shot even though shot_ID may be reset to -1 afterwards.
        ShotItem shotItem=getLoadedShot(heldStack);
        Vector3d pos=playerIn.func_213303_ch();
        Vector3d dir=playerIn.func_70040_Z().func_72432_b();
        // mDir is the look direction flattened onto the horizontal plane and reversed, so this
        // part of the recoil has no vertical component.
        Vector3d mDir=new Vector3d(-dir.field_72450_a,0,-dir.field_72449_c).func_72432_b();
        if (!worldIn.func_201670_d()&&shotItem!=null){
            float pwr=this.getGunProperties().getPower();
            // Recoil is mDir * power * 0.02 horizontally plus a fixed 0.2 upward: power 10 pushes
            // the player 0.2 backward.
            playerIn.func_70024_g(((double)mDir.field_72450_a*pwr*0.02f),(double)0.2f,(mDir.field_72449_c*0.02f)*pwr);

            GunEnchantmentProperties enchantmentProperties=getEnchantmentModifiers(heldStack);
            onFire(heldStack,offhandStack,playerIn,worldIn);
            // The cooldown is fireCooldown divided by the Quickfire divisor and truncated, e.g. 30
            // / 1.5 = 20.
            playerIn.func_184811_cZ().func_185145_a(this, (int)(gunProperties.getFireCooldown()/enchantmentProperties.getCooldownDiv()));
            CompoundNBT tag = heldStack.func_77978_p();
            // Removing the last round also sets shot_ID back to -1, so getLoadedShot returns null
            // until the gun is reloaded, unless a charge waiting for the ramrod keeps its shot type there.
            tag.func_74768_a("rounds", tag.func_74762_e("rounds") - 1);
            if (tag.func_74762_e("rounds") == 0 && tag.func_74762_e("loading_step") != 2) {
                tag.func_74768_a("shot_ID", -1);
            }
            heldStack.func_77982_d(tag);
            worldIn.func_184148_a((PlayerEntity)null,  playerIn.func_226277_ct_(),  playerIn.func_226278_cu_(),  playerIn.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 0.5F, 2.0F);
            // A fresh Random seeded from the clock drives the one durability point lost per shot.
            Random random=new Random();

            random.setSeed(System.currentTimeMillis());
            heldStack.func_96631_a(1,random , (ServerPlayerEntity) playerIn);
            int shotsAmount=shotItem.getShotsAmount();
            // Spread combines shot and gun inaccuracy, divides by the Steadyshot divisor and
            // scales by 0.15: shot 1, gun 0.4 and divisor 1 give 0.06, so each axis of the unit
            // direction moves by at most 0.03 before it is renormalized.
            float inAccuracyVal=shotItem.getInaccuracy()*gunProperties.getInAccuracy()/enchantmentProperties.getInAccuracyDiv();

            inAccuracyVal*=0.15F;
            float bulletDropMul=this.getGunProperties().getBulletDrop();
            // Each of the shotsAmount pellets gets its own random offset and its own trace from
            // pos raised by 1.5, with a drop factor of 0.02 per unit of the gun's bullet drop.
            for (int i = 0; i < shotsAmount; i++) {
                double xOffset = Math.random();
                xOffset-=0.5;
                xOffset*=inAccuracyVal;
                double yOffset=Math.random();
                yOffset-=0.5;
                yOffset*=inAccuracyVal;
                double zOffset = Math.random();
                zOffset-=0.5;
                zOffset*=inAccuracyVal;
                Vector3d rotatedDir=dir.func_72441_c(xOffset,yOffset,zOffset).func_72432_b();
                Entity hitEntity=shootBullet(worldIn,pos.func_72441_c(0, 1.5f, 0), rotatedDir,0.02f*bulletDropMul,playerIn,shotItem);

                // Knockback uses the unspread dir rather than rotatedDir, so every pellet pushes
                // along the player's aim; the instanceof test already rules out null.
                if (hitEntity!=null && hitEntity instanceof LivingEntity){
                    onHitEntity((LivingEntity)hitEntity,playerIn,dir,shotItem,enchantmentProperties);

                }

            }

        }
    }
    /**
     * Damage is gun power * shot power * Firepower multiplier * the value returned by
     * shotItem.onHitEntity, while knockback uses only gun and shot power. Gun power 10, shot power
     * 1, Firepower 2 and a return of 1 give 15 damage before the config multiplier, and 0.15
     * knockback.
     */
    public void onHitEntity(LivingEntity entity,PlayerEntity user,Vector3d dir,ShotItem shotItem,GunEnchantmentProperties enchantmentProperties){
        float pwr=gunProperties.getPower()*shotItem.getPower()*enchantmentProperties.getPowerMul();
        pwr=pwr*shotItem.onHitEntity(entity,entity.field_70170_p);
        damageEntity(entity,pwr,(gunProperties.getPower()*shotItem.getPower())*0.015f,dir,user);

    }
    /**
     * Advances one loading step, using the other-hand stack as ammunition and editing the stack's
     * tag in place. loading_step 0 means ready for powder or a cartridge, 1 means powder is in,
     * and 2 means a charge is waiting for the ramrod.
     */
    void reloadGun(ItemStack stack,ItemStack otherStack,PlayerEntity user,World worldIn){
        CompoundNBT tag;
        boolean useRamRod=this.getGunProperties().getRamrod();
        Item otherItem=otherStack.func_77973_b();
        tag=stack.func_77978_p();
        // Without a ramrod, a cartridge, or a bullet after powder, completes a round at once by
        // setting shot_ID and adding a 10-tick cooldown; powder alone only moves to step 1.
        if(!useRamRod){
            // This branch does not compare rounds with the maximum; func_77659_a starts loading
            // only when there is room.
            if(otherItem==Items.field_151016_H && tag.func_74762_e("loading_step")==0&&otherStack.func_190916_E()>=this.getGunProperties().getGunpowderAmount()){
                user.field_70170_p.func_184148_a((PlayerEntity)null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187749_eC, SoundCategory.PLAYERS, 0.5F, 1.0F);
                tag.func_74768_a("loading_step",1);
                otherStack.func_190918_g(this.getGunProperties().getGunpowderAmount());
            }else if(this.getGunProperties().acceptCartridge(otherItem)&&tag.func_74762_e("loading_step")==0){
                // The cast relies on acceptCartridge accepting only CartridgeItem instances; the
                // same holds for acceptBullet and ShotItem below.
                tag.func_74768_a("shot_ID",((CartridgeItem)otherItem).derivedShot.getId());
                tag.func_74768_a("rounds",tag.func_74762_e("rounds")+1);
                otherStack.func_190918_g(1);
                user.field_70170_p.func_184148_a((PlayerEntity)null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5F, 1.0F);
                user.func_184811_cZ().func_185145_a(this, 10);
            }else if(this.getGunProperties().acceptBullet(otherItem)&&tag.func_74762_e("loading_step")==1){
                tag.func_74768_a("shot_ID",((ShotItem)otherItem).getId());
                tag.func_74768_a("loading_step",0);
                tag.func_74768_a("rounds",tag.func_74762_e("rounds")+1);
                otherStack.func_190918_g(1);
                user.field_70170_p.func_184148_a((PlayerEntity)null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5F, 1.0F);
                user.func_184811_cZ().func_185145_a(this, 10);
            }

        }else {
            // With a ramrod, a cartridge and a bullet both stop at step 2 without adding a round;
            // shot_ID is already set, which is why fireGun keeps it when a round is fired during
            // step 2.
            if ((otherItem == Items.field_151016_H && tag.func_74762_e("loading_step") == 0) && otherStack.func_190916_E() >= this.getGunProperties().getGunpowderAmount()) {
                user.field_70170_p.func_184148_a((PlayerEntity)null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187749_eC, SoundCategory.PLAYERS, 0.5F, 1.0F);
                tag.func_74768_a("loading_step", 1);
                otherStack.func_190918_g(this.getGunProperties().getGunpowderAmount());
            } else if (this.getGunProperties().acceptCartridge(otherItem) && tag.func_74762_e("loading_step") == 0) {
                tag.func_74768_a("shot_ID", ((CartridgeItem) otherItem).derivedShot.getId());
                tag.func_74768_a("loading_step", 2);
                otherStack.func_190918_g(1);
                user.field_70170_p.func_184148_a((PlayerEntity)null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5F, 1.0F);
            } else if (this.getGunProperties().acceptBullet(otherItem) && tag.func_74762_e("loading_step") == 1) {
                tag.func_74768_a("shot_ID", ((ShotItem) otherItem).getId());
                tag.func_74768_a("loading_step", 2);
                otherStack.func_190918_g(1);
                user.field_70170_p.func_184148_a((PlayerEntity)null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5F, 1.0F);

            } else if (otherItem == ModItems.GUN_RAMROD.get()) {
                tag.func_74768_a("loading_step", 0);
                tag.func_74768_a("rounds", tag.func_74762_e("rounds") + 1);
                user.field_70170_p.func_184148_a((PlayerEntity)null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5F, 1.0F);
                user.func_184811_cZ().func_185145_a(this, 10);
            }
        }
    }
    /**
     * Clears is_loading when a use stops early, just as func_77654_b does after a completed use.
     */
    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        stack.func_77978_p().func_74757_a("is_loading",false);
        super.func_77615_a(stack,worldIn,entityLiving,timeLeft);
    }

    /**
     * Hook checked first by func_77659_a; returning true there ends the click before any firing or
     * loading. Here it always returns false.
     */
    public boolean doSpecialAction(ItemStack mainStack,ItemStack offStack,PlayerEntity user,World worldIn){
        return false;
    }
    public GunProperties getGunProperties(){
        return this.gunProperties;
    }

    /**
     * Firing is refused whenever user.func_70090_H() is true.
     */
    public boolean getSpecialCondition(ItemStack maiinStack,ItemStack offStack,PlayerEntity user,World worldIn){
        if(user.func_70090_H())
            return false;
        else {
            return true;
        }
    }
    /**
     * A use continues only while the item stays the same and both loading_step and rounds are
     * unchanged, so any loading progress or shot on the stack ends the current use.
     */
    public boolean canContinueUsing(ItemStack oldStack, ItemStack newStack) {
        CompoundNBT oldTag=oldStack.func_77978_p();
        CompoundNBT newTag=newStack.func_77978_p();
        if(newStack.func_77973_b()!=oldStack.func_77973_b())
            return false;
        if(oldTag.func_74762_e("loading_step")==newTag.func_74762_e("loading_step")&&oldTag.func_74762_e("rounds")==newTag.func_74762_e("rounds")&&oldStack.func_77973_b()==newStack.func_77973_b()){
            return true;
        }else {
            return false;
        }
    }
    public void onUsingTick(ItemStack stack, LivingEntity player, int count) {

    }
    /**
     * The hand other than the one func_184600_cs returns supplies the ammunition or ramrod. The
     * is_loading flag set by func_77659_a chooses reloadGun over fireGun, and the flag is cleared
     * afterwards for players and non-players alike.
     */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        if(entityLiving instanceof PlayerEntity){
            PlayerEntity user=(PlayerEntity) entityLiving;
            Hand mainHand=user.func_184600_cs();
            Hand offHand=Hand.OFF_HAND;
            if(mainHand==Hand.OFF_HAND)
                offHand=Hand.MAIN_HAND;

            ItemStack offStack=user.func_184586_b(offHand);
            if(stack.func_77978_p().func_74767_n("is_loading"))
                this.reloadGun(stack,offStack,user,worldIn);
            else
                this.fireGun(stack,offStack,user,worldIn);
        }
        stack.func_77978_p().func_74757_a("is_loading",false);

        return stack;
    }
    /**
     * The branches are tried in order and the first match wins, so an empty other hand is handled
     * before any loading or dual-wield case.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack=playerIn.func_184586_b(handIn);

        Hand otherHand=Hand.OFF_HAND;
        if(handIn==Hand.OFF_HAND)
            otherHand=Hand.MAIN_HAND;

        ItemStack otherStack=playerIn.func_184586_b(otherHand);
        if(doSpecialAction(stack,otherStack,playerIn,worldIn))
            return ActionResult.func_226250_c_(stack);

        Item otherItem=otherStack.func_77973_b();
        CompoundNBT tag=stack.func_196082_o();
        int loadstep=tag.func_74762_e("loading_step");
        int rounds=tag.func_74762_e("rounds");
        int maxRounds= getGunProperties().getMaxCharges();
        // Gunpowder, any ShotItem and any CartridgeItem count as reload items whether or not this
        // gun accepts them, so holding one blocks the dual-wield firing branch below.
        boolean isNotReloadItem=(otherItem!=Items.field_151016_H && !(otherItem instanceof ShotItem) && !(otherItem instanceof CartridgeItem));
        if(otherStack.func_190926_b()&& getSpecialCondition(stack,otherStack,playerIn,worldIn)&&rounds>0&&isNotReloadItem) {
            fireGun(stack, otherStack, playerIn, worldIn);
            return ActionResult.func_226248_a_(stack);
        }else if(otherItem==Items.field_151016_H&&otherStack.func_190916_E()>= getGunProperties().getGunpowderAmount()&&loadstep==0&&rounds<maxRounds){
            // The loading branches only start the use and set is_loading; the actual loading
            // happens in func_77654_b, and these paths still reach the final func_226251_d_
            // result.
            playerIn.func_184598_c(handIn);
            stack.func_77978_p().func_74757_a("is_loading",true);
        }else if(getGunProperties().acceptBullet(otherItem)&&loadstep==1&&rounds<maxRounds){
            playerIn.func_184598_c(handIn);
            stack.func_77978_p().func_74757_a("is_loading",true);

        }else if(getGunProperties().acceptCartridge(otherItem)&&loadstep==0&&rounds<maxRounds){
            playerIn.func_184598_c(handIn);
            stack.func_77978_p().func_74757_a("is_loading",true);

        }else if(this.getGunProperties().getRamrod()&&loadstep==2&&otherItem==ModItems.GUN_RAMROD.get()){
            playerIn.func_184598_c(handIn);
            stack.func_77978_p().func_74757_a("is_loading",true);

        }else if(otherItem instanceof NewGunItem){
            stack.func_77978_p().func_74757_a("is_loading",false);
            if(otherStack.func_77978_p().func_74762_e("rounds")> stack.func_77978_p().func_74762_e("rounds")|| !getSpecialCondition(stack,otherStack,playerIn,worldIn)){
                return ActionResult.func_226251_d_(stack);
            }

            else if(tag.func_74762_e("rounds")>0&&this.getGunProperties().dualWield()){
                this.fireGun(stack,otherStack,playerIn,worldIn);
                return ActionResult.func_226248_a_(stack);

            }
        }else if(this.getGunProperties().dualWield()&& getSpecialCondition(stack,otherStack,playerIn,worldIn)&&rounds>0&&isNotReloadItem) {
            this.fireGun(stack, otherStack, playerIn, worldIn);
            return ActionResult.func_226248_a_(stack);
        }
        return ActionResult.func_226251_d_(stack);
    }
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BLOCK;
    }
}
