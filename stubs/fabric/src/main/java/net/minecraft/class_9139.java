// Stand-in for Minecraft 1.21.9's PacketCodec (class_9139).
package net.minecraft;

public interface class_9139<B, V> {
	V decode(B buf);
	void encode(B buf, V value);

	/** The codec of a value with no fields: nothing is written, and the one value is read back. */
	static <B, V> class_9139<B, V> method_56431(V value) {
		return new class_9139<>() {
			public V decode(B buf) { return value; }
			// Minecraft throws when the written value differs from the unit value, but this stub
			// ignores it.
			public void encode(B buf, V written) { }
		};
	}
}
