/*
 * Draws the live wallpaper: a background layer that shifts with the home-screen offset, and petals
 * that are respawned above the top once they drop out. a() registers the assets and calls
 * initScene, which builds both layers, creates petals through spawnPetals and installs a
 * SakuraTouchProcessor. a(int, int) stores the new size and runs initScene again. b() advances the
 * scene each frame, offsetChange moves the background layer, and c() disposes of the asset
 * manager, stage and sprite batch.
 */
package com.telroza.sakura1;

import android.opengl.GLES20;

import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.q;

public final class SakuraWallpaper implements AndroidWallpaperListener, c_2 {
	float parallax = 0.5f;
	boolean previewing = false;

	int petalCount;
	boolean touchEnabled;
	/**
	 * scale is static, so the value from the most recent initScene applies to every instance.
	 */
	static float scale;
	int screenWidth;
	int screenHeight;
	s spriteBatch;
	private com.badlogic.gdx.scenes.scene2d.h stage;
	private com.badlogic.gdx.scenes.scene2d.e backgroundLayer;
	private com.badlogic.gdx.scenes.scene2d.e emitterLayer;
	com.badlogic.gdx.a.f assetManager;

	com.badlogic.gdx.scenes.scene2d.ui.a[] petals;
	aa[] petalFrames;
	private com.badlogic.gdx.scenes.scene2d.ui.a background;

	private com.badlogic.gdx.a.a.s textureParams;
	q inputProcessor;

	/** the texture atlas holding the petal images */
	t atlas;

	/**
	 * Loads the assets and builds the scene.
	 */
	@Override
	public final void a() {
		screenWidth = com.badlogic.gdx.g.b.getWidth();
		screenHeight = com.badlogic.gdx.g.b.getHeight();
		assetManager = new com.badlogic.gdx.a.f(new AssetResolver());

		// texture loading parameters with linear filtering
		textureParams = new com.badlogic.gdx.a.a.s();
		textureParams.c = true;
		textureParams.f = r.Linear;
		textureParams.g = r.Linear;

		// All six backgrounds are registered because initScene later picks one by the settings_bg
		// preference.
		assetManager.a("data/bg1.jpg", p.class, textureParams);
		assetManager.a("data/bg2.jpg", p.class, textureParams);
		assetManager.a("data/bg3.jpg", p.class, textureParams);
		assetManager.a("data/bg4.jpg", p.class, textureParams);
		assetManager.a("data/bg5.jpg", p.class, textureParams);
		assetManager.a("data/bg6.jpg", p.class, textureParams);
		assetManager.a("data/images.png", p.class, textureParams);

		// load the petal atlas
		assetManager.b("data/images.pack", t.class);

		assetManager.a();

		spriteBatch = new s();
		stage = new com.badlogic.gdx.scenes.scene2d.h();

		initScene();
	}

	/**
	 * Basic scene graph init
	 */
	private void initScene() {
		atlas = assetManager.a(
				"data/images.pack", t.class);

		petalFrames = new aa[9];
		petalFrames[0] = atlas.a("sakura1");
		petalFrames[1] = atlas.a("sakura2");
		petalFrames[2] = atlas.a("sakura3");
		petalFrames[3] = atlas.a("sakura4");
		petalFrames[4] = atlas.a("sakura5");
		petalFrames[5] = atlas.a("sakura6");
		petalFrames[6] = atlas.a("sakura7");
		petalFrames[7] = atlas.a("sakura8");
		petalFrames[8] = atlas.a("sakura9");

		// Integer.parseInt throws NumberFormatException if the stored quantity is not a whole
		// number; the value also sizes the petals array.
		petalCount = Integer.parseInt(LCLiveWallpaper.preferences.getString("settings_quantity", "100"));
		touchEnabled = LCLiveWallpaper.preferences.getBoolean("settings_open_touch", true);

		// initScene runs again on every a(int, int), so stage.b() is called before the new layers
		// are handed to the stage.
		stage.b();

		// A 1080 x 1920 screen gives 1920 / 1024 = 1.875, which multiplies every petal's size in
		// spawnPetals.
		scale = Math.max(screenHeight, screenWidth)
				/ 1024f;// petal scale relative to a 1024 px screen

		backgroundLayer = new com.badlogic.gdx.scenes.scene2d.e();
		emitterLayer = new com.badlogic.gdx.scenes.scene2d.e();

		if(background != null) {
			background.a();
		}
		// settings_bg must name one of bg1 to bg6, the only backgrounds registered in a().
		background = new com.badlogic.gdx.scenes.scene2d.ui.a(assetManager.a("data/"
				+ LCLiveWallpaper.preferences.getString("settings_bg", "bg1") + ".jpg",
				p.class));
		background.c(Math.max(screenHeight, screenWidth), Math
				.max(screenHeight, screenWidth));

		backgroundLayer.c(background.g(), background.g());
		// With parallax at 0.5, g() at 1920 and a width of 1080, the offset is -0.5 * 840 = -420;
		// offsetChange recomputes the same expression.
		backgroundLayer.a(-parallax * (background.g() - screenWidth),
				0.0f);
		backgroundLayer.b(background);

		spawnPetals();

		stage.a(backgroundLayer);
		stage.a(emitterLayer);

		// set input processor
		inputProcessor = new SakuraTouchProcessor(this);
		com.badlogic.gdx.g.d.setInputProcessor(inputProcessor);
	}

	private void spawnPetals() {
		// the speed setting is read but not applied
		Integer.parseInt(LCLiveWallpaper.preferences.getString(
				"settings_speed", "18"));
		float size = Float.parseFloat(LCLiveWallpaper.preferences.getString(
				"settings_size", "1"));
		// create the falling petals
		petals = new com.badlogic.gdx.scenes.scene2d.ui.a[petalCount];
		for (int i = 0; i < petalCount; i++) {
			// The frame index from z.a(0, 8) must stay within the nine entries of petalFrames.
			petals[i] = new com.badlogic.gdx.scenes.scene2d.ui.a(petalFrames[z.a(0, 8)]);

			petals[i].b();

			// The size is petalScale times settings_size times scale; for example, 0.5 * 1 * 1.875
			// = 0.9375 times g() and h().
			float petalScale = z.a(0.3f, 1f) * size;

			petals[i].c(petalScale * scale * petals[i].g(),
					petalScale * scale * petals[i].h());
			// Initial positions cover the whole screen plus a 100-unit margin, while respawns in
			// b() start only above the top.
			float startX = z.a(-100, screenWidth + 100);
			float startY = z.a(-100, screenHeight + 100);
			petals[i].d(petals[i].g() / 2f, petals[i].h() / 2f);// set rotation origin to sprite center
			petals[i].a(startX, startY);

			float degree = z.a(0, 360);
			petals[i].d(degree);

			petals[i].a(
					com.badlogic.gdx.scenes.scene2d.a.a.a(
							com.badlogic.gdx.scenes.scene2d.a.a.a(z.a(0.1f, 0.5f))));
			petals[i].a(
					com.badlogic.gdx.scenes.scene2d.a.a.a(
							com.badlogic.gdx.scenes.scene2d.a.a.a(
									0.0f, -z.a(1, 3),
									0.0f)));
			emitterLayer.b(petals[i]);
		}
	}

	@Override
	public final void c() {
		assetManager.dispose();
		stage.dispose();
		spriteBatch.dispose();
	}

	@Override
	public final void b() {
		// clear the color buffer
		com.badlogic.gdx.g.g.glClear(GLES20.GL_COLOR_BUFFER_BIT);

		backgroundLayer.a(com.badlogic.gdx.g.b.getDeltaTime());
		stage.a(com.badlogic.gdx.g.b.getDeltaTime());

		// respawn petals that fell below the screen above its top edge
		for (int i = 0; i < petalCount; i++) {
			// A respawned petal restarts between screenHeight and screenHeight + 200 and gets the
			// same two step chains that spawnPetals attaches.
			if(petals[i].f() < -petals[i].h()) {
				petals[i].b();
				float startX = z.a(-100, screenWidth + 100);
				float startY = z.a(screenHeight, screenHeight + 200);
				petals[i].a(startX, startY);
				petals[i].a(
						com.badlogic.gdx.scenes.scene2d.a.a.a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(z.a(0.1f, 0.5f))));
				petals[i].a(
						com.badlogic.gdx.scenes.scene2d.a.a.a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(
										0.0f, -z.a(1, 3),
										0.0f)));
			}
		}

		stage.a();

		spriteBatch.a();
		spriteBatch.b();
	}

	@Override
	public final void a(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		stage.a(width, height);

		// A size change rebuilds the whole scene, so the petals, the background and the touch
		// handler are all recreated.
		initScene();
	}

	@Override
	public final void offsetChange(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		// Requires initScene to have run, because it reads background and backgroundLayer. An
		// xOffset of 0 gives an offset of 0 and an xOffset of 1 gives -(g() - screenWidth); while
		// previewing, parallax is held at 0.5.
		parallax = xOffset;

		if (previewing)
			parallax = 0.5f;

		backgroundLayer.a(-parallax * (background.g() - screenWidth),
				0.0f);
	}

	@Override
	public final void previewStateChange(boolean isPreview) {
		// The flag is only stored here; offsetChange reads it on its next call.
		this.previewing = isPreview;
	}

}
