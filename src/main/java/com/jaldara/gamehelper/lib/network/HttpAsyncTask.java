/*
 * Runs one request from a ClientHandlerPair on an AsyncTask: the handler builds the request and
 * reads the response off the UI thread, and each UI-thread stage is forwarded to that same
 * handler.
 */
package com.jaldara.gamehelper.lib.network;

import android.os.AsyncTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public class HttpAsyncTask extends AsyncTask<Void, Integer, Integer> {
	private HttpClient client;
	private HttpHandler handler;
	private ExecuteRequest executeRequest;
	private Throwable ex;

	public HttpAsyncTask(ClientHandlerPair pair, ExecuteRequest executeRequest) {
		super();
		this.client = pair.getClient();
		this.handler = pair.getHandler();
		this.executeRequest = executeRequest;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		int result = -1;
		HttpUriRequest request;
		try {
			request = handler.processRequest(executeRequest);
			HttpResponse response = client.execute(request);
			result = handler.processResponse(response, executeRequest, this);
		} catch (Throwable e) {
			ex = e;
			e.printStackTrace();
			// -1 matches neither RESULT_SUCCESS (1) nor RESULT_CANCEL (2), so processResult
			// reports it through onError along with ex.
			result = -1;
		}
		return result;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		handler.requestCanceled(executeRequest);
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		handler.processResult(executeRequest, result, ex);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		handler.requestPrepare(executeRequest);

	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		handler.processProgress(executeRequest, values);
	}

	/**
	 * Exposes the protected publishProgress so a handler's process(), which receives the task, can
	 * send progress that arrives in processProgress.
	 */
	public void publish(Integer... progress) {
		publishProgress(progress);
	}
}
