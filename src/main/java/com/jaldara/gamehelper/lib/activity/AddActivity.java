/*
 * Shows buttons for five helper plugins and, on a click, either starts the plugin or offers to
 * download it. A button's position in BUTTONS picks the entry at the same index in PACKAGES and
 * DOWNLOADS. If the package manager has a launch intent for that package, it is started. Otherwise
 * a dialog asks whether to open the plugin's download address.
 */
package com.jaldara.gamehelper.lib.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jaldara.gamehelper.R;
import com.jaldara.gamehelper.lib.utils.Paths;
import com.jaldara.gamehelper.lib.utils.Plugins;

/**
 * The other helper plugins: an installed one is launched, a missing one is offered for download.
 */
public class AddActivity extends AbstractActivity {

	/**
	 * The three arrays are parallel and must keep the same length and order. For example, the
	 * cheater button at index 2 opens PACKAGENAME_CHEATER or downloads from PATH_DOWNLOAD_CHEATER.
	 */
	private static final int[] BUTTONS = { R.id.mzw_add_autostart_btn, R.id.mzw_add_datapack_btn,
			R.id.mzw_add_cheater_btn, R.id.mzw_add_category_btn, R.id.mzw_add_installer_btn };

	private static final String[] PACKAGES = { Plugins.PACKAGENAME_AUTOSTART, Plugins.PACKAGENAME_DATAPACKAGE,
			Plugins.PACKAGENAME_CHEATER, Plugins.PACKAGENAME_CLASSIFY, Plugins.PACKAGENAME_INSTALLER };

	private static final String[] DOWNLOADS = { Paths.PATH_DOWNLOAD_AUTOSTART, Paths.PATH_DOWNLOAD_DATAPACKAGE,
			Paths.PATH_DOWNLOAD_CHEATER, Paths.PATH_DOWNLOAD_CLASSIFY, Paths.PATH_DOWNLOAD_INSTALLER };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (int id : BUTTONS) {
			// findViewById here depends on the layout being in place once super.onCreate returns;
			// a missing id would give null and throw.
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// The base class sees the click first. A view whose id is not in BUTTONS gets nothing more
		// here.
		super.onClick(v);
		for (int i = 0; i < BUTTONS.length; i++) {
			if (v.getId() == BUTTONS[i]) {
				openPlugin(PACKAGES[i], DOWNLOADS[i]);
			}
		}
	}

	private void openPlugin(String packageName, final String downloadPath) {
		// The result is null when the package is not installed or has no launchable activity, and
		// that case leads to the download dialog.
		Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			startActivity(intent);
			return;
		}
		new AlertDialog.Builder(this).setTitle(R.string.mzw_gh_add_download_title)
				.setMessage(R.string.mzw_gh_add_download_message)
				.setPositiveButton(R.string.mzw_gh_add_download_title, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// downloadPath is final so this listener can capture it. Whatever app
						// handles ACTION_VIEW for that URI opens it.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadPath)));
					}
				}).setNegativeButton(R.string.mzw_gh_add_download_cancel, null).show();
	}

	@Override
	protected int getViewId() {
		return R.layout.mzw_gh_add;
	}

	@Override
	protected int getTitleId() {
		return R.string.mzw_add_title;
	}
}
