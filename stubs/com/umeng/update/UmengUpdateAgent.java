package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Umeng update SDK. Its update server can't be had, so every check ends as the
 * SDK reports an unanswered one: status 3 (time out), handed to the listener on the main thread.
 */
public class UmengUpdateAgent {

	private static final int STATUS_TIME_OUT = 3;

	private static UmengUpdateListener listener;

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void update(Context context) {
		final UmengUpdateListener current = listener;
		if (current != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					current.onUpdateReturned(STATUS_TIME_OUT, null);
				}
			});
		}
	}

	/** Never reached here: no check reports an update to show. */
	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
	}
}
