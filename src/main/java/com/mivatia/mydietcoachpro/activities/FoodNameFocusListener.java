/*
 * Focus listener for the food search box. On gaining focus it shows the bottom buttons and asks
 * for the soft keyboard unless the form's clearingFocus flag is set. It also opens the suggestion
 * dropdown and gives the parent row the focused border. On losing focus it restores the plain
 * border and hides the keyboard.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

class FoodNameFocusListener implements OnFocusChangeListener
{

	final EditMealActivity activity;
	FoodNameFocusListener(EditMealActivity activity, AutoCompleteTextView searchView){
		this.activity = activity;
		this.searchView = searchView;
	}	
	private final AutoCompleteTextView searchView;
	@Override
	  public void onFocusChange(View v, boolean hasFocus) {
	      try
	      {
		      if (hasFocus)
		      {
		      	// Show the edit buttons
		      	activity.showBarAndHideShadow();
		      	activity.findViewById(R.id.bottom_buttons_wrapper).setVisibility(View.VISIBLE);
		      	// EnterKeyListener sets clearingFocus only around its own clearFocus call, so the
		      	// keyboard is requested only for focus changes that call did not cause.
		      	if (!activity.foodFragment.clearingFocus)
		      		{
		      		((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.mealNameEdit, 0);
		      		}		      	
		      	// Open the dropdown
		      	searchView.showDropDown();
		      	// Display the borders for the search row
		      	((ViewGroup)v.getParent()).setBackgroundResource(R.drawable.quick_meal_autocomplete_transparent_focused_background);
		      }
		      else
		      {
		      	if (!activity.foodFragment.clearingFocus)
		      	{
		      		activity.foodFragment.clearingFocus =true;
		      		activity.foodFragment.clearingFocus = false;
		      	}
		      	//hide the search row borders
		      	((ViewGroup)v.getParent()).setBackgroundResource(R.drawable.quick_meal_autocomplete_transparent_background);
		      	// Unlike the gain branch, the keyboard is hidden whatever clearingFocus holds,
		      	// using the search view's window token.
		      	InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		      	imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
		      }
	      }
	      catch(Exception e)
	      {
	    	  AppUtils.logExceptionAsync(e, "emaimncsofclofc");
	      }
	  }
}
