/*
 * Click handler that records an upgrade press in the background. It then opens
 * MyDietCoachProPromActivity for a result with request code 1562, which arrives in the categories
 * screen's onActivityResult.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.mivatia.utils.AppUtils;

class UpgradeClickListener implements OnClickListener {

	final MainCategories categories;
	UpgradeClickListener(MainCategories categories){
		this.categories = categories;
	}
	@Override
	public void onClick(View v) {
		AppUtils.saveInBackground("Upgrade to pro button pressed", categories.getApplicationContext());
		Intent i;
		i = new Intent(Intent.ACTION_VIEW);
		i.setClassName(v.getContext(), MyDietCoachProPromActivity.class.getName());
		categories.startActivityForResult(i, 1562);
	}

}
