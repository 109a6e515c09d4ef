/*
 * A preference whose title and link come from fields set after construction, not from its XML
 * attributes.
 */
package com.telroza.sakura1;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 One of the maker's other apps: shows its name and icon, and opens its url when tapped.
 */
public final class CommentApp extends Preference {
	/**
	 * Must be set before the entry is tapped, because Uri.parse throws on null.
	 */
	String appUrl;
	String appName;
	Drawable iconDrawable;

	public CommentApp(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public CharSequence getTitle() {
		// The entry has a null title until appName is set.
		return appName;
	}

	@Override
	protected void onClick() {
		getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
	}
}
