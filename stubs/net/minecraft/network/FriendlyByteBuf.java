// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

import java.nio.*;

public class FriendlyByteBuf {
	/**
	 * Capped at 1024 bytes, unlike Netty's growable buffers.
	 */
	final ByteBuffer bytes = ByteBuffer.allocate(1024);
	int read;
	public void writeDouble(double value) { bytes.putDouble(value); }
	public double readDouble() { return bytes.getDouble((read += 8) - 8); }
}
