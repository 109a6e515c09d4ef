package com.badlogic.gdx.scenes.scene2d;

/** Engine stand-in (libGDX scene2d, short name a_2): an action that runs on an actor. */
public abstract class a_2 {
	/** Runs for delta seconds; true once done. */
	public abstract boolean act(Actor actor, float delta);

	/** Makes the action start over. */
	public void restart() {
	}
}
