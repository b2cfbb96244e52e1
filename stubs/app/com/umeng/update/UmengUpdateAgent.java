/*
 * Stand-in for Umeng's update SDK, which no registry serves and whose update server can't be had
 * here: a check finds no update, so nothing is shown.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
	}

	public static void update(Context context) {
	}
}
