/*
 * Main screen of the memory helper. onCreate builds the toggle button and hint text, checks for
 * root on a background thread, prepares the intent for MzwGameHelperService and registers
 * MzwInstallReceiver for the "com.jaldara" action. The root check writes hasRoot from its worker
 * thread, and a failure posts message 998 to handler so the toast is shown on the UI thread.
 * Tapping memory_help_btn first flips btn_bg_flag, then starts or stops the service only when root
 * was found. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.jaldara.gamehelper.memorymanager;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldara.game.cheat.CheatNativeByJava;
import com.jaldara.gamehelper.lib.GlobalApplication;
import com.jaldara.gamehelper.lib.activity.AbstractActivity;
import com.jaldara.gamehelper.memorymanager.broadcastreceiver.MzwInstallReceiver;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.NotificationType;
import com.umeng.fb.UMFeedbackService;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.PrintStream;

public class MzwGameHelper_main extends AbstractActivity {
	private WindowManager windowManager;
	private WindowManager.LayoutParams mParams;
	private MzwGameHelper_AlertDialog_data mDialog;
	private Button alertBtn;
	private float startX;
	private float startY;
	public float density;
	// 提示界面各组件
	private TextView memory_help_tv;
	private Button memory_help_btn;
	// 控制变量判断
	private boolean btn_bg_flag = false;
	private boolean serviceStart = false;
	private ViewGroup mzw_helper_title;
	private int winBtnOffset;
	private SharedPreferences spf;
	private SharedPreferences.Editor editor;
	private float x;
	private float y;
	private Intent intent;
	private boolean landscape;
	/**
	 * Volatile because the root-check thread writes it and onClick reads it on the UI thread;
	 * until the check finishes it stays false, so early taps only toggle the button's look.
	 */
	private volatile boolean hasRoot;
	private boolean moved;
	private MzwInstallReceiver process_receiver;
	private long time;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		UMFeedbackService.enableNewReplyNotification(this,
				NotificationType.AlertDialog);
		initViews();
		// Both callbacks run on the checking thread, not the UI thread, so success calls
		// CheatNativeByJava.init from there.
		checkRootFunction(new CheckRoot() {

			@Override
			public void success() {

				hasRoot = true;
				CheatNativeByJava.init(MzwGameHelper_main.this);

			}

			@Override
			public void error() {
				hasRoot = false;

				// error() cannot show a Toast directly off the UI thread, so it hands code 998 to
				// handler, which was built with the activity on the main thread.
				Message msg = new Message();
				msg.what = 998;
				handler.sendMessage(msg);

			}
		});

		intent = new Intent(MzwGameHelper_main.this,
				MzwGameHelperService.class);

		process_receiver = new MzwInstallReceiver();
		IntentFilter intentFilter = new IntentFilter("com.jaldara");
		this.registerReceiver(process_receiver, intentFilter);
	}

	/**
	 * 初始化主界面按钮
	 */
	private void initViews() {
		memory_help_tv = (TextView) findViewById(R.id.memory_help_tv);
		// 控制按钮
		memory_help_btn = (Button) findViewById(R.id.memory_help_btn);
		// 此按钮为 主界面按钮
		Button start_Alertbtn = (Button) findViewById(R.id.memory_help_btn);
		findViewById(R.id.mzw_gh_titlebar_multi).setVisibility(View.GONE);

		Button next_iv = (Button) findViewById(R.id.memory_help_next_iv);
		next_iv.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.mzw_gh_multi_btn));
		next_iv.setOnClickListener(this);
		start_Alertbtn.setOnClickListener(this);
		// btn_bg_flag starts false, so this first call flips it to true and the screen opens with
		// memory_helper_btn_h and the memory_helper_textview hint.
		change_openbtn_bg();
	}

	/**
	 * 开启稳定按钮 状态改变
	 */
	private void change_openbtn_bg() {
		if (btn_bg_flag) {
			btn_bg_flag = false;
			memory_help_btn.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.memory_helper_btn_n));
			// 提示开启
			memory_help_tv.setText(R.string.memory_helper_textview_open,
					TextView.BufferType.SPANNABLE);
			Spannable span = (Spannable) memory_help_tv.getText();
			// The span covers characters 6 up to but not including 19, so the string resource must
			// be at least 19 characters long or setSpan throws.
			span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.help_texthintcolor)), 6, 19,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new RelativeSizeSpan(0.8f), 6, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			memory_help_tv.setText(span);
		} else {
			btn_bg_flag = true;
			memory_help_btn.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.memory_helper_btn_h));
			// 提示关闭
			memory_help_tv.setText(R.string.memory_helper_textview,
					TextView.BufferType.SPANNABLE);

			Spannable span = (Spannable) memory_help_tv.getText();
			span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.help_texthintcolor)), 6, 19,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new RelativeSizeSpan(0.8f), 6, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			memory_help_tv.setText(span);

		}
	}

	/**
	 * 菜单项设置
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The feedback and update items are added only when BUILDTYPE is 0; their ids 1 and 2 are
		// the values onOptionsItemSelected checks.
		if(GlobalApplication.BUILDTYPE == 0){
		menu.add(0, 1, 1, getResources().getString(R.string.mzw_menu_feedback));
		menu.add(0, 2, 2, getResources().getString(R.string.mzw_menu_update));}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 1) {
			UMFeedbackService.openUmengFeedbackSDK(this);
		}
		if (item.getItemId() == 2) {
			// The listener is set before update() so the result reaches it; statuses 0 to 3 each
			// get a dialog or toast and any other value is ignored.
			UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {

				@Override
				public void onUpdateReturned(int updateStatus,
						UpdateResponse updateInfo) {
					switch (updateStatus) {
					case 0: // has update
						UmengUpdateAgent.showUpdateDialog(
								MzwGameHelper_main.this, updateInfo);
						break;
					case 1: // has no update
						Toast.makeText(MzwGameHelper_main.this, "没有更新",
								Toast.LENGTH_SHORT).show();
						break;
					case 2: // none wifi
						Toast.makeText(MzwGameHelper_main.this, "没有wifi连接， 只在wifi下更新",
								Toast.LENGTH_SHORT).show();
						break;
					case 3: // time out
						Toast.makeText(MzwGameHelper_main.this, "超时",
								Toast.LENGTH_SHORT).show();
						break;
					}
				}
			});
			UmengUpdateAgent.update(MzwGameHelper_main.this);
		}

		return super.onOptionsItemSelected(item);
	}

	// 判断用户权限
	private void checkRootFunction(final CheckRoot checkRoot) {
		// waitFor blocks until the su process ends, which is why the check runs on its own thread.
		new Thread() {
			private Process process;
			private PrintStream ps;

			public void run() {
				super.run();
				try {
					// Runs su and writes exit to it; only an exit code of 0 counts as root. Any
					// exception, such as su not existing, goes to error().
					process = Runtime.getRuntime().exec("su");
					ps = new PrintStream(process.getOutputStream());
					ps.println("exit");
					ps.println("exit");
					ps.println("exit");
					ps.flush();
					int value = process.waitFor();

					if (value == 0) {
						checkRoot.success();
					} else {
						checkRoot.error();
					}

				} catch (Exception e) {
					checkRoot.error();
					e.printStackTrace();
				} finally {
					// The finally block closes the stream and destroys the process whether the
					// check succeeded or threw.
					if (ps != null) {
						try {
							ps.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Also closes the shell's output and error streams.
					if (process != null) {
						process.destroy();
					}
				}
			};
		}.start();

	}

	public interface CheckRoot {
		public void success();

		public void error();
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 998) {
				Toast.makeText(getApplicationContext(),
						getResources().getString(R.string.mzw_helper_need_root),
						Toast.LENGTH_SHORT).show();
			}
		}

	};

	@Override
	public void onClick(View v) {
		super.onClick(v);

		if (v.getId() == R.id.memory_help_next_iv) {
			Intent second_page_intent = new Intent(MzwGameHelper_main.this,
					MzwGameHelper_second.class);
			startActivity(second_page_intent);
		}
		if (v.getId() == R.id.memory_help_btn) {
			change_openbtn_bg();
			// change_openbtn_bg has already flipped the flag, so it holds the new state. For
			// example, true becomes false, and false starts the service. Without root, the button
			// still changes its look but no service call is made.
			if (hasRoot) {
				if (!btn_bg_flag) {
					startService(intent);
				} else {
					stopService(intent);
				}
			}
		}
	}

	/**
	 * 返回键按下时若悬浮按钮显示则回到桌面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
			// When alertBtn is shown, Back opens the home screen instead of leaving the activity.
			// Otherwise the break is skipped and control falls through to default.
			if (alertBtn != null && alertBtn.isShown()) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addCategory(Intent.CATEGORY_HOME);
				startActivity(intent);
				flag = true;
				break;
			}
		default:
			flag = super.onKeyDown(keyCode, event);

		}
		return flag;
	}

	@Override
	protected int getViewId() {
		return R.layout.memory_helper_main;
	}

	@Override
	protected int getTitleId() {
		return R.string.mzw_helper_main_memorychanger;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		this.unregisterReceiver(process_receiver);
	}

	// 友盟统计
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
