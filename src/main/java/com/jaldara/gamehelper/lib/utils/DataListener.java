package com.jaldara.gamehelper.lib.utils;

public interface DataListener {

	public static final int RESULT_SUCCESS = 1;
	public static final int RESULT_CANCEL = 2;
	public static final int RESULT_ERROR = 3;
	public static final int RESULT_NONE = 4;

	/**
	 * runs on UI thread
	 */
	void onPrepare();

	/**
	 * UI thread
	 * 
	 * @param resultCode
	 *            1:SUCCESS, 2,CANCEL, 3,ERROR, 4,NONE(文件不存在)
	 * @param ex
	 *            resultCode==3则ex不为null
	 */
	void onError(int resultCode, Throwable ex, Object object);

	/**
	 * Activity,Background Thread 完成UI相关的数据处理
	 * 
	 * @param object
	 */
	void onCompleting(Object object);

	/**
	 * UI Thread
	 * 
	 * @param object
	 */
	void onComplete(Object object);

	/**
	 * runs on UI thread
	 */
	void onCancel();

	/**
	 * runs on UI thread
	 * 
	 * @param curr
	 * @param len
	 * @param savePath
	 */
	void onProgress(long curr, long len, String savePath);

	/**
	 * runs on UI thread
	 * 
	 * @param curr
	 * @param len
	 */
	void onProgress(long curr, long len);

	public static class GeneralDataListener implements DataListener {

		@Override
		public void onPrepare() {
		}

		@Override
		public void onError(int resultCode, Throwable ex, Object object) {
		}

		@Override
		public void onCompleting(Object object) {

		}

		@Override
		public void onComplete(Object object) {
		}

		@Override
		public void onCancel() {

		}

		@Override
		public void onProgress(long curr, long len, String savePath) {
		}

		@Override
		public void onProgress(long curr, long len) {
		}
	}
}
