/*
 * Runs the wallpaper service under Robolectric on a 480 x 800 surface and checks the scene through
 * its fields. It covers the settings, falling and recycled petals, the page offset with and
 * without preview, touch, and rebuilding on a new surface. Time passes by idling the main looper,
 * where the engine posts its frames.
 */
package com.telroza.sakura1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.ui.a;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class LCLiveWallpaperTest {
	private WallpaperService.Engine engine;
	private SakuraWallpaper wallpaper;

	static SharedPreferences.Editor settings() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
	}

	/** Starts the wallpaper on a 480 x 800 screen, as the system does. */
	private void start() {
		// setupService runs onCreate, which fills the statics. The first surface change then
		// creates and sizes the scene, so petals exist only after it.
		engine = Robolectric.setupService(LCLiveWallpaper.class).onCreateEngine();
		engine.onSurfaceChanged(null, 0, 480, 800);
		wallpaper = ReflectionHelpers.getField(engine, "listener");
	}

	private void runFrames(long millis) {
		// Becoming visible posts the first frame; idling then runs one frame every 16 ms, which
		// gives 63 frames for 1000 ms.
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void touch(int action, int x, int y) {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private a background() {
		return ReflectionHelpers.getField(wallpaper, "background");
	}

	@Test
	public void sceneFollowsTheSettings() {
		settings().putString("settings_quantity", "30").putString("settings_bg", "bg3")
				.putString("settings_size", "1.5").commit();
		start();
		assertEquals(30, wallpaper.petals.length);
		assertSame(wallpaper.assetManager.a("data/bg3.jpg", p.class), background().image);
		for (a petal : wallpaper.petals) {
			aa region = (aa) petal.image;
			// factor is the random scale of each petal: width divided by (region width x size x
			// screen height / 1024). A 100-pixel region at size 1.5 on this 800-high screen gives
			// 117.19 at full scale, so widths from 35.16 to 117.19 pass.
			float factor = petal.g() / (region.width * 1.5f * 800 / 1024);
			assertTrue(factor >= 0.3f && factor <= 1);
			// The height uses the same factor, so each petal keeps its region's aspect ratio.
			assertEquals(factor * region.height * 1.5f * 800 / 1024, petal.h(), 0.01f);
		}

		settings().clear().commit();
		start();
		assertEquals(100, wallpaper.petals.length);
		assertSame(wallpaper.assetManager.a("data/bg1.jpg", p.class), background().image);
	}

	@Test
	public void petalsFallSpinAndComeBackAboveTheTop() {
		start();
		a petal = wallpaper.petals[0];
		petal.a(100, 400);
		float rotation = petal.rotation;
		runFrames(1000);
		assertTrue(petal.f() < 400 && petal.rotation > rotation);

		// One pixel past the bottom edge the petal is fully off screen. Within one or two frames
		// it must be back near the top.
		petal.a(100, -petal.h() - 1);
		runFrames(20);
		assertTrue(petal.f() > 790);
	}

	@Test
	public void backgroundFollowsTheOffsetOutsidePreview() throws Exception {
		start();
		e layer = ReflectionHelpers.getField(wallpaper, "backgroundLayer");
		engine.onOffsetsChanged(0, 0, 0.25f, 0, 0, 0);
		assertEquals(0, layer.e(), 0);
		// At offset 1 the layer moves left by 320, the amount by which 800 exceeds the 480 width.
		engine.onOffsetsChanged(1, 0, 0.25f, 0, -320, 0);
		assertEquals(-(800 - 480), layer.e(), 0);

		// attached as a preview, the engine is created
		Object preview = ReflectionHelpers.<Unsafe>getStaticField(Unsafe.class, "theUnsafe").allocateInstance(
				Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
		// allocateInstance above makes the wrapper without running its constructor.
		// Engine.isPreview reads mIsPreview through mIWallpaperEngine, and onCreate passes that
		// state to the scene.
		ReflectionHelpers.setField(preview, "mIsPreview", true);
		ReflectionHelpers.setField(engine, "mIWallpaperEngine", preview);
		engine.onCreate(null);
		engine.onOffsetsChanged(1, 0, 0.25f, 0, -320, 0);
		// In preview the same offset leaves the layer at the middle, half of 320.
		assertEquals(-0.5f * (800 - 480), layer.e(), 0);
	}

	@Test
	public void touchAndDragBlowNearPetalsAway() {
		start();
		a[] petals = wallpaper.petals;
		petals[0].a(300, 400);
		petals[1].a(200, 400);
		petals[2].a(300, 600);
		petals[3].a(300, 900);
		touch(MotionEvent.ACTION_DOWN, 250, 450);
		touch(MotionEvent.ACTION_MOVE, 250, 250);
		runFrames(1000);
		assertTrue(petals[0].e() > 300 && petals[1].e() < 200 && petals[2].e() > 300);
		// Falling alone never changes x, as the next test also shows, so an exact 300 means petal
		// 3 was not pushed.
		assertEquals(300, petals[3].e(), 0);
	}

	@Test
	public void touchOffLeavesPetalsOnTheirCourse() {
		settings().putBoolean("settings_open_touch", false).commit();
		start();
		wallpaper.petals[0].a(300, 400);
		touch(MotionEvent.ACTION_DOWN, 250, 450);
		runFrames(1000);
		assertEquals(300, wallpaper.petals[0].e(), 0);
	}

	@Test
	public void newSurfaceRebuildsTheSceneAndDestroyDisposesIt() {
		start();
		// Stored after the scene exists. The engine creates the scene only once, so only the
		// resize below can pick this up.
		settings().putString("settings_quantity", "30").commit();
		engine.onSurfaceChanged(null, 0, 800, 480);
		assertEquals(30, wallpaper.petals.length);
		assertEquals(800, wallpaper.screenWidth);

		engine.onDestroy();
		assertNull(wallpaper.assetManager.a("data/bg1.jpg", p.class));
	}
}
