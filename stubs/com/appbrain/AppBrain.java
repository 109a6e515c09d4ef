package com.appbrain;

import android.content.Context;
import android.util.Log;

/** Ad service stand-in (AppBrain SDK): serves no ad, and logs each request. */
public final class AppBrain {
	private static final AppBrain ads = new AppBrain();

	public static AppBrain getAds() {
		return ads;
	}

	/** Answers whether an interstitial was shown: never. */
	public boolean showInterstitial(Context context) {
		Log.i("AppBrain", "interstitial asked for; the stand-in serves no ad");
		return false;
	}
}
