package com.badlogic.gdx.graphics.g2d;

/** Engine stand-in (libGDX, short name s): the sprite batch; drawing is the renderer's, which is not rebuilt. */
public class s {
	/** begin */
	public void a() {
	}

	/** end */
	public void b() {
	}

	public void dispose() {
	}
}
