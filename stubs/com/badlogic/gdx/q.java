package com.badlogic.gdx;

/** Engine stand-in (libGDX, short name q): the input processor. */
public interface q {
	/** touch down */
	boolean a(int x, int y, int pointer);

	/** drag */
	boolean c(int x, int y, int pointer);

	/** touch up */
	boolean b(int x, int y, int pointer);

	/** key down */
	boolean a(int keycode);

	/** key up */
	boolean b(int keycode);

	/** key typed */
	boolean a(char character);
}
