/*
 * Shows a dialog of memory-search panels for the foreground app and binds CheatNativeByJava to
 * that app's process. onCreate inflates the layout and wires the views through initViews. onStart
 * and show call attachPid, which uses getFrontApp to find the top task's package, pid, label and
 * icon, and to rebuild installApps with running non-system apps. Panel states are switched by
 * methods that toggle the LinearLayouts. refreshProcess reattaches on a worker thread and posts
 * 966 and 967 so the views change on the UI thread.
 */
package com.jaldara.gamehelper.memorymanager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldara.game.cheat.CheatNativeByJava;

import java.util.ArrayList;
import java.util.List;

public class MzwGameHelper_AlertDialog extends Dialog implements
		View.OnClickListener {
	public EditText mzw_alert_below_et, mzw_alert_return_et;
	public LinearLayout mzw_alert_set_ll;
	public LinearLayout mzw_alert_below_ll;
	public LinearLayout mzw_alert_progress_ll;
	public ListView mzw_alert_app_list;
	public TextView mzw_alert_title_tv;
	public TextView mzw_alert_return_tv;
	/** 初始化提示文字 */
	public TextView mzw_alert_initTv;
	/** '修改完毕'提示文字 */
	protected TextView mzw_alert_return_over;
	public ImageView mzw_alert_title_iv;
	public Button mzw_alert_return_btn, mzw_alert_set_btn,
			mzw_alert_title_refresh, mzw_alert_return_lock_btn;
	/** 顶部显示提示信息 */
	private LinearLayout mzw_alert_return_ll;
	// 返回按钮

	private Button mzw_alert_cancel;
	/**
	 * Set by the theme and Context-only constructors; the protected constructor leaves it unset,
	 * while onCreate, getFrontApp and onClick all read it.
	 */
	public Context context;
	/**
	 * 包管理器 方便其他类调用
	 */
	protected PackageManager pm;
	/**
	 * Screen density read in onCreate; the subclass passes it to the app-list adapter.
	 */
	public float density;
	/**
	 * Only stored and returned through the getter and setter; nothing else in this class reads it.
	 */
	protected Activity activity;
	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public MzwGameHelper_AlertDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	protected MzwGameHelper_AlertDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public MzwGameHelper_AlertDialog(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.memory_alert_dialog);
		density = context.getResources().getDisplayMetrics().density;
		pm = context.getPackageManager();
		// Must follow setContentView, because findViewById looks views up in the inflated layout.
		initViews();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs each time the dialog starts, so the title and native attachment follow whatever app
		// is then in front.
		attachPid();
	}

	/**
	 * 控件的初始化监听等方法
	 */
	private void initViews() {
		mzw_alert_initTv = (TextView) findViewById(R.id.alert_init_tv);
		mzw_alert_progress_ll = (LinearLayout) findViewById(R.id.alert_progress_ll);
		mzw_alert_set_ll = (LinearLayout) findViewById(R.id.alert_set_ll);
		mzw_alert_app_list = (ListView) findViewById(R.id.alert_app_list);
		mzw_alert_return_ll = (LinearLayout) findViewById(R.id.alert_return_ll);
		mzw_alert_cancel = (Button) findViewById(R.id.alert_cancel);
		mzw_alert_title_iv = (ImageView) findViewById(R.id.memory_title_app_iv);
		mzw_alert_title_tv = (TextView) findViewById(R.id.memory_title_app_tv);
		mzw_alert_title_refresh = (Button) findViewById(R.id.memory_title_app_refresh);
		mzw_alert_return_tv = (TextView) findViewById(R.id.alert_return_tv);
		mzw_alert_return_btn = (Button) findViewById(R.id.alert_return_btn);
		mzw_alert_return_et = (EditText) findViewById(R.id.alert_return_et);
		mzw_alert_return_lock_btn = (Button) findViewById(R.id.alert_return_lock);
		mzw_alert_return_over = (TextView) findViewById(R.id.alert_changeover);
		mzw_alert_below_ll = (LinearLayout) findViewById(R.id.alert_ll_below);
		mzw_alert_below_et = (EditText) findViewById(R.id.alert_et);
		// Kept only as a local; after its listener is set, nothing else touches it.
		ImageButton mzw_alert_below_btn = (ImageButton) findViewById(R.id.alert_btn);
		mzw_alert_set_btn = (Button) findViewById(R.id.alert_set_btn);

		mzw_alert_return_btn
				.setBackgroundDrawable(context.getResources().getDrawable(
						R.drawable.mzw_gh_multi_btn));
		mzw_alert_below_btn.setOnClickListener(this);
		mzw_alert_set_btn.setOnClickListener(this);
		mzw_alert_title_tv.setOnClickListener(this);
		mzw_alert_return_btn.setOnClickListener(this);
		mzw_alert_title_refresh.setOnClickListener(this);
		mzw_alert_cancel.setOnClickListener(this);
		mzw_alert_return_lock_btn.setOnClickListener(this);
		mzw_alert_return_over.setOnClickListener(this);
		// Starts in the initial state: hint text and the input row are visible, and every result
		// panel is hidden.
		reset_ViewState();
	}

	/**
	 * App currently attached; replaced by attachPid and refreshProcess, and read by message 967
	 * and the subclass's analytics calls.
	 */
	public App frontApp;

	/**
	 * 绑定进程pid
	 */
	public void attachPid() {
		// Both branches do the same work: re-read the foreground app, attach to its pid and show
		// its name and icon.
		if (frontApp != null) {
			frontApp = getFrontApp();
			// getFrontApp sets the pid only when a running process name equals the top package
			// name.
			CheatNativeByJava.attach(frontApp.getApp_pid());
			mzw_alert_title_tv.setText(frontApp.getAppName());
			mzw_alert_title_iv.setImageDrawable(frontApp.getAppIcon());
		} else {
			frontApp = getFrontApp();
			CheatNativeByJava.attach(frontApp.getApp_pid());
			mzw_alert_title_tv.setText(frontApp.getAppName());
			mzw_alert_title_iv.setImageDrawable(frontApp.getAppIcon());
		}
	}
	/** 用来关闭刷新提示 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 966) {
				reset_ViewState();
			}
			if (msg.what == 967) {
				mzw_alert_title_tv.setText(frontApp.getAppName());
				mzw_alert_title_iv.setImageDrawable(frontApp.getAppIcon());
			}
		}
	};

	/**
	 * 搜索结果显示的View状态
	 */
	public void returned_ViewState() {
		mzw_alert_initTv.setVisibility(View.GONE);
		mzw_alert_set_ll.setVisibility(View.GONE);
		mzw_alert_app_list.setVisibility(View.GONE);
		mzw_alert_progress_ll.setVisibility(View.GONE);
		mzw_alert_return_ll.setVisibility(View.VISIBLE);
	}

	/**
	 * 重设View状态
	 */
	public void reset_ViewState() {
		mzw_alert_initTv.setVisibility(View.VISIBLE);
		mzw_alert_progress_ll.setVisibility(View.GONE);
		mzw_alert_set_ll.setVisibility(View.GONE);
		mzw_alert_app_list.setVisibility(View.GONE);
		mzw_alert_return_ll.setVisibility(View.GONE);
		mzw_alert_below_ll.setVisibility(View.VISIBLE);
	}

	/**
	 * 搜索状态提示Views
	 */
	protected void searching_ViewsState() {
		mzw_alert_initTv.setVisibility(View.GONE);
		mzw_alert_set_ll.setVisibility(View.GONE);
		mzw_alert_app_list.setVisibility(View.GONE);
		mzw_alert_return_ll.setVisibility(View.GONE);
		mzw_alert_progress_ll.setVisibility(View.VISIBLE);
		mzw_alert_title_refresh.setEnabled(false);
		mzw_alert_title_refresh.setClickable(false);
	}

	/**
	 * 返回set按钮状态
	 */
	protected void return2set() {
		mzw_alert_return_btn.setVisibility(View.GONE);
		mzw_alert_set_btn.setVisibility(View.VISIBLE);
	}

	/**
	 * 切换应用
	 */

	protected void showAppList_ViewsState() {
		mzw_alert_app_list.setVisibility(View.VISIBLE);
		mzw_alert_initTv.setVisibility(View.GONE);
		mzw_alert_set_ll.setVisibility(View.GONE);
		mzw_alert_return_ll.setVisibility(View.GONE);
		mzw_alert_progress_ll.setVisibility(View.GONE);
		mzw_alert_below_ll.setVisibility(View.GONE);
	}

	/**
	 * 刷新进程并重新绑定
	 */
	protected void refreshProcess() {
		// Message 966 is posted before the native close, so the panels reset while the reattach
		// runs on this worker thread.
		new Thread() {
			@Override
			public void run() {
				super.run();
				Message msg = new Message();
				msg.what = 966;
				handler.sendMessage(msg);
				// The old attachment is closed before the new pid is attached.
				CheatNativeByJava.close();
				if (frontApp != null) {
					frontApp = getFrontApp();
					CheatNativeByJava.attach(frontApp.getApp_pid());
					// The title views are changed on the UI thread, through handler.
					handler.sendEmptyMessage(967);
				} else {
					frontApp = getFrontApp();
					CheatNativeByJava.attach(frontApp.getApp_pid());
					// 967 is sent only after frontApp has been replaced, so the title shows the
					// new app.
					handler.sendEmptyMessage(967);
				}
			}
		}.start();
	}

	/**
	 * 修改成功提示
	 */
	protected void changeSuccess_viewsState() {
		Toast.makeText(getContext(), R.string.memory_alert_changesuccess,
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Replaced with a new list on every getFrontApp call; the subclass reads it by list position.
	 */
	public List<App> installApps;

	/**
	 * 获取当前手机已安装包名,程序名和前端应用的pid
	 */
	public App getFrontApp() {
		App app = new App();
		installApps = new ArrayList<App>();
		PackageManager pm = context.getPackageManager();
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// The first entry of getRunningTasks is the task on top, whose package counts as the
		// foreground app.
		String packName = am.getRunningTasks(2).get(0).topActivity
				.getPackageName();
		List<ApplicationInfo> install_lists = pm.getInstalledApplications(0);
		List<ActivityManager.RunningAppProcessInfo> processes_info = am
				.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo pro_info : processes_info) {
			if (pro_info.processName.equals(packName))
				app.setApp_pid(pro_info.pid);
			// The packName match sits inside the process loop, so the front app's name, icon and
			// version are set once per running process, each time with the same values.
			for (ApplicationInfo info : install_lists) {
				if (info.packageName.equals(packName)) {
					app.setAppIcon(info.loadIcon(pm));
					app.setAppName(info.loadLabel(pm).toString());
					app.setPackageName(info.packageName);
					try {
						int versionCode = pm.getPackageInfo(info.packageName, 0).versionCode;
						app.setVersionCode(versionCode);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (info.processName.equals(pro_info.processName))// 进程名字相同
				{
					// Only apps without FLAG_SYSTEM whose process name matches a running process
					// go into installApps.
					if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
						App installApp = new App();
						installApp.setApp_pid(pro_info.pid); // 获取pid
						installApp.setAppIcon(info.loadIcon(pm));// 获取UI界面显示的Icon
						installApp.setAppName(info.loadLabel(pm).toString());// 应用程序名字
						installApps.add(installApp);
					}
				}
			}
		}

		return app;
	}

	/**
	 * 返回数字大于20或为0
	 */
	public void more_then_20_and0() {
		// Result text only: the edit field, return button and lock button are hidden.
		mzw_alert_return_tv.setVisibility(View.VISIBLE);
		mzw_alert_return_btn.setVisibility(View.GONE);
		mzw_alert_return_et.setVisibility(View.GONE);
		mzw_alert_return_lock_btn.setVisibility(View.GONE);
	}

	/**
	 * 返回小于20
	 */
	public void less_then_20() {
		mzw_alert_return_tv.setVisibility(View.VISIBLE);
		mzw_alert_return_btn.setVisibility(View.VISIBLE);
		mzw_alert_return_et.setVisibility(View.VISIBLE);
		mzw_alert_return_lock_btn.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {

		// Separate ifs rather than else-if; the subclass calls this first and then adds its own
		// handling for the same ids.
		if (v.getId() == R.id.alert_btn) {
			searching_ViewsState();
		}
		if (v.getId() == R.id.memory_title_app_tv) {
			// The title toggles between the app list and the initial state.
			if (!mzw_alert_app_list.isShown()) {
				showAppList_ViewsState();
			} else {
				reset_ViewState();
			}
		}
		if (v.getId() == R.id.memory_title_app_refresh) {
			refreshProcess();
		}
		if (v.getId() == R.id.alert_cancel) {
			// hide keeps the dialog and its views alive, so a later show displays them again; the
			// broadcast follows the hide.
			hide();
			context.sendBroadcast(new Intent("com.jaldara.showServiceBtn"));
		}

	}

	/**
	 * 返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
			hide();
			context.sendBroadcast(new Intent("com.jaldara.showServiceBtn"));
			break;
		}
		// Back still reaches the Dialog's own key handling after the hide and broadcast.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void hide() {
		super.hide();
		// Clears the changed label each time the dialog is hidden.
		mzw_alert_return_over.setVisibility(View.GONE);
	}

	@Override
	public void show() {
		super.show();
		Log.i("test", "sho111w");
		// attachPid runs from show only while CheatNativeByJava.ps is null.
		if (CheatNativeByJava.ps == null) {
			attachPid();
		}
	}
}
