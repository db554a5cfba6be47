/*
 * Declares two plain items under the "trimsbegone" namespace through a deferred register and lists
 * both in one creative tab. addCreative calls get() on the RegistryObject fields, which only
 * resolves after ITEMS has performed its registration.
 */
package net.jalvitro.trimsbegone.common.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "trimsbegone");


    public static final RegistryObject<Item> ARMOR_SCRAPER = ITEMS.register("armor_scraper", () -> new Item(new Item.Properties().m_41487_(1).m_41503_(64)));
    /**
     * Built like ARMOR_SCRAPER except m_41503_ receives 256 instead of 64.
     */
    public static final RegistryObject<Item> DIAMOND_ARMOR_SCRAPER = ITEMS.register("diamond_tipped_armor_scraper", () -> new Item(new Item.Properties().m_41487_(1).m_41503_(256)));


    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The tab key is compared by reference, so every other tab's event adds nothing.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(ARMOR_SCRAPER.get());
            event.accept(DIAMOND_ARMOR_SCRAPER.get());
        }
    }
}
