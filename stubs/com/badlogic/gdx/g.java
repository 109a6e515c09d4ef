package com.badlogic.gdx;

/** Engine stand-in (libGDX, short name g): the engine's statics, set by the wallpaper backend. */
public final class g {
	public static Graphics b;
	public static Input d;
	public static GL g;

	public interface Graphics {
		int getWidth();

		int getHeight();

		float getDeltaTime();
	}

	public interface Input {
		void setInputProcessor(q processor);
	}

	public interface GL {
		void glClear(int mask);
	}
}
