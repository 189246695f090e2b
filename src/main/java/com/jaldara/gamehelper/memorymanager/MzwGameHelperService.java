/*
 * Runs as a foreground service that floats a 40dp draggable button over other apps through
 * WindowManager, keeping its position in the "properties" preferences. onCreate builds the layout
 * params and button, installs the touch handler and registers a receiver that re-adds the button
 * when it is hidden. Each start posts the notification and toggles the button. In the touch
 * handler, a tap under 200 ms opens MzwGameHelper_AlertDialog_data as a system alert and removes
 * the button. A hold over 200 ms drags it, and a hold kept still past 1200 ms stops the service
 * with a vibration.
 */
package com.jaldara.gamehelper.memorymanager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jaldara.gamehelper.memorymanager.broadcastreceiver.MzwInstallReceiver;

public class MzwGameHelperService extends Service {

	private WindowManager windowManager;
	private NotificationManager nm;
	private Notification mNotification;
	public float density;
	private WindowManager.LayoutParams mParams;
	private Button alertBtn;
	private ViewGroup mzw_helper_title;
	private TextView memory_help_tv;
	private Button memory_help_btn;
	private MzwGameHelper_AlertDialog_data mDialog;
	private boolean hasRoot;
	private float startX, startY;
	private boolean landscape = false;
	/**
	 * Set once the finger drifts more than 20 px vertically during a press; it blocks the
	 * long-press stop.
	 */
	private boolean moved;
	private MzwInstallReceiver process_receiver;
	private BroadcastReceiver showBtnReceiver;
	private IntentFilter filter;
	private int winBtnOffset;
	private SharedPreferences spf;
	/**
	 * Last raw screen coordinates of the touch, read by updateButton.
	 */
	private float x, y;
	private boolean btn_bg_flag = false;
	/**
	 * Time of ACTION_DOWN in milliseconds; press length is measured from it.
	 */
	private long time;
	private SharedPreferences.Editor editor;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		initProperties();
		initWindowBtn();
		windowBtn_rules();

		filter = new IntentFilter("com.jaldara.showServiceBtn");
		showBtnReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Adds the button only while it is not on screen, so a repeated broadcast is
				// harmless.
				if (alertBtn != null && !alertBtn.isShown()) {
					windowManager.addView(alertBtn, mParams);
				}
			}
		};

		registerReceiver(showBtnReceiver, filter);
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		startForeground(9, getNotification());
		nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		// Toggles: a second start while the button shows removes it.
		showWindowBtn();
		return super.onStartCommand(intent, flags, startId);
	}

	private void initProperties() {
		spf = getSharedPreferences("properties", MODE_PRIVATE);
		editor = spf.edit();
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);// 获取到WindowManager对象，需要全局！
		mParams = new WindowManager.LayoutParams(); // 创建WindowManager.LayoutParams对象，此对象可以直接添加。
		density = getResources().getDisplayMetrics().density;
	}
	

	private void showWindowBtn() {
		if (!alertBtn.isShown()) {
			windowManager.addView(alertBtn, mParams);
		} else {
			windowManager.removeView(alertBtn);
		}
	}

	private void removeWindowBtn() {
		if (alertBtn != null && alertBtn.isShown()) {
			windowManager.removeView(alertBtn);
		}
	}

	private void windowBtn_rules() {

		alertBtn.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				x = event.getRawX();
				y = event.getRawY();
				long pressTime;
				float alteration;
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					// getY is relative to the button, while x and y above are screen coordinates;
					// deltaY below is vertical drift within the button.
					startY = event.getY();
					moved = false;
					// 2 is land ;1 is port
					if (getApplicationContext().getResources()
							.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
						landscape = true;
					} else {
						landscape = false;
					}

					time = System.currentTimeMillis();
					break;
				case MotionEvent.ACTION_UP:
					pressTime = System.currentTimeMillis() - time;
					alertBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.memory_alert_btn_n));
					// A press of exactly 200 ms matches neither branch, so it neither drags nor
					// opens the dialog.
					if (pressTime > 200) {

						updateButton();
						startY = 0;
					}
					if (pressTime < 200) {
						// The dialog is created once and reused for later taps.
						if (mDialog == null) {
							mDialog = new MzwGameHelper_AlertDialog_data(
									MzwGameHelperService.this,
									R.style.dialog);
						}
						if (alertBtn != null && alertBtn.isShown()) {
							windowManager.removeView(alertBtn);
						}
						WindowManager.LayoutParams params = mDialog.getWindow()
								.getAttributes();
						// TYPE_SYSTEM_ALERT lets the dialog appear from this service, which has no
						// activity window.
						params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
						// 窗体垂直对齐方式
						params.gravity = Gravity.CENTER;
						// 设置窗口高度
						params.height = WindowManager.LayoutParams.WRAP_CONTENT;
						// 设置窗口宽度
						params.width = WindowManager.LayoutParams.WRAP_CONTENT;
						mDialog.getWindow().setAttributes(params);
						mDialog.show();
						System.out.println("ss");
					}

					// Saved on every release, taps included, so initWindowBtn restores the last
					// position.
					editor.putFloat("x", mParams.x);
					editor.putFloat("y", mParams.y);
					editor.commit();
					break;
				case MotionEvent.ACTION_MOVE:

					pressTime = System.currentTimeMillis() - time;
					float deltaY = startY - event.getY();
					alteration = Math.abs(deltaY);
					// Past 200 ms each move drags the button and shows the highlighted drawable;
					// ACTION_UP restores the normal one.
					if (pressTime > 200) {

						updateButton();
						alertBtn.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.memory_alert_btn_h));
					}
					if (alteration > 20) {
						moved = true;
					}

					// Example: held 1300 ms with 10 px drift stops the service, then vibrates.
					if (moved == false && pressTime > 1200 && alteration < 20) {
						stopSelf();
						vibrate();

					}
					break;
				}
				// Returning false leaves the event unconsumed.
				return false;
			}
		});
	}

	private void vibrate() {
		try {
			//震动需要权限
			Vibrator vb = (Vibrator) this
					.getSystemService(Service.VIBRATOR_SERVICE);
			// Vibration needs its permission; any failure is swallowed.
			if (vb != null) {
				vb.vibrate(300);
			}
		} catch (Exception e) {
			
		}
		
	}

	private void initWindowBtn() {
		// Density 3 gives a 120-pixel square.
		mParams.height = (int) (40 * density);
		mParams.width = (int) (40 * density);

		// The saved values are the button's top-left corner, as stored after each release.
		mParams.x = (int) spf.getFloat("x", 0);
		mParams.y = (int) spf.getFloat("y", 0);

		mParams.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗口至左上角
		mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		// 不可聚焦
		mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		mParams.format = PixelFormat.TRANSLUCENT;

		alertBtn = new Button(this);
		alertBtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.memory_alert_btn_n));
	}

	private void updateButton() {
		// Subtracting 20dp, half the button, centres it under the finger: density 2 and raw y 500
		// give mParams.y 460.
		mParams.x = (int) (x - startX - 20 * density);
		mParams.y = (int) (y - 20 * density);
		if (alertBtn.isShown()) {
			windowManager.updateViewLayout(alertBtn, mParams);// 刷新显示
		}
	}

	public void onDestroy() {
		super.onDestroy();
		if (alertBtn != null && alertBtn.isShown()) {
			windowManager.removeView(alertBtn);
		}
		if (showBtnReceiver != null) {
			unregisterReceiver(showBtnReceiver);
		}
		// nm is assigned in onStartCommand.
		nm.cancelAll();
	}

	private Notification getNotification() {
		// This first Notification only carries the icon and timestamp into the builder below.
		mNotification = new Notification(R.drawable.memory_alert_btn_n,
				null, System.currentTimeMillis());
		Intent intent = new Intent(this, MzwGameHelper_main.class);
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, 0);
		mNotification = new Notification.Builder(this).setSmallIcon(mNotification.icon).setWhen(mNotification.when)
				.setContentTitle(getResources().getString(R.string.app_name)).setContentText(getResources()
						.getString(R.string.notification_contant)).setContentIntent(pIntent).build();

		return mNotification;

	}
}
