/*
 * Turns icon URLs into bitmaps off the UI thread, keeping a copy of each on external storage, then
 * attaches them to the preferences that AppListLoadTask registered. loadBitmaps reuses a cached
 * file when it decodes, and otherwise fetches and saves the image. onPostExecute looks each URL up
 * in appsByIcon, so every URL passed in must already be registered there.
 */
package com.telroza.sakura1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class IconLoadTask extends AsyncTask<String, Void, Map<String, Bitmap>> {
	final SettingActivity activity;

	@Override
	protected Map<String, Bitmap> doInBackground(String... params) {
		// fetch iconUrls to bitmap
		return this.loadBitmaps(params);
	}

	@Override
	protected void onPostExecute(Map<String, Bitmap> result) {
		if (result != null) {
			Set<String> keySet = result.keySet();
			for (String string : keySet) {
				Bitmap bitmap = result.get(string);
				activity.appsByIcon.get(string)
						.setIcon(new BitmapDrawable(bitmap));
				activity.appsByIcon.get(string).iconDrawable = new BitmapDrawable(bitmap);
				activity.appGroup.addPreference(activity.appsByIcon
						.get(string));
			}
		}
		super.onPostExecute(result);
	}

	public IconLoadTask(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}

	/**
	 * fetch iconUrls to bitmap, icons will cache in file system.
	 * 
	 * @param iconUrls
	 *            input icon string array.
	 * @return bitmap map with iconUrl.
	 */
	private Map<String, Bitmap> loadBitmaps(String... iconUrls) {
		Map<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();
		Bitmap bitmap;
		for (int i = 0; i < iconUrls.length; i++) {
			// The cache file is named after the last path segment, so .../icons/star.png becomes
			// star.png, and two URLs ending in the same name share one file.
			String[] split = iconUrls[i].split("/");
			String fileName = split[split.length - 1];
			String filePathPrefix = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/exampledev2018/";
			File f = new File(filePathPrefix + fileName);
			if (!f.exists()) {
				bitmap = SettingActivity.fetchBitmap(iconUrls[i]);
				// Only a fetched bitmap with a nonzero byte size is written to the cache; a null
				// result is still put in the map.
				if (bitmap != null && (bitmap.getRowBytes() * bitmap.getHeight() > 0)) {
					BitmapUtils.saveBitmap(bitmap, filePathPrefix, fileName);
				}
			} else {
				bitmap = BitmapFactory.decodeFile(filePathPrefix + "/" + fileName);
				// An existing file that fails to decode is treated as a miss and fetched again.
				if (bitmap == null) {
					bitmap = SettingActivity.fetchBitmap(iconUrls[i]);
					if (bitmap != null && (bitmap.getRowBytes() * bitmap.getHeight() > 0)) {
						BitmapUtils.saveBitmap(bitmap, filePathPrefix, fileName);
					}
				}
			}
			bitmaps.put(iconUrls[i], bitmap);
		}
		return bitmaps;
	}
}
