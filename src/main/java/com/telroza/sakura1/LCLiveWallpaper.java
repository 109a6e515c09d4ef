/*
 * Gives each engine a new SakuraWallpaper scene. On creation it puts the default preferences and
 * the AssetManager into statics, so other classes can read them without a Context.
 */
package com.telroza.sakura1;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.c_2;

/**
 The live wallpaper service: runs the sakura scene with the settings that SettingActivity saves.
 */
public final class LCLiveWallpaper extends AndroidLiveWallpaperService {
	static SharedPreferences preferences;
	static AssetManager assets;

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// AssetResolver dereferences this, so it must be set before any asset loads.
		assets = getAssets();
	}

	@Override
	protected c_2 createListener() {
		return new SakuraWallpaper();
	}
}
