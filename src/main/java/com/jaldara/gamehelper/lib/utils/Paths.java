/*
 * Fixed addresses of one remote API host and of five plugin downloads; each PATH_DOWNLOAD_* suffix
 * matches a PACKAGENAME_* suffix in Plugins.
 */
package com.jaldara.gamehelper.lib.utils;

public class Paths {
	public static final String PATH_ANALYTICS = "http://stats.provider-one.example/api/apkhelp.php";
	public static final String PATH_GENERAL = "http://api.provider-one.example/api/index.php";
	/**
	 * Differs from Constants.PATH_UPDATE despite the shared name, so the class named at the call
	 * site decides which address is used.
	 */
	public static final String PATH_UPDATE = "http://api.provider-one.example/api/compare.php";
	public static final String PATH_DETAIL = "http://api.provider-one.example/api/detail.php";

	public static final String PATH_DOWNLOAD_CHEATER = "https://download.provider-one.example/MemoryManager.apk";
	public static final String PATH_DOWNLOAD_AUTOSTART = "https://download.provider-one.example/BootManager.apk";
	public static final String PATH_DOWNLOAD_INSTALLER = "https://download.provider-one.example/Installer.apk";
	public static final String PATH_DOWNLOAD_CLASSIFY = "https://download.provider-one.example/Classify.apk";
	public static final String PATH_DOWNLOAD_DATAPACKAGE = "https://download.provider-one.example/PackageManager.apk";

}
