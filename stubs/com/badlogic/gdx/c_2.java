package com.badlogic.gdx;

/** Engine stand-in (libGDX, short name c_2): the application listener. */
public interface c_2 {
	/** create */
	void a();

	/** render */
	void b();

	/** dispose */
	void c();

	/** resize */
	void a(int width, int height);
}
