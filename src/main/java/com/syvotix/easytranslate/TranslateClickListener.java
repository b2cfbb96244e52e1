/*
 * Debounced click listener for the translate button: the base class drops clicks arriving too
 * close together, and doClick forwards each accepted one to translate.
 */
package com.syvotix.easytranslate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TranslateClickListener extends DebouncingOnClickListener {
	final MainActivity$$ViewBinder viewBinder;
	final MainActivity activity;

	TranslateClickListener(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
		super();
		this.viewBinder = viewBinder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.translate();
	}
}
