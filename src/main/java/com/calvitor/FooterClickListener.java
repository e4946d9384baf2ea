package com.calvitor;

import android.content.Intent;
import android.view.View;

/**
 * The wardrobe's "dress my avatar" footer opens the avatar customization screen.
 */
class FooterClickListener implements View.OnClickListener {
	final MyWardrobeActivity owner;

	FooterClickListener(MyWardrobeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(owner.getActivity().getApplicationContext(), "com.mivatia.mydietcoachpro.activities.CustomizeAvatarActivity");
		owner.startActivity(intent);
	}
}
