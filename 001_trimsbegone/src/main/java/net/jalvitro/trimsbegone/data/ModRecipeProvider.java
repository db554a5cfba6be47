/*
 * Generates crafting recipes for the mod's two armor scraper items, passing each finished recipe
 * to the consumer the provider hands in. The diamond scraper's recipe uses the plain scraper as an
 * ingredient, so both recipes draw on the same ModItems entries.
 */
package net.jalvitro.trimsbegone.data;

import java.util.function.Consumer;

import net.jalvitro.trimsbegone.common.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Items;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        // Three one-character rows, each symbol bound to an item below; the has_iron_ingot
        // criterion uses the same item as '#'.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.ARMOR_SCRAPER.get()).m_126130_("#").m_126130_("X").m_126130_("*").m_126127_('#', Items.f_42416_).m_126127_('X', Items.f_42749_).m_126127_('*', Items.f_42398_).m_126132_("has_iron_ingot", m_125977_(Items.f_42416_)).m_176498_(consumer);
        // Shapeless, so both ingredients may sit anywhere in the grid; the criterion is tied to
        // owning the plain scraper.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TOOLS, ModItems.DIAMOND_ARMOR_SCRAPER.get()).m_126209_(ModItems.ARMOR_SCRAPER.get()).m_126209_(Items.f_42415_).m_126132_("has_armor_scraper", m_125977_(ModItems.ARMOR_SCRAPER.get())).m_176498_(consumer);
    }
}
