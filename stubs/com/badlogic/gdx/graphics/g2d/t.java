package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/** Engine stand-in (libGDX, short name t): a texture atlas, read from the engine's text form. */
public class t {
	private final Map<String, aa> regions = new HashMap<String, aa>();

	/**
	 * Keeps only region names and sizes; libGDX's TextureAtlas also loads the page images.
	 */
	public t(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String name = null;
		for (String line; (line = reader.readLine()) != null;) {
			// a region's name stands at the line's start, its fields are indented
			if (!line.startsWith(" ")) {
				name = line;
			} else if (line.trim().startsWith("size:")) {
				String[] size = line.substring(line.indexOf(':') + 1).split(",");
				regions.put(name, new aa(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim())));
			}
		}
	}

	/** The region of that name. */
	public aa a(String name) {
		return regions.get(name);
	}
}
