package com.jaldara.gamehelper.lib.analytics;

import com.jaldara.gamehelper.lib.utils.LogUtils;

/**
 * Stand-in for the reports to the statistics service, which can't be had: each report's values go
 * to LogUtils.
 */
public class AnalyticsManager {

	public static void reportCheatSearchTime(String gameName, String packageName, int versionCode, int value,
			long begin, long end) {
		LogUtils.log("cheat search " + gameName + " " + packageName + " " + versionCode + " " + value + " "
				+ (end - begin) + "ms");
	}

	public static void reportCheatError(String gameName, String packageName, int versionCode, int value, int error) {
		LogUtils.log("cheat error " + gameName + " " + packageName + " " + versionCode + " " + value + " " + error);
	}

	public static void reportCheat(String gameName, String packageName, int versionCode, int value, int newValue) {
		LogUtils.log("cheat " + gameName + " " + packageName + " " + versionCode + " " + value + " -> " + newValue);
	}

	public static void clickGameCheatTitle() {
		LogUtils.log("click cheat title");
	}

	public static void clickRefreshButton() {
		LogUtils.log("click refresh");
	}
}
