/*
 * When the servings field loses focus, the food fragment updates the amount from the amount edit
 * and the dialog's servings spinner; gaining focus does nothing.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.Spinner;

import com.mivatia.mydietcoachprilib.R;

class ServingsFocusListener implements OnFocusChangeListener {
	final EditMealActivity activity;
	ServingsFocusListener(EditMealActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus)
		{
			activity.foodFragment.updateAmount(activity.amountEdit, (Spinner)activity.foodFragment.dialog.findViewById(R.id.sp_servings_id));
		}
		
	}

}
