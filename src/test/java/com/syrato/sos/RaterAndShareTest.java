package com.syrato.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calvitor.utilities.FBShare;
import com.calvitor.utilities.FBSharePhoto;
import com.mivatia.mydietcoachpro.activities.PanicButtonActivity;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.utils.RaterUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rating dialog that the tips screen shows once it has been opened as often as the manifest's
 * appirater value says, and its buttons; sharing an added tip, or a photo, on Facebook, whose
 * stand-in never signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RaterAndShareTest {

	/** The manifest's appirater meta-data: opens before the rater first shows. */
	private static final int OPENS_BEFORE_RATER = 25;

	/** The tips screen, built from the intent that the home screen's SOS button starts. */
	private static ActivityController<SOS> tips() {
		Application app = RuntimeEnvironment.getApplication();
		return Robolectric.buildActivity(SOS.class, new Intent(Intent.ACTION_VIEW).setClassName(app, SOS.class.getName()));
	}

	/** Opens the tips screen the given number of times; the rater counts each in onCreate. */
	private static void openTips(int times) {
		for (int i = 0; i < times; i++)
			tips().create();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The tip store is a singleton that outlives the test's files: drop it with the added tip. */
	@After
	public void dropTheTipStore() throws Exception {
		Field instance = CoachingTipStore.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	private static Dialog raterAfterOpening(int times) {
		openTips(times - 1);
		assertNull("rater before its opens", ShadowDialog.getLatestDialog());
		openTips(1);
		Dialog rater = ShadowDialog.getLatestDialog();
		assertNotNull("no rater", rater);
		assertTrue(rater.isShowing());
		return rater;
	}

	/** Installs an app whose activity takes the intents of filter. */
	private static void install(Application app, ComponentName activity, IntentFilter filter) throws Exception {
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
	}

	@Test
	public void theRaterShowsOnTheRuledOpenAndRateOpensTheStore() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A store app that takes market links.
		ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addDataScheme("market");
		install(app, store, filter);

		Dialog rater = raterAfterOpening(OPENS_BEFORE_RATER);
		rater.findViewById(R.id.OkButton).performClick();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), started.getData());
		assertFalse(rater.isShowing());
	}

	@Test
	public void neverStopsTheRaterShowingAgain() {
		Dialog rater = raterAfterOpening(OPENS_BEFORE_RATER);
		rater.findViewById(R.id.CancelButton).performClick();
		assertFalse(rater.isShowing());

		openTips(OPENS_BEFORE_RATER + 1);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void oneToFourStarsAsksWhyAndYesOpensAMail() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
		install(app, mail, new IntentFilter(Intent.ACTION_SEND, "message/rfc822"));
		SOS sos = tips().setup().get();
		// As the rate parameters from the server turn on the rate-your-experience dialog.
		RaterUtils.setHowMuchYouRate(app, true);
		RaterUtils.showRaterIfNeeded(sos);

		ShadowDialog.getLatestDialog().findViewById(R.id.CancelButton).performClick();
		Dialog why = ShadowDialog.getLatestDialog();
		assertTrue(why.isShowing());
		why.findViewById(R.id.OkButton).performClick();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mailIntent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(app.getString(R.string.email_subject), mailIntent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertFalse(RaterUtils.shouldRaterAppear(app));
	}

	@Test
	public void theRaterFirstComesOnTheTwentyFifthEventThenOnEveryTwentySixth() {
		Application app = RuntimeEnvironment.getApplication();
		// The first dialog counts from install and shows on the limit; the next ones count from the
		// last dialog, compared before the count grows.
		for (int limit : new int[] { OPENS_BEFORE_RATER, OPENS_BEFORE_RATER + 1, OPENS_BEFORE_RATER + 1 }) {
			for (int i = 1; i < limit; i++)
				assertFalse("event " + i + " of " + limit, RateAppBase.logRaterEvent(app, "Rater Event - Screen Restarted"));
			assertTrue(RateAppBase.logRaterEvent(app, "Rater Event - Screen Restarted"));
		}
	}

	@Test
	public void aTipSharedOnFacebookOpensTheShareScreenWhichAsksToLogIn() {
		SOS sos = tips().setup().get();
		shadowOf(sos).clickMenuItem(R.id.add_tip);
		Intent addTipIntent = shadowOf(sos).getNextStartedActivity();
		AddTipActivity addTip = Robolectric.buildActivity(AddTipActivity.class, addTipIntent).setup().get();
		((EditText) addTip.findViewById(R.id.et_tip_text_box)).setText("Drink a glass of water first");
		((CheckBox) addTip.findViewById(R.id.cb_share_tip_fb)).setChecked(true);
		addTip.findViewById(R.id.bt_tip_save_button).performClick();
		assertTrue(addTip.isFinishing());

		Intent shareIntent = shadowOf(addTip).getNextStartedActivity();
		assertEquals(FBShare.class.getName(), shareIntent.getComponent().getClassName());
		FBShare share = Robolectric.buildActivity(FBShare.class, shareIntent).setup().get();
		String category = addTip.getResources().getStringArray(R.array.situations)[0].toLowerCase();
		assertEquals(share.getString(com.calvitor.R.string.great_weight_loss_tip_for_handling_prefix) + category
				+ " : \"Drink a glass of water first\"",
				((EditText) share.findViewById(com.calvitor.R.id.et_tip_text_box)).getText().toString());

		share.findViewById(com.calvitor.R.id.bt_fb_share).performClick();
		assertEquals(share.getString(com.calvitor.R.string.please_login_first), ShadowToast.getTextOfLatestToast());
		assertFalse(share.isFinishing());
	}

	@Test
	public void aCommitmentPhotoSharedToFacebookOpensThePhotoShareScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.Share");
		install(app, facebook, new IntentFilter(Intent.ACTION_SEND, "image/*"));
		File photo = new File(app.getFilesDir(), "commitment.jpg");
		new FileOutputStream(photo).close();
		// The panic screen as its notification reopens it, with the photo and the commitment.
		Intent panicIntent = new Intent(app, PanicButtonActivity.class).putExtra("panic_image_path", photo.getPath())
				.putExtra("panic_commit_text", "cake");
		PanicButtonActivity panic = Robolectric.buildActivity(PanicButtonActivity.class, panicIntent).setup().get();
		panic.findViewById(com.mivatia.mydietcoachprilib.R.id.ib_fb_share).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);

		Intent shareIntent = shadowOf(panic).getNextStartedActivity();
		assertEquals(FBSharePhoto.class.getName(), shareIntent.getComponent().getClassName());
		assertEquals(photo.getPath(), shareIntent.getStringExtra("fb_photo_path"));
		// Robolectric's image decoder can't read a photo from a file (it throws, and onCreate's catch
		// leaves the screen half set up), so the photo is gone by the time the share screen opens.
		assertTrue(photo.delete());
		FBSharePhoto share = Robolectric.buildActivity(FBSharePhoto.class, shareIntent).setup().get();
		String caption = ((EditText) share.findViewById(com.calvitor.R.id.et_tip_text_box)).getText().toString();
		assertTrue(caption, caption.contains("cake"));
		share.findViewById(com.calvitor.R.id.bt_fb_share).performClick();
		assertEquals(share.getString(com.calvitor.R.string.please_login_first), ShadowToast.getTextOfLatestToast());
	}
}
