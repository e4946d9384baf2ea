/*
 * Base for screens without a title bar. onCreate requests FEATURE_NO_TITLE; after setting their
 * layout, subclasses call initHeader or setupTitle to wire the header's up, close and info views.
 * The static helpers apply the app typeface across a view tree, and openOverlay starts an
 * ACTION_VIEW intent naming OverlayBase.
 */
package com.syrato.sos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivatia.utils.FontUtils;

public class BaseActivity extends Activity {

	/**
	 * Resolves the typeface through FontUtils and delegates to the recursive overload.
	 */
	public static void applyTypeface(View v, Context context) {
		applyTypeface(v, FontUtils.getTypeface(context));
	}

	public static void applyTypeface(View v, Typeface tf) {
		if (v != null) {
			if (v instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
					applyTypeface(((ViewGroup) v).getChildAt(i), tf);
				}
			}

			if (v instanceof TextView)
				((TextView) v).setTypeface(tf);
			else if (v instanceof EditText)
				((EditText) v).setTypeface(tf);
		}
	}

	protected void initHeader() {
		initUpButton();
	}

	public void openOverlay() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(getApplicationContext(), OverlayBase.class
				.getName());
		startActivity(intent);
	}

	/**
	 * The layout must contain title and iv_info_button_id views; the lite disclaimer is cleared
	 * only if present. The info view is shown and made clickable only when setupActionButton is
	 * true.
	 */
	protected void setupTitle(boolean setupActionButton) {
		TextView titleTextView = (TextView) findViewById(R.id.title);
		TextView titleLiteDiscalmierTV = (TextView) findViewById(R.id.title_lite_disclamier);
		if (titleLiteDiscalmierTV != null) {
			titleLiteDiscalmierTV.setText("");
		}
		titleTextView.setText(getTitleText());
		ImageView actionImage = (ImageView) findViewById(R.id.iv_info_button_id);
		if (setupActionButton) {
			actionImage.setVisibility(View.VISIBLE);
			actionImage.setOnClickListener(new BaseActionClickListener(this));
		}
	}

	/**
	 * Subclasses override this to change the header text; the default is the app name.
	 */
	protected CharSequence getTitleText() {
		return getString(R.string.app_name);
	}

	/**
	 * Both listeners are attached only when the up button is found.
	 */
	public void initUpButton() {
		ImageButton upButton = (ImageButton) findViewById(R.id.ib_up_button);
		ImageButton close = (ImageButton) findViewById(R.id.title_image);
		if (upButton != null) {
			upButton.setOnClickListener(new FinishClickListener(this));
			close.setOnClickListener(new DismissClickListener(this));
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must precede setContentView, so subclasses set their content after
		// calling super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
