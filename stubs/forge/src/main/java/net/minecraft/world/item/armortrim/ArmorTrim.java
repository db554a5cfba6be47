// Stand-in for Minecraft 1.20.1's ArmorTrim.
package net.minecraft.world.item.armortrim;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;

public record ArmorTrim(Holder<TrimMaterial> m_266210_, Holder<TrimPattern> m_266429_) {
	/** The trim in the stack's Trim tag {pattern, material}, or empty without one. */
	public static Optional<ArmorTrim> m_266285_(RegistryAccess registries, ItemStack stack) {
		if (!stack.m_41782_() || !stack.m_41783_().m_128441_("Trim")) return Optional.empty();
		CompoundTag trim = stack.m_41783_().m_128469_("Trim");
		// Ids are not looked up in the registries, so unknown materials or patterns still give a
		// trim.
		ResourceLocation material = new ResourceLocation(trim.m_128461_("material")), pattern = new ResourceLocation(trim.m_128461_("pattern"));
		return Optional.of(new ArmorTrim(new Holder<>(new TrimMaterial(), ResourceKey.create(ResourceKey.createRegistryKey("trim_material"), material)),
				new Holder<>(new TrimPattern(pattern), ResourceKey.create(ResourceKey.createRegistryKey("trim_pattern"), pattern))));
	}
}
