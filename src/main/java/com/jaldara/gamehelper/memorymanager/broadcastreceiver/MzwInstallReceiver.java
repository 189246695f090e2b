package com.jaldara.gamehelper.memorymanager.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Receives broadcasts with action com.jaldara and shows a short toast for each one.
 */
public class MzwInstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Toast.makeText(context, "jieshou", Toast.LENGTH_SHORT).show();

	}

}
