/*
 * Builds the settings screen from R.xml.preferences, records the locale and the settings_apps
 * group, then starts AppListLoadTask on this activity. fetchBitmap is a blocking download that
 * turns every I/O failure into null.
 */
package com.telroza.sakura1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 The settings of the wallpaper, and the maker's other apps.
 */
public final class SettingActivity extends PreferenceActivity {
	String language;
	final Map<String, CommentApp> appsByIcon = new HashMap<String, CommentApp>();
	PreferenceGroup appGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		Locale locale = getResources().getConfiguration().locale;
		// For example, the en-rUS qualifier gives en-US.
		language = locale.getLanguage() + "-" + locale.getCountry();
		appGroup = (PreferenceGroup) findPreference("settings_apps");
		// Started last, so language and appGroup are already set on the activity it receives.
		new AppListLoadTask(this).execute();
	}

	/**
	 * Downloads an image.
	 * 
	 * @return the image, or null when it can't be had.
	 */
	static Bitmap fetchBitmap(String url) {
		// Blocks on the network, so call it off the main thread; a body that doesn't decode also
		// yields null.
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}
}
