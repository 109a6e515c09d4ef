package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.q;

/**
 * Engine stand-in (libGDX's Android backend): a wallpaper service whose engine runs one application listener, sets
 * the engine's statics, renders frames on the main looper while visible and hands on offsets, preview state and touch.
 * The renderer is not rebuilt: nothing is drawn.
 */
public abstract class AndroidLiveWallpaperService extends WallpaperService {
	/** The listener that an engine runs. */
	protected abstract c_2 createListener();

	@Override
	public Engine onCreateEngine() {
		return new GdxEngine();
	}

	final class GdxEngine extends Engine implements g.Graphics, g.Input, g.GL, Runnable {
		final c_2 listener = createListener();
		final Handler handler = new Handler(Looper.getMainLooper());
		q input;
		int width, height;
		float delta;
		long lastFrame;
		boolean created;

		/** Points the engine's statics at this engine. */
		void use() {
			g.b = this;
			g.d = this;
			g.g = this;
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			setTouchEventsEnabled(true);
			if (listener instanceof AndroidWallpaperListener) {
				((AndroidWallpaperListener) listener).previewStateChange(isPreview());
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			this.width = width;
			this.height = height;
			use();
			if (!created) {
				created = true;
				listener.a();
			}
			listener.a(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(this);
			if (visible) {
				lastFrame = SystemClock.uptimeMillis();
				handler.post(this);
			}
		}

		/** Renders a frame and asks for the next. */
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			use();
			listener.b();
			// A fixed 16 ms pause between frames on the main thread, whereas libGDX renders on its
			// own GL thread.
			handler.postDelayed(this, 16);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			if (listener instanceof AndroidWallpaperListener) {
				((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep,
						xPixelOffset, yPixelOffset);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			int x = (int) event.getX(), y = (int) event.getY();
			use();
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				// Only the first pointer arrives, always as pointer 0, and at once, whereas libGDX
				// queues touches per pointer for its render thread. With no input processor set,
				// this throws.
				input.a(x, y, 0);
			} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
				input.c(x, y, 0);
			} else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
				input.b(x, y, 0);
			}
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			if (created) {
				listener.c();
			}
		}

		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}

		@Override
		public float getDeltaTime() {
			return delta;
		}

		@Override
		public void setInputProcessor(q processor) {
			input = processor;
		}

		/**
		 * Does nothing here, unlike GL's glClear.
		 */
		@Override
		public void glClear(int mask) {
		}
	}
}
