/*
 * Robolectric tests of local data. LocalUtils.encode must change non-ASCII text and decode must
 * restore it. Asking LocalDaoManager for the dao of the raw resource local_demo must copy it to
 * files/local/local_demo and hand that path to the dao. The copy must match the resource byte for
 * byte.
 */
package com.jaldara.gamehelper.lib.local;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.jaldara.gamehelper.lib.utils.GeneralUtils;
import com.jaldara.gamehelper.memorymanager.R$raw;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

	/**
	 * query returns whatever path setDBPath was given, ignoring the condition, so the test can see
	 * where the manager put the copy.
	 */
	public static class DemoDao implements LocalDao<String> {
		String path;

		@Override
		public void setDBPath(String path) {
			this.path = path;
		}

		@Override
		public void close() {
		}

		@Override
		public String query(Object condition) {
			return path;
		}

		@Override
		public List<String> list() {
			return null;
		}
	}

	@Test
	public void encodedTextDecodesBack() throws Exception {
		String encoded = LocalUtils.encode("游戏 data");
		// This check fails if encode leaves the text unchanged.
		assertNotEquals("游戏 data", encoded);
		assertEquals("游戏 data", LocalUtils.decode(encoded));
	}

	@Test
	public void localRawResourcesAreCopiedAndHandedToTheirDaos() throws Exception {
		LocalDao<String> dao = LocalDaoManager.getInstance().getLocalDao(R$raw.local_demo);
		File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "local/local_demo");
		assertEquals(copy.getAbsolutePath(), dao.query(null));
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		// The raw resource is read into memory as the reference, with both streams closed after
		// the copy.
		GeneralUtils.inToOut(RuntimeEnvironment.getApplication().getResources().openRawResource(R$raw.local_demo), raw,
				true, true);
		assertArrayEquals(raw.toByteArray(), Files.readAllBytes(copy.toPath()));
	}
}
