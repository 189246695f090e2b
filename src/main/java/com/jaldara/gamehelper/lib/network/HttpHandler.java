package com.jaldara.gamehelper.lib.network;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

public interface HttpHandler {
	HttpUriRequest processRequest(ExecuteRequest executeRequest);

	Integer processResponse(HttpResponse response,
			ExecuteRequest executeRequest, HttpAsyncTask task);

	/**
	 * 处理进度，此处和{@link android.os.AsyncTask#onProgressUpdate(Object[])}执行在同一个方法
	 * 
	 * @param progress
	 * @see android.os.AsyncTask#onProgressUpdate(Object[])
	 */
	void processProgress(ExecuteRequest executeRequest, Integer... progress);

	/**
	 * Runs on UI Thread
	 * 
	 * @param result
	 */
	void processResult(ExecuteRequest executeRequest, Integer result,
			Throwable ex);

	/**
	 * Runs on UI Thread
	 * 
	 * 请求被取消
	 */
	void requestCanceled(ExecuteRequest executeRequest);

	/**
	 * Runs on UI Thread
	 * 
	 * 请求开始
	 */

	void requestPrepare(ExecuteRequest executeRequest);

}
