// Stand-in for Minecraft 1.20.1's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final ItemStack[] items = new ItemStack[36];
	public ItemStack offhand = ItemStack.f_41583_;

	public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }

	/** Merges into matching stacks, then fills empty slots; false, with the rest left in the stack, when full. */
	public boolean m_36054_(ItemStack stack) {
		// Never merges into the offhand, unlike Minecraft.
		for (ItemStack slot : items) {
			if (slot.m_41619_() || !slot.isSameItemSameTags(stack)) continue;
			int moved = Math.max(0, Math.min(stack.getCount(), slot.m_41720_().maxStackSize - slot.getCount()));
			slot.setCount(slot.getCount() + moved);
			stack.m_41774_(moved);
		}
		for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
			if (items[i].m_41619_()) { items[i] = stack.copy(); stack.setCount(0); }
		}
		return stack.m_41619_();
	}
}
