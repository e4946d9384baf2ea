/*
 * Hosts the Fit test form and FitTestFragment. onCreate makes sure the fragment exists and is
 * shown, finds the form views and wires the add button, and onResume connects the fragment to Fit.
 */
package com.calvitor.test;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.calvitor.R;

public class TestFitActivity extends FragmentActivity {

    /**
     * Package-private so AddActivityClickListener can read the form and reach the fragment.
     */
    Button addButton;
    EditText durationField, distanceField;
    Spinner activityTypeSpinner;

    FitTestFragment fitFragment;

    /**
     * Looks the fragment up by its container first, so one restored after recreation is reused
     * instead of a second one being added.
     */
    private void ensureFragment(){

        if(fitFragment == null){
            fitFragment = (FitTestFragment) getFragmentManager().findFragmentById(R.id.test_wrapper);
        }

        if(fitFragment == null){

            fitFragment = new FitTestFragment();
            getFragmentManager().beginTransaction().add(R.id.test_wrapper, fitFragment).commit();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_fit);

        // make sure the fragment is instantiated
        ensureFragment();
        getFragmentManager().beginTransaction().show(fitFragment).commit();

        addButton = (Button) findViewById(R.id.bt_add);
        durationField = (EditText) findViewById(R.id.duration);
        distanceField = (EditText) findViewById(R.id.distance);
        activityTypeSpinner = (Spinner) findViewById(R.id.sp_activity_types);

        addButton.setOnClickListener(new AddActivityClickListener(this));

    }

    @Override
    protected void onResume() {

        if(fitFragment != null){

            // Called on every resume, before super.onResume().
            fitFragment.connectFit();

        }

        super.onResume();
    }



}
