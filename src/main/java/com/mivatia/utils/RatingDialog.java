/*
 * A rate-the-app dialog shown in a layout chosen by the caller, with OK, Cancel and Later buttons.
 * The layout id decides which times-opened counter saveLayoutPrefs increments, and which dialog
 * type and counter RaterDialogActionLogger receives: 3 for custom_appirater_2, 1 for
 * custom_appirater, 4 for any other layout. OK records the rating and opens the store page. Cancel
 * sets never-rate and, for rate_your_experience, asks for feedback through a TwoButtonDialog.
 * Later records remind-me-later. dismiss is overridden to release drawables first.
 */
package com.mivatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.velverix.utils.R;

public class RatingDialog extends Dialog implements android.view.View.OnClickListener, DialogButtonListener {
	int ratingStage = 0;
	Object pendingAction = null;
	/**
	 * The layout resource passed to the constructor. Every handler compares it against the known
	 * layouts.
	 */
	int layoutId;

	public RatingDialog(Context context, int layoutId) {
		super(context);
		
		this.layoutId = layoutId;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Only custom_appirater keeps the theme's window background; every other layout gets a
		// transparent one.
		if (layoutId != R.layout.custom_appirater){
			getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		setContentView(layoutId);
		
		//getting the views
		findViewById(R.id.OkButton).setOnClickListener(this);
		findViewById(R.id.CancelButton).setOnClickListener(this);
		// Every layout passed in must contain OkButton, CancelButton and LaterButton, or
		// findViewById returns null and the constructor throws.
		findViewById(R.id.LaterButton).setOnClickListener(this);
	}

	/**
	 * Increments exactly one counter per call. For example, custom_appirater_2 bumps the rate-us
	 * counter, custom_appirater bumps the default counter, and any other id, including
	 * rate_your_experience, bumps the how-much-you-rate-us counter.
	 */
	private void saveLayoutPrefs(Context context) {
		if (layoutId == R.layout.custom_appirater_2) {
			RaterUtils.incrementRateUsDialogTimesOpened(context);
		} else if (layoutId == R.layout.custom_appirater){
			RaterUtils.incrementDefaultDialogTimesOpened(context);
		} else {
			RaterUtils.incrementHowMuchYouRateUsDialogTimesOpened(context);
		}
		
	}
	/**
	 * Opens a mail chooser for feedback with a fixed recipient and subject. If no app can handle
	 * the send intent, it shows a toast instead.
	 */
	private void sendFeedbackEmail(Context context){
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL , new String[]{"info@company.example"});
		i.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.email_subject));
		i.putExtra(Intent.EXTRA_TEXT, "");
		try {
			if(i.resolveActivity(context.getPackageManager()) != null){
				context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.send_mail)));
			}else{
				Toast.makeText(context, R.string.app_is_not_available, Toast.LENGTH_LONG).show();
			}
		}
		catch (android.content.ActivityNotFoundException ex) {
			ex.printStackTrace(); 
		}
	}
	
	protected void onRemindLater(Context context) {
		// Here the counter is incremented before logging, so the logged count includes this
		// opening. The other two handlers log first and increment afterwards, so they log the
		// count from before this opening.
		saveLayoutPrefs(context);
		if (layoutId == R.layout.custom_appirater_2) {
			RaterDialogActionLogger.logButtonClick(context, 3, RaterUtils.getRateUsDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "remind_me_later");
		} else if (layoutId == R.layout.custom_appirater){
			RaterDialogActionLogger.logButtonClick(context, 1, RaterUtils.getDefaultDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "remind_me_later");
		} else {
			// For layouts other than the two appirater ones, the label is close rather than
			// remind_me_later.
			RaterDialogActionLogger.logButtonClick(context, 4, RaterUtils.getHowMuchYouRateUsDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "close");
		}
		RaterUtils.setUserRemindMeLater(context);
		dismiss();
		AppUtils.sendLogAsync("Rater remind me pressed", context);
	}

	protected void onRateFiveStars(Context context) {
		// The never-rate flag is set first, even when no store app can be opened below.
		RaterUtils.setNeverRate(context);
		
		if (layoutId == R.layout.custom_appirater_2) {
			RaterDialogActionLogger.logButtonClick(context, 3, RaterUtils.getRateUsDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "rate 5 stars");
		} else if (layoutId == R.layout.custom_appirater){
			RaterDialogActionLogger.logButtonClick(context, 1, RaterUtils.getDefaultDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "rate 5 stars");
		} else {
			RaterDialogActionLogger.logButtonClick(context, 4, RaterUtils.getHowMuchYouRateUsDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "rate 5 stars");
		}
		
		saveLayoutPrefs(context);
		
		RaterUtils.setUserRatedApplication(context);
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The store URL comes from AppUtils.getMarketUrl. resolveActivity checks that some app can
		// view it; otherwise a toast is shown and the dialog is still dismissed.
		intent.setData(Uri.parse(AppUtils.getMarketUrl(context)));
		if(intent.resolveActivity(context.getPackageManager()) != null){
			context.startActivity(intent);		
		}else{
			Toast.makeText(context, R.string.app_is_not_available, Toast.LENGTH_LONG).show();
		}
		dismiss();
		AppUtils.sendLogAsync("Rater rate pressed", context);
		
	}
	protected void onDismissClicked(Context context) {
		RaterUtils.setNeverRate(context);
		if (layoutId == R.layout.custom_appirater_2) {
			RaterDialogActionLogger.logButtonClick(context, 3, RaterUtils.getRateUsDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "dismiss");
		} else if (layoutId == R.layout.custom_appirater){
			RaterDialogActionLogger.logButtonClick(context, 1, RaterUtils.getDefaultDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "dismiss");
		} else {
			// For layouts other than the two appirater ones, Cancel is logged as a rating from 1
			// to 4 stars.
			RaterDialogActionLogger.logButtonClick(context, 4, RaterUtils.getHowMuchYouRateUsDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "rate 1 to 4");
		}
		// Only the rate_your_experience layout asks for feedback. This dialog is the listener, so
		// the feedback dialog's buttons come back to onPositiveButtonClicked or
		// onNegativeButtonClicked below.
		if(layoutId == R.layout.rate_your_experience) {
			TwoButtonDialog dialog = new TwoButtonDialog(this, null, context, context.getResources().getString(R.string.tell_us_why_title), context.getResources().getString(R.string.tell_us_why_message), context.getResources().getString(R.string.yes), context.getResources().getString(R.string.no));
			dialog.setCancelable(false);
			// This dialog is dismissed before the feedback dialog, which is not cancelable, is
			// shown.
			dismiss();
			dialog.show();
		}
		saveLayoutPrefs(context);
		RaterUtils.setUserDismissedDialog(context);
		cancel();
		AppUtils.sendLogAsync("Rater dismiss pressed", context);
	}
	
	@Override
	public void dismiss() {
		try {
			// Clears pendingAction and unbinds the drawables under LinearLayout01 before the real
			// dismiss. Any exception is logged only when debug logging is on and never stops
			// super.dismiss from running.
			pendingAction = null;
			AppUtils.unbindDrawables(findViewById(R.id.LinearLayout01));
		} catch (Exception e) {
			if (AppUtils.isDebugLogging()) {
				Log.e("bug", e.getMessage());
			}
		}
		
		super.dismiss();
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.OkButton){
			onRateFiveStars(v.getContext());
		} else if (v.getId() == R.id.CancelButton) {
			onDismissClicked(v.getContext());
		} else if (v.getId() == R.id.LaterButton) {
			onRemindLater(v.getContext());
		}
	
		
	}

	@Override
	public void onNegativeButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
		dialog.dismiss();

	}

	@Override
	public void onPositiveButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
		// Unlike in LoveDialog, the mail chooser is started before the feedback dialog is
		// dismissed.
		sendFeedbackEmail(dialog.getContext());
		dialog.dismiss();

	}

}
