/*
 * Full-screen, transparent, untitled dialog that inflates an overlay layout chosen from the saved
 * state or from SessionState. It then adjusts the title, wires the close buttons and an optional
 * link. Any exception during setup is logged and the dialog dismisses itself.
 */
package com.mivatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.velverix.utils.R;

public class Overlay extends Dialog {

	/**
	 * Read from class_name in the saved state, then replaced by getParamOne when the session
	 * layout is used.
	 */
	String className="";
	
	public Overlay(Context context, Bundle savedState) {
		super(context);
        try
        {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.overlay_activity);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Setting both dimensions to MATCH_PARENT makes the dialog cover the whole window.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);

            ViewStub stub;
            TextView titleView;
            String activityTitle = "";
            int prevLayoutId = -1;
            int assocLinkId = -1;
            boolean putQuickStartTitle = true;
            if (savedState != null) {
                className = savedState.getString("class_name");
                prevLayoutId = savedState.getInt("layout_id",-1);
                putQuickStartTitle = savedState.getBoolean("put_quick_start_title", true);
                assocLinkId = savedState.getInt("associate_link_id", -1);
            }

            boolean getSessionVersion = false;
            // The session layout is picked when no layout was saved or the saved one equals
            // getCount. For example, saved 5 with getCount 7 falls back to layout 5, while no
            // saved layout uses 7.
            if (prevLayoutId < 0 || prevLayoutId == SessionState.getInstance().getCount())
                getSessionVersion = true;
            stub = (ViewStub) findViewById(R.id.overlay_content);
            // When getCount is -1 the session branch is skipped and the saved layout, if any, is
            // used.
            if (getSessionVersion &&  SessionState.getInstance().getCount() != -1) {
                stub.setLayoutResource(SessionState.getInstance().getCount());
                className = SessionState.getInstance().getParamOne();
                //param two is shown along with the title
                activityTitle = SessionState.getInstance().getParamTwo();
            } else if (prevLayoutId != -1) {
                stub.setLayoutResource(prevLayoutId);
            } else {
                this.dismiss();
            }
            stub.inflate();
            titleView = (TextView) findViewById(R.id.overlay_title);
            // A session title goes before the layout's own title text, so A and B give "A - B".
            // With no session title, the title is hidden only when put_quick_start_title was
            // false.
            if (activityTitle.length() > 0 && titleView != null)
                titleView.setText(activityTitle+" - "+titleView.getText());
            else if (!putQuickStartTitle && titleView != null)
                titleView.setVisibility(View.INVISIBLE);
            
            //change layout title to reminders
            View titleWrapper = findViewById(R.id.reminders_overlay_title_wrapper);
			// Shows the reminders title wrapper and hides the standard overlay_title_wrapper.
			titleWrapper.setVisibility(View.VISIBLE);
			titleWrapper = findViewById(R.id.overlay_title_wrapper);
			titleWrapper.setVisibility(View.GONE);
			
            // Both buttons are optional in the inflated layout; each one found dismisses the
            // dialog through its own listener.
            Button b = (Button) findViewById(R.id.overlay_close);
            if (b != null) {
                b.setOnClickListener(new OverlayDismissListener(Overlay.this));
            }
            b = (Button) findViewById(R.id.overlay_checkbox);
            if (b != null)
                b.setOnClickListener(new OverlayDismissListenerAlt(this));
            
            // A positive link view id turns that view's text into an HTML anchor, and
            // LinkMovementMethod lets taps on it follow the link.
            if (assocLinkId > 0) {
            	TextView linkView = (TextView) findViewById(assocLinkId);
            	if (linkView != null) {
            		linkView.setMovementMethod(LinkMovementMethod.getInstance());
            		linkView.setText(Html.fromHtml("<a href=\"http://www.surveymonkey.com/s/R2CR69F\">"+linkView.getText()+"</a>"));
            	}
            }

        } catch (Exception ex) {
        	ex.printStackTrace();
            AppUtils.logException(ex, "overlay failed");
            this.dismiss();
        }
	}

}
