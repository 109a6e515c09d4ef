/*
 * Dispatches taps on the main screen's menu views by view id: a store listing, the live wallpaper
 * picker, the settings screen or an interstitial ad. Ids not listed here are ignored.
 */
package com.telroza.sakura1;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.appbrain.AppBrain;

final class MenuClickListener implements View.OnClickListener {
	final MainActivity activity;

	MenuClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_apps:
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=exampledev")));
			break;
		case R.id.live_wallpaper:
			try {
				// From Jelly Bean on, the intent names LCLiveWallpaper so that the system opens
				// its preview directly; older versions get a hint toast and the generic chooser.
				// Any exception, including the case where no activity can handle the intent, is
				// swallowed.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					Intent livewall = new Intent();
					livewall
							.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
					livewall.putExtra(
							WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
							new ComponentName(activity, LCLiveWallpaper.class));
					activity.startActivity(livewall);
				} else {
					Toast.makeText(activity, R.string.choose_wallpaper_tips,
							5).show();
					activity.startActivity(new Intent(
							WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
				}
			} catch (Exception e) {
				// no wallpaper picker available
			}
			break;
		case R.id.setting:
			activity.startActivity(new Intent(activity, SettingActivity.class));
			break;
		case R.id.next:
			AppBrain.getAds().showInterstitial(activity);
			break;
		}
	}
}
