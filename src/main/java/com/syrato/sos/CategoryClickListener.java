/*
 * Opens CoachingStatements for the tapped list item of an SOS screen. The item's position in SOS's
 * RecyclerView is found, a Flurry event is logged, and the position goes to the new activity as an
 * intent extra.
 */
package com.syrato.sos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.mivatia.utils.AppUtils;

public class CategoryClickListener implements View.OnClickListener {

	
	private SOS sos;
	public CategoryClickListener(SOS sos) {
		this.sos = sos;
	}

	@Override
	public void onClick(View v) {
		// getChildPosition maps the clicked view to its adapter position, so this listener only
		// gives a valid position when set on direct children of that RecyclerView.
		int pos = this.sos.getRecyclerView().getChildPosition(v);    
		
	    /** Log an event to Flurry; failures are caught so the click still proceeds
	     */
	    try{
		       FlurryAgent.onEvent("category chosen", null);  
	    }
	    catch(Exception ex){
	    	if (AppUtils.isDebugLogging())
	    		AppUtils.logException(ex, "flurry bug");
	    }

	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    Bundle bundle = new Bundle();
	    // The position travels as a string under "situationPos", the same key
	    // SosCoachingClickListener fills, so the receiver has to parse it back to a number.
	    bundle.putString("situationPos", String.valueOf(pos));
	    intent.putExtras(bundle);
	    intent.setClassName(v.getContext(), CoachingStatements.class.getName());
	    v.getContext().startActivity(intent);

	}
}
