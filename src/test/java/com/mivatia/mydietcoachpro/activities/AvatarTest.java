package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dressing the avatar: a new skin colour offers an undo that brings the old one back.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

	@Test
	public void pickingASkinColourCanBeUndone() {
		CustomizeAvatarActivity avatar = Robolectric.buildActivity(CustomizeAvatarActivity.class).setup().get();
		// On mobile data the screen first recommends Wi-Fi; the user closes that dialog.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		int before = avatar.avatarEditor.getSkinColor();
		avatar.findViewById(R.id.skin_color).performClick();
		avatar.findViewById(R.id.color_pick_2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View undo = avatar.findViewById(R.id.undo_snackbar);
		assertEquals(View.VISIBLE, undo.getVisibility());
		assertNotEquals(before, avatar.avatarEditor.getSkinColor());

		undo.performClick();
		assertEquals(before, avatar.avatarEditor.getSkinColor());
		assertEquals(View.GONE, undo.getVisibility());
	}
}
