/*
 * Runs a countdown screen that lasts 15 minutes unless the intent's "time" extra gives another
 * number of minutes. A java.util.Timer created in onResume calls tick() every second on its own
 * thread. tick decrements secondsRemaining and messages tickHandler; when the count reaches zero
 * it plays the success sound and posts timeUpRunnable. onPause cancels the timer, and
 * onRetainNonConfigurationInstance carries the remaining seconds into a recreated instance. The
 * two MediaPlayers are static, so all instances share them until releasePlayers clears them.
 */
package com.syrato.sos;

import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.calvitor.utilities.AnalyticsTracker;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mdcutils.AdRequests;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.util.Timer;

/**
 * Simple activity and tasks for running the 15 minute timer
 *
 */
public class SimpleStopWatch extends BaseActivity {
	private AdView adView;

	/**
	 * Starts at 900 seconds; onCreate overwrites it from the intent or from the retained value.
	 */
	private int secondsRemaining = 60 * 15;
		
	/**
	 * Starts true and is set false in setupSoundToggle only when the stored preference is off; if
	 * the checkbox is missing, sounds stay on.
	 */
	boolean playSounds = true;
	/**
	 * Set by tick at zero, by finishSession and by finishAndRelease; once true, finishSession does
	 * nothing.
	 */
	private boolean finished = false;
	private Timer timer = null;
	private PowerManager.WakeLock wakeLock = null;
	/**
	 * Gets an empty message on every tick, which passes control from the timer thread to this
	 * Handler's looper.
	 */
	private Handler tickHandler = new StopWatchHandler(this);
	/**
	 * Created with the activity on the main thread, so the delayed end runnables posted here run
	 * on the UI thread.
	 */
	private Handler handler = new Handler();
	private Runnable timeUpRunnable = new StopWatchFinishTask(this);
	private Runnable finishRunnable = new StopWatchPauseTask(this);

	TextView remainingTimeView = null;
	String remainingTimeText = "";

	/**
	 * Static players outlive a single activity instance: loadSounds creates them only while null,
	 * and releasePlayers frees them and sets them back to null.
	 */
	private static MediaPlayer sadPlayer = null;
	private static MediaPlayer successPlayer = null;
		
	/*
	 * Plays the built-in audio files from the start
	 */
	private void playFromStart(MediaPlayer prompt){
		// Rewinding first makes a replay start from the beginning even if an earlier play stopped
		// part-way.
		prompt.seekTo(0);
		prompt.start();
	}
	
	/*
	 * Placeholder hook, currently does nothing
	 */
	private void setupPlaceholder() {
	}

	/*
	 * Associates listener with the sound muting checkbox
	 */
	private void setupSoundToggle(){
		/** Attempt to handle mute sounds CB */
		CheckBox cb_play_sounds = (CheckBox) findViewById(R.id.cb_play_sounds_id);
		if (cb_play_sounds != null) {
			// The preference defaults to false, so sounds are off on a fresh install until the
			// stored value is true.
			boolean play = AppUtils.getBooleanPref(getApplicationContext(), "stopwatch_play_sound", false);
			if (play){
				cb_play_sounds.setChecked(true);
			}
			else{
				cb_play_sounds.setChecked(false);
				playSounds = false;
			}
			cb_play_sounds.setOnClickListener(new SoundToggleListener(this));
		}
	}

	/*
	 * Starts the timer responsible for counting down the seconds
	 */
	synchronized private void startTimer() {
		timer = new Timer();
		StopWatchTickTask tickTask = new StopWatchTickTask(this);
		// The first tick comes after 1000 ms and then every 1000 ms; TimerTasks run on the Timer's
		// background thread, not the UI thread.
		timer.schedule(tickTask,1000,1000);
	}

	/*
	 * Preloads the audio resources
	 */
	private void loadSounds(){
			if (sadPlayer == null) {
				sadPlayer = MediaPlayer.create(this, R.raw.sad);
			}
			if (successPlayer == null) {
				successPlayer = MediaPlayer.create(this, R.raw.success);
			}
	}

	/*
	 * Associates the listener for the finish button
	 */
	private void setupFinishButton() {
		Button button = (Button)findViewById(R.id.finished_button);
		button.setOnClickListener(new StopWatchButtonListener(this));
	}

	/**
	 * A cancelled Timer cannot be scheduled again, so it is set to null here and startTimer builds
	 * a new one on the next resume.
	 */
	final synchronized void stopTimer(){
		if (timer!=null){
			timer.cancel();
			timer = null;
		}
	}
	
	/*
	 * Finishes the session based on user interaction
	 */
	final synchronized void finishSession(){
		// Only the first call has an effect. With sound on, finishRunnable waits 4000 ms so the
		// sad sound can play; without sound it waits 500 ms.
		if (!finished){
			if (playSounds){
				playSadSound();
				handler.postDelayed(finishRunnable, 4000);
			}
			else
				handler.postDelayed(finishRunnable, 500);
			markFinished();
		}
	}

	/*
	 * Finishes the session and releases any resources
	 */
	final synchronized void finishAndRelease(){
		// Unlike finishSession, this does not check finished, so the static players are released
		// on every call.
		markFinished();
		releasePlayers();
	}
	
	synchronized private void markFinished(){
		finished = true;
	}
	
	/*
	 * Releases the audio players if they exist
	 */
	static private void releasePlayers(){
		// Each player is stopped, released and set to null, so playSadSound and playSuccessSound
		// skip it afterward and loadSounds can create it again.
		if (sadPlayer!=null){
			sadPlayer.stop();
			sadPlayer.release();
			sadPlayer = null;
		}

		if (successPlayer!=null){
			successPlayer.stop();
			successPlayer.release();
			successPlayer = null;
		}
	}

	/*
	 * Reacts to the timer expiring once every second
	 */
	synchronized protected void tick(){
		// The guard keeps the count from going below zero; after zero, ticks only send the display
		// message.
		if (secondsRemaining>0){
			secondsRemaining--;
			// The step from 1 to 0 happens once, so the success sound and timeUpRunnable are set
			// off once: after 6000 ms with sound, or 500 ms without.
			if (secondsRemaining==0){
				if (playSounds){
					playSuccessSound();
					handler.postDelayed(timeUpRunnable, 6000);
				}
				else
					handler.postDelayed(timeUpRunnable, 500);

				// Marking the session finished stops a later finishSession from posting
				// finishRunnable on top of timeUpRunnable.
				markFinished();
			}
		}
		// Sent on every tick, including after zero, so the display keeps refreshing while the
		// timer runs.
		tickHandler.sendEmptyMessage(0);
	}

	/*
	 * Plays the audio file played when user cancels the session
	 */
	protected void playSadSound(){
		// The null check matters because releasePlayers may already have cleared the shared
		// player.
		if (playSounds && sadPlayer!=null)
			playFromStart(sadPlayer);
	}

	/*
	 * Plays the audio file played when time has run out
	 */
	protected void playSuccessSound(){
		if (playSounds && successPlayer!=null)
			playFromStart(successPlayer);
	}

	/*
	 * Updates the UI for displaying the remaining time every second
	 */
	synchronized protected void updateDisplay(){
		try{
			// The view is looked up again on each call; if the layout lacks it, nothing is
			// formatted or posted.
			remainingTimeView = (TextView) findViewById(R.id.total_time_remaining);
			if (remainingTimeView != null){
				// Example: 125 seconds gives 2 minutes and 5 seconds, which formats as "2:05"
				// because single-digit seconds get a leading zero.
				int minutes = secondsRemaining / 60;
				int seconds = secondsRemaining % 60;
				String secondsStr = seconds < 10 ? "0" + seconds : new StringBuilder().append(seconds).toString();
				String minutesStr = new StringBuilder().append(minutes).toString();
				remainingTimeText = new StringBuilder().append(minutesStr).append(":").append(secondsStr).toString();
				// The text is left in remainingTimeText, and StopWatchDisplayTask is posted
				// through the view so it runs on the UI thread.
				remainingTimeView.post(new StopWatchDisplayTask(this));
			}
		}
		catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "update display failed");
		}
	}

	/**
	 * Sets up the timer screen and restores the remaining time.
	 */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

		/** Load banners */
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);

		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.timer);

		initHeader();
				
		LinearLayout layout = (LinearLayout) findViewById(R.id.ads_stub);
		// The banner is added only for non-pro users and only if the layout has the ads_stub
		// container.
		if (!AppUtils.isProFromDb(getApplicationContext()) && layout!=null){
			layout.addView(adView);
			adView.loadAd(AdRequests.createAdRequest());
		}
		
		TextView liteTextView = (TextView) findViewById(R.id.title_lite_disclamier);
		liteTextView.setText("");
		
		/** Find views */
		Typeface tf = FontUtils.getTypeface(this);
        TextView finishButton = (TextView) findViewById(R.id.finished_button);
        TextView nowStartingLabel = (TextView) findViewById(R.id.stopwatcher_title);
        TextView totalTimeRemainingLabel = (TextView) findViewById(R.id.stopwatcher_text1);
        TextView dontLoookAwayLabel = (TextView) findViewById(R.id.stopwatcher_text2);

		TextView mainTitleView = (TextView) findViewById(R.id.title);

		/** Set fonts */
		finishButton.setTypeface(tf);
		nowStartingLabel.setTypeface(tf);

		mainTitleView.setTypeface(tf);
		mainTitleView.setText(R.string.timer_title_text);

		if (totalTimeRemainingLabel!=null){
			totalTimeRemainingLabel.setTypeface(tf);
		}
		if (dontLoookAwayLabel!=null){
			dontLoookAwayLabel.setTypeface(tf);
		}


		setupSoundToggle();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		loadSounds();
		setupFinishButton();

		setupPlaceholder();
		
		// Non-null only when the activity is recreated after a configuration change; it holds the
		// Integer returned by onRetainNonConfigurationInstance.
		Integer retainedChoice = (Integer) getLastNonConfigurationInstance();
		
		Bundle bundle = getIntent().getExtras();
		
		// If the extras exist but hold no "time" key, getString returns null. The block below is
		// then skipped, and the parse at the else branch throws and is caught, so the count stays
		// at 900.
		String timeStr = "15";
		if (bundle!=null)
			timeStr = bundle.getString("time");

		if (timeStr != "" && timeStr!=null){
			try{
				String label = (String) nowStartingLabel.getText();
				// Any value containing "150" is treated as 15 minutes and uses the alternative
				// label; for example, "150" gives 900 seconds.
				if (timeStr.indexOf("150")>=0){
					timeStr = "15";
					label = (String) getApplicationContext().getText(R.string.total_time_remaining_alternative);
				}

				int totalMinutes = Integer.parseInt(timeStr);
				secondsRemaining = totalMinutes*60;
				// Example: a "time" of "20" sets 1200 seconds and replaces "15" in the label with
				// "20".
				nowStartingLabel.setText(label.replace("15", timeStr));
			}
			catch(Exception ex){
			}
		}
		
		// Retained seconds take priority, so rotating the screen continues the countdown instead
		// of restarting it.
		if (retainedChoice!=null){
			secondsRemaining = retainedChoice.intValue();
		}
		else {
			// Get the remaining time in seconds
			try{
				// Repeats the computation above for the non-retained case; a null or non-numeric
				// timeStr leaves the earlier value in place.
				secondsRemaining = Integer.parseInt(timeStr)*60;
			}
			catch(NumberFormatException ex){
			}
		}

		// Shows the starting time at once rather than waiting one second for the first tick.
		updateDisplay();

		FlurryAgent.onPageView();
    }
    
    @Override
    protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
        super.onDestroy();
        try {
			AppUtils.unbindDrawables(findViewById(R.id.lo_stopwatch_wrpper_id));
		} catch (Exception e) {
			if (AppUtils.debugLogging)
				AppUtils.logExceptionAsync(e, "unbind drawables failed");
		}
		System.gc();
		System.runFinalization();
		System.gc();

		AnalyticsTracker.trackActivityDestroyed(this.getClass());
    }

    /**
     * Ends the session and releases the sounds when the back button is pressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
			// Releases the shared players on back; the timer itself is stopped in the onPause that
			// follows.
			finishAndRelease();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
	protected void onPause() {
		if (adView != null)
			adView.pause();
		
		super.onPause();
		
		// Stop the countdown while paused

		synchronized(this){
			// The countdown halts while the activity is not in the foreground; onResume starts a
			// new Timer that continues from secondsRemaining.
			stopTimer();
		}

		if (isFinishing()){
			// When the activity is finishing, the pending finishRunnable is dropped so it does not
			// run after the screen has gone.
			handler.removeCallbacks(finishRunnable);
			finishAndRelease();
		}
	}

    @Override
	protected void onResume() {
		super.onResume();

		if (adView != null) {
			adView.resume();
		}
		
		// Each resume schedules a fresh Timer; the stopTimer call in onPause means only one is
		// active across a pause and resume cycle.
		startTimer();
	}

    @Override
    public Object onRetainNonConfigurationInstance()
    {
    	// The int is boxed to an Integer, which onCreate reads back through
    	// getLastNonConfigurationInstance.
    	return secondsRemaining;
    }

	@Override
	protected void onStart() {

		// Starts the Flurry session that onStop ends with FlurryAgent.onEndSession.
		AdManager.startFlurrySession(this);

		super.onStart();
	}

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		
		super.onStop();
	}
}
