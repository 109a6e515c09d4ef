package com.badlogic.gdx.a;

import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.p;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Engine stand-in (libGDX, short name f): the asset manager, loading textures and atlases through a resolver. */
public class f {
	private final Resolver resolver;
	private final Map<String, Class<?>> queued = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	public f(Resolver resolver) {
		this.resolver = resolver;
	}

	/** Queues a texture with its parameters. */
	public void a(String path, Class<?> type, com.badlogic.gdx.a.a.s params) {
		// The parameters are ignored here, whereas libGDX applies them.
		queued.put(path, type);
	}

	/** Queues an asset. */
	public void b(String path, Class<?> type) {
		queued.put(path, type);
	}

	/** Loads all that is queued. */
	public void a() {
		for (Map.Entry<String, Class<?>> asset : queued.entrySet()) {
			try (InputStream in = resolver.resolve(asset.getKey())) {
				loaded.put(asset.getKey(), asset.getValue() == t.class ? new t(in) : new p(in));
			} catch (IOException e) {
				throw new RuntimeException("Couldn't load " + asset.getKey(), e);
			}
		}
		queued.clear();
	}

	/** The loaded asset. */
	public <T> T a(String path, Class<T> type) {
		// An asset that is not loaded gives null here, whereas libGDX's AssetManager throws.
		return type.cast(loaded.get(path));
	}

	public void dispose() {
		loaded.clear();
	}
}
