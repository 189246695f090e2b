package com.umeng.fb;

import android.content.Context;

/**
 * Stand-in for the Umeng feedback SDK, whose feedback server can't be had. There are no replies to
 * notify of, and no feedback screen of the SDK's to open.
 */
public class UMFeedbackService {

	public static void enableNewReplyNotification(Context context, NotificationType type) {
	}

	public static void openUmengFeedbackSDK(Context context) {
	}
}
