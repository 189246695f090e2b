/*
 * Collects the string keys and int codes shared across the app: intent and broadcast actions with
 * their extra keys, preference names, remote endpoint addresses, managed dialog ids, and assorted
 * type, view, weight and interval values. Every member is a static final primitive or String set
 * from a constant expression, so callers compile the values in and must be rebuilt when one
 * changes.
 */
package com.jaldara.gamehelper.lib.utils;

public class Constants {

	/**
	 * Intent actions are matched by exact string, so changing an ACTION_* or BROADCAST_* action
	 * here stops delivery to any receiver or service whose filter still names the old string.
	 */
	public static final String ACTION_BIND_DOWNLOAD_SERVICE = "com.jaldara.market.action.service.download";
	public static final String MARKET_PACKAGENAME = "com.jaldara.market";
	public static final String PACKAGENAME = "com.jaldara.installer";
	/**
	 * INTENT_EXTRA_ITEM, BROADCAST_GPK_ITEM and EXTRA_BROADCAST_DELETE_ITEM all hold "item", and
	 * INTENT_EXTRA_PAGE equals NetworkConstants.HTTP_IN_PAGE; extras with the same key overwrite
	 * each other if put on one intent.
	 */
	public static final String INTENT_EXTRA_ITEM = "item";
	public static final String INTENT_EXTRA_CANCELED_ITEM = "canceled_item";
	public static final String INTENT_EXTRA_PAGE = "page";
	public static final String PATH_ICON_CATEGORY = "category_icons";

	public static final String BROADCAST_HAVE_UPDATE_CATEGORY = "com.jaldara.market.installer.category.update";
	public static final String BROADCAST_HAVE_UPDATE_ACTION = "com.jaldara.market.installer.action.update";

	public static final String BROADCAST_GPK_CATEGORY = "com.jaldara.market.installer.category.gpk";
	public static final String BROADCAST_GPK_ACTION = "com.jaldara.market.installer.action.gpk";
	public static final String BROADCAST_GPK_TYPE = "type";
	public static final String BROADCAST_GPK_PROGRESS = "progress";
	public static final String BROADCAST_GPK_ITEM = "item";
	public static final String BROADCAST_GPK_MESSAGE = "message";
	public static final String BROADCAST_GPK_CURRENTLOADED = "currentLoaded";
	public static final String BROADCAST_GPK_CURRENTSIZE = "currentsize";
	public static final String BROADCAST_GPK_LEN = "len";

	/**
	 * These reuse -1, -2 and -3, the same numbers as the VIEW_TYPE_* codes and
	 * NetworkConstants.HTTP_TYPE_XML, IMAGE and POST, so they only carry meaning next to the
	 * BROADCAST_GPK_TYPE extra.
	 */
	public static final int BROADCAST_GPK_TYPE_MES = -1;
	public static final int BROADCAST_GPK_TYPE_PROGRESS = -2;
	public static final int BROADCAST_GPK_TYPE_ERR = -3;

	/**
	 * APK/GPK and TYPE_FILE/TYPE_DIR both use 0 and 1, so a bare int does not say which pair it
	 * comes from.
	 */
	public static final int APK = 0;
	public static final int GPK = 1;
	public static final String UPDATE_CHECKTIME = "update_checktime";
	public static final String _ID = "id";
	public static final int TYPE_FILE = 0;// 文件
	public static final int TYPE_DIR = 1;// 文件夹
	/**
	 * Same "UTF-8" as NetworkConstants.CHARSET; NetworkUtils uses this one both for the bytes it
	 * encrypts and for URL-encoding.
	 */
	public static final String CHARSET = "UTF-8";
	/**
	 * Holds "query", the same string as NetworkConstants.KEY_GET_REQUEST.
	 */
	public static final String PARAM_NAME = "query";
	public static final String PARAM_PACKAGENAME = "packagename";
	public static final String BROADCAST_DELETE_ITEM = "com.jaldara.installer.delete.item";
	public static final String BROADCAST_DELETE_LIST = "com.jaldara.installer.delete.list";
	public static final String EXTRA_BROADCAST_DELETE_ITEM = "item";
	public static final String EXTRA_BROADCAST_DELETE_LIST = "list";
	public static final String INTENT_DELETE_BATCH_ITEM = "items_delete";

	/**
	 * The PREFERENCES_* strings are names; renaming one that is used to store values leaves
	 * anything already saved under the old name unread.
	 */
	public static final String PREFERENCES_NAME = "mzw_installer_preferences";

	public static final String FILE_CATEGORY_LIST = "mzw_installer_category_list";

	public static final String ACTION_CREATESHORTCUT = "android.intent.action.jaldara.CreateShortcut";

	public static final String ACTION_SERVICE_INSTALL = "com.jaldara.market.action.installer.service.install";

	public static final String ACTION_DATAS_DELETE = "com.jaldara.market.action.data_delete";

	public static final String ACTION_PACK_DELETE_CANCELED = "com.jaldara.market.action.delete_canceled";

	public static final String DIR_CACHE_IMAGE = "images";
	public static final String INSTALLTYPE_HELPER = "helper_install";// 通过闪电安装助手安装apk/gpk包

	public static final String PREFERENCES_NAME_PARAMS_SCAN_GUIDED = "scan_guided";
	public static final String PREFERENCES_NAME_PARAMS_MANAGER_INSTALLED_GUIDED = "manager_installed_guided";
	public static final String PREFERENCES_NAME_PARAMS_MANAGER_INSTALLING_GUIDED = "manager_installing_guided";
	public static final String PREFERENCES_NAME_PARAMS_RECENTDIRS = "recentDirs";// 字符串
	/**
	 * 最近安装的apk、gpk集合
	 */
	public static final String PREFERENCES_PARAMS_SCANED = "installer_scaned";
	public static final String PREFERENCES_PARAMS_PACKAGESCANED = "packman_scaned";
	public static final String PREFERENCES_PARAMS_ROOTED = "rooted";
	public static final String PREFERENCES_PARAMS_SILENT = "silent";
	public static final String PREFERENCES_PARAMS_VIEWTYPE = "viewtype";
	/**
	 * 安装助手捐赠版,若为0则不捐赠
	 */
	public static final String PREFERENCES_PARAMS_THANKS = "installer_thanks";
	public static final int VERSION_THANK = 1;

	public static final String PREFERENCES_PARAMS_QUERY_CATEGORY = "query_category";

	public static final String PREFERENCES_PARAMS_QUERY_DEVELOPER = "query_developer";

	/**
	 * 查询手机更新的app的version
	 */
	public static final String PREFERENCES_PARAMS_QUERYAPPUPDATE = "query_appupdate_time";
	/**
	 * 查询手机上所有文件的version
	 */
	public static final String PREFERENCES_PARAMS_QUERYFILEUPDATE = "query_file_time";

	/**
	 * Endpoints on a second API host, while Paths keeps those of the first; PATH_UPDATE here is a
	 * different address from Paths.PATH_UPDATE despite the shared name.
	 */
	public static final String PATH_LIST_CATEGORY = "http://api.provider-two.example/api/category.php";

	public static final String PATH_GET_CATEGORY = "http://api.provider-two.example/api/getcategoryinfo.php";

	public static final String PATH_GET_PACKAGE_INFO = "http://api.provider-two.example/api/sd.php";

	public static final String PATH_UPDATE = "http://api.provider-two.example/api/compare.php";

	public static final int MARKET_VERSIONCODE = 221;
	/**
	 * 分类应用查询类型
	 */
	public static final int VIEW_TYPE_NONE = 0;
	public static final int VIEW_TYPE_CATEGORY = -1;
	public static final int VIEW_TYPE_DEVELOPER = -2;
	public static final int VIEW_TYPE_OTHER = -3;
	/**
	 * 应用更新间隔时间
	 */
	public static final long TIME_APP_UPDATE = 3600000 * 24;
	/**
	 * 手机文件更新间隔
	 */
	public static final long TIME_QUERY_FILE_UPDATE = 3600000 * 12;

	/**
	 * 未安装优先级
	 */
	public static final int WEIGHT_UNINTSTALL = -2;

	/**
	 * 已安装优先级
	 */
	public static final int WEIGHT_INTSTALLED = -1;

	/**
	 * 更新优先级
	 */
	public static final int WEIGHT_UPDATE = -3;
	public static final String GROUP_NONE_TEXT = "\u934f\u8dfa\u7560";
	/**
	 * 未分组id
	 */
	public static final int GROUP_NONE = -1001;

	/**
	 * 开启新版助手
	 */
	public static final String OPEN_TYPE_INSTALLER_NEW = "mzwinstallernew";

	/**
	 * Same address as Paths.PATH_ANALYTICS, but a separate constant, so editing one leaves the
	 * other as it was.
	 */
	public static final String PATH_ANALYTICS = "http://stats.provider-one.example/api/apkhelp.php";

	public static final String PREFERENCES_REFRESH_FIRST_TIPS = "refresh_shown";

	// Managed dialog操作常量
	public static final int DIALOG_WAIT = -1001;
	public static final int DIALOG_MANAGER_FILE_DELETE = DIALOG_WAIT - 1;
	public static final int DIALOG_SCANVIEW_FILE_DELETE = DIALOG_WAIT - 2;
	public static final int DIALOG_CONFIM_CATEGORY = DIALOG_WAIT - 3;
	public static final int DIALOG_NETWORK_DISABLE = DIALOG_WAIT - 4;
	public static final int DIALOG_CONFIM_INSTALL_SCANVIEW = DIALOG_WAIT - 5;
	public static final int DIALOG_CONFIM_INSTALL_MANAGERVIEW = DIALOG_WAIT - 6;
	public static final int DIALOG_CONFIM_CANCEL_MANAGERVIEW = DIALOG_WAIT - 7;
	public static final int DIALOG_CONFIRM_OPEN_MANAGERVIEW = DIALOG_WAIT - 8;
	public static final int DIALOG_CONFIRM_OPEN_SCANVIEW = DIALOG_WAIT - 9;
	/**
	 * 开启全盘扫描
	 */
	public static final int DIALOG_CONFIRM_SCAN_SCANVIEW = DIALOG_WAIT - 10;
	public static final int DIALOG_CONFIRM_UPDATE_SCANVIEW = DIALOG_WAIT - 11;
	public static final int DIALOG_MARKET_DISABLE = DIALOG_WAIT - 12;
	public static final int DIALOG_SHORTCUT_CONFIRM_UPDATE = DIALOG_WAIT - 14;
	public static final int DIALOG_CONFIRM_CANCEL_MANAGERVIEW = DIALOG_WAIT - 13;
	/**
	 * Offset 36 sits between 13 and 15 in the source; the ids come from the offsets, not from the
	 * order of declaration.
	 */
	public static final int DIALOG_CONFIRM_REFRESH_SCAN_PACKAGEVIEW = DIALOG_WAIT - 36;
	public static final int DIALOG_SCANVIEW_FILE_DELETE_SINGLE = DIALOG_WAIT - 15;
	public static final int DIALOG_CONFIM_INSTALL_SINGLE_SCANVIEW = DIALOG_WAIT - 16;
	/**
	 * sd卡不可见
	 */
	public static final int DIALOG_CONFIM_SDCARD_UNMOUNTED = DIALOG_WAIT - 23;
	public static final int DIALOG_CONFIRM_SCAN_PACKAGEVIEW = DIALOG_WAIT - 30;
	public static final int DIALOG_ADD_WAIT = DIALOG_WAIT - 38;
	public static final int DIALOG_CONFIM_UNINSTALL_PACKAGEVIEW = DIALOG_WAIT - 31;

	public static final int DIALOG_PACK_DETAIL_INFO_PACKAGEVIEW = DIALOG_WAIT - 32;
	public static final int DIALOG_CONFIRM_BATCH_UNINSTALL_PACKAGEVIEW = DIALOG_WAIT - 34;
	public static final int DIALOG_CONFIRM_DELETE_PACK_PACKAGEVIEW = DIALOG_WAIT - 33;
	public static final int DIALOG_SDCARD_DISABLE = DIALOG_WAIT - 35;
	public static final int DIALOG_SHOW_REFRESH_BTN_TIPS = DIALOG_WAIT - 37;

}
