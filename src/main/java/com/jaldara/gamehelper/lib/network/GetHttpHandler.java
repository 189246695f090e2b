/*
 * Base for GET handlers: builds an HttpGet from a GetExecuteRequest's URL and relays each
 * HttpAsyncTask stage to the request's DataListener. Subclasses implement only process(), which
 * reads the response on the background thread and returns a DataListener result code.
 */
package com.jaldara.gamehelper.lib.network;

import static com.jaldara.gamehelper.lib.network.NetworkConstants.HTTP_OUT_EXCEPTION;

import com.jaldara.gamehelper.lib.utils.DataListener;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public abstract class GetHttpHandler implements HttpHandler {

	@Override
	public HttpUriRequest processRequest(ExecuteRequest executeRequest) {
		GetExecuteRequest req;
		HttpGet get = null;
		try {
			req = (GetExecuteRequest) executeRequest;
			get = new HttpGet(req.getUrl());
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return get;
	}

	@Override
	public final Integer processResponse(HttpResponse response,
			ExecuteRequest executeRequest, HttpAsyncTask task) {
		int result = -1;
		try {
			result = process(response, executeRequest, task);
			// Reached only when process() returns normally, and runs on the background thread
			// because processResponse is called from doInBackground.
			executeRequest.getListener().onCompleting(executeRequest);
		} catch (Throwable e) {
			// Any throw, from process() or from the listener, is kept under the out key
			// "exception" and turned into RESULT_ERROR (3).
			executeRequest.putOutExtends(HTTP_OUT_EXCEPTION, e);
			e.printStackTrace();
			result = DataListener.RESULT_ERROR;
		}
		return result;
	}

	protected abstract int process(HttpResponse response,
			ExecuteRequest executeRequest, HttpAsyncTask task) throws Throwable;

	@Override
	public void requestCanceled(ExecuteRequest executeRequest) {
		executeRequest.getListener().onCancel();

	}

	@Override
	public void processProgress(ExecuteRequest executeRequest,
			Integer... progress) {

	}

	@Override
	public void processResult(ExecuteRequest executeRequest, Integer result,
			Throwable ex) {
		DataListener listener = executeRequest.getListener();
		if (result == DataListener.RESULT_SUCCESS) {
			listener.onComplete(executeRequest);
		} else if (result == DataListener.RESULT_CANCEL) {
			listener.onCancel();
		} else {
			// The stored exception wins over the task's ex; when process() throws, the task's ex
			// stays null and this one is what reaches onError.
			Throwable ex0 = executeRequest.getOutExtends(HTTP_OUT_EXCEPTION);
			listener.onError(result, ex0 == null ? ex : ex0, executeRequest);
		}

	}

	@Override
	public void requestPrepare(ExecuteRequest executeRequest) {
		executeRequest.getListener().onPrepare();

	}
}
