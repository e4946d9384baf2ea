/*
 * Checks that the pictures screen's add button reveals the gallery choice, which starts hidden.
 */
package com.mivatia.mydietcoachlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.mivatia.mydietcoachprilib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The motivational pictures screen: the add button opens the gallery and camera choices.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

	@Test
	public void theAddButtonShowsTheGalleryChoice() {
		MyPicturesPreview pictures = Robolectric.buildActivity(MyPicturesPreview.class).setup().get();
		View gallery = pictures.findViewById(R.id.galleryBtnID);
		assertEquals(View.GONE, gallery.getVisibility());

		pictures.findViewById(R.id.addPictureBtnID).performClick();
		// The visibility change is posted, so the looper runs before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, gallery.getVisibility());
	}
}
