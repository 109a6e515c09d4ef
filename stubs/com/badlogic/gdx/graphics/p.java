package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** Engine stand-in (libGDX, short name p): a texture; it keeps the image's size, drawing is the renderer's. */
public class p {
	public final int width, height;

	/**
	 * Only measures the image; libGDX also uploads a GL texture.
	 */
	public p(InputStream in) {
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		bitmap.recycle();
	}
}
