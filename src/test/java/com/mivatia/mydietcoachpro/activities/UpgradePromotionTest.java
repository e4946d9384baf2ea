/*
 * Opens the upgrade promotion under Robolectric the way a pro-only feature does. It checks that
 * the title is visible and reads the pro-feature string, that the screen stays open, and that the
 * stored pro flag stays false.
 */
package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A pro-only feature opens the upgrade promotion, which explains itself and upgrades nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePromotionTest {

	@Test
	public void aProFeaturePromptExplainsThePromotion() {
		// The boolean extra marks this opening as coming from a pro-only feature, which the title
		// assertions below depend on.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDietCoachProPromActivity.class).putExtra("pro_feature_prom", true);
		MyDietCoachProPromActivity promotion = Robolectric.buildActivity(MyDietCoachProPromActivity.class, intent).setup().get();

		TextView title = (TextView) promotion.findViewById(R.id.tv_pro_prom_title);
		assertEquals(View.VISIBLE, title.getVisibility());
		assertEquals(promotion.getString(R.string.this_feature_is_part_of_the_pro_version), title.getText().toString());
		assertFalse(promotion.isFinishing());
		// Showing the promotion must not mark the app as pro in the database.
		assertFalse(AppUtils.isProFromDb(promotion));
	}
}
