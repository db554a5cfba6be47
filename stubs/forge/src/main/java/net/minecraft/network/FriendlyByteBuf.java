// Stand-in for Minecraft 1.20.1's FriendlyByteBuf.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

/**
 * Bytes sit in an in-memory stream, not a Netty buffer.
 */
public class FriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private int read;

	public void writeByte(int value) { written.write(value); }
	public byte readByte() { return written.toByteArray()[read++]; }
}
