package com.jaldara.gamehelper.lib.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldara.gamehelper.R;
import com.jaldara.gamehelper.lib.utils.GeneralUtils;

public abstract class AbstractSpaceActivity extends AbstractActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSpaceView();
	}

	private void initSpaceView() {
		try {
			TextView leftAll = (TextView) findViewById(R.id.mzw_gh_space_left_all);
			TextView rightAll = (TextView) findViewById(R.id.mzw_gh_space_right_all);
			TextView leftUsage = (TextView) findViewById(R.id.mzw_gh_space_left_usage);
			TextView rightUsage = (TextView) findViewById(R.id.mzw_gh_space_right_usage);
			long internalSize= GeneralUtils.getAllInternalMemorySize();
			long externalSize= GeneralUtils.getAllExternalMemorySize();
			long internalUsage= GeneralUtils.getUsageInternalMemorySize();
			long externalUsage= GeneralUtils.getUsageExternalMemorySize();
			leftAll
					.setText(getFormatSize(internalSize));
			rightAll
					.setText(getFormatSize(externalSize));
			leftUsage
					.setText(getFormatSize(internalUsage));
			rightUsage
					.setText(getFormatSize(externalUsage));
			ProgressBar pb0=(ProgressBar)findViewById(R.id.mzw_gh_space_left_progressbar);
			ProgressBar pb1=(ProgressBar)findViewById(R.id.mzw_gh_space_right_progressbar);
			// Sizes are divided by 1000 so they fit in an int. For example, 32 GB is about 3.2e10
			// bytes, above 2,147,483,647, and becomes 3.2e7.
			pb0.setMax((int)(internalSize/1000));
			pb0.setProgress(internalUsage>1000?(int)(internalUsage/1000):(int)internalUsage);
			pb1.setMax((int)(externalSize/1000));
			pb1.setProgress(externalUsage>1000?(int)(externalUsage/1000):(int) externalUsage);
			
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Turns Formatter output into a short form with a one-letter unit. "512 KB" becomes "512K" and
	 * "1.23 GB" becomes "1G". Values below 1 keep one digit after the point, so "0.91 GB" becomes
	 * "0.9G". Digits are cut, not rounded.
	 */
	protected String getFormatSize(long size) {
		String p = Formatter.formatFileSize(this, size);
		String appendStr = "";
		// The unit match ignores case. "b" is checked last because every longer unit also ends in
		// it.
		if (p.toLowerCase().endsWith("gb")) {
			appendStr = "G";
			p = p.replace("GB", "").replace("gb", "").trim();
		} else if (p.toLowerCase().endsWith("mb")) {
			appendStr = "M";
			p = p.replace("MB", "").replace("mb", "").trim();
		} else if (p.toLowerCase().endsWith("kb")) {
			appendStr = "K";
			p = p.replace("KB", "").replace("kb", "").trim();
		} else if (p.toLowerCase().endsWith("b")) {
			appendStr = "B";
			p = p.replace("B", "").replace("b", "").trim();
		}
		if (p.contains(".")) {
			String f = p.substring(0, p.indexOf("."));
			if (f.equals("0")) {
				f = p.substring(0, p.indexOf(".") + 2);
			}
			p = f;
		}
		return p + appendStr;
	}

	@Override
	protected abstract int getViewId();

	@Override
	protected abstract int getTitleId();

}
