/*
 * Clicks each main-menu button on a freshly set-up MainActivity and checks what starts: a view of
 * the store page, the live-wallpaper picker aimed at LCLiveWallpaper, the settings screen, and for
 * next no activity but one interstitial request.
 */
package com.telroza.sakura1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Intent click(int button) {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(button).performClick();
		// Null when the click started no activity, which is what next expects.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void moreAppsOpensTheStorePage() {
		Intent intent = click(R.id.more_apps);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=exampledev", intent.getDataString());
	}

	@Test
	public void liveWallpaperOpensItsPreview() {
		Intent intent = click(R.id.live_wallpaper);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		assertEquals(LCLiveWallpaper.class.getName(), ((ComponentName) intent
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());
	}

	@Test
	public void settingOpensTheSettings() {
		assertEquals(SettingActivity.class.getName(), click(R.id.setting).getComponent().getClassName());
	}

	@Test
	public void nextAsksForAnInterstitial() {
		assertNull(click(R.id.next));
		// AppBrain.showInterstitial logs one line under this tag per call, so one entry means
		// exactly one request.
		assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());
	}
}
