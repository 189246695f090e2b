package com.jaldara.gamehelper.memorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jaldara.gamehelper.lib.GlobalApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/** Starts the manifest's launcher activity and prints what the main screen shows. */
	@Test
	public void launcherShowsTitleBarAndHelpText() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
		assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
		Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class))
				.setup().get();

		TextView title = activity.findViewById(R.id.mzw_gh_titlebar_text);
		TextView help = activity.findViewById(R.id.memory_help_tv);
		System.out.println("Title bar: " + title.getText());
		System.out.println("Help text: " + help.getText());
		System.out.println("Button: " + activity.findViewById(R.id.memory_help_btn).getClass().getSimpleName()
				+ ", next: " + ((TextView) activity.findViewById(R.id.memory_help_next_iv)).getText());
		assertEquals(activity.getString(R.string.mzw_helper_main_memorychanger), title.getText().toString());
		assertEquals(activity.getString(R.string.memory_helper_textview), help.getText().toString());
		Spanned span = (Spanned) help.getText();
		ForegroundColorSpan colour = span.getSpans(0, span.length(), ForegroundColorSpan.class)[0];
		assertEquals(6, span.getSpanStart(colour));
		assertEquals(19, span.getSpanEnd(colour));
	}
}
