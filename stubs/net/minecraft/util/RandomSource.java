// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
	public static RandomSource m_216327_() { return new RandomSource(); }
}
