/*
 * Shows the tester layout. Its trackChallenges click handler creates the ChallengesManager
 * singleton with the application context, then opens TrackChallengesActivity over any existing
 * copy.
 */
package com.mivatia.challenges;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvitor.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tester);
	}
	
	public void trackChallenges(View v){
		
		ChallengesManager.getInstance(getApplicationContext());
		Intent intent = new Intent(this, TrackChallengesActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

}
