/*
 * Robolectric tests of three view helpers. ViewContentChanger switches pages on button clicks and
 * builds each page once. DataView shows exactly one of loading, error, content and empty, with a
 * working retry button. SlideButton opens, closes and toggles, and reports changes to its
 * listener.
 */
package com.jaldara.gamehelper.lib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jaldara.gamehelper.R;
import com.jaldara.gamehelper.lib.content.AbstractViewContent;
import com.jaldara.gamehelper.lib.content.ViewContent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	/**
	 * Page counts its onCreate calls so the test can see that reselecting a page does not build it
	 * again.
	 */
	static class Page extends AbstractViewContent {
		int created;

		Page(Activity activity) {
			super(R.layout.mzw_gh_common_tag_start, activity);
		}

		@Override
		protected void onCreate(View view, Activity activity) {
			created++;
		}
	}

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * The changer finds each button by id inside the root, so every child gets its id before it is
	 * added.
	 */
	private View child(LinearLayout parent, View view, int id) {
		view.setId(id);
		parent.addView(view);
		return view;
	}

	@Test
	public void changerShowsOnePageAtATimeAndBuildsEachOnce() {
		LinearLayout root = new LinearLayout(activity);
		View first = child(root, new Button(activity), R.id.mzw_gh_common_tag_start_btn);
		View second = child(root, new Button(activity), R.id.mzw_gh_common_tag_stop_btn);
		FrameLayout container = (FrameLayout) child(root, new FrameLayout(activity), R.id.mzw_data_content);
		List<Integer> changes = new ArrayList<>();
		// getContentViewId points the changer at the FrameLayout that receives the page views.
		// onChange records the page id of every switch.
		ViewContentChanger changer = new ViewContentChanger(root, new ViewChangable() {
			public void addView(int pageId, ViewContent view) {
			}

			public void changeView(int pageId) {
			}

			public int getContentViewId() {
				return R.id.mzw_data_content;
			}

			public void onChange(View viewGroup, int pageId) {
				changes.add(pageId);
			}
		});
		Page a = new Page(activity);
		Page b = new Page(activity);
		// Each page is keyed by its button's id; clicking that button selects the page.
		changer.addView(first.getId(), a);
		changer.addView(second.getId(), b);

		// The clicks go first, second, first. Page a is built on the first click and b on the
		// second, and returning to a reuses it. So each page is built once, the container holds
		// two children, and all three switches are recorded.
		first.performClick();
		second.performClick();
		first.performClick();
		assertEquals(1, a.created);
		assertEquals(1, b.created);
		assertEquals(2, container.getChildCount());
		assertTrue(a.isVisible());
		assertFalse(b.isVisible());
		assertTrue(first.isSelected());
		assertFalse(second.isSelected());
		assertEquals(a, changer.getSelected());
		assertEquals(List.of(first.getId(), second.getId(), first.getId()), changes);
	}

	@Test
	public void dataViewShowsEachStateAndRetries() {
		DataView view = new DataView(activity);
		FrameLayout loading = new FrameLayout(activity);
		loading.setId(R.id.mzw_data_loading);
		ProgressBar progress = new ProgressBar(activity);
		progress.setId(R.id.mzw_loading_progress);
		loading.addView(progress);
		FrameLayout error = new FrameLayout(activity);
		error.setId(R.id.mzw_data_error);
		Button retry = new Button(activity);
		retry.setId(R.id.mzw_error_retrybtn);
		// The retry button starts hidden, so the later check shows that setShowRetry(true) makes
		// showErrorView reveal it.
		retry.setVisibility(View.GONE);
		error.addView(retry);
		View content = new View(activity);
		content.setId(R.id.mzw_data_content);
		View empty = new View(activity);
		empty.setId(R.id.mzw_data_empty);
		view.addView(loading);
		view.addView(error);
		view.addView(content);
		view.addView(empty);
		List<View> retried = new ArrayList<>();
		view.setShowRetry(true);
		// Each retry click adds the clicked view to the list.
		view.setRetryOnClickListener(retried::add);

		view.showLoadingView();
		// The states are in the order loading, error, content, empty; each show call makes only
		// its own child visible.
		assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE, View.GONE), states(loading, error, content, empty));
		view.showErrorView();
		assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE, View.GONE), states(loading, error, content, empty));
		assertEquals(View.VISIBLE, retry.getVisibility());
		retry.performClick();
		assertEquals(1, retried.size());
		view.showEmptyView();
		assertEquals(List.of(View.GONE, View.GONE, View.GONE, View.VISIBLE), states(loading, error, content, empty));
		view.showContentView();
		assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE, View.GONE), states(loading, error, content, empty));
		// Showing the content also hides the progress bar inside the loading child.
		assertEquals(View.GONE, progress.getVisibility());
	}

	private static List<Integer> states(View... views) {
		List<Integer> states = new ArrayList<>();
		for (View view : views) {
			states.add(view.getVisibility());
		}
		return states;
	}

	@Test
	public void slideButtonOpensClosesAndToggles() {
		SlideButton button = new SlideButton(activity, Robolectric.buildAttributeSet().build());
		List<Boolean> changes = new ArrayList<>();
		button.setOnStateChangeListener(changes::add);
		// These child indices are the open view and the left and right knobs.
		View openView = button.getChildAt(1);
		View leftKnob = button.getChildAt(2);
		View rightKnob = button.getChildAt(3);

		// A click opens the button: the open view appears and the right knob replaces the left.
		button.performClick();
		assertEquals(View.VISIBLE, openView.getVisibility());
		assertEquals(List.of(View.GONE, View.VISIBLE), states(leftKnob, rightKnob));
		// close(false, false) adds nothing to the change list, while the click, open(true, true)
		// and toggle do, giving true, true, false.
		button.close(false, false);
		assertEquals(View.GONE, openView.getVisibility());
		assertEquals(List.of(View.VISIBLE, View.GONE), states(leftKnob, rightKnob));
		button.open(true, true);
		button.toggle();
		assertEquals(View.GONE, openView.getVisibility());
		assertEquals(List.of(true, true, false), changes);

		// Made in code with the one-argument constructor, it builds its views and opens too.
		SlideButton plain = new SlideButton(activity);
		// A closed button that is toggled opens.
		plain.toggle();
		assertEquals(View.VISIBLE, plain.getChildAt(1).getVisibility());
	}
}
