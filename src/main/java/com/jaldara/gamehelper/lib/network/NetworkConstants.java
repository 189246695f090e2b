/*
 * Shared keys and codes for the network layer: HTTP_OUT_* and HTTP_IN_* are short keys for request
 * extras, some with their value type noted beside them, and the rest are type codes, count tags,
 * timeouts, a charset and query parameter names.
 */
package com.jaldara.gamehelper.lib.network;

public interface NetworkConstants {
	public static final String HTTP_OUT_RESULT = "result";
	/**
	 * GetHttpHandler stores failures with putOutExtends under this key, which ExecuteRequest turns
	 * into "out_exception".
	 */
	public static final String HTTP_OUT_EXCEPTION = "exception";
	public static final String HTTP_OUT_XML = "xml";
	public static final String HTTP_OUT_DATAS = "datas";
	public static final String HTTP_OUT_TOTAL_COUNT = "count";
	public static final String HTTP_OUT_PATH_SAVE = "save_path";
	public static final String HTTP_OUT_ITEM = "item";

	public static final String HTTP_IN_PAGE = "page";
	public static final String HTTP_IN_CLASS = "class";// Class
	public static final String HTTP_IN_KEY = "key";
	public static final String HTTP_IN_CHARSET = "charset";// String
	public static final String HTTP_IN_COUNT_TAG = "countTag";// String
	public static final String HTTP_IN_DECODERESPONSE = "decoderesponse";// Boolean
	public static final String HTTP_IN_ENCRYPT = "encypt";
	/**
	 * 下载数据是否需要被处理过 {@link Boolean}
	 */
	public static final String HTTP_IN_PROCESSED = "processed";

	/**
	 * HTTP_TYPE_* count down from -1 to -5, each distinct.
	 */
	public static final int HTTP_TYPE_XML = -1;
	public static final int HTTP_TYPE_IMAGE = -2;
	public static final int HTTP_TYPE_POST = -3;
	public static final int HTTP_TYPE_UPDATE = -4;
	public static final int HTTP_TYPE_DOWNLOAD = -5;

	/**
	 * COUNT_TAG_COMMENTS holds "datas", the same string as HTTP_OUT_DATAS.
	 */
	public static final String COUNT_TAG_COMMENTS = "datas";
	public static final String COUNT_TAG_TOPIC = "topics";
	public static final String COUNT_TAG_GAMEITEM = "apps";

	public static final int HTTP_TIMEOUT_CONNECT = 180000;
	public static final int HTTP_TIMEOUT_READ = 180000;
	public static final String CHARSET = "UTF-8";

	/**
	 * Same "query" as Constants.PARAM_NAME.
	 */
	public static final String KEY_GET_REQUEST = "query";
	public static final String PARAM_PAGENUM = "pagenum";
	public static final String PARAM_PAGESIZE = "pagesize";
	public static final String PARAM_EN = "en";

}
