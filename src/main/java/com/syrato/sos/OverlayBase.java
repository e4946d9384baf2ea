/*
 * Full-screen transparent dialog whose body is a layout chosen at construction: either the layout
 * id in args, or the one held by SessionState together with a class name and title. After
 * inflating it, the dialog sets the top-left icon according to the context type, attaches the
 * close and checkbox listeners, and shows the checkbox. The cancel and dismiss callbacks dismiss
 * the dialog and drop the context reference. Any exception during construction is logged and the
 * dialog is dismissed.
 */
package com.syrato.sos;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivatia.utils.AppUtils;
import com.mivatia.utils.SessionState;

public class OverlayBase extends Dialog implements DialogInterface.OnCancelListener,
		DialogInterface.OnDismissListener {

	Context context;
	/**
	 * Taken from the "class_name" argument, or replaced by SessionState's first param in the
	 * session branch.
	 */
	String className = "";

	public OverlayBase(Context context, Bundle args) {
		super(context);
		try{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.overlay_activity);
			// The transparent background together with the MATCH_PARENT size below makes the
			// dialog cover the whole screen.
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
				
			this.context = context;
	
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			this.getWindow().setAttributes(params);
			int contentId = -1;
			if (args != null) {
				className = args.getString("class_name");
				contentId = args.getInt("layout_id", -1);
			}
			
			int overlayCount = SessionState.getInstance().getCount();
			
			// True when no layout_id was given, when it is negative, or when it equals the session
			// count. For example, layout_id 5 with count 5 gives true, and layout_id 5 with count
			// 7 gives false.
			boolean sessionOnly = (contentId >= 0 && contentId != overlayCount) ? false : true;
			
			ViewStub stub = (ViewStub) this.findViewById(R.id.overlay_content);
			String title = "";
	
			// The session branch uses the stored count as the layout resource, so a count of -1
			// means nothing is stored.
			if (sessionOnly && SessionState.getInstance().getCount() != -1) {
				stub.setLayoutResource(SessionState.getInstance().getCount());
				className = SessionState.getInstance().getParamOne();
				title = SessionState.getInstance().getParamTwo();
			} else if (contentId != -1) {
				stub.setLayoutResource(contentId);
			} else { // dismiss on error
				this.dismiss();
			}
	
			stub.inflate();
	
			TextView titleTextView = (TextView) this
					.findViewById(R.id.overlay_title);
			if (title.length() > 0 && titleTextView != null) {
				titleTextView.setText(title);
			}
	
			// SOS and CoachingStatements contexts get the tips icon; any other context gets the
			// reminder icon.
			if(context instanceof SOS || context instanceof CoachingStatements) {
				ImageView overlayImg = (ImageView) findViewById(R.id.overlay_top_left_icon);
				overlayImg.setImageResource(R.drawable.ic_tips_overlay);
			} else {
				ImageView overlayImg = (ImageView) findViewById(R.id.overlay_top_left_icon);
				overlayImg.setImageResource(R.drawable.ic_reminder_overlay);
			}
	
			Button button = (Button) this.findViewById(R.id.overlay_close);
			if (button != null) {
				button.setOnClickListener(new OverlayDismissListener(this));
			}
	
			button = (Button) this.findViewById(R.id.overlay_checkbox);
			if (button != null) {
				button.setOnClickListener(new OverlayAcceptListener(this));
			}

			this.findViewById(R.id.overlay_checkbox).setVisibility(View.VISIBLE);
		}catch(Exception e){
			AppUtils.logException(e, "overlay failed");
			this.dismiss();
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
		context = null;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
		context = null;
	}

}
