// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
	private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry<class_9129> playC2S() { return PLAY_C2S; }
	/**
	 * A repeated id silently replaces the codec; Fabric API throws instead.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) { codecs.put(id, codec); }
	@SuppressWarnings("unchecked") public <T extends class_8710> class_9139<B, T> codec(class_8710.class_9154<?> id) { return (class_9139<B, T>) codecs.get(id); }
}
