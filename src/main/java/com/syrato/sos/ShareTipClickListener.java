/*
 * Click handler for a tip row that opens AddTipActivity, prefilled with the tip's category and
 * text.
 */
package com.syrato.sos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ShareTipClickListener implements View.OnClickListener {	
	private final CoachingTip tip;
	final TipListAdapter adapter;
	
	ShareTipClickListener (TipListAdapter adapter, CoachingTip tip) {
		this.adapter = adapter;
		this.tip = tip;
	}
	
	@Override
	public void onClick(View v)
	{
		// launch add tip activity with given tip
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(adapter.activity.getApplicationContext(), 
			    AddTipActivity.class.getName());
		// The extras carry the category index, the message text and a shared_tip flag, which is
		// always true on this path.
		Bundle bundle = new Bundle();
		bundle.putInt("category_id", tip.getCategory());
		bundle.putString("tip_text", tip.getMessage());
		bundle.putBoolean("shared_tip", true);
		intent.putExtras(bundle);					
		adapter.activity.startActivity(intent);
	}
}
