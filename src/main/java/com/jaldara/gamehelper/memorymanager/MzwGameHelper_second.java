package com.jaldara.gamehelper.memorymanager;

import com.jaldara.gamehelper.lib.activity.AbstractActivity;

/**
 * Second help page, opened by the main screen's next button.
 */
public class MzwGameHelper_second extends AbstractActivity {

	@Override
	protected int getViewId() {
		return R.layout.memory_helper_second;
	}

	@Override
	protected int getTitleId() {
		return R.string.mzw_helper_second_title;
	}
}
