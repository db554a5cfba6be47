// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public void m_41774_(int amount) { count -= amount; }
	public boolean m_41782_() { return tag != null; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
	public int m_41776_() { return m_41720_().maxDamage; }
	public int getDamage() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public boolean isSameItemSameTags(ItemStack other) { return m_41720_() == other.m_41720_() && Objects.equals(tag, other.tag); }

	/** Adds damage to a durable item; at its maximum one item breaks and onBroken runs. */
	public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Creative players, Unbreaking and the Unbreakable tag don't spare the item here, unlike
		// Minecraft.
		if (m_41776_() <= 0) return;
		m_41784_().m_128405_("Damage", getDamage() + amount);
		if (getDamage() < m_41776_()) return;
		onBroken.accept(entity);
		m_41774_(1);
		tag.m_128405_("Damage", 0);
	}

	@Override public String toString() { return m_41619_() ? "empty" : count + " " + item + (tag == null ? "" : " " + tag); }

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}
}
