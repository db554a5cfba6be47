/*
 * Declares the two scraper items through a deferred register, which the mod constructor attaches
 * to the mod bus. Both items are added to one creative tab when that tab's contents are built. The
 * server handler identifies a scraper by comparing the held stack against these registry objects.
 */
package net.jalvitro.trimsbegone.common.item;

import net.jalvitro.trimsbegone.TrimsBegone;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * This class listens on the MOD bus because the tab contents event is posted there. The two items
 * differ only in their id and in the value passed to m_41503_, which is 64 for one and 256 for the
 * other.
 */
@Mod.EventBusSubscriber(modid = TrimsBegone.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModItems { public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, TrimsBegone.MOD_ID); public static final RegistryObject<Item> ARMOR_SCRAPER = ITEMS.register("armor_scraper", () -> new Item(new Item.Properties().m_41487_(1).m_41503_(64))); public static final RegistryObject<Item> DIAMOND_ARMOR_SCRAPER = ITEMS.register("diamond_tipped_armor_scraper", () -> new Item(new Item.Properties().m_41487_(1).m_41503_(256)));
   /**
    * Every other tab key is ignored; both items go only into the tab matching
    * CreativeModeTabs.f_256869_.
    */
   @SubscribeEvent public static void addCreative(BuildCreativeModeTabContentsEvent event) { if (event.getTabKey() == CreativeModeTabs.f_256869_) { event.accept(ARMOR_SCRAPER); event.accept(DIAMOND_ARMOR_SCRAPER); } } }
