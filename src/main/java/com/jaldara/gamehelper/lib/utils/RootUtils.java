/*
 * Tests for root access in two ways: haveRoot looks for an su binary at two fixed system paths,
 * and checkSilentInstall runs su on the shared GlobalApplication.EXECUTOR, tells it to exit, and
 * passes its exit status to a CheckListener.
 */
package com.jaldara.gamehelper.lib.utils;

import com.jaldara.gamehelper.lib.GlobalApplication;

import java.io.File;
import java.io.PrintStream;

public class RootUtils {
	public static interface CheckListener {
		void onError();

		void onSuccess();
	}

	/**
	 * Only checks whether either file exists and never runs them; any Throwable from the checks
	 * gives false.
	 */
	public static boolean haveRoot(){
		try {
	         File file = new File("/system/bin/su");
	         File file2 = new File("/system/xbin/su");
	         return file.exists() || file2.exists();
	     } catch (Throwable e) {
	         e.printStackTrace();
	     }
		return false;
	}
	/**
	 * The listener is called on the executor thread, not the caller's: onSuccess for exit status
	 * 0, onError for any other status or when starting or waiting on su throws.
	 */
	public static void checkSilentInstall(final CheckListener listener) {
		GlobalApplication.EXECUTOR.execute(new Runnable() {

			@Override
			public void run() {
				PrintStream ps = null;
				try {
					Process p = Runtime.getRuntime().exec("su");
					ps = new PrintStream(p.getOutputStream());
					// Sending exit ends the su shell so that waitFor returns, and its exit status
					// becomes the result.
					ps.println("exit");
					ps.flush();
					int retValue = p.waitFor();
					if (retValue == 0) {
						listener.onSuccess();
					} else {
						listener.onError();
					}
				} catch (Throwable e) {
					listener.onError();
					e.printStackTrace();
				} finally {
					if (ps != null) {
						try {
							ps.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
	}
}
