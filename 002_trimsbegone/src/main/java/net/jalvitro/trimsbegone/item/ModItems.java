/*
 * Creates and registers the two scraper items under the trims-begone namespace and adds both to
 * the item group entries for class_7706.field_41060. Both static fields stay null until
 * registerModItems runs, and the packet handler and the recipe provider read them, so it must run
 * first.
 */
package net.jalvitro.trimsbegone.item;

import net.jalvitro.trimsbegone.TrimsBegone;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    public static class_1792 ARMOR_SCRAPER;
    public static class_1792 DIAMOND_ARMOR_SCRAPER;

    public static void registerModItems() {
        TrimsBegone.LOGGER.info("Registering Mod Items for " + TrimsBegone.MOD_ID);

        // The settings key repeats the namespace and path given to registerItem, so both strings
        // must change together; the two items differ only in the method_7895 argument, 64 here
        // versus 256.
        ARMOR_SCRAPER = registerItem("armor_scraper",
                new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197,
                        class_2960.method_60655(TrimsBegone.MOD_ID, "armor_scraper"))).method_7889(1).method_7895(64)));

        DIAMOND_ARMOR_SCRAPER = registerItem("diamond_tipped_armor_scraper",
                new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197,
                        class_2960.method_60655(TrimsBegone.MOD_ID, "diamond_tipped_armor_scraper"))).method_7889(1).method_7895(256)));



        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(ARMOR_SCRAPER);
            entries.method_45421(DIAMOND_ARMOR_SCRAPER);
        });
    }

    // Helper method for clean registration
    @SuppressWarnings("unchecked")
    public static <T extends class_1792> T registerItem(String path, T item) {
        class_2960 id = class_2960.method_60655(TrimsBegone.MOD_ID, path);
        // A null item is replaced by a plain item whose settings key is built from id.
        if (item == null) {
            item = (T) new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id)));
        }
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

}
