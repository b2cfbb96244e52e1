/*
 * Application subclass that switches Umeng analytics into debug mode when the process starts.
 */
package com.syvotix.easytranslate;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;

public class BaseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		MobclickAgent.setDebugMode(true);
	}

}
