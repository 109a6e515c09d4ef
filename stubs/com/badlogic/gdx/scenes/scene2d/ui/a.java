package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Engine stand-in (libGDX scene2d, short name a): an image of a texture or an atlas region, sized from it. */
public class a extends Actor {
	public final Object image;

	public a(p texture) {
		image = texture;
		c(texture.width, texture.height);
	}

	public a(aa region) {
		image = region;
		c(region.width, region.height);
	}
}
