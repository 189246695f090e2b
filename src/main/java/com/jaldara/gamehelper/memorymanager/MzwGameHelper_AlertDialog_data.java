/*
 * Adds search, set and lock actions to the alert dialog. onCreate makes a tap in the app list
 * reattach to that app's pid and keeps both number fields to digits. onClick calls the parent
 * first, then runs the native search on a worker thread; the count picks message 100 (over 20),
 * 101 (1 to 20) or 102 (0 or less) for this class's handler, which shows the result panel. The set
 * button writes once, while the lock button repeats the write every 500 ms on a Timer until it is
 * pressed again or refresh is tapped.
 */
package com.jaldara.gamehelper.memorymanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.jaldara.game.cheat.CheatNativeByJava;
import com.jaldara.gamehelper.lib.analytics.AnalyticsManager;

import java.util.Timer;
import java.util.TimerTask;

public class MzwGameHelper_AlertDialog_data extends MzwGameHelper_AlertDialog {
	/**
	 * Last searched value, reused in the set prompt and in analytics.
	 */
	private int search_num;
	private String return_text, return_date_text;
	/**
	 * Written by the search thread and read on the UI thread when the return button is tapped.
	 */
	private int returnCount = 0;
	private boolean btn2set = false;
	private String return_goon;
	private String return_zero;
	/**
	 * True while a repeating write is scheduled; cleared by the lock button and by refresh.
	 */
	private boolean lock = false;
	private Timer timer;

	public MzwGameHelper_AlertDialog_data(Context context, int theme) {
		super(context, theme);
	}

	public MzwGameHelper_AlertDialog_data(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("test", "laile");
		mzw_alert_app_list
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// installApps is null until getFrontApp has run; the position indexes the
						// same list the adapter was built from.
						if (installApps != null) {
							mzw_alert_title_iv.setImageDrawable(installApps
									.get(position).getAppIcon());
							mzw_alert_title_tv.setText(installApps
									.get(position).getAppName());
							CheatNativeByJava.close();
							CheatNativeByJava.attach(installApps.get(position)
									.getApp_pid());
						}
						reset_ViewState();
					}
				});
		// Only digits can be typed; TYPE_CLASS_PHONE asks for a numeric keypad.
		mzw_alert_below_et.setKeyListener(new NumberKeyListener() {
			@Override
			protected char[] getAcceptedChars() {
				char[] numberChars = { '1', '2', '3', '4', '5', '6', '7', '8',
						'9', '0' };
				return numberChars;
			}

			@Override
			public int getInputType() {
				return InputType.TYPE_CLASS_PHONE;
			}
		});

		mzw_alert_return_et.setKeyListener(new NumberKeyListener() {
			@Override
			protected char[] getAcceptedChars() {
				char[] numberChars = { '1', '2', '3', '4', '5', '6', '7', '8',
						'9', '0' };
				return numberChars;
			}

			@Override
			public int getInputType() {
				return InputType.TYPE_CLASS_PHONE;
			}
		});
		mzw_alert_below_et.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				try {
					// A value that does not parse loses its last character. Example: "2147483648"
					// is above the int maximum 2147483647, so it is cut to "214748364"; that
					// setText fires this watcher again, and the shorter text then parses.
					Integer.valueOf(s.toString());
				} catch (Exception e) {
					try {
						// For empty text, substring(0, -1) throws and the inner catch leaves the
						// field empty.
						mzw_alert_below_et.setText(s.toString().substring(0,
								s.toString().length() - 1));
						mzw_alert_below_et.setSelection(mzw_alert_below_et
								.getText().length());
					} catch (Exception e1) {
					}
				}
			}

		});
		mzw_alert_return_et.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// Same trimming rule as for mzw_alert_below_et.
			@Override
			public void afterTextChanged(Editable s) {
				try {
					Integer.valueOf(s.toString());
				} catch (Exception e) {
					try {
						mzw_alert_return_et.setText(s.toString().substring(0,
								s.toString().length() - 1));
						mzw_alert_return_et.setSelection(mzw_alert_return_et
								.getText().length());
					} catch (Exception e1) {

					}
				}
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// 搜索键
		if (v.getId() == R.id.alert_btn) {
			// super.onClick has already switched to the searching state.
			String strSearch_num = mzw_alert_below_et.getText().toString();
			try {
				// Empty input makes Integer.valueOf throw, which sends control to the reset below.
				search_num = Integer.valueOf(strSearch_num);
				// 在新线程中进行搜索操作
				new Thread() {
					@Override
					public void run() {
						super.run();
						long begin = System.currentTimeMillis();
						// The native search blocks this worker thread; the times around it go to
						// analytics.
						returnCount = CheatNativeByJava.search(search_num);
						long end = System.currentTimeMillis();
						try {
							AnalyticsManager.reportCheatSearchTime(
									frontApp.getAppName(), frontApp.getAppName(), frontApp.getVersionCode(), search_num, begin, end);
						} catch (Exception e) {
							e.printStackTrace();
						}
						return_goon = context.getResources().getString(
								R.string.memory_alert_return_num_goon);
						return_zero = context.getResources().getString(
								R.string.memory_alert_return_num_zero);
						return_text = context.getResources().getString(
								R.string.memory_alert_return_num);
						// The format arguments are the match count and then the searched value.
						return_date_text = String.format(return_text,
								returnCount, search_num);
						// The three ranges cover every int. Example: a count of 5 sends 101, 25
						// sends 100 and 0 sends 102.
						if (returnCount > 20) {
							// 使用Handler更新界面状态
							Message msg = new Message();
							msg.what = 100;
							handler.sendMessage(msg);
						}
						if (returnCount <= 20 && returnCount > 0) {
							// 使用Handler更新界面状态
							Message msg = new Message();
							msg.what = 101;
							handler.sendMessage(msg);
						}
						if (returnCount <= 0) {
							// 使用Handler更新界面状态
							Message msg = new Message();
							msg.what = 102;
							handler.sendMessage(msg);
						}
					}
				}.start();
			} catch (Exception e) {
				// No number to search: leave the searching state that super.onClick showed.
				reset_ViewState();
				mzw_alert_title_refresh.setEnabled(true);
				mzw_alert_title_refresh.setClickable(true);
			}
		}
		// 返回键
		if (v.getId() == R.id.alert_return_btn) {
			String change_the_num_text = context.getResources().getString(
					R.string.memory_alert_set_num);
			// The handler shows the return button only for message 101, so a nonzero count here
			// opens the field for the new value.
			if (returnCount != 0) {
				String change_the_num = String.format(change_the_num_text,
						search_num);
				mzw_alert_return_tv.setText(change_the_num);
				mzw_alert_return_et.setVisibility(View.VISIBLE);
				return2set();
			} else if (returnCount == 0) {
				try {
					AnalyticsManager.reportCheatError(frontApp.getAppName(), frontApp.getAppName(), frontApp.getVersionCode(), search_num, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		if (v.getId() == R.id.alert_set_btn) {
			String strSetNum = mzw_alert_return_et.getText().toString();
			// An empty or unparsable field does nothing.
			try {
				int setNum = Integer.valueOf(strSetNum);
				CheatNativeByJava.set(setNum);
				mzw_alert_return_over.setVisibility(View.VISIBLE);
				AnalyticsManager.reportCheat(frontApp.getAppName(), frontApp.getAppName(), frontApp.getVersionCode(), search_num, setNum);
			} catch (Exception e) {
			}
		}
		if (v.getId() == R.id.memory_title_app_tv) {
			try {
				AnalyticsManager.clickGameCheatTitle();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The adapter is rebuilt from the current installApps on each title tap, so list
			// positions match onItemClick.
			mzw_alert_app_list.setAdapter(new MzwGameHelperList_Adapter(
					context, installApps, density));
		}
		if (v.getId() == R.id.memory_title_app_refresh) {
			// Refreshing attaches to a process again, so any running lock is stopped first.
			if (timer != null) {
				timer.cancel();
				// The lock ends with its timer, so the lock button starts a new one.
				timer = null;
				lock = false;
				mzw_alert_return_lock_btn.setBackgroundDrawable(context
						.getResources().getDrawable(R.drawable.unlock));
			}

			try {
				AnalyticsManager.clickRefreshButton();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (v.getId() == R.id.alert_return_lock) {
			String strSetNum_lock = mzw_alert_return_et.getText().toString();
			try {
				final int setNum_lock = Integer.valueOf(strSetNum_lock);
				if (timer == null)
					timer = new Timer();
				// A new task is made on every click, even when this click turns the lock off.
				TimerTask task = new TimerTask() {

					@Override
					public void run() {
						CheatNativeByJava.set(setNum_lock);
					}
				};
				if (!lock) {
					// Writes at once and then every 500 ms on the Timer's own thread.
					timer.schedule(task, 0, 500);
					lock = true;
					mzw_alert_return_lock_btn.setBackgroundDrawable(context
							.getResources().getDrawable(R.drawable.lock));
				} else {
					// A cancelled Timer cannot schedule again, so it is set to null and recreated
					// next time.
					timer.cancel();
					timer = null;
					lock = false;
					mzw_alert_return_lock_btn.setBackgroundDrawable(context
							.getResources().getDrawable(R.drawable.unlock));
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Hides the parent's handler field: the parent's refreshProcess still posts 966 and 967 there,
	 * and this one gets only 100, 101 and 102.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 搜索结果显示
			returned_ViewState();
			mzw_alert_title_refresh.setEnabled(true);
			mzw_alert_title_refresh.setClickable(true);
			if (msg.what == 100) {
				// 超过20个数的
				more_then_20_and0();
				mzw_alert_return_tv.setText(return_date_text + return_goon);
				mzw_alert_return_btn.setVisibility(View.GONE);
			}
			if (msg.what == 101) {
				// 小于等于20个数
				less_then_20();
				mzw_alert_return_tv.setText(return_date_text);
				mzw_alert_return_btn.setVisibility(View.VISIBLE);
			}
			if (msg.what == 102) {
				// 结果为0
				more_then_20_and0();
				mzw_alert_return_tv.setText(return_date_text + return_zero);
				mzw_alert_return_btn.setVisibility(View.GONE);
			}
		}
	};

}
