/*
 * Shows the sos layout without a title bar and applies the FontUtils typeface to its reminder text
 * and title views; it reads no intent data and sets no text itself.
 */
package com.mivatia.mydietcoachlite;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.FontUtils;

public class MyReminderDisplay extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sos);
		
		Typeface typeface = FontUtils.getTypeface(this);
		TextView reminderText = (TextView)findViewById(R.id.my_reminder_text);
		TextView title = (TextView)findViewById(R.id.title); 
		
		reminderText.setTypeface(typeface);
		title.setTypeface(typeface);
	}
}
