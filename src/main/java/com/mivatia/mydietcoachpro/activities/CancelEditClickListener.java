/*
 * Leaves the food edit form on the meal editor: it shows the bottom button bar, toggles the given
 * layout's visibility, turns editing off and re-enables the meal name field.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class CancelEditClickListener implements OnClickListener {
	final EditMealActivity activity;
	CancelEditClickListener(EditMealActivity activity, LinearLayout layout){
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
			
			activity.toggleVisibility(layout);
			activity.setEditingEnabled(false);
			// ShowEditModeClickListener disables this field when entering edit mode, and
			// re-enabling it here undoes that.
			activity.findViewById(R.id.actv_meal_name_id).setEnabled(true);
		}
		catch(Exception e)
		{
			AppUtils.logExceptionAsync(e, "emasecnclsocloc");			
		}
	}

}
