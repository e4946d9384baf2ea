/*
 * Runs the app's settings screen and also acts as the ExpandableItemHolder and
 * ConnectionStateListener that other components call. Several interface methods come in pairs that
 * read and write the same widget: setEnabledFlag and isExpanded use the gender spinner,
 * setThreshold and getLabel the start-weight field, setPressed, setHighlighted and setVisibleFlag
 * the sound, vibrate and avatar switches, and setLimit and getLevel homeScreenIndex. onCreate
 * builds the layout, fonts, three single-choice dialogs and navigation, and hands this activity to
 * HomeController.loadHomeScreen. A ringtone picker started by setLabelText returns its choice
 * through onActivityResult to the same controller.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syrato.sos.AppLogger;
import com.flurry.android.FlurryAgent;
import com.calvitor.AndroidCompatibleActivityBase;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.HomeController;
import com.mivatia.mydietcoachpro.controllers.NavigationRouter;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.interfaces.ExpandableItemHolder;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.ConnectionStateListener;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.GoogleFitBaseIntegrator;
import com.mivatia.utils.GoogleFitFragment;

/**
 * This activity displays the settings for the application.
 */
public class SettingsActivity extends AndroidCompatibleActivityBase implements ExpandableItemHolder, ConnectionStateListener {

	/**
	 * Returned by getPolicy and getDefaultPolicy respectively.
	 */
	RepeatUpdatePolicy
	sharingFoodsMode,
	viewSharedFoodsMode;

	/**
	 * Used in onCreate to load the home screen settings, and in onActivityResult to store the
	 * picked ringtone.
	 */
	HomeController preferenceController =  new HomeController();
	AlertDialog homeScreenDialog = null;
	private AlertDialog sharingFoodsDialog = null;
	private AlertDialog viewSharedFoodsDialog = null;
	/**
	 * Created at most once, by addSettingsFragment. While it is null, onConnectionChanged does
	 * nothing.
	 */
	GoogleFitFragment settingsFragment = null;

	@Override
	public void reset() {
		finish();
	}

	@Override
	public void setThreshold(float f) {
		// The watcher is attached after setText, so the value set here does not trigger it.
		EditText et = ((EditText)findViewById(R.id.et_start_weight_id));
		if (null != et) {
			et.setText(AppUtils.formatFloat(f));
			et.addTextChangedListener(new SettingsStartWeightWatcher(this));
		}
	}

	@Override
	public void setLimit(int limit) {
		// Stored and returned by getLevel. It also sets the preselected entry when the home screen
		// dialog is rebuilt in onCreate.
		homeScreenIndex = limit;
	}


	/**
	 * build dialog for home screens selection
	 */
	private void buildHomeScreenDialog() {
		// Pro and lite users get different screen lists, and homeScreenIndex preselects the entry
		// at that position.
		String [] defHomeScreens = (AppUtils.isProFromDb(getApplicationContext()))
				? getResources().getStringArray(R.array.def_screens_pro)
				: getResources().getStringArray(R.array.def_screens_lite);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.pick_home_screen);
		builder.setSingleChoiceItems(defHomeScreens,homeScreenIndex,new HomeScreenClickListener(this));

		homeScreenDialog = builder.create();
	}

	private void setupViews() {
		Spinner genderSpinner = (Spinner)findViewById(R.id.sp_gender_info);
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.myspinner_layout,
				getResources().getStringArray(R.array.gender_entries));
		adapter.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);

		genderSpinner.setAdapter(adapter);
		// Position 0 is the same one setEnabledFlag(true) selects and that isExpanded reports as
		// true.
		genderSpinner.setSelection(0);


		Button deleteButton = ((Button)findViewById(R.id.bt_delete_event_id));
		deleteButton.setVisibility(View.INVISIBLE);

		Button settingsButton = (Button) findViewById(R.id.bt_save_event_id);
		settingsButton.setText(R.string.save_capitalized);
		settingsButton.setOnClickListener(new SettingsActionClickListener(this));

		findViewById(R.id.bt_edit_profile_id).setOnClickListener(new SettingsFirstClickListener(this));
		// When the device is online, onTap hides the edit-profile button and its arrow.
		if (AppLogger.isOnline(SettingsActivity.this.getApplicationContext())) {
			onTap();
		}

		findViewById(R.id.rl_set_home_screen).setOnClickListener(new SettingsDialogClickListener(this));
		findViewById(R.id.settings_sound_row).setOnClickListener(new SettingsSecondClickListener(this));
		findViewById(R.id.settings_night_row).setOnClickListener(new SettingsNightTimeClickListener(this));
		findViewById(R.id.ll_local_search_language).setOnClickListener(new SettingsNoOpClickListener(this));

			View tv = findViewById(R.id.rl_acknowledgements);
			if (null != tv) {
				tv.setOnClickListener(new SettingsAcknowledgementsClickListener(this));
			}

		// The row for turning off Google Fit sharing is shown only when Google Fit is already
		// authorized.
		if (GoogleFitBaseIntegrator.isAuthorized(this)) {
			findViewById(R.id.rl_disable_google_share).setVisibility(View.VISIBLE);
			((Button)findViewById(R.id.bt_disable_googleshare)).setOnClickListener(new SettingsShowTrackerClickListener(this));
		}

		// The home screen dialog is built here with the index known at this point, and built again
		// in onCreate after loadHomeScreen.
		buildHomeScreenDialog();
        buildSharedFoodsDialog();
        buildViewSharedFoodsDialog();
	}

    private void buildSharedFoodsDialog() {
        String [] foods = getResources().getStringArray(R.array.add_shared_foods_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.after_adding_shared_food_);
        // Maps the stored policy to a radio position: eNever selects 1, eAlwaysAsk 2, and any
        // other value, null included, 0. The positions follow the order of
        // add_shared_foods_options.
        int which = 0;
        RepeatUpdatePolicy sharedFoodsPolicy =
                AppPreferences.getSharingFoodPreference(getApplicationContext());
        if (sharedFoodsPolicy == RepeatUpdatePolicy.eNever) {
            which = 1;
        } else if (sharedFoodsPolicy == RepeatUpdatePolicy.eAlwaysAsk) {
            which = 2;
        }
        builder.setSingleChoiceItems(foods, which, new SettingsFirstChoiceDialogListener(this));
        sharingFoodsDialog = builder.create();
    }

    private void buildViewSharedFoodsDialog() {
        String [] foods = getResources().getStringArray(R.array.view_shared_foods_options);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.if_a_food_is_found_on_shared_databse);
        // Same mapping as buildSharedFoodsDialog, applied to the view_shared_foods_options list.
        int which = 0;
        RepeatUpdatePolicy viewSharedFoodsPolicy =
                AppPreferences.getSharedFoodsPreference(getApplicationContext());
        if (viewSharedFoodsPolicy == RepeatUpdatePolicy.eNever) {
            which = 1;
        } else if (viewSharedFoodsPolicy == RepeatUpdatePolicy.eAlwaysAsk) {
            which = 2;
        }
        builder.setSingleChoiceItems(foods, which, new SettingsSecondChoiceDialogListener(this));
        viewSharedFoodsDialog = builder.create();
    }

	@Override
	public void setLabelText(String s) {
		// Opens the system notification-tone picker. A non-null s is parsed as the URI of the
		// current tone, and null means no tone is preselected. The result comes back to
		// onActivityResult with request code 1437.
		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
		if (null != s) {
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(s));
		}
		else {
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
		}

		startActivityForResult(intent, 1437);

	}


	/**
	 * true selects position 0 of the gender spinner and false selects position 1; isExpanded reads
	 * the same position back.
	 */
	@Override
	public void setEnabledFlag(boolean b) {
		((Spinner)findViewById(R.id.sp_gender_info)).setSelection((b) ? 0 : 1);
	}

	public String getTitleString() {
		return (String) getText(R.string.settings_title);
	}

	/**
	 * Sets the play-sounds switch, which isLoading reads back.
	 */
	@Override
	public void setPressed(boolean b) {
		((SwitchCompat)findViewById(R.id.cb_play_sounds_id)).setChecked(b);
	}

	@Override
	public void onTap() {
		// Hides the edit-profile button and its arrow; setupViews calls this when the device is
		// online.
		findViewById(R.id.bt_edit_profile_id).setVisibility(View.GONE);
		findViewById(R.id.iv_profile_arrow).setVisibility(View.GONE);
	}

	/**
	 * Sets the vibrate switch, which isEmpty reads back.
	 */
	@Override
	public void setHighlighted(boolean b) {
		((SwitchCompat)findViewById(R.id.cb_vibrate_id)).setChecked(b);
	}

	int homeScreenIndex = 0;

	@Override
	public int getLevel() {
		return homeScreenIndex;
	}

	/**
	 * Sets the home-avatar switch, which isActive reads back.
	 */
	@Override
	public void setVisibleFlag(boolean b) {
		((SwitchCompat)findViewById(R.id.cb_display_avatar_home_id)).setChecked(b);
	}

	@Override
	public void onCollapse() {
		// Opens ProfileActivity by its explicit class name within this app.
		Intent profileIntent = new Intent(Intent.ACTION_VIEW);
		profileIntent.setClassName(getApplicationContext(), ProfileActivity.class.getName());
		startActivity(profileIntent);
	}

	private void setupNavigation() {
		NavigationRouter.getInstance2().openDefault(this);
		setNavigationDrawerListener(NavigationRouter.getInstance2());
		// The first argument is 12 for pro users and 10 otherwise; both string arguments are the
		// settings title.
		setupMenuSlider(
				(AppUtils.isProFromDb(SettingsActivity.this)) ? 12 : 10,
				R.string.settings_title,
				R.string.settings_title,
				findViewById(R.id.drawer_layout),
				findViewById(R.id.list_slidermenu),
				findViewById(R.id.scrimInsetsFrameLayout));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any OK result that carries a picked URI is saved as the ringtone. A cancelled picker or
		// a null URI makes no call to the controller.
		if (resultCode == Activity.RESULT_OK) {
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			if (uri != null) {
				String uriString = uri.toString();
				preferenceController.setRingtone(this, uriString, getApplicationContext());
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any failure during setup is logged, and the remaining steps are skipped.
		try {
			AppLogger.logEvent("Settings Created", null);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.app_settings);
			initActionBar(getString(R.string.settings_title));
			initCommonLayouts();
			setupViews();

            // The app font is applied to the whole settings tree first; the section headers and
            // the save button then get the regular font on top of it.
            Typeface font = FontUtils.getAppFont(SettingsActivity.this);
            setAppFont(findViewById(R.id.rl_settings), font);

            ((TextView)findViewById(R.id.tv_profile)).setTypeface(FontUtils.getRegularFont(this));
            ((TextView)findViewById(R.id.tv_food_db_settings)).setTypeface(FontUtils.getRegularFont(this));
            ((TextView)findViewById(R.id.settings_notifications)).setTypeface(FontUtils.getRegularFont(this));
            ((TextView)findViewById(R.id.settings_other_row)).setTypeface(FontUtils.getRegularFont(this));
            ((Button)findViewById(R.id.bt_save_event_id)).setTypeface(FontUtils.getRegularFont(this));

			// loadHomeScreen receives this activity as both arguments. The home screen dialog is
			// rebuilt right after, so its preselected entry uses homeScreenIndex as it stands
			// after loading.
			preferenceController.loadHomeScreen(this, this);
			buildHomeScreenDialog();
			setupNavigation();


			FlurryAgent.onPageView();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "Settings failed");
		}
	}

    @Override
    public boolean isExpanded() {
        // True when the first gender option is selected, matching setEnabledFlag(true).
        return ((Spinner)findViewById(R.id.sp_gender_info)).getSelectedItemPosition() == 0;
    }

    @Override
    public boolean isLoading() {
        return ((SwitchCompat) findViewById(R.id.cb_play_sounds_id)).isChecked();
    }

    @Override
    public CharSequence getTitleText() {
        return getTitleString();
    }

    @Override
    public boolean isEmpty() {
        return ((SwitchCompat) findViewById(R.id.cb_vibrate_id)).isChecked();
    }

    @Override
    public boolean isActive() {
        return ((SwitchCompat)findViewById(R.id.cb_display_avatar_home_id)).isChecked();
    }

    @Override
    public void onExpand() {
        // Hides the food-sharing rows, the local search language row and the food database header.
        RelativeLayout pe = (RelativeLayout) findViewById(R.id.ll_sharing_foods);
        pe.setVisibility(View.GONE);

        pe = (RelativeLayout) this.findViewById(R.id.ll_view_shared_foods);
        pe.setVisibility(View.GONE);

        pe = (RelativeLayout) findViewById(R.id.ll_local_search_language);

        pe.setVisibility(View.GONE);
        TextView tv = (TextView) findViewById(R.id.tv_food_db_settings);
        tv.setVisibility(View.GONE);
    }

    @Override
    public RepeatUpdatePolicy getPolicy() {
        return sharingFoodsMode;
    }

    @Override
    public RepeatUpdatePolicy getDefaultPolicy() {
        return viewSharedFoodsMode;
    }

    @Override
    public void onRelease() {
        // Hides the home screen row, which also removes the way to open its dialog.
        View rlHome = findViewById(R.id.rl_set_home_screen);
        rlHome.setVisibility(View.GONE);
    }

    @Override
    public String getLabel() {
        EditText et = (EditText) findViewById(R.id.et_start_weight_id);
        // Returns the start-weight text, or an empty string when the field is not in the layout.
        return (null != et) ? et.getText().toString() : "";
    }

	public void onLocalSearchLanguageClicked(View v) {
	}

	@Override
	protected void onStart() {
		// The analytics session starts before super.onStart and is ended in onStop before
		// super.onStop.
		AdManager.startFlurrySession(this);
		AppUtils.sendScreenView(this, this.getClass().getSimpleName());
		super.onStart();
	}

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		super.onStop();
	}

	public void onSharingFoodsPreferencesClicked(View view) {
        // Relies on setupViews having built this dialog during onCreate.
        sharingFoodsDialog.show();
	}

    public void onViewSharedFoodsPreferencesClicked(View view) {
        viewSharedFoodsDialog.show();
    }

    final void addSettingsFragment() {
        // Only the first call creates the fragment, and it is added to rl_settings already hidden.
        if (null == settingsFragment) {
            settingsFragment = new GoogleFitFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.hide(settingsFragment);
            transaction.add(R.id.rl_settings, settingsFragment).commit();
        }
    }

    @Override
    public void onConnectionChanged(boolean state) {
        // Each connection change hides the fragment again. When state is true,
        // SettingsShowShareRunnable is also run on the UI thread.
        if (null != settingsFragment) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.hide(settingsFragment).commit();

            if (state) {
                runOnUiThread(new SettingsShowShareRunnable(this));
            }
        }
    }


}
