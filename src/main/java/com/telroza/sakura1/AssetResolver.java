/*
 * Opens asset paths from the app's packaged assets. It works only after LCLiveWallpaper.onCreate
 * has set the static assets.
 */
package com.telroza.sakura1;

import com.badlogic.gdx.a.Resolver;

import java.io.IOException;
import java.io.InputStream;

/**
 Resolves an asset path such as data/bg1.jpg to the app's packaged asset.
 */
final class AssetResolver implements Resolver {
	@Override
	public InputStream resolve(String path) throws IOException {
		return LCLiveWallpaper.assets.open(path);
	}
}
