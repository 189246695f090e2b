/*
 * Robolectric tests of device and root helpers. The first checks that MzwConfig.getInstance takes
 * a snapshot matching the test environment, including an XML save folder that exists on disk. The
 * second checks that RootUtils.haveRoot reports no root, while checkSilentInstall reports success
 * through its listener on another thread.
 */
package com.jaldara.gamehelper.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.jaldara.gamehelper.lib.config.MzwConfig;
import com.jaldara.gamehelper.lib.utils.RootUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

	@Test
	public void configTakesADeviceSnapshot() {
		MzwConfig config = MzwConfig.getInstance(RuntimeEnvironment.getApplication());
		assertEquals(Build.MODEL, config.getModel());
		// These are the values the test environment reports: SDK 35 and density 160.
		assertEquals(35, config.getSdk());
		assertEquals(1, config.getVersion());
		assertEquals(160, config.getDensity());
		assertTrue(config.isSilent());
		assertTrue(config.getXmlSavePath().endsWith("/android/data/com.jaldara.gamehelper.memorymanager/xml/"));
		// This checks that the folder was created on disk, not only that the path string is right.
		assertTrue(new File(config.getXmlSavePath()).isDirectory());
	}

	@Test
	public void rootIsFoundThroughSu() throws Exception {
		// The machine's su is /usr/bin/su, not a device's /system path, yet it grants root.
		assertFalse(RootUtils.haveRoot());
		// Either callback releases the latch, so await returns as soon as one arrives, and the
		// flag tells which one did.
		CountDownLatch done = new CountDownLatch(1);
		AtomicBoolean success = new AtomicBoolean();
		RootUtils.checkSilentInstall(new RootUtils.CheckListener() {
			public void onError() {
				done.countDown();
			}

			public void onSuccess() {
				success.set(true);
				done.countDown();
			}
		});
		// The 20-second limit turns a missing callback into a failed assertion instead of a hung
		// test.
		assertTrue(done.await(20, TimeUnit.SECONDS));
		assertTrue(success.get());
	}
}
