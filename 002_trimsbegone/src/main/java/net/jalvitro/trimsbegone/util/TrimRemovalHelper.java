/*
 * Builds the items produced when a trim is stripped from armor: a replacement armor stack, the
 * data components carried onto it, and stacks for the trim's material and template. getBaseArmor
 * picks the new stack, swapping four specific items when isDiamondScraper is set, and
 * copyComponents then moves selected components from the old stack onto it, rescaling damage to
 * the new maximum. getTrimMaterialItem and getTrimTemplateItem each try a registry lookup built
 * from the trim's identifier first. If that lookup fails, they fall back to a fixed path-to-item
 * switch that yields the field_8037 stack when nothing matches. All methods are static and share
 * no state.
 */
package net.jalvitro.trimsbegone.util;

import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8054;
import net.minecraft.class_8056;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

/**
 * 纹饰移除辅助工具类
 * 包含从装饰过的盔甲中提取各种组件和信息的方法
 */
public class TrimRemovalHelper {
    
    /**
     * 获取去除纹饰后的基础盔甲
     */
    public static class_1799 getBaseArmor(class_1799 armorStack, boolean isDiamondScraper) {
        // The new stack is built from the item alone, so no component of armorStack reaches it
        // until copyComponents is run on it.
        class_1792 armorItem = armorStack.method_7909();
        
        // 根据盔甲类型和刮铁效果返回相应物品
        if (isDiamondScraper) {
            // 刮铁效果：下界盔甲 → 钻石盔甲
            if (armorItem == class_1802.field_22027) {
                // These are the same four items tested by isNetheriteArmor; any other item falls
                // through to the same-item return below even when isDiamondScraper is true.
                return new class_1799(class_1802.field_8805); // 钻石头盔
            } else if (armorItem == class_1802.field_22028) {
                return new class_1799(class_1802.field_8058); // 钻石胸甲
            } else if (armorItem == class_1802.field_22029) {
                return new class_1799(class_1802.field_8348); // 钻石护腿
            } else if (armorItem == class_1802.field_22030) {
                return new class_1799(class_1802.field_8285); // 钻石靴子
            }
        }
        
        // 普通效果：返回同类型的盔甲
        return new class_1799(armorItem);
    }
    
    /**
     * 复制组件（保留工程保留的组件，如耐久度、附魔等）
     */
    public static void copyComponents(class_1799 source, class_1799 target) {
        // 复制附魔
        if (source.method_57826(class_9334.field_49633)) {
            // Each block writes a component only when the source has it, so absent components
            // leave the target's own values in place.
            target.method_57379(class_9334.field_49633, 
                source.method_58694(class_9334.field_49633));
        }
        
        // 复制 StoredEnchantments
        if (source.method_57826(class_9334.field_49643)) {
            target.method_57379(class_9334.field_49643,
                source.method_58694(class_9334.field_49643));
        }
        
        // 复制自定义名称
        if (source.method_57826(class_9334.field_49631)) {
            target.method_57379(class_9334.field_49631,
                source.method_58694(class_9334.field_49631));
        }
        
        // 复制物品描述（Lore）
        if (source.method_57826(class_9334.field_49632)) {
            target.method_57379(class_9334.field_49632,
                source.method_58694(class_9334.field_49632));
        }
        
        // 复制不可破坏标记
        if (source.method_57826(class_9334.field_49630)) {
            target.method_57379(class_9334.field_49630,
                source.method_58694(class_9334.field_49630));
        }
        
        // 复制损坏值 - 需要按比例调整以适应新物品的最大耐久
        if (source.method_57826(class_9334.field_49629)) {
            // Damage is rescaled rather than copied because the target item may have a different
            // maximum, for example 200 damage out of 400 becomes 150 out of 300.
            int sourceDamage = source.method_58694(class_9334.field_49629);
            int sourceMaxDamage = source.method_7936();
            // If either maximum is zero, nothing is written and the target keeps whatever damage
            // it already had.
            int targetMaxDamage = target.method_7936();
            
            // 按比例计算新的损坏值
            if (sourceMaxDamage > 0 && targetMaxDamage > 0) {
                // Integer division truncates, so 1 damage of 400 scaled to 300 gives 300/400 = 0
                // and the remainder is dropped.
                int scaledDamage = (sourceDamage * targetMaxDamage) / sourceMaxDamage;
                // Capping at targetMaxDamage - 1 leaves at least one point of durability, so a
                // fully worn source at 400 of 400 becomes 299 of 300 instead of 300.
                target.method_57379(class_9334.field_49629, Math.min(scaledDamage, targetMaxDamage - 1));
            }
        }
        
        // 复制修复花费
        if (source.method_57826(class_9334.field_49639)) {
            target.method_57379(class_9334.field_49639,
                source.method_58694(class_9334.field_49639));
        }
        
        // 复制染色
        if (source.method_57826(class_9334.field_49644)) {
            target.method_57379(class_9334.field_49644,
                source.method_58694(class_9334.field_49644));
        }
    }
    
    /**
     * 复制特定组件
     */
    private static <T> void copyComponent(class_1799 source, class_1799 target, class_9331<T> type) {
        T value = source.method_58694(type);
        // A null from the getter means the component is absent, so only present values are written
        // to the target.
        if (value != null) {
            target.method_57379(type, value);
        }
    }
    
    /**
     * 获取重铸纹饰材料所需的物品
     */
    public static class_1799 getTrimMaterialItem(class_6880<class_8054> materialHolder) {
        // 尝试按材料 ID 直接获取同名物品
        Optional<class_5321<class_8054>> key = materialHolder.method_40230();
        
        if (key.isPresent()) {
            // The item id reuses the material key's namespace and path unchanged, so a material
            // keyed with path "diamond" looks up an item with path "diamond" in the same
            // namespace.
            class_2960 materialId = key.get().method_29177();
            
            class_2960 itemId = class_2960.method_60655(materialId.method_12836(), materialId.method_12832());
            class_1792 item = class_7923.field_41178.method_63535(itemId);
            
            // Here a lookup that returns field_8162 is treated as a miss, which sends control to
            // the fixed mapping.
            if (item != class_1802.field_8162) { // 不是空气
                return new class_1799(item);
            }
        }
        
        // 如果注册表中没有对应物品，使用原版映射
        return getVanillaMaterialItem(materialHolder);
    }
    
    /**
     * 获取压印纹饰模板所需的物品
     */
    public static class_1799 getTrimTemplateItem(class_6880<class_8056> patternHolder) {
        // The template id is derived from the pattern's asset id and not from its registry key, so
        // a pattern whose asset path differs from its key path can still resolve here.
        class_8056 pattern = patternHolder.comp_349();
        
        // 尝试从模板资产 ID 获取对应的物品
        class_2960 assetId = pattern.comp_1213();
        
        // 模板物品 ID 为资产路径加上 _armor_trim_smithing_template 后缀
        class_2960 templateId = class_2960.method_60655(
            assetId.method_12836(), 
            assetId.method_12832() + "_armor_trim_smithing_template"
        );
        
        // For an asset path "coast" the lookup is for "coast_armor_trim_smithing_template" in the
        // asset's namespace.
        class_1792 templateItem = class_7923.field_41178.method_63535(templateId);
        
        // A miss falls back to matching on the registry key's path, which is a different
        // identifier from the asset id used above.
        if (templateItem != class_1802.field_8162) { // 不是空气
            return new class_1799(templateItem);
        }
        
        // 如果注册表中没有对应物品，使用原版映射
        return getVanillaTemplateItem(patternHolder);
    }
    
    /**
     * 获取原版材料物品
     */
    private static class_1799 getVanillaMaterialItem(class_6880<class_8054> materialHolder) {
        Optional<class_5321<class_8054>> key = materialHolder.method_40230();
        // A holder with no registry key has no path to match, so it yields the field_8037 stack.
        if (key.isEmpty()) {
            return class_1799.field_8037; // 返回空气物品
        }
        
        // Only the path is matched and the namespace is ignored, so any material whose path equals
        // one of these names gets the same item.
        String path = key.get().method_29177().method_12832();
        
        return switch (path) {
            case "amethyst" -> new class_1799(class_1802.field_27063);
            case "copper" -> new class_1799(class_1802.field_27022);
            case "diamond" -> new class_1799(class_1802.field_8477);
            case "emerald" -> new class_1799(class_1802.field_8687);
            case "gold" -> new class_1799(class_1802.field_8695);
            case "iron" -> new class_1799(class_1802.field_8620);
            case "lapis" -> new class_1799(class_1802.field_8759);
            case "netherite" -> new class_1799(class_1802.field_22020);
            case "quartz" -> new class_1799(class_1802.field_8155);
            case "redstone" -> new class_1799(class_1802.field_8725);
            case "resin" -> new class_1799(class_1802.field_55044);
            // Unknown material paths produce the field_8037 stack instead of throwing, so callers
            // must check the result before using it.
            default -> class_1799.field_8037; // 返回空气
        };
    }
    
    /**
     * 获取原版模板物品
     */
    private static class_1799 getVanillaTemplateItem(class_6880<class_8056> patternHolder) {
        Optional<class_5321<class_8056>> key = patternHolder.method_40230();
        if (key.isEmpty()) {
            return class_1799.field_8037; // 返回空气物品
        }
        
        // As with materials, the namespace is dropped and only the pattern key's path is compared.
        String path = key.get().method_29177().method_12832();
        
        return switch (path) {
            case "bolt" -> new class_1799(class_1802.field_49818);
            case "coast" -> new class_1799(class_1802.field_41949);
            case "dune" -> new class_1799(class_1802.field_41948);
            case "eye" -> new class_1799(class_1802.field_41952);
            case "flow" -> new class_1799(class_1802.field_49817);
            case "host" -> new class_1799(class_1802.field_43200);
            case "raiser" -> new class_1799(class_1802.field_43199);
            case "rib" -> new class_1799(class_1802.field_41956);
            case "sentry" -> new class_1799(class_1802.field_41947);
            case "shaper" -> new class_1799(class_1802.field_43197);
            case "silence" -> new class_1799(class_1802.field_43198);
            case "snout" -> new class_1799(class_1802.field_41955);
            case "spire" -> new class_1799(class_1802.field_41957);
            case "tide" -> new class_1799(class_1802.field_41954);
            case "vex" -> new class_1799(class_1802.field_41953);
            case "ward" -> new class_1799(class_1802.field_41951);
            case "wayfinder" -> new class_1799(class_1802.field_43196);
            case "wild" -> new class_1799(class_1802.field_41950);
            // Any pattern path not listed here, including names that are only close to these,
            // gives the field_8037 stack.
            default -> class_1799.field_8037; // 返回空气
        };
    }
    
    /**
     * 检查是否是下界盔甲
     */
    public static boolean isNetheriteArmor(class_1799 armorStack) {
        class_1792 item = armorStack.method_7909();
        // This checks exactly the four items that getBaseArmor replaces when isDiamondScraper is
        // true.
        return item == class_1802.field_22027 // 下界头盔
            || item == class_1802.field_22028 // 下界胸甲
            || item == class_1802.field_22029 // 下界护腿
            || item == class_1802.field_22030; // 下界靴子
    }
}
