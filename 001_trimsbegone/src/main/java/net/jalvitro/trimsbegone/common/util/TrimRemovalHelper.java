/*
 * Item-level helpers for the scrape action. They decide whether a stack is armor, build the
 * replacement armor stack, carry selected tag data over to it, and turn a trim's material and
 * pattern into stacks to hand back. The material and template lookups first derive an item id from
 * registry data and query the item registry. Only when that misses do they fall back to fixed
 * tables of vanilla key paths.
 */
package net.jalvitro.trimsbegone.common.util;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimPattern;

public class TrimRemovalHelper {
   /**
    * getBaseArmor swaps the four items tested by isNetheriteArmor for four other fixed items, but
    * only with a diamond scraper; every other case yields a new stack of the same item.
    * copyComponents copies only the listed keys, and it copies nothing when the source has no tag.
    * The display tag is rebuilt from Name, Lore and color, and is added only if one of them
    * exists. Damage is rescaled and capped at the target's maximum minus one. For example, 100 of
    * 400 onto 300 gives 75, 400 of 400 gives 299, and 10 of 400 truncates to 7.
    */
   public static boolean isArmor(ItemStack stack) { return stack.m_41720_() instanceof ArmorItem; } public static ItemStack getBaseArmor(ItemStack armorStack, boolean isDiamondScraper) { Item armorItem = armorStack.m_41720_(); if (isDiamondScraper) { if (armorItem == Items.f_42480_) return new ItemStack(Items.f_42472_); if (armorItem == Items.f_42481_) return new ItemStack(Items.f_42473_); if (armorItem == Items.f_42482_) return new ItemStack(Items.f_42474_); if (armorItem == Items.f_42483_) return new ItemStack(Items.f_42475_); } return new ItemStack(armorItem); } public static void copyComponents(ItemStack source, ItemStack target) { if (!source.m_41782_()) return; CompoundTag sourceTag = source.m_41783_(); CompoundTag targetTag = target.m_41784_(); if (sourceTag.m_128441_("Enchantments")) targetTag.m_128365_("Enchantments", sourceTag.m_128423_("Enchantments").m_6426_()); if (sourceTag.m_128441_("StoredEnchantments")) targetTag.m_128365_("StoredEnchantments", sourceTag.m_128423_("StoredEnchantments").m_6426_()); if (sourceTag.m_128441_("display")) { CompoundTag displayTag = sourceTag.m_128469_("display"); CompoundTag newDisplayTag = new CompoundTag(); if (displayTag.m_128441_("Name")) newDisplayTag.m_128359_("Name", displayTag.m_128461_("Name")); if (displayTag.m_128441_("Lore")) newDisplayTag.m_128365_("Lore", displayTag.m_128423_("Lore").m_6426_()); if (displayTag.m_128441_("color")) newDisplayTag.m_128405_("color", displayTag.m_128451_("color")); if (!newDisplayTag.m_128456_()) targetTag.m_128365_("display", newDisplayTag); } if (sourceTag.m_128441_("Unbreakable")) targetTag.m_128379_("Unbreakable", sourceTag.m_128471_("Unbreakable")); if (sourceTag.m_128441_("Damage")) { int sourceDamage = sourceTag.m_128451_("Damage"); int sourceMaxDamage = source.m_41776_(); int targetMaxDamage = target.m_41776_(); if (sourceMaxDamage > 0 && targetMaxDamage > 0) { int scaledDamage = sourceDamage * targetMaxDamage / sourceMaxDamage; targetTag.m_128405_("Damage", Math.min(scaledDamage, targetMaxDamage - 1)); } } if (sourceTag.m_128441_("RepairCost")) targetTag.m_128405_("RepairCost", sourceTag.m_128451_("RepairCost")); if (sourceTag.m_128441_("AttributeModifiers")) targetTag.m_128365_("AttributeModifiers", sourceTag.m_128423_("AttributeModifiers").m_6426_()); }
   /**
    * The item id reuses the material key's namespace and path, so a material whose key path is
    * diamond looks up the item with path diamond in the same namespace. A result equal to
    * Items.f_41852_ counts as a miss, as does a holder with no key, and both go to the vanilla
    * table.
    */
   public static ItemStack getTrimMaterialItem(Holder<TrimMaterial> materialHolder) { if (materialHolder.m_203543_().isPresent()) { ResourceKey<TrimMaterial> key = materialHolder.m_203543_().get(); ResourceLocation keyLoc = key.m_135782_(); ResourceLocation itemId = new ResourceLocation(keyLoc.m_135827_(), keyLoc.m_135815_()); Item item = BuiltInRegistries.f_257033_.m_7745_(itemId); if (item != Items.f_41852_) return new ItemStack(item); } return getVanillaMaterialItem(materialHolder); }
   /**
    * The id is the pattern's asset id plus a fixed suffix, so minecraft:coast becomes
    * minecraft:coast_armor_trim_smithing_template. On a miss it falls back to the table keyed by
    * the holder's key.
    */
   public static ItemStack getTrimTemplateItem(Holder<TrimPattern> patternHolder) { TrimPattern pattern = patternHolder.m_203334_(); ResourceLocation assetId = pattern.f_266052_(); ResourceLocation templateId = new ResourceLocation(assetId.m_135827_(), assetId.m_135815_() + "_armor_trim_smithing_template"); Item templateItem = BuiltInRegistries.f_257033_.m_7745_(templateId); if (templateItem != Items.f_41852_) return new ItemStack(templateItem); return getVanillaTemplateItem(patternHolder); }
   /**
    * Matches the key's path only and ignores its namespace. Unknown paths and keyless holders give
    * ItemStack.f_41583_.
    */
   private static ItemStack getVanillaMaterialItem(Holder<TrimMaterial> materialHolder) { if (materialHolder.m_203543_().isEmpty()) return ItemStack.f_41583_; ResourceKey<TrimMaterial> key = materialHolder.m_203543_().get(); String path = key.m_135782_().m_135815_(); return switch (path) { case "amethyst" -> new ItemStack(Items.f_151049_); case "copper" -> new ItemStack(Items.f_151052_); case "diamond" -> new ItemStack(Items.f_42415_); case "emerald" -> new ItemStack(Items.f_42616_); case "gold" -> new ItemStack(Items.f_42417_); case "iron" -> new ItemStack(Items.f_42416_); case "lapis" -> new ItemStack(Items.f_42534_); case "netherite" -> new ItemStack(Items.f_42418_); case "quartz" -> new ItemStack(Items.f_42692_); case "redstone" -> new ItemStack(Items.f_42451_); default -> ItemStack.f_41583_; }; }
   /**
    * Uses the same path-only matching for patterns, giving ItemStack.f_41583_ for keyless holders
    * and unmatched paths.
    */
   private static ItemStack getVanillaTemplateItem(Holder<TrimPattern> patternHolder) { if (patternHolder.m_203543_().isEmpty()) return ItemStack.f_41583_; ResourceKey<TrimPattern> key = patternHolder.m_203543_().get(); String path = key.m_135782_().m_135815_(); return switch (path) { case "coast" -> new ItemStack(Items.f_265914_); case "dune" -> new ItemStack(Items.f_266078_); case "eye" -> new ItemStack(Items.f_265965_); case "host" -> new ItemStack(Items.f_276433_); case "raiser" -> new ItemStack(Items.f_276465_); case "rib" -> new ItemStack(Items.f_265858_); case "sentry" -> new ItemStack(Items.f_265996_); case "shaper" -> new ItemStack(Items.f_276546_); case "silence" -> new ItemStack(Items.f_276537_); case "snout" -> new ItemStack(Items.f_265974_); case "spire" -> new ItemStack(Items.f_266114_); case "tide" -> new ItemStack(Items.f_265946_); case "vex" -> new ItemStack(Items.f_265964_); case "ward" -> new ItemStack(Items.f_266029_); case "wayfinder" -> new ItemStack(Items.f_276612_); case "wild" -> new ItemStack(Items.f_265887_); default -> ItemStack.f_41583_; }; }
   /**
    * Tests item identity against the same four fixed items that getBaseArmor's diamond branch
    * replaces.
    */
   public static boolean isNetheriteArmor(ItemStack armorStack) { Item item = armorStack.m_41720_(); return item == Items.f_42480_ || item == Items.f_42481_ || item == Items.f_42482_ || item == Items.f_42483_; } }
