package com.badlogic.gdx.graphics;

/** Engine stand-in (libGDX, short name r): the texture filter. */
public enum r {
	Linear
}
