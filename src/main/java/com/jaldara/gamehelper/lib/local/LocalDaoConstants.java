/*
 * Shared names for the bundled local data: its text charset, its storage folder, the preference
 * file and key for its version, and table and column names.
 */
package com.jaldara.gamehelper.lib.local;

public interface LocalDaoConstants {
	
	public String CHARSET = "gbk";
	
	public String DIRNAME = "local";
	
	String PRE_NAME = "localpreferences";
	
	String KEY_DB_VERSION = "db_version";

	/**
	 * LocalDaoManager.checkVersion compares this with the stored value, and any difference wipes
	 * the local folder on the next start.
	 */
	int VALUE_DB_VERSION = 3;
	
	public static String TABLE_GROUPS_CATEGORY = "categories";

	public static String TABLE_GROUPS_GAME = "games";
	
	public static String TABLE_PACKAGEMANAGER = "packagemanager";
	
	public static interface COLUMN {
		
		public static String COLUMN_CATEGORIES_CATEID = "cateid", COLUMN_CATEGORIES_TITLE = "title", COLUMN_CATEGORIES_ICON = "icon";
	
		public static String COLUMN_PACKAGEMANAGER_TITLE = "title", COLUMN_PACKAGEMANAGER_PACKAGENAME = "packagename", COLUMN_PACKAGEMANAGER_ICONPATH = "iconpath";
	}
}
