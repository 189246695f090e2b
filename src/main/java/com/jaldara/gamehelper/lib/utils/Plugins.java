/*
 * Package names of five plugin apps; each PACKAGENAME_* suffix matches a PATH_DOWNLOAD_* suffix in
 * Paths.
 */
package com.jaldara.gamehelper.lib.utils;

public class Plugins {
	public static final String PACKAGENAME_CHEATER = "com.jaldara.gamehelper.memorymanager";
	public static final String PACKAGENAME_AUTOSTART = "com.jaldara.gamehelper.bootmanager";
	public static final String PACKAGENAME_INSTALLER = "com.jaldara.gamehelper.installer";
	public static final String PACKAGENAME_CLASSIFY = "com.jaldara.gamehelper.classify";
	public static final String PACKAGENAME_DATAPACKAGE = "com.jaldara.gamehelper.packagemanager";
}
