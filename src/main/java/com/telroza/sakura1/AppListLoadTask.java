/*
 * Downloads a remote app list on a worker thread and turns each entry into a settings preference
 * on the UI thread. fetchApps parses every app element into an AppInfo. onPostExecute builds one
 * CommentApp per entry, registers it in the activity's appsByIcon map under its icon URL and adds
 * it to appGroup. It then passes all icon URLs to IconLoadTask, which looks them up in that same
 * map.
 */
package com.telroza.sakura1;

import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

final class AppListLoadTask extends AsyncTask<String, Void, List<AppInfo>> {
    final SettingActivity activity;

	@Override
	protected List<AppInfo> doInBackground(String... params) {
		//fetch apps list
		return fetchApps();
	}

	@Override
	protected void onPostExecute(List<AppInfo> result) {
		// A failed download yields an empty list, so nothing is added and no icons load.
		if (result != null && result.size() > 0) {
			for (AppInfo appInfo : result) {
				CommentApp commentApp = new CommentApp(activity, null);
				commentApp.appUrl = appInfo.url;
				// Only zh-CN or zh-TW, after trimming, chooses a Chinese name; any other value
				// falls back to English, and a null language leaves appName unset.
				if (activity.language != null) {
					if (activity.language.trim().equals("zh-CN")) {
						commentApp.appName = appInfo.nameZhCn;
					} else if (activity.language.trim().equals("zh-TW")) {
						commentApp.appName = appInfo.nameZh;
					} else {
						commentApp.appName = appInfo.nameEn;
					}
				}
				// Entries that share an icon URL overwrite each other here, so only the last of
				// them is found when icons arrive.
				activity.appsByIcon.put(appInfo.iconUrl, commentApp);
				activity.appGroup.addPreference(commentApp);
			}
			//start load icons
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					String[] iconUrls = new String[result.size()];
					for (int i = 0; i < iconUrls.length; i++) {
						iconUrls[i] = result.get(i).iconUrl;
					}
					new IconLoadTask(activity).execute(iconUrls);
				}
			} catch (Exception e) {
			}
		}

		super.onPostExecute(result);
	}

	AppListLoadTask(SettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Fetches the list of apps from the server.
	 * 
	 * @return apps list.
	 */
	private static List<AppInfo> fetchApps() {
		List<AppInfo> ret = new ArrayList<AppInfo>();
		try {
			Connection conn = HttpConnection
					.connect(new URL("https://apps.example/apps/2018.html"));
			// The jsoup timeout is in milliseconds, so this allows 50 seconds.
			conn.timeout(50000);
			Document doc = conn.get();
			Elements appEles = doc.select("app");
			for (Element element : appEles) {
				AppInfo appInfo = new AppInfo();
				appInfo.nameEn = element.attr("en");
				appInfo.nameZh = element.attr("zh");
				appInfo.nameZhCn = element.attr("zhcn");
				appInfo.url = element.attr("url");
				appInfo.iconUrl = element.attr("icon");
				ret.add(appInfo);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

}
