package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** Engine stand-in (libGDX scene2d, short name e): a group of actors. */
public class e extends Actor {
	final List<Actor> children = new ArrayList<Actor>();

	/** Adds a child. */
	public void b(Actor actor) {
		actor.a();
		actor.parent = this;
		children.add(actor);
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		for (Actor child : children) {
			child.a(delta);
		}
	}
}
