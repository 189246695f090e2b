/*
 * Drives the helper service's floating overlay button and the memory dialog it opens against live
 * Python processes, and checks what the dialog shows against what CheatNativeByJava and the
 * target's own memory report. Each test sets up the main activity so the memory tool file becomes
 * executable. Fake games are made through game(), so tearDown can kill them. Most tests open the
 * dialog with openDialog, which starts the service, taps the first overlay button and returns the
 * latest dialog. CheatNativeByJava keeps its process in a static field shared across tests, so it
 * is closed and nulled after each one.
 */
package com.jaldara.gamehelper.memorymanager;

import static com.jaldara.gamehelper.memorymanager.TargetProcess.runInFront;
import static com.jaldara.gamehelper.memorymanager.TargetProcess.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldara.game.cheat.CheatNativeByJava;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating button of MzwGameHelperService and the cheat dialog it opens, on real processes. */
@RunWith(RobolectricTestRunner.class)
public class FloatingHelperTest {

	/**
	 * Every process made through game(); tearDown destroys each one, so a failing test still
	 * leaves no Python process running.
	 */
	private final List<TargetProcess> games = new ArrayList<>();
	/**
	 * Set when a test starts the service so tearDown can destroy it; null when no service was
	 * started or a test already destroyed it.
	 */
	private ServiceController<MzwGameHelperService> service;
	/**
	 * The application's window manager; its Robolectric shadow lists the views added as overlays,
	 * which overlay() filters.
	 */
	private WindowManager windowManager;

	@Before
	public void setUp() throws Exception {
		// The main screen's root check installs the memory tool into /data/local/tmp.
		Robolectric.buildActivity(MzwGameHelper_main.class).setup();
		// The install has not finished when setup() returns, so the test runs the looper and polls
		// until the file is executable, before any search can use the tool.
		waitUntil(() -> new File("/data/local/tmp/mzw.code").canExecute());
		windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
	}

	@After
	public void tearDown() {
		// Ends the native tool session a test left attached and clears the static field, so the
		// next test starts unattached.
		if (CheatNativeByJava.process != null) {
			CheatNativeByJava.close();
			CheatNativeByJava.process = null;
		}
		for (TargetProcess game : games) {
			game.process.destroy();
		}
		if (service != null) {
			service.destroy();
		}
	}

	/**
	 * Starts a real target process holding value and records it for tearDown; the constructor
	 * returns only once the process has printed its ready line.
	 */
	private TargetProcess game(String packageName, int value) throws Exception {
		TargetProcess game = new TargetProcess(packageName, value);
		games.add(game);
		return game;
	}

	/** The floating buttons in the window manager. */
	private List<View> overlay() {
		List<View> buttons = new ArrayList<>();
		// Views that are not buttons are skipped, so size checks and get(0) see only the floating
		// buttons.
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
			if (view instanceof Button) {
				buttons.add(view);
			}
		}
		return buttons;
	}

	private void touch(View button, int action, float x, float y) {
		// Down time and event time are both now and the last argument is a meta state of 0; the
		// event goes straight to the view, not through the window manager.
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private MzwGameHelper_AlertDialog_data openDialog() {
		// startCommand(0, 1) passes no flags and start id 1; afterwards the service's button is in
		// the overlay, which get(0) relies on.
		service = Robolectric.buildService(MzwGameHelperService.class).create().startCommand(0, 1);
		View button = overlay().get(0);
		// A down and an up at the same point with no move between them is a tap, which the first
		// test shows opens the dialog.
		touch(button, MotionEvent.ACTION_DOWN, 10, 10);
		touch(button, MotionEvent.ACTION_UP, 10, 10);
		return (MzwGameHelper_AlertDialog_data) ShadowDialog.getLatestDialog();
	}

	private String search(MzwGameHelper_AlertDialog_data dialog, String value) throws Exception {
		TextView result = dialog.findViewById(R.id.alert_return_tv);
		// Clearing the result first lets the wait below tell a fresh answer from the previous
		// search's text.
		result.setText("");
		((EditText) dialog.findViewById(R.id.alert_et)).setText(value);
		dialog.findViewById(R.id.alert_btn).performClick();
		// The answer is not there as soon as performClick returns, so the looper is run until the
		// result text is filled.
		waitUntil(() -> result.getText().length() > 0);
		return result.getText().toString();
	}

	private String found(MzwGameHelper_AlertDialog_data dialog, int count, int value) {
		// Builds the expected message from the same format string the dialog uses, so the check
		// follows the string resources rather than fixed text.
		return dialog.getContext().getString(R.string.memory_alert_return_num, count, value);
	}

	/** Searches the game's value, lets the game change it and narrows, until 1..20 matches are left. */
	private void searchAndNarrow(MzwGameHelper_AlertDialog_data dialog, TargetProcess game) throws Exception {
		// The first search is made on the start value; the second, after the game itself rewrites
		// it to 1234567891, is expected to narrow the matches.
		search(dialog, String.valueOf(game.value()));
		game.change(1234567891);
		String message = search(dialog, "1234567891");
		// Asks the tool directly for the match count so the dialog's message can be compared with
		// an exact number; with 1 to 20 matches left the return button must show.
		int count = CheatNativeByJava.search(1234567891);
		assertTrue(count >= 1 && count <= 20);
		assertEquals(found(dialog, count, 1234567891), message);
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.alert_return_btn).getVisibility());
	}

	@Test
	public void floatingButtonShowsDragsOpensTheDialogAndComesBack() throws Exception {
		// Registers the game as installed, running and in front, so the dialog has an app to name
		// in its title.
		runInFront(game("com.example.game", 1234567890));
		service = Robolectric.buildService(MzwGameHelperService.class).create().startCommand(0, 1);
		// Starting the service puts it in the foreground with a notification whose title and text
		// come from the app's strings.
		Notification notification = shadowOf(service.get()).getLastForegroundNotification();
		assertEquals(service.get().getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(service.get().getString(R.string.notification_contant),
				notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(1, overlay().size());
		Button button = (Button) overlay().get(0);
		// 2003 is WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, the type the button must be added
		// with.
		assertEquals(2003, ((WindowManager.LayoutParams) button.getLayoutParams()).type);

		touch(button, MotionEvent.ACTION_DOWN, 0, 0);
		// The pause and the move to 300, 400 make this a drag, not a tap: afterwards the button
		// has moved and no dialog is showing.
		Thread.sleep(250);
		touch(button, MotionEvent.ACTION_MOVE, 300, 400);
		float density = service.get().getResources().getDisplayMetrics().density;
		// The button's position is the finger's position less 20 dp, converted with the display
		// density and truncated; at density 1.0 the move gives x 280 and y 380.
		assertEquals((int) (300 - 20 * density), ((WindowManager.LayoutParams) button.getLayoutParams()).x);
		assertEquals((int) (400 - 20 * density), ((WindowManager.LayoutParams) button.getLayoutParams()).y);
		touch(button, MotionEvent.ACTION_UP, 300, 400);
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

		// A tap where the button was dropped now opens the dialog.
		touch(button, MotionEvent.ACTION_DOWN, 300, 400);
		touch(button, MotionEvent.ACTION_UP, 300, 400);
		MzwGameHelper_AlertDialog_data dialog = (MzwGameHelper_AlertDialog_data) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("com.example.game", ((TextView) dialog.findViewById(R.id.memory_title_app_tv)).getText().toString());
		// While the dialog shows, the button is out of the overlay.
		assertFalse(overlay().contains(button));

		// Cancel hides the dialog and its broadcast brings the button back; back does the same.
		dialog.findViewById(R.id.alert_cancel).performClick();
		// The button comes back through a broadcast, so the looper must run before it is in the
		// overlay again.
		waitUntil(() -> overlay().contains(button));
		assertFalse(dialog.getWindow().getDecorView().isShown());
		// The button is removed by hand so that only the back key can be what brings it back next.
		windowManager.removeView(button);
		dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitUntil(() -> overlay().contains(button));

		// Destroying the service takes the button out of the window manager.
		service.destroy();
		service = null;
		assertFalse(overlay().contains(button));

		// Started again, the button comes back where it was dropped.
		service = Robolectric.buildService(MzwGameHelperService.class).create().startCommand(0, 1);
		WindowManager.LayoutParams restored = (WindowManager.LayoutParams) overlay().get(0).getLayoutParams();
		// These are the numbers checked right after the drag, so the dropped position must outlive
		// the destroyed service.
		assertEquals((int) (300 - 20 * density), restored.x);
		assertEquals((int) (400 - 20 * density), restored.y);
	}

	@Test
	public void searchNarrowsAndSetWritesIntoTheGame() throws Exception {
		TargetProcess game = game("com.example.game", 1234567890);
		runInFront(game);
		MzwGameHelper_AlertDialog_data dialog = openDialog();
		searchAndNarrow(dialog, game);

		// The return button moves on to the set step: the result text names the value about to be
		// overwritten and the set button appears.
		dialog.findViewById(R.id.alert_return_btn).performClick();
		assertEquals(dialog.getContext().getString(R.string.memory_alert_set_num, 1234567891),
				((TextView) dialog.findViewById(R.id.alert_return_tv)).getText().toString());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.alert_set_btn).getVisibility());
		((EditText) dialog.findViewById(R.id.alert_return_et)).setText("1500000000");
		dialog.findViewById(R.id.alert_set_btn).performClick();
		TextView over = dialog.findViewById(R.id.alert_changeover);
		assertEquals(View.VISIBLE, over.getVisibility());
		assertEquals(dialog.getContext().getString(R.string.memory_alert_changesuccess), over.getText().toString());
		// Reading through the game's own streams shows the write reached the process's memory, not
		// only the dialog.
		assertEquals(1500000000, game.value());
	}

	@Test
	public void regionFilterKeepsSearchAndSetInStepWithTheTool() throws Exception {
		TargetProcess game = game("com.example.game", 1234567890);
		// Attaches the tool to the game directly, with no service or dialog, so only the region
		// filter and the tool's search and set are exercised.
		CheatNativeByJava.attach(game.pid());
		CheatNativeByJava.addFilter();
		assertTrue(CheatNativeByJava.search(1234567890) >= 1);
		// The test expects set to return -1 here while the game's value still becomes 1500000000.
		assertEquals(-1, CheatNativeByJava.set(1500000000));
		assertEquals(1500000000, game.value());
	}

	@Test
	public void lockRewritesTheValueUntilUnlocked() throws Exception {
		TargetProcess game = game("com.example.game", 1234567890);
		runInFront(game);
		MzwGameHelper_AlertDialog_data dialog = openDialog();
		searchAndNarrow(dialog, game);
		((EditText) dialog.findViewById(R.id.alert_return_et)).setText("999");
		View lock = dialog.findViewById(R.id.alert_return_lock);

		// Locking swaps the lock view's background for the lock drawable.
		lock.performClick();
		assertEquals(R.drawable.lock, shadowOf(lock.getBackground()).getCreatedFromResId());
		// The game sets 5 after 300 ms and must read 999 again 800 ms later, so the lock has to
		// rewrite the value within that span.
		Thread.sleep(300);
		game.change(5);
		Thread.sleep(800);
		assertEquals(999, game.value());

		// Unlocking stops the rewriting, so the game's own change to 7 stays.
		lock.performClick();
		assertEquals(R.drawable.unlock, shadowOf(lock.getBackground()).getCreatedFromResId());
		Thread.sleep(300);
		game.change(7);
		Thread.sleep(800);
		assertEquals(7, game.value());
	}

	@Test
	public void emptyFieldLettersNoMatchAndTooManyMatches() throws Exception {
		runInFront(game("com.example.game", 1234567890));
		MzwGameHelper_AlertDialog_data dialog = openDialog();
		EditText field = dialog.findViewById(R.id.alert_et);
		field.setText("12a");
		// The field drops the letter and keeps only the digits.
		assertEquals("12", field.getText().toString());

		field.setText("");
		// An empty field starts no search, so after the pause and a looper pass the results row is
		// still gone.
		dialog.findViewById(R.id.alert_btn).performClick();
		Thread.sleep(300);
		// With a condition that already holds, waitUntil only runs the looper once.
		waitUntil(() -> true);
		assertEquals(View.GONE, dialog.findViewById(R.id.alert_return_ll).getVisibility());

		String none = dialog.getContext().getString(R.string.memory_alert_return_num_zero);
		// 2061234567 is expected nowhere in the game, so the message is the zero count followed by
		// the memory_alert_return_num_zero text, and there is nothing to narrow.
		assertEquals(found(dialog, 0, 2061234567) + none, search(dialog, "2061234567"));
		assertEquals(View.GONE, dialog.findViewById(R.id.alert_return_btn).getVisibility());

		// Searching 1 gives too many matches, so the message ends with the
		// memory_alert_return_num_goon text and the return button stays hidden.
		String message = search(dialog, "1");
		assertTrue(message, message.endsWith(dialog.getContext().getString(R.string.memory_alert_return_num_goon)));
		assertEquals(View.GONE, dialog.findViewById(R.id.alert_return_btn).getVisibility());
	}

	@Test
	public void appListPicksAnotherAppAndRefreshAttachesToTheFrontApp() throws Exception {
		TargetProcess front = game("com.example.game", 1234567890);
		TargetProcess other = game("com.example.other", 1234567890);
		// Both apps hold the same value; the first is in front, so the dialog opens on it.
		runInFront(front, other);
		MzwGameHelper_AlertDialog_data dialog = openDialog();
		TextView title = dialog.findViewById(R.id.memory_title_app_tv);

		// Clicking the title shows the list of running apps; picking position 1 switches the
		// dialog to the other app and hides the list.
		title.performClick();
		ListView list = dialog.findViewById(R.id.alert_app_list);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, 1);
		assertEquals("com.example.other", title.getText().toString());
		assertEquals(View.GONE, list.getVisibility());
		search(dialog, "1234567890");
		// The set changes only the picked app, which shows that the search attached to that app's
		// process.
		CheatNativeByJava.set(1500000000);
		assertEquals(1500000000, other.value());
		assertEquals(1234567890, front.value());

		List<Thread> titleWriters = new ArrayList<>();
		// Records the thread behind every change to the title, so the check below can require the
		// refresh to set it only from the main thread.
		title.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				titleWriters.add(Thread.currentThread());
			}
		});
		// The refresh must start a new tool process, so the old one is kept to compare with.
		Process before = CheatNativeByJava.process;
		dialog.findViewById(R.id.memory_title_app_refresh).performClick();
		waitUntil(() -> CheatNativeByJava.process != before && "com.example.game".equals(title.getText().toString()));
		// The refresh thread hands the title to the UI thread.
		assertEquals(List.of(Looper.getMainLooper().getThread()), titleWriters);
		// The new session points at the front app again: its untouched value is found and
		// rewritten.
		assertTrue(CheatNativeByJava.search(1234567890) >= 1);
		CheatNativeByJava.set(1600000000);
		assertEquals(1600000000, front.value());
	}
}
