package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.a_2;

/** Engine stand-in (libGDX scene2d, short name a): the actions. */
public final class a {
	/** Rotates by degrees at once. */
	public static a_2 a(float degrees) {
		return by(0, 0, degrees, 0);
	}

	/** Moves by (x, y) over seconds. */
	public static a_2 a(float x, float y, float seconds) {
		return by(x, y, 0, seconds);
	}

	/** Repeats the action forever. */
	public static a_2 a(final a_2 action) {
		return new a_2() {
			@Override
			public boolean act(Actor actor, float delta) {
				if (action.act(actor, delta)) {
					action.restart();
				}
				return false;
			}
		};
	}

	/** Runs the actions one after another. */
	public static a_2 a(final a_2[] actions) {
		return new a_2() {
			int index;

			@Override
			public boolean act(Actor actor, float delta) {
				if (actions[index].act(actor, delta)) {
					index++;
				}
				return index == actions.length;
			}
		};
	}

	private static a_2 by(final float x, final float y, final float degrees, final float seconds) {
		return new a_2() {
			float time, done;

			@Override
			public boolean act(Actor actor, float delta) {
				time += delta;
				float now = seconds > 0 ? Math.min(time / seconds, 1) : 1;
				actor.a(actor.x + (now - done) * x, actor.y + (now - done) * y);
				actor.rotation += (now - done) * degrees;
				done = now;
				return now == 1;
			}

			@Override
			public void restart() {
				time = 0;
				done = 0;
			}
		};
	}
}
