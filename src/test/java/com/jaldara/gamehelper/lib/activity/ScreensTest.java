/*
 * Robolectric tests of AbstractSpaceActivity through Screen, which adds the space and tag layouts
 * after its title bar. The first test registers StatFs figures for the data directory and external
 * storage, then checks the formatted sizes and the progress bar. The second steps through the
 * unscanned, scanning and scanned tag states and checks that only one shows at a time.
 */
package com.jaldara.gamehelper.lib.activity;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldara.gamehelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Plays a helper screen: title bar, storage figures and scan tags. */
	public static class Screen extends AbstractSpaceActivity {
		@Override
		public void setContentView(int layoutResID) {
			super.setContentView(layoutResID);
			// The activity's own layout is only the title bar. The space and tag layouts are
			// appended at full width and wrapped height, which provides the ids the base class
			// looks up.
			for (int layout : new int[] { R.layout.mzw_gh_common_space, R.layout.mzw_gh_common_tag }) {
				addContentView(getLayoutInflater().inflate(layout, null), new ViewGroup.LayoutParams(-1, -2));
			}
		}

		@Override
		protected int getViewId() {
			return R.layout.mzw_gh_common_titlebar;
		}

		@Override
		protected int getTitleId() {
			return R.string.app_name;
		}
	}

	private static String text(Screen screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void spaceFiguresShowSizeAndUsage() {
		// ShadowStatFs counts 4096-byte blocks. The data directory then has 4,096,000 bytes, shown
		// as 4M. Its 600 used blocks are 2,457,600 bytes, shown as 2M. The bar works in thousands
		// of bytes, hence a max of 4096 and a progress of 2457.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
		// The external total is 2,048,000,000 bytes, shown as 2G. Its 100,000 used blocks are
		// 409,600,000 bytes, which rounds to 410M.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 500000, 400000, 400000);
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		assertEquals("4M", text(screen, R.id.mzw_gh_space_left_all));
		assertEquals("2M", text(screen, R.id.mzw_gh_space_left_usage));
		assertEquals("2G", text(screen, R.id.mzw_gh_space_right_all));
		assertEquals("410M", text(screen, R.id.mzw_gh_space_right_usage));
		ProgressBar left = screen.findViewById(R.id.mzw_gh_space_left_progressbar);
		assertEquals(4096, left.getMax());
		assertEquals(2457, left.getProgress());
	}

	@Test
	public void scanTagsShowOneStateAtATime() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		screen.showUnScanTag(R.string.mzw_add_title, R.string.mzw_menu_update);
		assertEquals(screen.getString(R.string.mzw_add_title), text(screen, R.id.mzw_gh_common_tag_unscan_text));

		// The count text "3" is shown in parentheses as "(3)".
		screen.showScaningTag(R.string.mzw_add_installer, R.string.mzw_gh_add_download_cancel, "3", "game.apk", 30, 100);
		assertEquals(View.GONE, screen.tagUnScanView.getVisibility());
		assertEquals("(3)", text(screen, R.id.mzw_gh_common_scaning_count));
		assertEquals("game.apk", text(screen, R.id.mzw_gh_common_tag_scan_pb_text));
		ProgressBar progress = screen.findViewById(R.id.mzw_gh_common_scaning_pb);
		assertEquals(30, progress.getProgress());
		// An empty count and zero resource ids leave the earlier "(3)" in place.
		screen.showScaningTag(0, 0, "", "next.apk", 60, 100);
		assertEquals("(3)", text(screen, R.id.mzw_gh_common_scaning_count));

		// Showing the scanned state hides the scanning view.
		screen.showScanedTag(R.string.mzw_menu_update, R.string.mzw_add_cheater, "5", R.string.mzw_add_datapack, "2M");
		assertEquals(View.GONE, screen.tagScaningView.getVisibility());
		assertEquals("5", text(screen, R.id.mzw_gh_common_scan_result_count));
		assertEquals("2M", text(screen, R.id.mzw_gh_common_scan_result_size));

		// Zero resource ids still switch back to the unscanned state and hide the scanned view.
		screen.showUnScanTag(0, 0);
		assertEquals(View.VISIBLE, screen.tagUnScanView.getVisibility());
		assertEquals(View.GONE, screen.tagScanedView.getVisibility());
	}
}
