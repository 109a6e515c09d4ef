/*
 * Writes bitmaps to disk as PNG files.
 */
package com.telroza.sakura1;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class BitmapUtils {
	/**
	 * Saves the bitmap as an image file in the folder, making the folder when it is missing.
	 */
	static void saveBitmap(Bitmap bitmap, String folder, String fileName) {
		// The result is ignored; mkdirs also returns false when the folder already exists.
		new File(folder).mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
