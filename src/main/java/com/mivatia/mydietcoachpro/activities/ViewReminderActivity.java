package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.syrato.sos.BaseActivity;

/**
 * Shows the text of one reminder notification ("reminder_text_key"). When the reminder is about a
 * pro feature ("pro_version_text_key"), the pro text and a button to the pro app page show
 * below it; a second button opens the app's home screen.
 */
public class ViewReminderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_reminder);
        try {
            String reminderText = "";
            String proText = null;
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                reminderText = extras.getString("reminder_text_key", "");
                proText = extras.getString("pro_version_text_key");
            }
            ((TextView) findViewById(R.id.tv_reminder_text_id)).setText(reminderText);

            View promptView = findViewById(R.id.ll_marketing_prompt_id);
            // Pro users and reminders without a pro text get no prompt.
            if (proText == null || AppUtils.isProFromDb(this)) {
                promptView.setVisibility(View.GONE);
            } else {
                promptView.setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.bt_pro_version_title_id)).setText(proText);
                findViewById(R.id.bt_pro_info_id).setOnClickListener(new ProPromptClickListener(this));
            }

            findViewById(R.id.bt_open_app_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ViewReminderActivity.this, MainCategories.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
            BaseActivity.applyTypeface(findViewById(R.id.ll_view_reminder_wrapper_id), this);
            AppUtils.sendLogAsync("View Reminder opened", this);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "loading view reminder failed");
        }
    }
}
