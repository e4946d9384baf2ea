/*
 * Shows a borderless, untitled hint dialog that spans the screen width and shows a caller-supplied
 * title. The close control and the start-logging control both just dismiss it.
 */
package com.mivatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velverix.utils.R;

public class DiaryHintDialog extends Dialog implements View.OnClickListener {


	public DiaryHintDialog(Context context, String title) {
		super(context);
		// The feature request must come before setContentView, because the platform throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.diary_hint_dialog);
		findViewById(R.id.overlay_close).setOnClickListener(this);
		findViewById(R.id.start_logging).setOnClickListener(this);
		TextView mealTitle = (TextView)findViewById(R.id.add_meal_title);
		mealTitle.setText(title);
		
		//Setting the dialog width and height
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		// The current window attributes are copied first so that only width and height change and
		// every other attribute keeps its value.
		lp.copyFrom(getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT; 
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(lp);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.overlay_close || v.getId() == R.id.start_logging){
			dismiss();
		}
		
	}
}
