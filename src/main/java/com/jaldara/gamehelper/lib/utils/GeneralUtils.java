/*
 * Stateless helpers for device facts and storage. They copy one stream to another, and report
 * total and used bytes for the data directory and external storage through StatFs. They also give
 * the package version code, screen density, camera and sensor presence as 1 or 0, and the CPU ABI.
 * Each call reads the values fresh.
 */
package com.jaldara.gamehelper.lib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.jaldara.gamehelper.lib.bitmapfun.ImageWorker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GeneralUtils {

	public static boolean isEmpty(String value) {
		// Whitespace is not empty: " " gives false.
		return value == null || value.length() == 0;
	}

	/**
	 * Copies in to out, then closes the streams that the flags name.
	 */
	public static void inToOut(InputStream in, OutputStream out, boolean closeIn, boolean closeOut) throws IOException {
		// The finally block closes the flagged streams even when a read or write throws; the
		// exception still propagates.
		try {
			byte[] buff = new byte[4096];
			int len;
			while ((len = in.read(buff)) != -1) {
				// Only len bytes are written, since the last read may fill the 4096-byte buffer
				// only partly.
				out.write(buff, 0, len);
			}
			out.flush();
		} finally {
			if (closeIn) {
				in.close();
			}
			if (closeOut) {
				out.close();
			}
		}
	}

	public static ImageWorker getImageWorker(Context context) {
		// Each call makes a new ImageWorker, so callers do not share one memory cache.
		return new ImageWorker(context);
	}

	public static long getAllInternalMemorySize() {
		return getAllSize(Environment.getDataDirectory().getPath());
	}

	public static long getAllExternalMemorySize() {
		return getAllSize(Environment.getExternalStorageDirectory().getPath());
	}

	public static long getUsageInternalMemorySize() {
		return getUsageSize(Environment.getDataDirectory().getPath());
	}

	public static long getUsageExternalMemorySize() {
		return getUsageSize(Environment.getExternalStorageDirectory().getPath());
	}

	private static long getAllSize(String path) {
		StatFs stat = new StatFs(path);
		return stat.getBlockCountLong() * stat.getBlockSizeLong();
	}

	private static long getUsageSize(String path) {
		StatFs stat = new StatFs(path);
		// Used space counts every block not available to apps. For example, 1000 blocks with 400
		// available at 4096 bytes each give 600 * 4096 = 2,457,600 bytes.
		return (stat.getBlockCountLong() - stat.getAvailableBlocksLong()) * stat.getBlockSizeLong();
	}

	/**
	 * The versionCode of the calling package, 0 when it can't be read.
	 */
	public static int getPackageVersion(Context context) {
		try {
			// A missing package or any other exception is printed, and the method then returns 0.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/** The screen's density in dpi. */
	public static int getDensity() {
		return Resources.getSystem().getDisplayMetrics().densityDpi;
	}

	/** 1 when the device has a camera, else 0. */
	public static int supportCamera() {
		return Camera.getNumberOfCameras() > 0 ? 1 : 0;
	}

	/** 1 when the device has any sensor, else 0. */
	public static int supportSensor(Context context) {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// A null SensorManager or an empty sensor list both give 0.
		return manager != null && !manager.getSensorList(Sensor.TYPE_ALL).isEmpty() ? 1 : 0;
	}

	public static String getCpuType() {
		// Build.CPU_ABI is the device's primary ABI.
		return Build.CPU_ABI;
	}
}
