/*
 * Checks the main screen and the screens around it under Robolectric: the launcher entry and help
 * text, the service toggle once the tool is installed, the second help page and a broadcast
 * receiver, the options menu, the daily update check, and the add screen for plugins. The menu and
 * update answers come from the stub SDKs, which open nothing and answer every update check with a
 * time-out, so the results checked are what the app does with those answers.
 */
package com.jaldara.gamehelper.memorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jaldara.gamehelper.lib.GlobalApplication;
import com.jaldara.gamehelper.lib.activity.AddActivity;
import com.jaldara.gamehelper.lib.utils.Plugins;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/** Starts the manifest's launcher activity and prints what the main screen shows. */
	@Test
	public void launcherShowsTitleBarAndHelpText() throws Exception {
		// Finds the launcher activity through the manifest rather than by name, so the test
		// follows whatever the manifest declares.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
		// The manifest's application must be GlobalApplication, whose preferences and BUILDTYPE
		// later tests here use.
		assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
		Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class))
				.setup().get();

		TextView title = activity.findViewById(R.id.mzw_gh_titlebar_text);
		TextView help = activity.findViewById(R.id.memory_help_tv);
		// The printed lines only help when reading the run's output; the assertions below do the
		// checking.
		System.out.println("Title bar: " + title.getText());
		System.out.println("Help text: " + help.getText());
		System.out.println("Button: " + activity.findViewById(R.id.memory_help_btn).getClass().getSimpleName()
				+ ", next: " + ((TextView) activity.findViewById(R.id.memory_help_next_iv)).getText());
		assertEquals(activity.getString(R.string.mzw_helper_main_memorychanger), title.getText().toString());
		assertEquals(activity.getString(R.string.memory_helper_textview), help.getText().toString());
		Spanned span = (Spanned) help.getText();
		ForegroundColorSpan colour = span.getSpans(0, span.length(), ForegroundColorSpan.class)[0];
		// The help text carries a coloured run; its first colour span must cover characters 6 up
		// to, but not including, 19.
		assertEquals(6, span.getSpanStart(colour));
		assertEquals(19, span.getSpanEnd(colour));
	}

	@Test
	public void toggleWithRootStartsThenStopsTheService() throws Exception {
		File tool = new File("/data/local/tmp/mzw.code");
		// Deleting the tool first makes the wait below depend on this activity's own install.
		tool.delete();
		MzwGameHelper_main main = Robolectric.buildActivity(MzwGameHelper_main.class).setup().get();
		TargetProcess.waitUntil(tool::canExecute);
		View button = main.findViewById(R.id.memory_help_btn);

		// With the tool executable, the first click starts the service and changes the help text;
		// the second click stops it.
		button.performClick();
		assertEquals(MzwGameHelperService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
		assertEquals(main.getString(R.string.memory_helper_textview_open),
				((TextView) main.findViewById(R.id.memory_help_tv)).getText().toString());
		button.performClick();
		assertEquals(MzwGameHelperService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void nextOpensTheSecondHelpPageAndTheReceiverToasts() {
		MzwGameHelper_main main = Robolectric.buildActivity(MzwGameHelper_main.class).setup().get();
		main.findViewById(R.id.memory_help_next_iv).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MzwGameHelper_second.class.getName(), next.getComponent().getClassName());
		// The second page is built from the captured intent, so it is checked on its own.
		Activity second = Robolectric.buildActivity(MzwGameHelper_second.class, next).setup().get();
		assertEquals(second.getString(R.string.mzw_helper_second_title),
				((TextView) second.findViewById(R.id.mzw_gh_titlebar_text)).getText().toString());
		assertTrue(second.findViewById(R.id.memory_helper_second_title).isShown());

		// A broadcast with action com.jaldara reaches a receiver that toasts; idling the looper
		// delivers it.
		main.sendBroadcast(new Intent("com.jaldara"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("jieshou", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuFeedbackAndUpdateAnswerWithTheCodesOwnToasts() {
		MzwGameHelper_main main = Robolectric.buildActivity(MzwGameHelper_main.class).setup().get();
		RoboMenu menu = new RoboMenu(main);
		// Filling a RoboMenu by hand lets the items be looked up by ids 1 and 2.
		main.onCreateOptionsMenu(menu);
		assertEquals(main.getString(R.string.mzw_menu_feedback), menu.findItem(1).getTitle().toString());
		assertEquals(main.getString(R.string.mzw_menu_update), menu.findItem(2).getTitle().toString());

		shadowOf(main).clickMenuItem(1);
		// With the feedback SDK stubbed out, choosing feedback starts no activity.
		assertNull(shadowOf(main).getNextStartedActivity());
		shadowOf(main).clickMenuItem(2);
		// The update stub posts its time-out answer to the main looper, so the looper is idled
		// before the toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("超时", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateIsCheckedOnceADay() throws Exception {
		SharedPreferences preferences = GlobalApplication.getPreferences();
		// Removing the stored time makes the next main screen check and store a new one.
		preferences.edit().remove("update_checktime").commit();
		Robolectric.buildActivity(MzwGameHelper_main.class).setup();
		TargetProcess.waitUntil(() -> preferences.contains("update_checktime"));
		long checked = preferences.getLong("update_checktime", 0);

		// A second page set up 50 ms later must not check again, so half a second on, the stored
		// time is unchanged.
		Thread.sleep(50);
		Robolectric.buildActivity(MzwGameHelper_second.class).setup();
		Thread.sleep(500);
		assertEquals(checked, preferences.getLong("update_checktime", 0));

		// Moving the stored time back 25 hours (25 × 3600 × 1000 = 90,000,000 ms) makes it more
		// than a day old, so the next screen checks and stores a time no earlier than the first.
		preferences.edit().putLong("update_checktime", checked - 25 * 3600 * 1000L).commit();
		Robolectric.buildActivity(MzwGameHelper_second.class).setup();
		TargetProcess.waitUntil(() -> preferences.getLong("update_checktime", 0) >= checked);
	}

	@Test
	public void addScreenLaunchesAnInstalledPluginAndOffersAMissingOne() {
		MzwGameHelper_main main = Robolectric.buildActivity(MzwGameHelper_main.class).setup().get();
		main.findViewById(R.id.mzw_gh_titlebar_add).performClick();
		Intent add = shadowOf(main).getNextStartedActivity();
		assertEquals(AddActivity.class.getName(), add.getComponent().getClassName());

		// Registers the autostart plugin as installed with a launcher activity, so its button on
		// the add screen can launch it.
		PackageInfo plugin = new PackageInfo();
		plugin.packageName = Plugins.PACKAGENAME_AUTOSTART;
		shadowOf(main.getPackageManager()).installPackage(plugin);
		ComponentName launcher = new ComponentName(Plugins.PACKAGENAME_AUTOSTART, "Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(main.getPackageManager()).addActivityIfNotPresent(launcher);
		shadowOf(main.getPackageManager()).addIntentFilterForActivity(launcher, filter);
		Activity screen = Robolectric.buildActivity(AddActivity.class, add).setup().get();
		screen.findViewById(R.id.mzw_add_autostart_btn).performClick();
		assertEquals(launcher, shadowOf(screen).getNextStartedActivity().getComponent());

		// The category plugin is not installed, so its button offers a download; accepting it
		// starts a view intent for the package's download address.
		screen.findViewById(R.id.mzw_add_category_btn).performClick();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(screen.getString(R.string.mzw_gh_add_download_message), shadowOf(offer).getMessage().toString());
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("https://download.provider-one.example/Classify.apk", download.getDataString());

		// Inside a suite (build type 1) the same title-bar button closes the screen.
		GlobalApplication.BUILDTYPE = 1;
		try {
			Activity plugged = Robolectric.buildActivity(MzwGameHelper_second.class).setup().get();
			plugged.findViewById(R.id.mzw_gh_titlebar_add).performClick();
			assertTrue(plugged.isFinishing());
		} finally {
			// BUILDTYPE is static and shared by every test in the run, so it is set back even when
			// the check fails.
			GlobalApplication.BUILDTYPE = 0;
		}
	}
}
