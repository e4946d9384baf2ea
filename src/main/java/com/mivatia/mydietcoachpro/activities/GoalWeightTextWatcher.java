/*
 * Reacts to each edit of the goal weight text by rounding the value to one decimal, mirroring it
 * into wheele_weight_text and updating the tracking activity's goal values. It shares
 * ActivityTracking.dialogHandler: each change first clears that handler's pending callbacks, so
 * only the latest edit's delayed WeightTextWatcherRunnable can still fire.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.utils.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

class GoalWeightTextWatcher implements TextWatcher
{
	final ActivityTracking tracking;

	GoalWeightTextWatcher(ActivityTracking tracking)
	{
		this.tracking = tracking;
	}

	@Override
	public void afterTextChanged( Editable editable )
	{

	}

	@Override
	public void beforeTextChanged( CharSequence charSequence, int start, int count, int after )
	{

	}

	@Override
	public void onTextChanged( CharSequence charSequence, int start, int before, int count )
	{
		if( tracking.dialogHandler != null)
			tracking.dialogHandler.removeCallbacksAndMessages( null );
		else
			tracking.dialogHandler = new Handler();
		try
		{
			double enteredText;
			try
			{
				enteredText = Double.parseDouble( charSequence.toString() );
			}
			catch( NumberFormatException | NullPointerException e )
			{
				// Empty or non-numeric text becomes 0, which then fails the enteredText > 0 check,
				// so goal values are not updated.
				enteredText = 0;
			}
			BigDecimal bd = BigDecimal.valueOf( enteredText );    // on order to prevent long floating point numbers
			// For example, 72.35 becomes 72.4 and 80 is shown as 80.0.
			bd = bd.setScale( 1, RoundingMode.HALF_UP );
			enteredText = bd.doubleValue();
			((TextView)tracking.findViewById( R.id.wheele_weight_text )).setText( ""+enteredText );
			if( !AppPreferences.isWeightTooLow(tracking, (float)enteredText) && tracking.trackingEvents != null && enteredText > 0 )
				tracking.trackingEvents.updateGoalValues(tracking, -1.0F, false);
		}
		catch( Exception e )
		{ AppUtils.logExceptionAsync(e, "setTextWatcherForGoalText -run failed"); }

		// When the phablet and tablet goal area is visible, the popup is refreshed right away;
		// otherwise the runnable fires after 5000 ms.
		if( tracking.findViewById( R.id.goal_phablets_tablets_area ).getVisibility() == View.VISIBLE )
		{
			try{ tracking.unhideGoalPopup( false );}
			catch( Exception e )
			{ AppUtils.logExceptionAsync(e, "setTextWatcherForGoalText -run failed"); }
		}
		else
			tracking.dialogHandler.postDelayed( new WeightTextWatcherRunnable(this,charSequence ), 5000 );
	}
}
