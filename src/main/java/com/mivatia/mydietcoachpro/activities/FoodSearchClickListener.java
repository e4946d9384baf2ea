/*
 * Search button handler: reads the text typed in the food dialog's description field and passes
 * it, with the food fragment and application context, to the fragment's controller to run the
 * search.
 */
package com.mivatia.mydietcoachpro.activities;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AutoCompleteTextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class FoodSearchClickListener implements OnClickListener {

	final EditMealActivity activity;
	FoodSearchClickListener(EditMealActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AutoCompleteTextView textView =(AutoCompleteTextView) activity.foodFragment.dialog.findViewById(R.id.actv_food_description_id);
		
		try
		{
			activity.foodFragment.controller.searchFoodItem(activity.foodFragment, activity.getApplicationContext(), textView.getText().toString());
		}
		catch(Exception e)
		{
			// Failures are ignored except under debug logging, where the message goes to logcat
			// with the tag bug.
			if (AppUtils.isDebugLogging())
			{
				Log.e("bug", e.getMessage());
			}
		}
	}

}
