/*
 * First-run setup screen that collects weight unit, gender and current weight. onCreate installs
 * the toolbar, applies the app typeface, then fills the spinners and wires the buttons. All of
 * these steps share one try block, so a failure is logged and every later step is skipped. The
 * weight field is prefilled from the earliest weight stored in the events database. An analytics
 * session opens in onStart and closes in onStop.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.syrato.sos.BaseActivity;
import com.flurry.android.FlurryAgent;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.events.WeightSaveClickListener;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.Locale;

public class ActivityInitialScreen extends AppCompatActivity {


    public ActivityInitialScreen()
    {
    }

    private void setupSpinners()
    {
        Spinner spinnerWeight = (Spinner) findViewById(R.id.sp_weight_type);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.myspinner_layout, getResources().getStringArray(R.array.weight_entries));
        adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
        spinnerWeight.setAdapter(adapter);
        // The default unit follows the locale's country: position 0 for "us" in any letter case,
        // position 1 for everything else. For example, en_US picks 0 and en_GB or an empty country
        // picks 1.
        String sCountry = Locale.getDefault().getCountry();
        if(sCountry.equalsIgnoreCase("us"))
            spinnerWeight.setSelection(0);
        else
            spinnerWeight.setSelection(1);

        Spinner spinnerGen = (Spinner) findViewById(R.id.sp_gender_info);
        ArrayAdapter adapterGen = new ArrayAdapter(this, R.layout.myspinner_layout, getResources().getStringArray(R.array.gender_entries));
        adapterGen.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);
        spinnerGen.setAdapter(adapterGen);
        spinnerGen.setSelection(0);

        // The try block here only guards the prefill, so a database failure leaves both spinners
        // already configured.
        EventsDbHelper data;
        try
        {
            data = new EventsDbHelper(this);
            if(data != null)
            {
                WeightEntry weightEvent = data.getEarliestWeight();
                // With no stored weight, the field keeps its layout default.
                if (weightEvent != null)
                {
                    EditText weightEditText = (EditText)findViewById(R.id.sp_current_weight);
                    weightEditText.setText(AppUtils.formatFloat(weightEvent.getWeight()));
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "ActivityInitialScreen - setrecord failed");
        }
    }

    private void setupEventButtons()
    {
        // One listener instance serves save, cancel and the terms link, so any per-button
        // behaviour depends on the view it receives.
        WeightSaveClickListener weightCancelListener = new WeightSaveClickListener();

        Button btSaveEvent = (Button)findViewById(R.id.bt_save_event_id);
        btSaveEvent.setTypeface(FontUtils.getTypeface(this));
        btSaveEvent.setOnClickListener(weightCancelListener);
        findViewById(R.id.bt_cancel_event_id).setOnClickListener(weightCancelListener);
        findViewById(R.id.tv_terms_linked_text).setOnClickListener(weightCancelListener);

        findViewById(R.id.sp_current_weight).setOnFocusChangeListener(new FocusKeyboardHider(this));

    }

    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before super.onCreate and setContentView, because
        // Android rejects feature requests once content has been added.
        getWindow().requestFeature(9);

        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_initial);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            if(toolbar != null)
                setSupportActionBar(toolbar);
            // If no toolbar was installed and the theme supplies no action bar,
            // getSupportActionBar returns null. The exception then skips typeface, spinner and
            // button setup.
            if(Build.VERSION.SDK_INT >= 14)
            {
                getSupportActionBar().setTitle(R.string.app_name);
                if(AppUtils.isLollipopOrLater())
                    getSupportActionBar().setElevation(12);
            }
            BaseActivity.applyTypeface(findViewById(R.id.rl_activity_initial_wrapper), this);
            setupSpinners();
            setupEventButtons();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "ActivityInitialScreen - oncreate failed");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart opens an analytics session and reports the screen by its class name, and
        // onStop ends that session, so the two stay paired across every start and stop.
        AppUtils.startFlurrySession(this);
        AppUtils.sendScreenView(this, this.getClass().getSimpleName());
    }
    @Override
    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
