package com.badlogic.gdx.backends.android;

/** Engine stand-in (libGDX's Android backend): a listener that hears the wallpaper's offsets and preview state. */
public interface AndroidWallpaperListener {
	void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset);

	void previewStateChange(boolean isPreview);
}
