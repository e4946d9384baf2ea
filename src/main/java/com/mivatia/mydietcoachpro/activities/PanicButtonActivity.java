/*
 * Runs a food-craving screen where the user names a food (and may photograph it) as a commitment
 * not to eat it, then runs a countdown that ends in a success flow: a message, a random blessing
 * dialog and a persisted success count shown as cup badges. The countdown lives in
 * remainingSeconds and a java.util.Timer; isCountingDown simply tests whether that Timer exists.
 * Leaving mid-countdown can send it to the background: saveState writes the seconds, a timestamp,
 * the text, the photo path and an alarm serial to preferences, and scheduleAlarm sets an
 * AlarmManager broadcast. On the next plain launch restoreState subtracts the elapsed time,
 * resumes the timer and cancels that alarm, and clearState then wipes the saved keys. A launch
 * whose intent carries any extras goes straight to the success view instead.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.transition.Transition;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.BaseActivity;
import com.syrato.sos.CoachingStatements;
import com.syrato.sos.PanicTips;
import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.managers.PointsManager;
import com.calvitor.utilities.ShareHelper;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachlite.MyPicturesPreview;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.DailyLog;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.WeightMethod;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.MessageDialog;
import com.mivatia.utils.TwoButtonDialog;
import com.jaldano.imagegallery.PhotoStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Timer;

/**
 * GamificationListener callbacks are forwarded to GamifiedActivity helpers. DialogButtonListener
 * receives the buttons of both two-button dialogs, which are told apart only by the result code
 * stored on each dialog.
 */
public class PanicButtonActivity extends AndroidCompatibleActivityBase implements
		GamificationListener, DialogButtonListener {

	/**
	 * A negative press on the success dialog returns the countdown controls to the idle 20-minute
	 * state without counting a success. A negative press on the background dialog closes the
	 * screen without saving anything, because handleBack has already cancelled the timer.
	 */
	@Override
	public void onNegativeButtonClicked(Object tag, int resultCode, TwoButtonDialog dialog) {
		try {
			if (resultCode == successDialogId) {
				// restore start button
				minutesInput.setText("20");
				minutesInput.setVisibility(View.VISIBLE);
				findViewById(R.id.tv_countdown).setVisibility(View.INVISIBLE);
				findViewById(R.id.iv_stopwatch).setVisibility(View.GONE);
				findViewById(R.id.tv_start_countdown)
						.setVisibility(View.VISIBLE);
				findViewById(R.id.bt_stop_countdown).setVisibility(
						View.INVISIBLE);
				findViewById(R.id.bt_countdown).setVisibility(View.VISIBLE);
				dialog.dismiss();
			} else if (resultCode == countdownDialogId) {
				dialog.dismiss();
				// No saveState call precedes this, so the countdown is dropped rather than moved
				// to the background.
				finish();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to dismiss dialog");
		}

	}

	TwoButtonDialog dialog = null;

	/**
	 * Result code that both button callbacks compare against to recognise the success dialog. On a
	 * positive press, that dialog's tag is cast to String and used as the food text.
	 */
	int successDialogId = 1369;
	/**
	 * Result code set on the dialog built in showBackgroundDialog. A positive answer sends the
	 * countdown to the background; a negative one just finishes.
	 */
	private int countdownDialogId = 9023;
	
	/**
	 * Set to true only by showSuccess and reset by refresh. shareCommitment uses it to choose
	 * between the success message and the "will not eat" message.
	 */
	boolean committed = false;


	private EditText minutesInput = null;

	/**
	 * Set when a non-empty photo path is restored or received in the launch extras. Cleared by
	 * refresh and just before the camera result is processed.
	 */
	boolean hasPhoto = false;

	private EditText foodInput = null;

	// For countdown
	private boolean inputInSeconds = false;

	/**
	 * Becomes true when a commitment is accepted. saveState persists it under FCPB_USER_COMMITED
	 * so that restoreState can show the committed view again after the camera or a background
	 * trip.
	 */
	private boolean userCommitted = false;

	/**
	 * Created only on the first launch, to hide the warning banner after 8 seconds. It is cleared
	 * in onPause and onDestroy so the delayed runnable cannot run after the screen has gone away.
	 */
	private Handler disclaimerHandler = null;
	
	/**
	 * Read by cleanupTransition: while false, the views that setupAnimations hid are forced
	 * visible again.
	 */
	boolean animationsSkipped = false;

	/**
	 * Released in onPause (when finishing) and in onDestroy, along with its pending messages.
	 */
	Handler handler;

	/**
	 * The label shows commitText, the value captured at commit or restore time, not whatever is
	 * currently typed in the field.
	 */
	private void showFoodText() {
		foodInput.setVisibility(View.INVISIBLE);
		TextView tvFood = (TextView) findViewById(R.id.tv_food);
		tvFood.setText(commitText);
		tvFood.setVisibility(View.VISIBLE);
	}

	private void showShareButton() {
		findViewById(R.id.bt_commit).setVisibility(View.INVISIBLE);
		findViewById(R.id.ib_fb_share).setVisibility(View.VISIBLE);
	}

	/**
	 * Path of the photo for this commitment; an empty value means there is none. It is set just
	 * before the camera starts, restored from preferences or the launch extras, and copied into
	 * the alarm intent.
	 */
	String imagePath = "";
	/**
	 * Food text captured when commit is pressed or restored. It feeds the share messages and the
	 * alarm extras. Bundle.getString returns null when the launch extras lack the key.
	 */
	String commitText = "";

	/**
	 * Monitor held by handleBack, onCamerButtonPressed and onStopCountdownPressed around timer
	 * cancellation. It is separate from the activity monitor that tick, updateDisplay, cancelTimer
	 * and finishCountdown synchronize on.
	 */
	Object lock = new Object();

	/**
	 * Without a photo, ShareHelper shares text only, with image inclusion switched off. With a
	 * photo, the path is turned into a Uri first; when that Uri is null, an empty path is passed.
	 */
	private void shareCommitment() {
		try {
			// if user did not take a picture
			if (imagePath == null || imagePath.length() <= 0) { 
				ShareHelper helper = new ShareHelper(PanicButtonActivity.this,
						committed ? buildSuccessMessage(commitText)
								: buildNotEatMessage(commitText), null, "", false);
				helper.setIncludeImage(false);
				helper.share();
			} else {
				try {
					Uri photo = ShareHelper.getUriForFile(this, imagePath);	
					new ShareHelper(PanicButtonActivity.this,
					committed ? buildSuccessMessage(commitText)
							: buildNotEatMessage(commitText), photo, photo == null ? "" : photo.getPath(), true).share();
				} catch (OutOfMemoryError e) {
					 Toast.makeText(this, getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show();
				}
				catch (Exception e) {
					 Toast.makeText(this, getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show();
				}

			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "PanicButtonActivity - shareCommitment failed");

		}
	}

	private String getFoodInput() {
		return foodInput.getText().toString();
	}

	/**
	 * Picks a uniform random index into the stock tips. If the list is empty, nextInt(0) throws
	 * IllegalArgumentException; the catch logs it and the method returns "". A non-String entry
	 * likewise fails the cast and yields "".
	 */
	private String pickRandomTip() {
		String tip = "";
		try {
			PanicTips tipsManager = PanicTips.getInstance(getApplicationContext());	
			ArrayList<CharSequence> list = tipsManager.getTipTexts();
			Random rand = new Random();
			tip = (String) list.get(rand.nextInt(list.size()));
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "get random panic tip failed");
		}
		return tip;
	}

	/**
	 * A fair coin chooses between a stock panic tip and a personalised motivation line. Any
	 * exception leaves the tip view's text unchanged.
	 */
	private void setRandomTip() {
		try {
			Random rand = new Random();
			if(rand.nextBoolean()) {
				String tip = pickRandomTip();
				TextView tipTextView = (TextView) findViewById(R.id.tv_random_tip);
				tipTextView.setText(tip);
			} else {
				this.setMotivationTip();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Failed to set custom tip");
		}
	}
	
	/**
	 * Builds a candidate list of four fixed entries plus optional ones, then shows one entry
	 * picked uniformly at random. Because the fixed entries are always present, nextInt never
	 * receives zero. Example: start weight 80, EntryManager.getDailyAverage 78.5 and 300 remaining
	 * calories give 4 + 4 + 2 = 10 candidates.
	 */
	private void setMotivationTip() {
		float startWeight = AppPreferences.getStartWeight(getApplicationContext());
		float lastTreshold = EntryManager.getDailyAverage(getApplicationContext());
		TextView tipTextView = (TextView) findViewById(R.id.tv_random_tip);
		// Today's log supplies the remaining calories. If this returns null, the next call throws,
		// and the catch in setRandomTip absorbs it.
		DailyLog log = (DailyLog) EntryManager.createDailyLogFromDb(Calendar.getInstance(), getApplicationContext());
		int remainingCalories = log.getRemainingCalories(getApplicationContext());
		
		
		float averageWeekCalories = 0.0f;
		Calendar auxCal = null;
		// Walks back over today and the six days before it, 24 hours per step, adding each log's
		// sortItems() value and counting a missing log as 0. The loop leaves a seven-day sum; no
		// division follows.
		for(int i = 0 ; i < 7; i++) {
			auxCal = Calendar.getInstance();
			auxCal.add(Calendar.HOUR_OF_DAY, (-24)*i);
			log = (DailyLog) EntryManager.createDailyLogFromDb(auxCal, getApplicationContext());
			averageWeekCalories += log != null ? log.sortItems() : 0.0f;
		}
		
		ArrayList<String> tips = new ArrayList<>();
		tips.add(getString(R.string.motiv_1));
		tips.add(getString(R.string.motiv_2));
		tips.add(getString(R.string.motiv_3));
		tips.add(getString(R.string.motiv_3));
		
		float weightLossDiff = startWeight - lastTreshold;
		// Formatted with two decimals in the default locale, so 1.5 becomes "1.50". It is
		// formatted before the override below zeroes the difference.
		String result = String.format("%.2f", weightLossDiff);
		WeightMethod method = AppPreferences.getWeightMethod(getApplicationContext());
		// Index 0 of weight_entries is used for pounds and index 1 for every other WeightMethod.
		int desc = method == WeightMethod.eLbs ? 0 : 1;
					
		String weightUnit = (String) getResources().getTextArray(R.array.weight_entries)[desc];
		
		// When AppUtils.isPanicButtonShown is true, all three figures are zeroed, so only the four
		// fixed tips remain candidates.
		if(AppUtils.isPanicButtonShown(this)){
			weightLossDiff = 0;
			remainingCalories = 0;
			averageWeekCalories = 0;
		}
		
		if(weightLossDiff > 0){
			tips.add(getString(R.string.motiv_4) + result + " " + weightUnit);
			tips.add(getString(R.string.motiv_5) + result + " " + weightUnit + getString(R.string.motiv_6));
			tips.add(getString(R.string.motiv_7) + result + " " 
				+ weightUnit + getString(R.string.motiv_7_suff));
			
			tips.add(getString(R.string.motiv_8_pref) + result + " " 
					+ weightUnit + getString(R.string.motiv_8_suff));
		}
		
		// Calorie tips appear only when more than 100 calories remain today; exactly 100 adds
		// nothing.
		if(remainingCalories > 100) {
			tips.add(getString(R.string.motiv_9_pref) + remainingCalories + getString(R.string.motiv_9_med) + getString(R.string.motiv_9_suff));
			tips.add(getString(R.string.motiv_9_pref) + remainingCalories + getString(R.string.motiv_10_suff));
		}
		
		if(averageWeekCalories > 0.0f) {
			// The cast truncates, so a sum of 1834.7 is shown as 1834.
			tips.add(getString(R.string.motiv_11_pref) + (int) averageWeekCalories + getString(R.string.motiv_11_suff));
		}
		
		Random rand = new Random();
		tipTextView.setText(tips.get(rand.nextInt(tips.size())));
	}
	
	

	/**
	 * Reports a points event to PointsManager, passing this activity. Failures are logged, not
	 * rethrown.
	 */
	final void addPoints() {
		try {
			PointsManager mgr = PointsManager.getInstance(this);
			mgr.onEventGenerated(15, this, true);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "MyPicturesPreview - addPoints failed");
		}
	}

	/**
	 * Rebuilds a PendingIntent equal to the one made by scheduleAlarm. Android matches
	 * PendingIntents by request code and Intent.filterEquals, which ignores extras, so the saved
	 * serial is what singles out the alarm to cancel.
	 */
	private void cancelAlarm(int countdownSeconds, int serial) {
		try {
			// same intent as the one scheduled
			Intent intent = new Intent(getApplicationContext(),
					PanicNotificationReciver.class);
			intent.putExtra("panic_image_path", imagePath);
			intent.putExtra("panic_commit_text", commitText);
			PendingIntent pintent = PendingIntent.getBroadcast(
					getApplicationContext(), serial, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			// cancel the scheduled notification
			AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			alarm.cancel(pintent);

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "setting alarm failed");
		}
	}

	private void setFoodText(String text) {
		foodInput.setText(text);

	}

	/**
	 * Persists everything restoreState needs. The seconds are written only for a background
	 * request or a running timer; otherwise -1 is written, which keeps restoreState from resuming.
	 * Example: the camera is pressed with 600 s left, so 600 and the current time are saved, and a
	 * restore 90 s later resumes at 510.
	 */
	private void saveState(boolean background) {
		int secondsRemaining = background || isCountingDown() ? remainingSeconds : -1;

		int serial = -1;
		// Only the background path schedules the alarm; the camera path stores a serial of -1, so
		// restoreState has nothing to cancel.
		if (background) {
			serial = scheduleAlarm(remainingSeconds);
		}

		// Save state for future invocation when background alarm fires
		AppUtils.putIntPref(getApplicationContext(),
				"fcpb_remaining_seconds", secondsRemaining);

		AppUtils.putLongPref(
				getApplicationContext(),
				"fcpb_last_bg_time",
				Calendar.getInstance().getTimeInMillis());

		// Stores the text currently in the field, not commitText, so uncommitted typing also
		// survives the round trip.
		AppUtils.putStringPref(getApplicationContext(),
				"panic_commit_text", this.getFoodInput());

		AppUtils.putStringPref(getApplicationContext(),
				"panic_image_path", imagePath);

		AppUtils.putIntPref(getApplicationContext(),
				"fcpb_id", serial);

		AppUtils.putBooleanPref(getApplicationContext(),
				"FCPB_USER_COMMITED",
				userCommitted);
	}

	/**
	 * Only the values 16 and 8035 select a dialog; any other value does nothing. Each dialog is
	 * shown once, because its preference flag is set before it is shown.
	 */
	private void showDialogsFor(int display) {
		if (display == 16) {
			boolean show = AppUtils.getBooleanPref(getApplicationContext(),
					"PB_CountdownDialogViewed", false);
			if (!show) {
				AppUtils.putBooleanPref(getApplicationContext(), "PB_CountdownDialogViewed", true);
				AppUtils.showInfoDialog(this, getString(R.string.running_timer_on_background_title), getString(R.string.running_timer_on_background_text));
			}

		}

		try {
			// Daily tip dialog
			if (display == 8035) {
				// When the panic button is already shown, the widget dialog is marked as
				// presented, so it is never displayed.
				if (AppUtils.isPanicButtonShown(this)) {
					AppUtils.putBooleanPref(getApplicationContext(),
							"PanicWidgetDialogPresented", true);
				}
				boolean viewed = AppUtils.getBooleanPref(getApplicationContext(),
						"PanicWidgetDialogPresented", false);
				if (!viewed) {
					AppUtils.putBooleanPref(getApplicationContext(),
							"PanicWidgetDialogPresented", true);
					String text = "";
					// On Ice Cream Sandwich and later a different disclaimer text is chosen.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
						text = getString(R.string.widget_disclaimer_text_4_0);
					} else {
						text = getString(R.string.widget_disclaimer_text);
					}
					MessageDialog messageDlg = new MessageDialog(this,
							getString(R.string.widget_disclaimer_title), text);
					messageDlg.setCancelable(true);
					messageDlg.show();
				}
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Failed to show Daily Tip Dialog");
		}

	}

	/**
	 * runOnUiThread lets this be called from a non-UI thread, such as the Timer thread that
	 * reaches finishCountdown.
	 */
	private void postToUi(String result) {
		this.runOnUiThread(new ShowSuccessDialogRunnable(this, result));
	}

	/**
	 * Returns the random request code used for the broadcast, so the caller can persist it and
	 * cancelAlarm can find the alarm later. The result is -1 only if an exception is thrown before
	 * the random draw. The millisecond product is int arithmetic, exact up to 2,147,483 seconds;
	 * 300 seconds schedules the alarm at now + 300000 ms.
	 */
	private int scheduleAlarm(int countdownSeconds) {
		int serial = -1;
		try {
			long futureInMillis = System.currentTimeMillis()
					+ (countdownSeconds * 1000);

			// get the notification ready for later
			Intent intent = new Intent(getApplicationContext(),
					PanicNotificationReciver.class);

			intent.putExtra("panic_image_path", imagePath);
			intent.putExtra("panic_commit_text", commitText);
			Random rand = new Random();
			serial = rand.nextInt();
			PendingIntent pintent = PendingIntent.getBroadcast(
					getApplicationContext(), serial, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			// schedule the notification
			AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// With zero or negative seconds no alarm is set, but the serial is still returned and
			// saved.
			if(futureInMillis > System.currentTimeMillis()){
				alarm.set(AlarmManager.RTC_WAKEUP, futureInMillis,
						pintent);
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "setting alarm failed");
		}


		return serial;
	}

	/**
	 * Moves the screen to its success state. It hides the actions and the input, shows the message
	 * and the share button, opens a blessing dialog, adds one to the persisted success count and
	 * marks the commitment as completed. The badge row is not rebuilt here; restoreBadges does
	 * that on the next refresh or launch.
	 */
	private void showSuccess(String text) {
		hideActions();
		setSuccessText(buildSuccessMessage(text));
		foodInput.setVisibility(View.INVISIBLE);
		findViewById(R.id.tv_food_commitment).setVisibility(View.INVISIBLE);
		findViewById(R.id.tv_success).setVisibility(View.VISIBLE);
		findViewById(R.id.ib_fb_share).setVisibility(View.VISIBLE);
		findViewById(R.id.bt_commit).setVisibility(View.INVISIBLE);
		findViewById(R.id.tv_that).setVisibility(View.INVISIBLE);
		findViewById(R.id.tv_food).setVisibility(View.INVISIBLE);
		showBlessing(text);
		incrementSuccesses();
		committed = true;

	}

	/**
	 * A null or empty text falls back to the generic success string; otherwise the text follows a
	 * prefix string.
	 */
	private String buildSuccessMessage(String text) {
		String successMessage = "";
		if (text == null || text.length() == 0) {
			successMessage = getString(R.string.success_1);
		} else {

			successMessage = getString(R.string.success_2_pref) + text;
		}
		return successMessage;
	}

	/**
	 * The drawer indicator is disabled on whichever toggle the base class created: the Lollipop
	 * one if present, else the older one.
	 */
	private void setupDrawer() {
		NavigationRouter.getInstance2().openDefault(this);
		this.setNavigationDrawerListener(NavigationRouter.getInstance2());
		this.setupMenuSlider(11, R.string.handle_food_craving, R.string.handle_food_craving, findViewById(R.id.drawer_layout),
				findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));
		if (mDrawerToggle != null)
			mDrawerToggle.setDrawerIndicatorEnabled(false);
		else
			if (mDrawerToggleBeforeLollipop != null)
				mDrawerToggleBeforeLollipop.setDrawerIndicatorEnabled(false);
	}

	/**
	 * nextInt(11) yields 0 to 10, one case each. Cases 6, 9 and 10 keep the default
	 * congratulations title. The dismiss listener is attached right after show().
	 */
	private void showBlessing(String text) {
		String title = getString(R.string.congregulations_);
		String message = "";
		Random rand = new Random();
		int blessingIndex = rand.nextInt(11);
		switch (blessingIndex) {
		case 0:
			title = getString(R.string.blessing_title_4);
			message = getString(R.string.blessing_1);
			break;
		case 1:
			title = getString(R.string.blessing_title_2);
			message = getString(R.string.blessing_2);
			break;
		case 2:
			title = getString(R.string.blessing_title_3);
			message = getString(R.string.blessing_3);
			break;
		case 3:
			title = getString(R.string.blessing_title_4);
			message = getString(R.string.blessing_4);
			break;
		case 4:
			title = getString(R.string.blessing_title_5);
			message = getString(R.string.blessing_5);
			break;
		case 5:
			title = getString(R.string.blessing_title_5);
			message = getString(R.string.blessing_6);
			break;

		case 6:
			message = getString(R.string.blessing_7);
			break;
		case 7:
			title = getString(R.string.blessing_title_6);
			message = getString(R.string.blessing_8);
			break;
		case 8:
			title = getString(R.string.blessing_title_4);
			message = getString(R.string.blessing_9);
			break;
		case 9:
			message = getString(R.string.blessing_10);
			break;
		case 10:
			message = getString(R.string.blessing_11);
			break;
		}

		MessageDialog dlg = new MessageDialog(this, title, message);
		dlg.hideDisclaimer();
		dlg.show();
		dlg.setOnDismissListener(new PanicDialogDismissListener(PanicButtonActivity.this));
	}

	private void doNothing() {

	}

	private void setSuccessText(String text) {
		TextView tvSuccess = (TextView) findViewById(R.id.tv_success);
		tvSuccess.setText(text);
	}

	/**
	 * A null text is appended by Java string concatenation as "null".
	 */
	private String buildNotEatMessage(String text) {
		String checkOut = getString(R.string.i_will_not_eat_that_)
				+ getString(R.string.that) + " " + text;
		return checkOut;
	}

	/**
	 * Resumes a saved countdown only if less time has passed than was left and both saved values
	 * are real (not -1). Example: 600 s saved 120 s ago gives diff 120, so the countdown restarts
	 * at 480 and the pending alarm is cancelled. Otherwise the controls reset to 20:00. The saved
	 * keys are always cleared at the end, so each save is used at most once.
	 */
	private void restoreState() {
		int savedSecondsRemaining = AppUtils.getIntPref(
				getApplicationContext(), "fcpb_remaining_seconds", -1);
		long savedLastBgTime = AppUtils.getLongPref(getApplicationContext(),
				"fcpb_last_bg_time", -1);

		long currentTimeInMiliseconds = Calendar.getInstance()
				.getTimeInMillis();

		// Time diff in seconds
		int diff = (int) ((currentTimeInMiliseconds - savedLastBgTime) / 1000.0f);
		if (diff < savedSecondsRemaining && savedLastBgTime > -1
				&& savedSecondsRemaining > -1) {

			AppUtils.sendLogAsync("Panic screen state restored", getApplicationContext());
			int serialId = AppUtils.getIntPref(getApplicationContext(),
					"fcpb_id", -1);
			remainingSeconds = savedSecondsRemaining - diff;
			startCountdown();
			if (serialId != -1) {
				// A serial of -1 means saveState ran for the camera and scheduled no alarm.
				cancelAlarm(savedSecondsRemaining, serialId);
			}
			String savedPath = AppUtils.getStringPref(
					getApplicationContext(), "panic_image_path", "");
			imagePath = savedPath;
			if (imagePath != null && imagePath.length() > 0) {
				hasPhoto = true;
			}

			String savedText = AppUtils.getStringPref(
					getApplicationContext(), "panic_commit_text", "");
			commitText = savedText;
			loadPhoto(savedPath);
			setFoodText(savedText);
			boolean userCommit = AppUtils.getBooleanPref(getApplicationContext(),
					"FCPB_USER_COMMITED",
					false);
			userCommitted = userCommit;
			if (userCommitted) {
				showCommitted();
			}

		} else {
			resetCountdown();
		}
		// clearState leaves FCPB_USER_COMMITED as it is. That flag is read only when a countdown
		// is resumed, and every saveState rewrites it.
		clearState();

	}

	/**
	 * Resets the countdown keys to the -1 and "" sentinels that restoreState treats as "nothing
	 * saved".
	 */
	private void clearState() {
		// Clear screen state not to mess with future invocations
		AppUtils.putIntPref(getApplicationContext(),
				"fcpb_remaining_seconds", -1);

		AppUtils.putLongPref(getApplicationContext(), "fcpb_last_bg_time",
				-1);

		AppUtils.putStringPref(getApplicationContext(),
				"panic_commit_text", "");

		AppUtils.putStringPref(getApplicationContext(),
				"panic_image_path", "");

		AppUtils.putIntPref(getApplicationContext(),
				"fcpb_id", -1);

	}

	/**
	 * An empty or null path is a no-op. Otherwise the path goes to a FoodPictureTask, which is
	 * executed.
	 */
	private void loadPhoto(String savedPath) {
		if (savedPath == null || savedPath.length() == 0) {

		} else {
			FoodPictureTask task = new FoodPictureTask(this);
			task.setImagePath(savedPath);
			task.execute();
		}
	}

	private void restoreBadges() {
		int successes = AppUtils.getIntPref(getApplicationContext(),
				"food_cravings_successes", 0);
		showBadges(successes);
		if (successes > 0) {
			AppUtils.sendLogAsync("Panic screen success badges initialized", getApplicationContext());
		}
	}

	/**
	 * Read, add one, write back. showBadges draws at most 15 cups whatever this count reaches.
	 */
	private void incrementSuccesses() {
		int successes = AppUtils.getIntPref(getApplicationContext(),
				"food_cravings_successes",
				0);
		successes++;
		AppUtils.putIntPref(getApplicationContext(),
				"food_cravings_successes", successes);
	}

	private void hideActions() {
		findViewById(R.id.ll_actions_wrapper).setVisibility(View.GONE);
	}

	/**
	 * Nulling countdownTimer is what isCountingDown and tick rely on: once it is null, tick does
	 * nothing even if the task fires once more.
	 */
	private synchronized void cancelTimer() {
		if (countdownTimer != null) {
			try { 
				countdownTimer.purge();
				countdownTimer.cancel();
				countdownTimer = null;
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "timer crashed");
			}
		}
	}

	/**
	 * Always returns RESULT_OK with an empty bundle. During a countdown, the timer is stopped
	 * before the dialog appears, so remainingSeconds stays frozen at its current value, and a
	 * "Yes" schedules the alarm for exactly that amount.
	 */
	private void handleBack() {
		Bundle resultBundle = new Bundle();
		Intent mIntent = new Intent();
		mIntent.putExtras(resultBundle);
		setResult(RESULT_OK, mIntent);

		synchronized (lock) {
			if (this.isCountingDown()) {
				cancelTimer();
				showBackgroundDialog();
			} else {
				super.onBackPressed();
			}
		}
	}

	/**
	 * Registered on the window's enter transition from Lollipop on. It is removed in
	 * cleanupTransition and again in onDestroy.
	 */
	private Transition.TransitionListener transitionListener;

	/**
	 * Filled by setupAnimations in top-to-bottom order; onDestroy nulls each entry.
	 */
	List<RevealAnimation> animators;
		
	
	/**
	 * From Lollipop on, unless animationsSkipped is set, makes every view that setupAnimations hid
	 * visible again, skipping null entries and null views. It then detaches the transition
	 * listener once.
	 */
	final void cleanupTransition() {
		
		try {
			if (AppUtils.isLollipopOrLater()) {
				if (!animationsSkipped && animators != null) {
					for (int i = 0; i < animators.size(); i++) {
						if (animators.get(i) != null && animators.get(i).getView() != null) {
							animators.get(i).getView().setVisibility(View.VISIBLE);
						}
					}
				}
				if (transitionListener != null) {
					getWindow().getEnterTransition().removeListener(transitionListener);
					transitionListener = null;
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 81");
		}		
	}

	private boolean isCountingDown() {
		return countdownTimer != null ? true : false;
	}

	/**
	 * This local dialog shadows the field of the same name. Its answer is routed by
	 * countdownDialogId.
	 */
	private void showBackgroundDialog() {
		TwoButtonDialog dialog = new TwoButtonDialog(this, null,
				PanicButtonActivity.this,
				getString(R.string.running_on_background),

				getString(R.string.do_you_want_to_continue_the_countdown_in_background_)

				, getString(R.string.yes_capitalized),
				getString(R.string.no_capitalized));
		dialog.setResultCode(countdownDialogId);
		dialog.show();
	}

	/**
	 * Collects the six fixed sections and then, only if currently visible, the badge wrapper with
	 * each of its cups and the disclaimer wrapper. Every collected view is made invisible so a
	 * reveal animation can show it.
	 */
	final void setupAnimations() {
		animators = new ArrayList<>();
		animators
			.add(RevealAnimation.create(findViewById(R.id.i_will_not_eat_wrapper))
				.setAnimationType(AnimationType.CUSTOM_ANIMATION)
				.setAnimationResource(R.anim.slide_in_from_top));
		animators
			.add(RevealAnimation.create(findViewById(R.id.first_divider))
				.setAnimationType(AnimationType.CUSTOM_ANIMATION)
				.setAnimationResource(R.anim.slide_in_from_top));
		animators
			.add(RevealAnimation.create(findViewById(R.id.countdown_layout_wrapper))
				.setAnimationType(AnimationType.CUSTOM_ANIMATION)
				.setAnimationResource(R.anim.slide_in_from_top));
		animators
			.add(RevealAnimation.create(findViewById(R.id.second_divider))
				.setAnimationType(AnimationType.CUSTOM_ANIMATION)
				.setAnimationResource(R.anim.slide_in_from_top));		
		animators
			.add(RevealAnimation.create(findViewById(R.id.tips_wrapper))
				.setAnimationType(AnimationType.CUSTOM_ANIMATION)
				.setAnimationResource(R.anim.slide_in_from_top));
		animators
			.add(RevealAnimation.create(findViewById(R.id.third_divider))
				.setAnimationType(AnimationType.CUSTOM_ANIMATION)
				.setAnimationResource(R.anim.slide_in_from_top));
		
		if(findViewById(R.id.rl_badges_wrapper).getVisibility() == View.VISIBLE) {
			animators
				.add(RevealAnimation.create(findViewById(R.id.rl_badges_wrapper))
					.setAnimationType(AnimationType.CUSTOM_ANIMATION)
					.setAnimationResource(R.anim.slide_in_from_top));
			LinearLayout llBadges = (LinearLayout) findViewById(R.id.v_badges);
			int badges = llBadges.getChildCount();
			for(int i = 0 ; i < badges ; i++) {
				animators
					.add(RevealAnimation.create(llBadges.getChildAt(i))
						.setAnimationType(AnimationType.CUSTOM_ANIMATION)
						.setAnimationResource(R.anim.slide_in_from_top));
			}
		}
		
		if(findViewById(R.id.rl_disclaimers_wrapper).getVisibility() == View.VISIBLE) {
			animators
			.add(RevealAnimation.create(findViewById(R.id.rl_disclaimers_wrapper))
				.setAnimationType(AnimationType.CUSTOM_ANIMATION)
				.setAnimationResource(R.anim.slide_in_from_top));		
		}
		
		for(RevealAnimation anim : animators) {
			anim.getView().setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Only Lollipop and later have window enter transitions, so older versions register nothing.
	 */
	private void setupTransition() {
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			transitionListener = new PanicButtonTransitionListener(this);
			
			getWindow().getEnterTransition().addListener(transitionListener);
		}
	}

	/**
	 * Splits the remaining seconds into minutes and zero-padded seconds: 605 gives "10:05" and 65
	 * gives "1:05". Minutes are not padded.
	 */
	private String formatTime() {
		int minutesRemaining = remainingSeconds / 60;
		int secondsRemaining = remainingSeconds % 60;
		String seconds = secondsRemaining < 10 ? "0"
				+ String.valueOf(secondsRemaining) : String
				.valueOf(secondsRemaining);
		String time = String.valueOf(minutesRemaining) + ":" + seconds;
		return time;
	}

	/**
	 * Runs only for a positive remainingSeconds; otherwise a centered toast is shown. The Timer's
	 * first task run is one second after scheduling, then one every second after that.
	 */
	private void startCountdown() {
		if (remainingSeconds > 0) {
			findViewById(R.id.tv_countdown).setVisibility(View.VISIBLE);
			findViewById(R.id.iv_stopwatch).setVisibility(View.VISIBLE);
			findViewById(R.id.tv_start_countdown).setVisibility(View.INVISIBLE);
			findViewById(R.id.tv_mintues).setVisibility(View.INVISIBLE);
			minutesInput.setVisibility(View.INVISIBLE);
			countdownView = (TextView) findViewById(R.id.tv_countdown);
			countdownView.setText(formatTime());
			countdownTimer = new Timer();
			CountdownTimerTask task = new CountdownTimerTask(this);
			countdownTimer.schedule(task, 1000, 1000);
			showStopButton();
			showDialogsFor(15);
			
			RateAppBase.logRaterEvent(this, "Rater Event - Started Timer");
		} else {
			AppUtils.showCustomToast(this, getString(R.string.countdown_time_error), Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 2000, 0, 0, 0);
		}
	}

	private void showStopButton() {
		findViewById(R.id.bt_countdown).setVisibility(View.INVISIBLE);
		findViewById(R.id.bt_stop_countdown).setVisibility(View.VISIBLE);

	}

	/**
	 * Parsing is delegated to parseIntOrMinusOne in the mydietcoachpro infra AppUtils.
	 */
	private int parseMinutes() {
		String minutesStr = minutesInput.getText().toString();
		int minutes = com.mivatia.mydietcoachpro.infra.AppUtils.parseIntOrMinusOne(minutesStr);
		return minutes;
	}

	/**
	 * Restores the idle 20:00 display and the 20-minute input. It does not switch the start and
	 * stop buttons; showStartButton does that.
	 */
	private void resetCountdown() {
		countdownView = (TextView) findViewById(R.id.tv_countdown);
		countdownView.setText("20:00");
		minutesInput.setText("20");
		findViewById(R.id.tv_countdown).setVisibility(View.INVISIBLE);
		findViewById(R.id.tv_start_countdown).setVisibility(View.VISIBLE);
		minutesInput.setVisibility(View.VISIBLE);
	}

	private void showStartButton() {
		findViewById(R.id.bt_countdown).setVisibility(View.VISIBLE);
		findViewById(R.id.bt_stop_countdown).setVisibility(View.INVISIBLE);
		findViewById(R.id.tv_mintues).setVisibility(View.VISIBLE);
		findViewById(R.id.iv_stopwatch).setVisibility(View.GONE);
	}

	/**
	 * Reached from tick while the activity monitor is already held; Java monitors are reentrant.
	 * cancelTimer runs first so no further tick counts below zero.
	 */
	private void finishCountdown() {
		synchronized (this) {
			cancelTimer();
			runOnUiThread(new ShowMinutesViewRunnable(this));
			postToUi(this.getFoodInput());
		}
	}

	private void showCommitted() {
		showShareButton();
		showFoodText();

	}

	/**
	 * Returns the screen to a fresh, uncommitted state. It clears saved state and flags, restores
	 * the input and camera button, stops any countdown through onStopCountdownPressed(null), and
	 * picks a new tip. The success count itself is kept, so the badges reappear.
	 */
	public void refresh() {
		try {
			this.clearState();
			committed = false;
			hasPhoto = false;
			userCommitted = false;
			RelativeLayout rlDisclaimers = (RelativeLayout) this
					.findViewById(R.id.rl_disclaimers_wrapper);
			rlDisclaimers.setVisibility(View.GONE);
			findViewById(R.id.bt_commit).setVisibility(View.VISIBLE);
			findViewById(R.id.ib_fb_share).setVisibility(View.INVISIBLE);
			findViewById(R.id.tv_food_commitment)
					.setVisibility(View.VISIBLE);
			findViewById(R.id.tv_success).setVisibility(View.INVISIBLE);
			findViewById(R.id.tv_that).setVisibility(View.VISIBLE);
			foodInput.setVisibility(View.VISIBLE);
			foodInput.setText("");
			TextView tvFood = (TextView) this.findViewById(R.id.tv_food);
			tvFood.setText("");
			tvFood.setVisibility(View.INVISIBLE);
			findViewById(R.id.ll_actions_wrapper).setVisibility(View.VISIBLE);
	
			onStopCountdownPressed(null);
	
			// From Lollipop on the camera button gets a ripple background and an elevation;
			// earlier versions use the countdown background.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				((ImageButton) this.findViewById(R.id.ib_take_photo)).setBackgroundResource(R.drawable.panic_camera_ripple);
				((ImageButton) this.findViewById(R.id.ib_take_photo)).setElevation(getResources().getDimensionPixelSize(R.dimen.panic_button_elevation));
			} else {	
				((ImageButton) this.findViewById(R.id.ib_take_photo)).setBackgroundResource(R.drawable.countdown_bg);
			}
			
			((ImageButton) this.findViewById(R.id.ib_take_photo))
			.setImageResource(R.drawable.ic_menu_camera);
			
			if(AppUtils.hasNoCamera(getApplicationContext())) {
				((ImageButton) this.findViewById(R.id.ib_take_photo)).setVisibility(View.INVISIBLE);
				((ImageButton) this.findViewById(R.id.ib_take_photo)).setVisibility(View.INVISIBLE);
			}
			
			setRandomTip();
			restoreBadges();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to refresh panic button");
		}

	
	}

	/**
	 * Rebuilds the badge row from scratch. A count of zero or less hides it; otherwise it shows
	 * one cup per success, capped at 15, so a count of 20 shows 15.
	 */
	public void showBadges(int successes) {
		try {
			LinearLayout ll = (LinearLayout) findViewById(R.id.v_badges);
			View tvBadges = findViewById(R.id.tv_badges);
			ll.removeAllViews();
			if (successes <= 0) {
				ll.setVisibility(View.GONE);
				tvBadges.setVisibility(View.GONE);
				findViewById(R.id.rl_badges_wrapper)
						.setVisibility(View.GONE);
			} else {
				ll.setVisibility(View.VISIBLE);
				tvBadges.setVisibility(View.VISIBLE);
				for (int i = 0; i < Math.min(successes, 15); i++) {
					ImageView v = new ImageView(getApplicationContext());
					v.setImageResource(R.drawable.reward_cup_panic);
					v.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					ll.addView(v);
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to set badges");
		}
	}

	// Countdown stuff

	TextView countdownView = null;

	/**
	 * Holds the last time string formatted by updateDisplay for the runnable it posts.
	 */
	String countdownText = "";

	@Override
	public void addGotRewardHeader(View header) {
		GamifiedActivity.addGotRewardHeader(this, header, getWrapper());
	}

	@Override
	public void showPopup(RewardDialog dialog) {
		GamifiedActivity.showPopup(this, dialog);
	}

	@Override
	public void showPopup(FreeItemsDialog dialog) {
		GamifiedActivity.showPopup(this, dialog);
	}

	/**
	 * Empty; point updates need no screen change here.
	 */
	@Override
	public void updatePoints() {
		
	}

	/**
	 * Receives one empty message per tick; its pending messages are removed in onDestroy.
	 */
	private Handler countdownHandler = new PanicButtonHandler(this);

	/**
	 * -1 means unset. startCountdown requires a value above zero, and tick never takes it below
	 * zero.
	 */
	private int remainingSeconds = -1;

	/**
	 * Non-null exactly from startCountdown until cancelTimer.
	 */
	private Timer countdownTimer = null;

	/**
	 * Formats the time on the calling thread, then posts to the view so the TextView is changed on
	 * the UI thread.
	 */
	protected synchronized void updateDisplay() {
		try {
			countdownView = (TextView) findViewById(R.id.tv_countdown);
			if (countdownView != null) {
				countdownText = formatTime();
				countdownView.post(new SetCountdownTextRunnable(this));
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "update display failed");
		}
	}

	/**
	 * Only while a Timer exists. It decrements a positive remainingSeconds and, on reaching 0,
	 * finishes the countdown; a handler message is sent on every tick, including the final one.
	 * Example: going from 1 to 0 calls finishCountdown and then sends the message.
	 */
	protected synchronized void tick() {

		try {

			if (countdownTimer != null) {

				if (remainingSeconds > 0) {
					remainingSeconds--;
					if (remainingSeconds == 0) {
						finishCountdown();
					}
				}
				countdownHandler.sendEmptyMessage(0);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "update timer values failed");
		}

	}

	/**
	 * Container into which reward headers are added.
	 */
	protected ViewGroup getWrapper() {
		return (ViewGroup) findViewById(R.id.ll_wrapper);
	}

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * A cancelled or failed capture clears the stored photo path before restoreState runs, so the
	 * abandoned file is not restored; any saved countdown still resumes. On success for request 0,
	 * the path saved before the camera started is re-read from preferences, because the field may
	 * not have survived while the camera was in front.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent savedData) {
		try {
			super.onActivityResult(requestCode, resultCode, savedData);
			if (resultCode != RESULT_OK) {
				AppUtils.putStringPref(getApplicationContext(),
						"panic_image_path", "");
				imagePath = "";
				this.restoreState();
			} else if (requestCode == 0) {

				imagePath = AppUtils.getStringPref(
						getApplicationContext(), "panic_last_path", imagePath);

				hasPhoto = false;
				this.restoreState();
				loadPhoto(imagePath);
				AppUtils.sendLogAsync(
						"Panic screen photo taken",
						getApplicationContext());
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"panic button - falied to take picture");
		}
	}

	/**
	 * An open drawer consumes the back press before any countdown handling.
	 */
	@Override
	public void onBackPressed() {
		if(this.isDrawerOpened()) {
			closeDrawer();
		} else {
			handleBack();
		}
	}

	/**
	 * Creates a new photo path and stores it as panic_last_path. saveState(false) persists a
	 * running countdown, and the timer is cancelled before the camera opens; onActivityResult
	 * later resumes it through restoreState. If no camera app exists, a toast appears, and the
	 * saved state stays in preferences until the next restore.
	 */
	public void onCamerButtonPressed(View v) {
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			imagePath = "";
			imagePath = PhotoStore.newPhotoPath(getApplicationContext());
			i.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(imagePath)));
			// Store the last picture taken only
			AppUtils.putStringPref(getApplicationContext(),
					"panic_last_path", imagePath);
			saveState(false);

			synchronized (lock) {
				cancelTimer();
			}

		if (i.resolveActivity(getPackageManager()) != null) {
				startActivityForResult(i, 0);
			} else {
				Toast.makeText(this, R.string.app_is_not_available, Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e,
					"taking picture failed on panic button failed");
		}

	}

	/**
	 * A commitment needs food text or a photo; with neither, a hint toast is shown instead.
	 */
	public void onCommitPressed(View v) {
		commitText = getFoodInput();
		if (commitText.length() != 0 || imagePath.length() != 0) {
			userCommitted = true;
			showCommitted();
			AppUtils.sendLogAsync(
					"Panic screen commitment made",
					getApplicationContext()); 
		} else {
			AppUtils.showCustomToast(this, getString(R.string.commit_disclaimer),Gravity.CENTER, 2, 0,0,0);
		}
	}

	/**
	 * Any intent extras mean a return from the background alarm, which goes straight to success.
	 * Otherwise saved state is restored, a tip and badges are shown, and the disclaimer logic
	 * runs. The camera button is hidden on devices without a camera.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Window features must be requested before content is added, so this precedes
			// super.onCreate and setContentView.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
			}
			
			super.onCreate(savedInstanceState);
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				this.startExplodeAnim();
			}
			
			setContentView(R.layout.panic_button);
	
			
			initActionBar(getString(R.string.handle_food_craving));
			AppUtils.sendLogAsync("Panic screen opened", getApplicationContext());
			minutesInput = (EditText) findViewById(R.id.et_countdown_minutes);
			foodInput = (EditText) findViewById(R.id.et_food);
			BaseActivity.applyTypeface(findViewById(R.id.ll_wrapper),
					getApplicationContext());
			BaseActivity.applyTypeface(
					findViewById(R.id.rl_disclaimers_wrapper),
					getApplicationContext());
			((Button) findViewById(R.id.bt_all_tips))
					.setTypeface(FontUtils.getButtonTypeface(PanicButtonActivity.this));
			((Button) findViewById(R.id.bt_commit))
					.setTypeface(FontUtils.getButtonTypeface(PanicButtonActivity.this));
			((Button) findViewById(R.id.bt_countdown))
					.setTypeface(FontUtils.getButtonTypeface(PanicButtonActivity.this));
			((Button) findViewById(R.id.bt_stop_countdown))
					.setTypeface(FontUtils.getButtonTypeface(PanicButtonActivity.this));
	
			Bundle bundle = this.getIntent().getExtras();
			if (bundle != null) {
				imagePath = bundle.getString("panic_image_path");
				if (imagePath != null && imagePath.length() > 0) {
					hasPhoto = true;
				}
				commitText = bundle.getString("panic_commit_text");
				loadPhoto(imagePath);
				showSuccess(commitText);
				// Clearing here keeps the saved background countdown from being resumed again on a
				// later launch.
				clearState();
				BaseActivity.applyTypeface(findViewById(R.id.ll_wrapper),
						getApplicationContext());
				AppUtils.sendLogAsync(
						"Panic screen returned from background", getApplicationContext());
			} else {
				this.restoreState();
				setRandomTip();
				restoreBadges();
				
				RelativeLayout rlWarning = (RelativeLayout) this
						.findViewById(R.id.rl_disclaimers_wrapper);
	
				boolean viewed = AppUtils.getBooleanPref(getApplicationContext(),
						"Panic_Button_Disclaimer_viewed", false);
	
				// On the first launch the warning dialog and banner are shown, and the flag is
				// saved at once. The banner hides after 8000 ms or when touched.
				if (!viewed) {
					MessageDialog dlg = new MessageDialog(
							this,
							getString(R.string.tips_warning_title),
							this.getString(R.string.pb_warning_message));
					dlg.show();
					rlWarning.setVisibility(View.VISIBLE);
	
					AppUtils.putBooleanPref(getApplicationContext(),
							"Panic_Button_Disclaimer_viewed", true);
	
					disclaimerHandler = new Handler();
					disclaimerHandler.postDelayed(new HideLayoutRunnable(
							PanicButtonActivity.this, rlWarning), 8000);
					rlWarning.setOnTouchListener(new HideOnTouchListener2(
							PanicButtonActivity.this));
				} else {
					rlWarning.setVisibility(View.GONE);
					// Later launches hide the banner and offer the one-time widget dialog instead.
					showDialogsFor(8035);
				}
	
			}
			
			this.doNothing();
	
			if(AppUtils.hasNoCamera(getApplicationContext())) {
				((ImageButton) this.findViewById(R.id.ib_take_photo)).setVisibility(View.INVISIBLE);
				((ImageButton) this.findViewById(R.id.ib_take_photo)).setVisibility(View.INVISIBLE);
			}
			
			setupDrawer();
			
			setupTransition();
				
			FlurryAgent.onPageView();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Could not create panic button screen");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.panic_menu, menu);
		return true;
	}

	/**
	 * Removes pending handler work so no runnable touches views after destruction, and cancels the
	 * Timer so its thread stops ticking. Errors are logged only when debug logging is on.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
	
			if (this.handler != null) {
				handler.removeCallbacksAndMessages(null);
				handler = null;
			}
			if (this.countdownHandler != null) {
				countdownHandler.removeCallbacksAndMessages(null);
				countdownHandler = null;
			}
			if (this.disclaimerHandler != null) {
				disclaimerHandler.removeCallbacksAndMessages(null);
				disclaimerHandler = null;
			}
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (animators != null) {
					for (int i = 0 ; i < animators.size(); i++) {
						animators.set(i, null);
					}

				}
				if(getWindow() != null && getWindow().getEnterTransition() != null ) {
					getWindow().getEnterTransition().removeListener(transitionListener);						
				}
			}
			
			cancelTimer();
			
		} catch (Exception e) {
			if (AppUtils.debugLogging) {
				AppUtils.logExceptionAsync(e, "unbind drawables failed");
			}
		}
	}


	/**
	 * Home behaves like back, and the menu item refreshes the screen. Every item is reported as
	 * handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			handleBack();
		}
		if (item.getItemId() == R.id.panic_refresh_button) {

			refresh();
		}
		return true;

	}

	/**
	 * The disclaimer timer is dropped on every pause; the handler and transition cleanup happen
	 * only when the activity is finishing.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (this.disclaimerHandler != null) {
				disclaimerHandler.removeCallbacksAndMessages(null);
				disclaimerHandler = null;
			}
			if(isFinishing())
			{
				if (this.handler != null) {
					handler.removeCallbacksAndMessages(null);
					handler = null;
				}
				
				cleanupTransition();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "error 80");
		}
	}

	/**
	 * Opens the MyPicturesPreview screen.
	 */
	public void onPhotosButtonPresssed(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName(getApplicationContext(),
				MyPicturesPreview.class.getName());
		startActivity(intent);
	}

	/**
	 * A "yes" on success completes the commitment using the dialog's tag as the food text. A "yes"
	 * on the background dialog saves state with an alarm before finishing, because
	 * remainingSeconds exists only in this instance.
	 */
	@Override
	public void onPositiveButtonClicked(Object tag, int resultCode, TwoButtonDialog dialog) {
		try {
			if (resultCode == successDialogId) {
				showSuccess((String) tag);
				AppUtils.sendLogAsync("Panic screen success pressed",
						getApplicationContext());
				dialog.dismiss();
			} else if (resultCode == countdownDialogId) {
				saveState(true);
				dialog.dismiss();
				AppUtils.sendLogAsync(
						"Panic screen run countdown in bg chosen",
						getApplicationContext());
				finish();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed onPostivieButtonClicked");
		}

	}

	public void onShareButtonPressed(View v) {
		this.shareCommitment();
		AppUtils.sendLogAsync("Panic screen commitment shared",
				getApplicationContext());
	}

	/**
	 * Opens CoachingStatements with situationPos passed as the string "12"; any failure is logged.
	 */
	public void onShowAllTipsPressed(View v) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Bundle bundle = new Bundle();
			bundle.putString("situationPos", String.valueOf(12));
			intent.putExtras(bundle);
			intent.setClassName(getApplicationContext(),
					CoachingStatements.class.getName());
			startActivity(intent);
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Opening panic tips failed");
		}
	}

	/**
	 * Starts analytics and records the screen view before the base class's onStart.
	 */
	@Override
	protected void onStart() {
	AdManager.startFlurrySession(this);
	AppUtils.sendScreenView(this, this.getClass().getSimpleName());
		super.onStart();
	}

	/**
	 * Input is read as minutes unless inputInSeconds is set, so "20" gives 1200 seconds. A value
	 * that parses non-positive makes startCountdown show its error toast. The one-time background
	 * hint is requested either way.
	 */
	public synchronized void onStartCountDownPressed(View v) {
		if (this.inputInSeconds) {
			remainingSeconds = parseMinutes();
		} else {
			remainingSeconds = (parseMinutes() * 60);
		}

		startCountdown();
		showDialogsFor(16);
		AppUtils.sendLogAsync("Panic screen countdown started", getApplicationContext());
	}

	@Override
	protected void onStop() {
FlurryAgent.onEndSession(this);
		super.onStop();
	}

	/**
	 * Holds both the activity monitor and lock while stopping, so no tick or back press runs in
	 * between. refresh calls it with a null view.
	 */
	public synchronized void onStopCountdownPressed(View v) {
		// Lock sync to make sure timer is canceled properly
		synchronized (lock) {
			cancelTimer();
			showStartButton();
			resetCountdown();
		}

	}

	/**
	 * Opens TabTitleActivity with diary_tab_choice stored as the long 2.
	 */
	public void onWeightChartButtonPresssed(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Bundle bundle = new Bundle();
		bundle.putLong("diary_tab_choice", 2);
		intent.putExtras(bundle);
		intent.setClassName(getApplicationContext(),
				TabTitleActivity.class
						.getName());
		startActivity(intent);
	}

}
