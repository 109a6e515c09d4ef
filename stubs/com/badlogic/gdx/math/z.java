package com.badlogic.gdx.math;

import java.util.Random;

/** Engine stand-in (libGDX, short name z): random numbers in a range. */
public final class z {
	private static final Random random = new Random();

	/** A whole number from start to end, both included. */
	public static int a(int start, int end) {
		return start + random.nextInt(end - start + 1);
	}

	public static float a(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}
}
