package com.jaldara.gamehelper.lib;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;

import com.jaldara.gamehelper.lib.network.EncryptGetHttpHandler;
import com.jaldara.gamehelper.lib.network.HttpManager;
import com.jaldara.gamehelper.lib.network.NetworkConstants;
import com.jaldara.gamehelper.lib.utils.Constants;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 所有全局变量的定义类，也用于获取程序当前context和对应handler的入口
 * 
 * 
 */
public class GlobalApplication extends Application {
	
	/**
	 * One shared pool of 30 threads, created when the class loads and used for background work
	 * across the app.
	 */
	public static ExecutorService EXECUTOR=Executors.newFixedThreadPool(30);

	private static Context context;
	
	private static SharedPreferences preferences;

	private static Handler handler;
	

	public static LayoutInflater inf;
	
	/**
	 * 0 by default. It becomes 1 when the manifest meta-data contains "build_type". If there is no
	 * meta-data, the exception is caught and it stays 0.
	 */
	public static int BUILDTYPE=0;

	public void onCreate() {
		super.onCreate();
		// getContext(), getHandler() and getPreferences() return null until this has run.
		GlobalApplication.context = this;
		// Created here on the main thread, so anything posted to it runs on that thread.
		handler = new Handler();
		inf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		PackageInfo info=null;
		try{
			info=getPackageManager().getPackageInfo(
					getPackageName(),
					PackageManager.GET_META_DATA);
		    if(info.applicationInfo.metaData.containsKey("build_type")){
		    	BUILDTYPE=1;
		    }
		}catch (Throwable e) {
			e.printStackTrace();
		}
		preferences = getSharedPreferences(
				Constants.PREFERENCES_NAME, MODE_PRIVATE);
		HttpManager.createHttpClient(NetworkConstants.HTTP_TYPE_XML, new EncryptGetHttpHandler());
		
	}


	public static Context getContext() {
		return context;
	}

	public static SharedPreferences getPreferences() {
		return preferences;
	}



	public static Handler getHandler() {
		return handler;
	}

}
