/*
 * Handles pointer input by attaching a fresh sequence of steps to each petal near the pointer,
 * mirrored according to which side of the pointer the petal lies on. It reads petalCount, petals,
 * touchEnabled and the screen size straight from the SakuraWallpaper that created it, so input
 * must only arrive after that wallpaper has built its petals. SakuraWallpaper installs a new
 * instance through setInputProcessor each time it rebuilds its scene. The two three-int handlers a
 * and c run identical code, and every handler returns false.
 */
package com.telroza.sakura1;

import com.badlogic.gdx.math.z;
import com.badlogic.gdx.q;
import com.badlogic.gdx.scenes.scene2d.a_2;

final class SakuraTouchProcessor implements q {
	final SakuraWallpaper wallpaper;

	SakuraTouchProcessor(SakuraWallpaper sakuraWallpaper) {
		this.wallpaper = sakuraWallpaper;
	}

	@Override
	public final boolean a(int x, int y, int pointer) {
		// touchEnabled comes from the settings_open_touch preference and is read each time the
		// wallpaper scene is built.
		if (wallpaper.touchEnabled) {
			// petalCount equals the length of petals as spawnPetals creates it. A petal qualifies
			// when e() lies within 15% of the larger screen side on either side of x, and f() lies
			// between getHeight() - y and 100 more. For example, on a 1080x1920 screen with
			// getHeight() at 1920 and a touch at (500, 400), e() must fall in (212, 788) and f()
			// in (1520, 1620).
			for (int i = 0; i < wallpaper.petalCount; i++) {
				// petals near the touch point are blown away from it
				if ((wallpaper.petals[i].e() > x - Math.max(
						wallpaper.screenHeight, wallpaper.screenWidth) * 0.15f
						&& wallpaper.petals[i].e() < x + Math.max(
								wallpaper.screenHeight, wallpaper.screenWidth)
								* 0.15f
						&& (wallpaper.petals[i].f() > com.badlogic.gdx.g.b
								.getHeight()
								- y && wallpaper.petals[i].f() < com.badlogic.gdx.g.b
								.getHeight()
								- y + 100))) {
					// b() is called on the petal first, and then two new step chains are attached
					// through a(...).
					wallpaper.petals[i].b();
					// r comes from z.a(0.6f, 1.2f) once per petal and multiplies the third
					// argument of all ten side steps. With r = 1.0 those arguments stay at 0.01 to
					// 0.06; with r = 0.6 they become 0.006 to 0.036.
					float r = z.a(0.6f, 1.2f);
					// Petals with e() greater than x take the positive first arguments and the
					// rest take the negated copy below, so a petal exactly at x goes to the
					// negated branch.
					if (wallpaper.petals[i].e() > x) {
						wallpaper.petals[i].a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(
										com.badlogic.gdx.scenes.scene2d.a.a.a(z.a(0.1f, 0.5f))));
						// The first arguments climb 2, 4, 6, 8, 12 with a second argument of 10,
						// then fall 12, 8, 6, 4, 2 with -10, and the chain ends with a wrapped
						// step whose second argument is -z.a(1, 3).
						wallpaper.petals[i]
								.a(
										com.badlogic.gdx.scenes.scene2d.a.a.a(new a_2[] {
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														2f,
														10f,
														0.01f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														4f,
														10f,
														0.02f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														6f, 10f,
														0.04f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														8f, 10f,
														0.06f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														12f,
														10f,
														0.06f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														12f,
														-10f,
														0.06f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														8f,
														-10f,
														0.04f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														6f, -10f,
														0.03f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														4f,
														-10f,
														0.02f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														2f,
														-10f,
														0.01f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														com.badlogic.gdx.scenes.scene2d.a.a.a(
																2f,
																-z.a(1, 3),
																0.0f)) }));
					} else {
						// This branch passes a fixed 0.5f where the other passes z.a(0.1f, 0.5f);
						// otherwise the chain below mirrors the one above, with every first
						// argument negated.
						wallpaper.petals[i].a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(
										com.badlogic.gdx.scenes.scene2d.a.a.a(0.5f)));
						wallpaper.petals[i]
								.a(
										com.badlogic.gdx.scenes.scene2d.a.a.a(new a_2[] {
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-2f, 10f,
														0.01f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-4f,
														10f,
														0.02f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-6f,
														10f,
														0.04f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-8f,
														10f,
														0.06f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-12f,
														10f,
														0.06f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-12f,
														-10f,
														0.06f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-8f,
														-10f,
														0.04f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-6f,
														-10f,
														0.03f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-4f,
														-10f,
														0.02f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-2f,
														-10f,
														0.01f * r),
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														com.badlogic.gdx.scenes.scene2d.a.a.a(
																-2f,
																-z.a(1, 3),
																0.0f)) }));
					}
				}
			}
			// Both outcomes return false, whether or not any petal matched.
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Uses the same test, the same r range and the same two mirrored chains as a(int, int, int),
	 * so a change to one must be copied to the other to keep both inputs behaving alike.
	 */
	@Override
	public final boolean c(int x, int y, int pointer) {
		if (wallpaper.touchEnabled) {
			for (int i = 0; i < wallpaper.petalCount; i++) {
				if ((wallpaper.petals[i].e() > x - Math.max(
						wallpaper.screenHeight, wallpaper.screenWidth) * 0.15f
						&& wallpaper.petals[i].e() < x + Math.max(
								wallpaper.screenHeight, wallpaper.screenWidth)
								* 0.15f
						&& (wallpaper.petals[i].f() > com.badlogic.gdx.g.b
								.getHeight()
								- y && wallpaper.petals[i].f() < com.badlogic.gdx.g.b
								.getHeight() - y + 100))) {
					wallpaper.petals[i].b();
					float r = z.a(0.6f, 1.2f);
					if (wallpaper.petals[i].e() > x) {
						wallpaper.petals[i].a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(
										com.badlogic.gdx.scenes.scene2d.a.a.a(z.a(0.1f, 0.5f))));
						wallpaper.petals[i].a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(new a_2[] {
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												2f, 10f,
												0.01f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												4f, 10f,
												0.02f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												6f, 10f,
												0.04f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												8f, 10f,
												0.06f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												12f, 10f,
												0.06f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												12f, -10f,
												0.06f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												8f, -10f,
												0.04f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												6f, -10f,
												0.03f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												4f, -10f,
												0.02f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												2f, -10f,
												0.01f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														2f,
														-z.a(1, 3),
														0.0f)) }));
					} else {
						wallpaper.petals[i].a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(
										com.badlogic.gdx.scenes.scene2d.a.a.a(0.5f)));
						wallpaper.petals[i].a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(new a_2[] {
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-2f, 10f,
												0.01f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-4f, 10f,
												0.02f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-6f, 10f,
												0.04f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-8f, 10f,
												0.06f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-12f, 10f,
												0.06f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-12f, -10f,
												0.06f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-8f, -10f,
												0.04f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-6f, -10f,
												0.03f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-4f, -10f,
												0.02f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												-2f, -10f,
												0.01f * r),
										com.badlogic.gdx.scenes.scene2d.a.a.a(
												com.badlogic.gdx.scenes.scene2d.a.a.a(
														-2f,
														-z.a(1, 3),
														0.0f)) }));
					}
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * The key and character handlers and b(int, int, int) do nothing and return false.
	 */
	@Override
	public final boolean a(int keycode) {
		return false;
	}

	@Override
	public final boolean a(char character) {
		return false;
	}

	@Override
	public final boolean b(int keycode) {
		return false;
	}

	@Override
	public final boolean b(int x, int y, int pointer) {
		return false;
	}
}
