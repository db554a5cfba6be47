// Stand-in for Minecraft 1.21.9's ServerPlayerEntity (class_3222).
package net.minecraft;

import java.util.Arrays;

public class class_3222 {
	public final class_1799[] main = new class_1799[36];
	public class_1799 offHand = class_1799.field_8037;
	public boolean creative;
	private final class_3218 world = new class_3218();

	public class_3222() { Arrays.fill(main, class_1799.field_8037); }
	public class_1799 method_6047() { return main[0]; }
	public class_1799 method_6079() { return offHand; }
	public class_3218 method_51469() { return world; }
	/**
	 * Position is fixed at 0, 64, 0.
	 */
	public double method_23317() { return 0; }
	public double method_23318() { return 64; }
	public double method_23321() { return 0; }
	public boolean method_68878() { return creative; }

	/** Merges into matching stacks, then fills empty slots; false, with the rest left in the stack, when full. */
	public boolean method_7270(class_1799 stack) {
		for (class_1799 slot : main) {
			if (slot.method_7960() || !slot.isSameItemAndComponents(stack)) continue;
			int moved = Math.max(0, Math.min(stack.getCount(), slot.method_7909().maxCount - slot.getCount()));
			slot.setCount(slot.getCount() + moved);
			stack.method_7934(moved);
		}
		for (int i = 0; i < main.length && !stack.method_7960(); i++) {
			if (main[i].method_7960()) { main[i] = stack.copy(); stack.setCount(0); }
		}
		return stack.method_7960();
	}
}
