/*
 * Connects MainActivity's widget fields to views in its layout. bind looks up each required view
 * by id, casts it to the field's widget type and stores it on the target. unbind clears the same
 * five fields so the views can be released. The translate button also receives a click listener
 * that forwards to the activity's translate method.
 */
package com.syvotix.easytranslate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.et_source, "field 'etSource'");
		target.etSource = finder.<EditText>castView(view, R.id.et_source, "field 'etSource'");
		view = finder.findRequiredView(source, R.id.sp_language_source, "field 'spSource'");
		target.spSource = finder.<Spinner>castView(view, R.id.sp_language_source, "field 'spSource'");
		view = finder.findRequiredView(source, R.id.sp_language_target, "field 'spTarget'");
		target.spTarget = finder.<Spinner>castView(view, R.id.sp_language_target, "field 'spTarget'");
		view = finder.findRequiredView(source, R.id.btn_translate, "field 'btnTranslate' and method 'translate'");
		target.btnTranslate = finder.<Button>castView(view, R.id.btn_translate, "field 'btnTranslate'");
		// The button view found for btnTranslate also gets a debouncing listener that calls
		// translate() on the activity.
		view.setOnClickListener(new TranslateClickListener(this, target));
		view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
		target.tvResult = finder.<TextView>castView(view, R.id.tv_result, "field 'tvResult'");
	}

	@Override
	public void unbind(T target) {
		target.etSource = null;
		target.spSource = null;
		target.spTarget = null;
		target.btnTranslate = null;
		target.tvResult = null;
	}
}
