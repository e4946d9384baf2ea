/*
 * Enters edit mode on the meal editor: it shows the bottom buttons, submits, toggles the given
 * layout and disables the meal name field, which CancelEditClickListener re-enables.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class ShowEditModeClickListener implements OnClickListener 
{
	final EditMealActivity activity;
	ShowEditModeClickListener(EditMealActivity activity, LinearLayout layout){
		this.activity = activity;
		this.layout = layout;
	}
	
	private final LinearLayout layout;
	@Override
	public void onClick(View v) {		
		try
		{
			activity.showBarAndHideShadow();
			activity.findViewById(R.id.bottom_buttons_wrapper).setVisibility(View.VISIBLE);
			// onSubmit runs before the toggle, so if it throws, the layout stays as it was and the
			// exception is only logged.
			activity.onSubmit();
			activity.toggleVisibility(layout);
			activity.findViewById(R.id.actv_meal_name_id).setEnabled(false);
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "emasecnclon");			
		}
	}

}
