// Stand-in.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() { return new Random()::nextDouble; }
	double nextDouble();
}
