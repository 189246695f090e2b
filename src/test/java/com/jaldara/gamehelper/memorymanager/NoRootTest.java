/*
 * Runs the main screen where su refuses. The test expects the need-root toast once the root check
 * ends, and expects the toggle then to start no service while the help text still changes.
 */
package com.jaldara.gamehelper.memorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Runs with a su that refuses (src/test/noroot), as on a device without root. */
@RunWith(RobolectricTestRunner.class)
public class NoRootTest {

	@Test
	public void withoutRootTheToggleToastsAndStartsNothing() throws Exception {
		MzwGameHelper_main main = Robolectric.buildActivity(MzwGameHelper_main.class).setup().get();
		String needRoot = main.getString(R.string.mzw_helper_need_root);
		// The root check finishes later, so the looper is run until its toast appears.
		TargetProcess.waitUntil(() -> needRoot.equals(ShadowToast.getTextOfLatestToast()));
		main.findViewById(R.id.memory_help_btn).performClick();
		assertNull(shadowOf(main).getNextStartedService());
		assertEquals(main.getString(R.string.memory_helper_textview_open),
				((android.widget.TextView) main.findViewById(R.id.memory_help_tv)).getText().toString());
	}
}
