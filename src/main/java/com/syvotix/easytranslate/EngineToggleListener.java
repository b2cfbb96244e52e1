/*
 * Click handler that flips the activity's engine flag between Baidu and Youdao, then shows a long
 * snackbar naming the engine now in use.
 */
package com.syvotix.easytranslate;

import android.support.design.widget.Snackbar;
import android.view.View;

class EngineToggleListener implements View.OnClickListener {
	final MainActivity activity;

	EngineToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.useBaidu = !activity.useBaidu;
		Snackbar.make(v, activity.useBaidu ? "当前为百度翻译" : "当前为有道翻译", Snackbar.LENGTH_LONG)
				.show();
	}
}
