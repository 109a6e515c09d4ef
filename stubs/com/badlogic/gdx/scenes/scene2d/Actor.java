package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** Engine stand-in (libGDX scene2d): the actor, with its place, size, rotation and actions. */
public class Actor {
	public float x, y, width, height, originX, originY, rotation;
	e parent;
	final List<a_2> actions = new ArrayList<a_2>();

	/** Removes the actor from its parent. */
	public void a() {
		if (parent != null) {
			parent.children.remove(this);
		}
		parent = null;
	}

	/** Runs the actions for delta seconds; those that are done are dropped. */
	public void a(float delta) {
		actions.removeIf(action -> action.act(this, delta));
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a(a_2 action) {
		actions.add(action);
	}

	/** Clears the actions. */
	public void b() {
		actions.clear();
	}

	public void c(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** Sets the origin of the rotation. */
	public void d(float x, float y) {
		originX = x;
		originY = y;
	}

	public void d(float degrees) {
		rotation = degrees;
	}

	public float e() {
		return x;
	}

	public float f() {
		return y;
	}

	public float g() {
		return width;
	}

	public float h() {
		return height;
	}
}
