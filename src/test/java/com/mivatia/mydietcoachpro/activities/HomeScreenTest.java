package com.mivatia.mydietcoachpro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.calvitor.RewardsActivity;
import com.mivatia.challenges.TrackChallengesActivity;
import com.mivatia.mydietcoachlite.MyPicturesPreview;
import com.mivatia.mydietcoachlite.MyReminders;
import com.mivatia.mydietcoachprilib.R;
import com.syrato.sos.SOS;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen: its category buttons and its licence check.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private static MainCategories home() {
		MainCategories home = Robolectric.buildActivity(MainCategories.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	@Test
	public void eachCategoryButtonOpensItsScreen() {
		Map<Integer, Class<?>> targets = new LinkedHashMap<Integer, Class<?>>();
		targets.put(R.id.btn_diary, ProfileActivity.class);
		targets.put(R.id.btn_panic, PanicButtonActivity.class);
		targets.put(R.id.ib_panic, PanicButtonActivity.class);
		targets.put(R.id.tv_info, ActivityTracking.class);
		targets.put(R.id.btn_tips, SOS.class);
		targets.put(R.id.btn_reminder, MyReminders.class);
		targets.put(R.id.btn_photos, MyPicturesPreview.class);
		targets.put(R.id.btn_challenges, TrackChallengesActivity.class);
		targets.put(R.id.btn_reward, RewardsActivity.class);
		targets.put(R.id.btn_upgrade, MyDietCoachProPromActivity.class);
		MainCategories home = home();
		for (Map.Entry<Integer, Class<?>> target : targets.entrySet()) {
			home.findViewById(target.getKey()).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			if (started == null)
				started = shadowOf(home.getApplication()).getNextStartedActivity();
			assertNotNull(target.getValue().getSimpleName(), started);
			assertEquals(target.getValue().getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void theLicenceIsRefusedAndBuyingWithoutAStoreShowsAToast() {
		MainCategories home = home();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no unlicensed dialog", dialog);
		assertEquals(home.getString(R.string.unlicensed_dialog_body), shadowOf(dialog).getMessage().toString());
		assertEquals(home.getString(R.string.buy_button), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(home.getString(R.string.app_is_not_available), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void anOfflineRefusalOffersARetryThatChecksAgain() {
		MainCategories home = home();
		new LicenseCheckCallback(home).dontAllow(291);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.unlicensed_dialog_retry_body), shadowOf(retry).getMessage().toString());

		retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		// The check ran again and was refused again: the store is offered, nothing passes.
		assertEquals(home.getString(R.string.unlicensed_dialog_body), shadowOf(again).getMessage().toString());
	}
}
