package com.calvitor;

import android.view.View;

/**
 * The points screen's "suggest to friends" link.
 */
class SuggestionClickListener implements View.OnClickListener {
	final MyPointsActivity owner;

	SuggestionClickListener(MyPointsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onSuggestionsClicked(v);
	}
}
