/*
 * Plain holder for one listed app's three names, store link and icon link.
 */
package com.telroza.sakura1;

/**
 Names, store url and icon url of a listed app.
 */
public final class AppInfo {
	public String nameEn;
	public String nameZh;
	public String nameZhCn;
	public String url;
	public String iconUrl;
}
