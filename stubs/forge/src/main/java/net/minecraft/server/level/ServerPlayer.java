// Stand-in for Minecraft 1.20.1's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer {
	private final Inventory inventory = new Inventory();
	private final Level level = new Level();
	public boolean creative;

	public Inventory m_150109_() { return inventory; }
	public Level m_9236_() { return level; }
	/**
	 * Always hotbar slot 0 here, not the selected slot.
	 */
	public ItemStack m_21205_() { return inventory.items[0]; }
	public ItemStack m_21206_() { return inventory.offhand; }
	public boolean m_7500_() { return creative; }
	/**
	 * Fixed position: 0, 64, 0.
	 */
	public double m_20185_() { return 0; }
	public double m_20186_() { return 64; }
	public double m_20189_() { return 0; }
	public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
	/** Tells the other clients that the item in the hand broke; there are none here. */
	public void m_21190_(InteractionHand hand) { }
	public void m_36176_(ItemStack stack, boolean randomly) { level.dropped.add(stack.copy()); stack.setCount(0); }
}
