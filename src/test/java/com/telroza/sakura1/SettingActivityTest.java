/*
 * Tests the settings screen against a local https server that the JVM reaches through its proxy
 * properties, so the app's downloads stay on this machine. Each test opens the activity and waits
 * on AsyncTask's serial executor for the app list, then for the icons. The tests check that a
 * setting reaches the wallpaper, that names are localized and icons cached, that tapping a listed
 * app opens it, and that the list is empty when the server is down.
 */
package com.telroza.sakura1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import example.apps.AppsServer;

import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private ServerSocket server;

	@Before
	public void startServer() throws Exception {
		// Port 0 takes any free port, and https connections then send a CONNECT for their host to
		// it.
		server = AppsServer.start(0);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
	}

	@After
	public void stopServer() throws Exception {
		// Closing the socket ends the server's accept loop.
		server.close();
	}

	/** Opens the screen and waits for the app list, then for the icons. */
	private SettingActivity open() throws Exception {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		for (int i = 0; i < 2; i++) {
			// An empty task queued on the serial executor finishes only after the background work
			// queued before it. Idling the main looper then delivers that work's results. The
			// second round waits the same way for whatever the first round queued.
			FutureTask<Object> done = new FutureTask<Object>(() -> null);
			AsyncTask.SERIAL_EXECUTOR.execute(done);
			// A timeout after 10 s fails the test.
			done.get(10, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void aChosenSettingReachesTheWallpaper() throws Exception {
		// Position 3 is the entry that turns touch off, as touchEnabled shows.
		open().getListView().performItemClick(null, 3, 0);
		WallpaperService.Engine engine = Robolectric.setupService(LCLiveWallpaper.class).onCreateEngine();
		engine.onSurfaceChanged(null, 0, 480, 800);
		assertFalse(((SakuraWallpaper) ReflectionHelpers.getField(engine, "listener")).touchEnabled);
	}

	@Test
	public void otherAppsAreListedForTheLocaleWithCachedIcons() throws Exception {
		File icon = new File(Environment.getExternalStorageDirectory(), "exampledev2018/leaves.png");
		String[][] names = { { "en-rUS", "Autumn Leaves" }, { "zh-rCN", "秋叶" }, { "zh-rTW", "秋葉" } };
		for (String[] name : names) {
			// The en-rUS qualifier gives SettingActivity.language the value en-US.
			RuntimeEnvironment.setQualifiers(name[0]);
			CommentApp app = (CommentApp) open().appGroup.getPreference(0);
			assertEquals(name[1], app.getTitle());
			assertNotNull(app.getIcon());
			// saved the first time, read from there after
			assertTrue(icon.setLastModified(1000));
		}
		assertEquals(1000, icon.lastModified());
	}

	@Test
	public void tappingAListedAppOpensItsUrl() throws Exception {
		SettingActivity activity = open();
		activity.getListView().performItemClick(null, 6, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.snow", intent.getDataString());
	}

	@Test
	public void withTheServerDownNoAppIsListed() throws Exception {
		// Closed before opening, so connections are refused. The settings still load, and the
		// group stays empty.
		server.close();
		SettingActivity activity = open();
		assertNotNull(activity.findPreference("settings_bg"));
		assertEquals(0, activity.appGroup.getPreferenceCount());
	}
}
