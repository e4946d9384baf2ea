/*
 * Key listener for the food search field that treats Enter as a submit.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

import com.mivatia.utils.AppUtils;

class EnterKeyListener implements OnKeyListener
{

	final EditMealActivity activity;
	EnterKeyListener(EditMealActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean result=false;
		// Only the key-down half of Enter is consumed. The matching key-up and every other key
		// return false and pass on to the view.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER))
        {
				try
				{
					activity.foodFragment.clearingFocus = true;
					v.clearFocus();
					activity.foodFragment.clearingFocus = false;
					if (!activity.foodFragment.searchAdapter.hasSuggestions())
					{
						activity.onIntValue(5);
					}
				}
				catch(Exception e)
				{
					AppUtils.logExceptionAsync(e, "emaimncsoklok");
				}
				// Set after the try, so Enter counts as handled even if the body threw.
				result = true;
        }
		return result;
	}	

}
