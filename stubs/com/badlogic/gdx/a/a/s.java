package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.r;

/** Engine stand-in (libGDX, short name s): texture parameters. */
public class s {
	/** mip-maps */
	public boolean c;
	/** minifying and magnifying filter */
	public r f, g;
}
