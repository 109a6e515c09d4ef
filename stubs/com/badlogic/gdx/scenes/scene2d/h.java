package com.badlogic.gdx.scenes.scene2d;

/** Engine stand-in (libGDX scene2d, short name h): the stage; drawing is the renderer's, which is not rebuilt. */
public class h {
	private final e root = new e();

	/** Clears the stage. */
	public void b() {
		root.children.clear();
	}

	public void a(Actor actor) {
		root.b(actor);
	}

	/** Acts for delta seconds. */
	public void a(float delta) {
		root.a(delta);
	}

	/** draw */
	public void a() {
	}

	/** viewport */
	public void a(int width, int height) {
	}

	/**
	 * Clears only the actors; libGDX's Stage also frees its batch.
	 */
	public void dispose() {
		b();
	}
}
