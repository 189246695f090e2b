/*
 * Loads a request's list of beans from a cached XML file on a background thread, or hands the
 * request to HttpManager when no usable cache exists. onPreExecute calls onPrepare. doInBackground
 * reads the file as UTF-8, passes it through NetworkUtils.decodeResponse and
 * XMLWorker.readBeanList, and stores the total count and list on the request as out-extends. The
 * listener then gets onCompleting on the worker thread, followed by onComplete or onError on the
 * main thread from onPostExecute. The ex field carries a failure from the worker thread to
 * onPostExecute.
 */
package com.jaldara.gamehelper.lib.dao.cache;

import android.os.AsyncTask;

import com.jaldara.gamehelper.lib.dao.AbstractItemDao;
import com.jaldara.gamehelper.lib.network.ExecuteRequest;
import com.jaldara.gamehelper.lib.network.HttpManager;
import com.jaldara.gamehelper.lib.network.NetworkConstants;
import com.jaldara.gamehelper.lib.utils.DataListener;
import com.jaldara.gamehelper.lib.utils.GeneralUtils;
import com.jaldara.gamehelper.lib.utils.NetworkUtils;
import com.jaldara.gamehelper.lib.utils.XMLWorker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * 从缓存中加载
 */
public class CacheLoadTask extends AsyncTask<Void, Integer, Integer> {

	private DataListener listener = null;

	/**
	 * Passed with clazz to XMLWorker.readBeanList to pick out the total count from the cached XML.
	 */
	private String countTag = null;

	private Class<?> clazz = null;

	/**
	 * Set on the worker thread when doInBackground fails, and handed to onError in onPostExecute.
	 */
	private Throwable ex = null;

	private ArrayList datas = null;

	private ExecuteRequest request = null;

	private String path = null;

	private AbstractItemDao dao = null;

	public CacheLoadTask(DataListener listener, String path, String countTag, Class<?> clazz, ExecuteRequest request, AbstractItemDao dao) {
		this.listener = listener;
		this.path = path;
		this.countTag = countTag;
		this.clazz = clazz;
		this.request = request;
		this.dao = dao;
	}

	/**
	 * 是否有缓存
	 * 
	 * @param path
	 * @return
	 */
	private boolean haveCache(String path) {
		boolean have = false;
		try {
			// A cache counts only when the dao asks for cached loading and the file exists; any
			// exception here yields false, so the request goes to the network.
			if (dao.needLoadCache()) {
				File file = new File(path);
				if (file != null && file.exists()) {
					have = true;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return have;
	}

	/**
	 * Total count from the first element of the readBeanList result.
	 */
	private int count;

	@Override
	protected Integer doInBackground(Void... params) {
		try {
			// Without a cache, or when the dao does not want one, the request goes to the network
			// and RESULT_NONE is returned, which onPostExecute ignores, so no listener callback comes
			// from this task.
			if (!haveCache(path)) {
				HttpManager.execute(NetworkConstants.HTTP_TYPE_XML, request);
				return DataListener.RESULT_NONE;
			} else {
				FileInputStream ins = new FileInputStream(path);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				GeneralUtils.inToOut(ins, out, true, false);
				byte[] result = out.toByteArray();

				String resultStr = new String(result, "UTF-8");
				resultStr = NetworkUtils.decodeResponse(resultStr);
				Object[] xmlResults = XMLWorker.readBeanList(resultStr, clazz, countTag);
				// Element 0 is expected to be an Integer and element 1 an ArrayList; a failed cast
				// is caught below and ends as RESULT_ERROR.
				count = (Integer) xmlResults[0];
				datas = (ArrayList) xmlResults[1];

				request.putOutExtends(NetworkConstants.HTTP_OUT_TOTAL_COUNT, count);
				request.putOutExtends(NetworkConstants.HTTP_OUT_DATAS, datas);
				// Runs on the worker thread, before onPostExecute delivers onComplete on the main
				// thread.
				listener.onCompleting(request);

				return DataListener.RESULT_SUCCESS;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ex = e;
			return DataListener.RESULT_ERROR;
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		// AsyncTask calls this instead of onPostExecute after cancellation, so a cancelled task
		// reports onCancel from here.
		listener.onCancel();
	}

	@Override
	protected void onPostExecute(Integer result) {

		// doInBackground never returns RESULT_CANCEL; only RESULT_SUCCESS and RESULT_ERROR reach a
		// listener.
		if (result == DataListener.RESULT_CANCEL) {
			listener.onCancel();
		} else if (result == DataListener.RESULT_SUCCESS) {
			listener.onComplete(request);

		} else if (result == DataListener.RESULT_ERROR) {
			// The code passed here is always RESULT_ERROR.
			listener.onError(result, ex, null);

		}

		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the main thread before doInBackground, even when the request later goes to the
		// network.
		listener.onPrepare();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {

		super.onProgressUpdate(values);
	}

}
