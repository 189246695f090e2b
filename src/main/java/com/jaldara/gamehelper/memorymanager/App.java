/*
 * Plain holder for a running app's process id, icon, name, package name and version code, filled
 * in through setters.
 */
package com.jaldara.gamehelper.memorymanager;

import android.graphics.drawable.Drawable;

/**
 * A running app that the cheat dialog can attach to.
 */
public class App {
	/**
	 * Int fields are 0 and object fields are null until their setters run.
	 */
	private int app_pid;
	private Drawable appIcon;
	private String appName;
	private String packageName;
	private int versionCode;

	public int getApp_pid() {
		return app_pid;
	}

	public void setApp_pid(int app_pid) {
		this.app_pid = app_pid;
	}

	public Drawable getAppIcon() {
		return appIcon;
	}

	public void setAppIcon(Drawable appIcon) {
		this.appIcon = appIcon;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
}
