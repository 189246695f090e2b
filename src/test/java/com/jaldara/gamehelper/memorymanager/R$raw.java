package com.jaldara.gamehelper.memorymanager;

/** Test helper: the raw resources a caller of LocalDaoManager would have; local_demo is a packed png. */
public class R$raw {
	public static final int local_demo = R.drawable.mzw_gh_multi_btn;
}
