/*
 * Shows the main menu and sends clicks on its four buttons to one shared MenuClickListener.
 */
package com.telroza.sakura1;

import android.app.Activity;
import android.os.Bundle;

/**
 The main menu.
 */
public final class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before findViewById, which searches this layout.
		setContentView(R.layout.main);
		MenuClickListener listener = new MenuClickListener(this);
		for (int id : new int[] { R.id.more_apps, R.id.live_wallpaper, R.id.setting, R.id.next }) {
			findViewById(id).setOnClickListener(listener);
		}
	}
}
