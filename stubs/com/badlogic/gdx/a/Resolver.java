package com.badlogic.gdx.a;

import java.io.IOException;
import java.io.InputStream;

/** Engine stand-in (libGDX): finds the file of an asset path. */
public interface Resolver {
	InputStream resolve(String path) throws IOException;
}
