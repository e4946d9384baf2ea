/*
 * Asks the user whether they like the app. Yes records the answer, bumps the times-opened counter,
 * dismisses and opens the rater through RaterUtils.showRater. No records the answer and opens a
 * TwoButtonDialog asking for feedback, with this dialog as its listener, so a positive answer
 * there starts a feedback email. Both answers are logged through RaterDialogActionLogger with
 * dialog type 2 and sent as a log line.
 */
package com.mivatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.velverix.utils.R;

public class LoveDialog extends Dialog implements android.view.View.OnClickListener, DialogButtonListener {
	int ratingStage = 0;
	Object pendingAction = null;

	public LoveDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.do_you_love_dialog);

		//getting the views
		findViewById(R.id.OkButton).setOnClickListener(this);
		findViewById(R.id.CancelButton).setOnClickListener(this);
	}
	

	/**
	 * Builds an ACTION_SEND intent of type message/rfc822 so the chooser offers mail apps, with a
	 * fixed recipient, a subject and an empty body. If no activity resolves the intent, a toast
	 * says no app is available instead.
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



	protected void onYesClicked(Context context) {
		RaterUtils.setUserLikeUs(context, true);
		// The counter is incremented before the logging call below, so the logged count includes
		// this opening.
		RaterUtils.incrementDoYouLikeUsDialogTimesOpened(context);
		RaterUtils.setUserPressedLovesApp(context);
		dismiss();
		RaterUtils.showRater(context, true);
		RaterDialogActionLogger.logButtonClick(context, 2, RaterUtils.getDoYouLikeUsDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "yes");
		AppUtils.sendLogAsync("Do you like dialog YES pressed", context);
	}
	
	protected void onNoClicked(Context context) {
		RaterUtils.setUserLikeUs(context, false);
		// As with yes, the counter is incremented first, so the logged count includes this
		// opening.
		RaterUtils.incrementDoYouLikeUsDialogTimesOpened(context);
		RaterUtils.setUserPressedSadButton(context);
		RaterDialogActionLogger.logButtonClick(context, 2, RaterUtils.getDoYouLikeUsDialogTimesOpened(context), AppUtils.getDaysSinceInstall(context), "no");
		dismiss();
		// Passing this dialog as the listener routes the feedback dialog's buttons to
		// onPositiveButtonClicked and onNegativeButtonClicked below. The data is null, and the
		// request code stays 0 because setResultCode is not called.
		TwoButtonDialog dialog = new TwoButtonDialog(this, null, context, context.getResources().getString(R.string.tell_us_why_title), context.getResources().getString(R.string.tell_us_why_message), context.getResources().getString(R.string.yes), context.getResources().getString(R.string.no));
		// Not cancelable, so the back key or an outside touch cannot close it; only its buttons
		// can.
		dialog.setCancelable(false);
		cancel();
		dialog.show();
		AppUtils.sendLogAsync("Do you like dialog NO pressed", context);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.OkButton){
			onYesClicked(v.getContext());
		} else if (v.getId() == R.id.CancelButton) {
			onNoClicked(v.getContext());
		} 
	}

	@Override
	public void onNegativeButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
		dialog.dismiss();

	}

	@Override
	public void onPositiveButtonClicked(Object data, int requestCode, TwoButtonDialog dialog) {
		dialog.dismiss();
		sendFeedbackEmail(dialog.getContext());
	}

}
