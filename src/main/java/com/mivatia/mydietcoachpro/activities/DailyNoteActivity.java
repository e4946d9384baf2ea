/*
 * Edits the free-text note for one date. The date comes from the "note_date" intent extra, and any
 * stored text for it is loaded through EventsDbHelper.getNote to pre-fill the box. Key, cancel and
 * save handling live in separate listener classes that receive this activity. On API 21+ an
 * enter-transition listener is registered, and prepareEnterAnimations hides four views for
 * slide-in reveals. onPause makes them visible again, and onDestroy detaches the listener.
 */
package com.mivatia.mydietcoachpro.activities;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calvitor.AndroidCompatibleActivityBase;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.navigation.ServiceLocator;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyNoteActivity extends AndroidCompatibleActivityBase {

	String noteDate;

	/**
	 * Becomes true when the date already has non-empty stored text.
	 */
	boolean hasExistingNote = false;

	Handler handler;

	List<RevealAnimation> revealAnimations;

	EditText noteTextBox = null;

	/**
	 * Kept as Object and cast to Transition.TransitionListener where used. It is assigned only on
	 * API 21+.
	 */
	private Object animationListener;

	public DailyNoteActivity() {

		super();
		// The date starts empty and is replaced only when the launching intent carries extras.
		noteDate = "";
	}

	private void setupNavigationDrawer() {

		ServiceLocator.setAppContext(this);
		
		setNavigationDrawerListener(ServiceLocator.getInstance());
		setupMenuSlider(-1, R.string.my_daily_note, R.string.my_daily_note, findViewById(R.id.drawer_layout),	findViewById(R.id.list_slidermenu), findViewById(R.id.scrimInsetsFrameLayout));

	}
	
	@Override
	protected CharSequence getTitleText() {
		
		return getString(R.string.my_daily_note);
	}	

	@SuppressLint("NewApi")
	private void registerEnterTransitionListener() {

		if (Build.VERSION.SDK_INT >= 21) {
			animationListener = new DailyNoteTransitionListener(this);
			getWindow().getEnterTransition().addListener((Transition.TransitionListener) animationListener);
		}
	}


	final void prepareEnterAnimations() {

		// The note box, the button bar and both buttons each slide in from the top. Each starts
		// INVISIBLE until its animation runs.
		revealAnimations = new ArrayList<RevealAnimation>();

		revealAnimations.add(RevealAnimation.create(findViewById(R.id.note_text_box)).
				setAnimationType(AnimationType.CUSTOM_ANIMATION).
				setAnimationResource(R.anim.slide_in_from_top));

		revealAnimations.add(RevealAnimation.create(findViewById(R.id.bottom_buttons_wrapper)).
				setAnimationType(AnimationType.CUSTOM_ANIMATION).
				setAnimationResource(R.anim.slide_in_from_top));

		revealAnimations.add(RevealAnimation.create(findViewById(R.id.bt_cancel)).
				setAnimationType(AnimationType.CUSTOM_ANIMATION).
				setAnimationResource(R.anim.slide_in_from_top));

		revealAnimations.add(RevealAnimation.create(findViewById(R.id.bt_ok)).
				setAnimationType(AnimationType.CUSTOM_ANIMATION).
				setAnimationResource(R.anim.slide_in_from_top));

		for(RevealAnimation animation : revealAnimations) {

			animation.getView().setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public void onCreate(Bundle icicle) {

		try{
			super.onCreate(icicle);

			setContentView(R.layout.edit_note);

			initActionBar(getString(R.string.my_daily_note));

			initCommonLayouts();

			Typeface appFont = FontUtils.getAppFont(this);

			setAppFont(findViewById(R.id.ll_note_container), appFont);	

			Bundle extras = getIntent().getExtras();

			if (extras != null) {

				noteDate = extras.getString("note_date");
			}

			noteTextBox = (EditText) findViewById(R.id.note_text_box);

			noteTextBox.setTypeface(appFont);

			noteTextBox.setOnKeyListener(new DailyNoteKeyListener(this));

			findViewById(R.id.bt_cancel).setOnClickListener(new DailyNoteCloseListener(this));

			Button okButton = (Button) findViewById(R.id.bt_ok);

			if (okButton != null) {

				okButton.setOnClickListener(new DailyNoteSaveClickListener(this));
			}


			EventsDbHelper eventsDbHelper = new EventsDbHelper(this);

			String noteText = eventsDbHelper.getNote(noteDate);
			
			// Non-empty stored text marks the note as existing and fills the edit box. Otherwise
			// the box stays empty and hasExistingNote stays false.
			if (! noteText.equals("")){
				
				hasExistingNote = true;

				noteTextBox.setText(noteText);

			}
			
			// The listener is registered after the views exist, because prepareEnterAnimations
			// looks them up by id.
			registerEnterTransitionListener();
			
			setupNavigationDrawer();


		}catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Failed to create note");
		}
	}


	@Override
	@SuppressLint("NewApi")
	protected void onDestroy() {

		try{
			if(handler!=null){

				handler.removeCallbacksAndMessages(null);
				handler = null;
			}

			// The listener and the reveal list exist only from API 21, so cleanup is limited to
			// those versions. It runs before super.onDestroy.
			if (Build.VERSION.SDK_INT >= 21){

				if(revealAnimations!=null){
					for(int i = 0; i < revealAnimations.size(); i++) {

						revealAnimations.set(i, null);
					}
				}

				if(getWindow()!=null && getWindow().getEnterTransition()!=null){

					getWindow().getEnterTransition().removeListener((Transition.TransitionListener) animationListener);
				}
			}
		}catch (Exception e) {

			AppUtils.logExceptionAsync(e, "DailyNoteActivity onDestroy failed");	
		}

		super.onDestroy();
	}


	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {

		// The home button closes the screen. Every item reports as handled because the method
		// always returns true.
		if (item.getItemId()==android.R.id.home){

			finish();
		}

		return true;
	}

	@Override
	public void onPause(){

		super.onPause();

		try{
			if(handler!=null){

				handler.removeCallbacksAndMessages(null);
				handler = null;
			}

			// Forces every reveal target visible so a screen paused mid-transition is not left
			// with hidden views. Entries nulled by onDestroy are skipped.
			if(revealAnimations!=null) {
				for(int i = 0; i < revealAnimations.size(); i++) {
					if(revealAnimations.get(i)!=null && revealAnimations.get(i).getView()!=null )
						revealAnimations.get(i).getView().setVisibility(View.VISIBLE);
				}
			}

		}catch (Exception e) {
			// Failures here are logged only when debug logging is on.
			if(AppUtils.isDebugLogging())
				AppUtils.logException(e, "flurry bug");
		}

	}
	

}
