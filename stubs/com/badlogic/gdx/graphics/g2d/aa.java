package com.badlogic.gdx.graphics.g2d;

/** Engine stand-in (libGDX, short name aa): a region of a texture atlas, with its size. */
public class aa {
	public final int width, height;

	aa(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
