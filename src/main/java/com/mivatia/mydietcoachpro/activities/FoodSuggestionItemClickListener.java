/*
 * Handles a tap on a food suggestion in the search dropdown. If the search adapter reports no
 * suggestions, it passes 5 to activity.onIntValue, the same call EnterKeyListener makes for Enter.
 * It then hides the soft keyboard for the search view's window.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.mivatia.utils.AppUtils;

class FoodSuggestionItemClickListener implements AdapterView.OnItemClickListener {

	final EditMealActivity activity;
	private final AutoCompleteTextView searchView; 
	FoodSuggestionItemClickListener(EditMealActivity activity, AutoCompleteTextView searchView){
		this.activity = activity;
		this.searchView = searchView;
	}
	@Override
    public void onItemClick( AdapterView<?> parent,        
            View view,
            int position,        
            long id ) {
        try
        {

        	activity.foodFragment.clearingFocus = true;
        	activity.foodFragment.clearingFocus = false;
        	// With no suggestions, treat the click like pressing enter
        	if (!activity.foodFragment.searchAdapter.hasSuggestions())
        	{
        		activity.onIntValue(5);
        	}
        	// Runs whether or not suggestions exist, so the keyboard closes after every pick
        	// unless an earlier call threw.
        	InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    		imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            
        }
        catch(Exception e)
        {
        	AppUtils.logExceptionAsync(e, "emaimncsoicloic");
        }
  }

}
