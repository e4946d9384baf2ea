/*
 * Activity with controls that reset and adjust challenge data. Each public method takes a View so
 * it can be bound as a click handler from the challenges_tester layout. The methods wipe the
 * default shared preferences and ChallengesManager data, open TrackChallengesActivity, or parse a
 * day-month-year date from a text field and store it through ChallengesManager.
 */
package com.mivatia.challenges;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calvitor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChallengesTester extends Activity {

	public void cleanChallengesData(View view)
	{
		// commit writes synchronously, so the preferences are empty before ChallengesManager
		// deletes its data.
		SharedPreferences.Editor preferencesEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		preferencesEditor.clear();
		preferencesEditor.commit();
		ChallengesManager.deleteData(this);
		Toast.makeText(this, "data was cleaned", Toast.LENGTH_SHORT).show();
	}

    public void onChallengesScrennClicked(View view)
    {
    	Intent trackChallengesIntent = new Intent(this, TrackChallengesActivity.class);
    	startActivity(trackChallengesIntent);
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.challenges_tester);
	}

	public void setLastActivationDate(View view)
	{
		// Parses the field as day-month-year with dashes, at midnight in the default time zone.
		// SimpleDateFormat is lenient by default, so a day of 32 rolls into the next month instead
		// of failing.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		Date date = null;
		try {
		    date = sdf.parse(((EditText)findViewById(R.id.et_last_activation_date)).getText().toString());
		    Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			ChallengesManager.getInstance(this).setLastActivationDate(this, cal.getTimeInMillis());
			Toast.makeText(getApplicationContext(), "last activation date saved", Toast.LENGTH_LONG).show();
		} catch (ParseException ex) {
			// Text that cannot be parsed only shows a toast, and nothing is stored.
			Toast.makeText(getApplicationContext(), "failed to parse", Toast.LENGTH_LONG).show(); 
		}
	}
	
	public void setLastOfferDate(View view)
	{
		// Same parsing as setLastActivationDate, stored as the last offer date.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		Date date = null;
		try {
		    date = sdf.parse(((EditText)findViewById(R.id.et_last_offer_date)).getText().toString());
		    Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			ChallengesManager.getInstance(this).setLastOfferDate(this, cal.getTimeInMillis());
			Toast.makeText(getApplicationContext(), "last offer date saved", Toast.LENGTH_LONG).show();
		} catch (ParseException ex) {
			Toast.makeText(getApplicationContext(), "failed to parse", Toast.LENGTH_LONG).show(); 
		}
	}
}
