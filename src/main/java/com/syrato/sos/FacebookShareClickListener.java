/*
 * Click handler for a tip row that shares the tip's message through ShareHelper, using the tip's
 * category name as the share subject.
 */
package com.syrato.sos;

import android.view.View;

import com.calvitor.utilities.ShareHelper;

class FacebookShareClickListener implements View.OnClickListener {	
	private final CoachingTip tip;
	final TipListAdapter adapter;
	
	FacebookShareClickListener(TipListAdapter adapter, CoachingTip tip) {
		this.adapter = adapter;
		this.tip = tip;
	}

	@Override
	public void onClick(View v)
	{
		// The category is used as an index into the situations array, so it must lie within that
		// array's bounds or this throws.
		CharSequence[] names = adapter.activity.getResources().getTextArray(R.array.situations);
		String cate = (String)names[tip.getCategory()];  		
		// send message to facebook
		ShareHelper fbPublisher = new ShareHelper(adapter.activity, tip.getMessage(), null, "", false);
		fbPublisher.setSubject(cate);
		fbPublisher.share();
	}
}
