/*
 * Lets the user add a motivational photo, either by taking one with the camera or by picking one
 * from the album, and hands the photo back to the screen that opened it. onCreate builds the
 * layout and reads two caller flags. onClick starts the capture or the pick, and onActivityResult
 * turns a successful result into extras on the launching intent, optionally opens
 * MyPicturesPreview, and finishes. lastPhotoPath is shared between the camera click and its
 * result. It is also saved under the "mp_last_path" preference, so an empty field can be refilled
 * when the result arrives. Most lifecycle callbacks run their own step first and then forward to
 * Kiwi.
 */
package com.mivatia.mydietcoachlite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazon.android.Kiwi;
import com.syrato.sos.BaseActivity;
import com.flurry.android.FlurryAgent;
import com.calvitor.utilities.AnalyticsTracker;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.jaldano.imagegallery.PhotoStore;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mdcutils.AdUtils;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;

import java.io.File;

public class MyPicturesEditView extends BaseActivity implements View.OnClickListener {
    private Button albumButton;
    private Button cameraButton;
    private Button cancelButton;
    /**
     * Set from the "caller_activity_not_preview" extra. When true, a successful capture or pick
     * also opens MyPicturesPreview before this screen finishes.
     */
    private boolean fromPreview = false;
    private boolean fromReminders;

    private Window window = null;
    /**
     * File path of the photo being added. It starts empty, is chosen when the camera is launched,
     * and is newly allocated when an album pick comes back.
     */
    String lastPhotoPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen's own setup runs before Kiwi sees onCreate.
        onCreateMyPicturesEditView(savedInstanceState);
        Kiwi.onCreate(this, true);
    }

    protected void onCreateMyPicturesEditView(Bundle savedInstanceState) {
        // super.onCreate runs first. The rest sits in one try, so any failure is logged and leaves
        // the screen with whatever was built before the exception.
        super.onCreate(savedInstanceState);
        try {
            AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
            this.setContentView(R.layout.my_pictures_edit);
            initHeader();
            LinearLayout adStub = (LinearLayout) findViewById(R.id.ads_stub);
            if (AppUtils.isProFromDb(this.getApplicationContext()) || !AppUtils.isNetworkConnected(this.getApplicationContext())) {
                // An ad-free session leaves no empty ad gap.
                adStub.setVisibility(View.GONE);
            } else {
                adStub.addView(adView);
                adView.loadAd(AdUtils.createAdRequest());
            }
            Typeface font = FontUtils.getRegularTypeface(this);
            TextView title = (TextView)this.findViewById(R.id.title);
            TextView titleLiteDisclaimer = (TextView)this.findViewById(R.id.title_lite_disclamier);
            TextView instructionsTextView1 = (TextView)this.findViewById(R.id.photo_text1);
            TextView instructionsTextView2 = (TextView)this.findViewById(R.id.photo_text2);
            TextView instructionsTextView3 = (TextView)this.findViewById(R.id.photo_text3);
            TextView instructionsTextView4 = (TextView)this.findViewById(R.id.photo_text4);
            TextView instructionsTextView5 = (TextView)this.findViewById(R.id.photo_text5);
            TextView instructionsTextView6 = (TextView)this.findViewById(R.id.photo_text6);
            title.setTypeface(font);
            title.setText(R.string.my_motivational_photos);
            // The disclaimer line is blanked, leaving only the title text visible.
            titleLiteDisclaimer.setText("");
            instructionsTextView1.setTypeface(font);
            instructionsTextView2.setTypeface(font);
            instructionsTextView3.setTypeface(font);
            instructionsTextView4.setTypeface(font);
            instructionsTextView5.setTypeface(font);
            instructionsTextView6.setTypeface(font);
            this.albumButton = (Button)this.findViewById(R.id.albumButton);
            this.cameraButton = (Button)this.findViewById(R.id.cameraButton);
            this.cancelButton = (Button)this.findViewById(R.id.cancelButton);
            this.cancelButton.setTypeface(font);
            this.albumButton.setOnClickListener(this);
            this.cameraButton.setOnClickListener(this);
            this.cancelButton.setOnClickListener(this);
            this.albumButton.setTypeface(font);
            this.cameraButton.setTypeface(font);
            // Both flags default to false when the caller set no such extra.
            this.fromPreview = this.getIntent().getBooleanExtra("caller_activity_not_preview", false);
            this.fromReminders = this.getIntent().getBooleanExtra("caller_activity_my_reminders", false);
            if (AppUtils.hasNoCamera(this.getApplicationContext())) {
                // INVISIBLE: the button keeps its space, so the album and cancel buttons
                // do not shift.
                this.cameraButton.setVisibility(View.INVISIBLE);
            }
            // The parameter is reused to hold the intent extras. super.onCreate has already
            // consumed the saved state, so from here it no longer holds that state.
            if ((savedInstanceState = this.getIntent().getExtras()) != null && savedInstanceState.getBoolean("started_from_engagement_notification", false)) {
                AppUtils.sendLogAsync("Edit Photos Opened", this.getApplicationContext());
            }
            // This sits inside the try, so a page view is counted only when all of the setup above
            // succeeded.
            FlurryAgent.onPageView();
        }
        catch (Exception e) {
            AppUtils.logException(e, "edit photos screen failed");
        }
    }

    private void openPreview(Uri chosenFileUri) {
        // Camera results pass null, so the preview gets only photo_path. Album results pass the
        // picked Uri, which arrives as a string under photo_uri.
        Intent i = new Intent("android.intent.action.VIEW");
        Bundle params = new Bundle();
        params.putBoolean("added_photo", true);
        params.putString("photo_path", this.lastPhotoPath);
        params.putString("photo_uri", chosenFileUri == null ? null : chosenFileUri.toString());
        i.putExtras(params);
        i.setClassName(this.getApplicationContext(), MyPicturesPreview.class.getName());
        this.startActivity(i);
    }

    /**
     * An existing MyReminders is brought back with the
     * screens above it cleared, rather than stacked again.
     */
    private void returnToReminders() {
        // The screen finishes whether or not MyReminders is already in the task.
        this.finish();
        Intent toReminders = new Intent("android.intent.action.VIEW");
        toReminders.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        toReminders.setClassName(this.getApplicationContext(), MyReminders.class.getName());
        this.startActivity(toReminders);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Kiwi gets the first chance at every result. Only results it does not consume reach this
        // screen's handler.
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, resultIntent)) {
            onActivityResultMyPicturesEditView(requestCode, resultCode, resultIntent);
        }
    }

    /**
     * Handles the two request codes started from onClick. Each success stores added_photo and
     * photo_path, and the album case also stores photo_uri. Each success sets the result and
     * finishes.
     */
    protected void onActivityResultMyPicturesEditView(int requestCode, int resultCode, Intent resultIntent) {
        // Cancelled captures or picks set no result and leave the screen open.
        if (resultCode == Activity.RESULT_OK) {
            this.getContentResolver();
            // Photo taken with the camera
            if (requestCode == 1337) {
                // The launching intent is reused as the result, so the caller's own extras come
                // back along with the added ones.
                Intent result = this.getIntent();
                result.putExtra("added_photo", true);
                // If the field is empty when the camera returns, the path saved in onClick under
                // "mp_last_path" is used instead. The current value serves as the default.
                if (this.lastPhotoPath == null || this.lastPhotoPath.length() == 0) {
                    this.lastPhotoPath = AppUtils.getStringPref(this.getApplicationContext(), "mp_last_path", this.lastPhotoPath);
                }
                result.putExtra("photo_path", this.lastPhotoPath);
                // -1 is Activity.RESULT_OK.
                this.setResult(-1, result);
                // Only camera photos are registered here. Album picks get a path but no
                // registerPhoto call in this method.
                PhotoStore.registerPhoto(this.getApplicationContext(), this.lastPhotoPath);
                if (this.fromPreview) {
                    this.openPreview(null);
                }
                this.finish();
            }
            // Image returned as a Uri
            if (requestCode == 1089) {
                try {
                    Uri selectedImageUri = resultIntent.getData();
                    // A fresh path is reserved for the picked image. The source Uri travels next
                    // to it under photo_uri.
                    this.lastPhotoPath = PhotoStore.newPhotoPath(this.getApplicationContext());
                    Intent result = this.getIntent();
                    result.putExtra("added_photo", true);
                    result.putExtra("photo_path", this.lastPhotoPath);
                    // If the pick returned no data Uri, toString throws NullPointerException. The
                    // catch logs it, and the screen stays open with no result set.
                    result.putExtra("photo_uri", selectedImageUri.toString());
                    this.setResult(-1, result);
                    if (this.fromPreview) {
                        this.openPreview(selectedImageUri);
                    }
                    this.finish();
                }
                catch (Exception e) {
                    AppUtils.logExceptionAsync(e, "picking photo from album failed");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.albumButton) {
            // The album result is handled under request code 1089, so this call must start its
            // pick with that code for onActivityResult to act on it.
            com.mivatia.utils.ImageUtils.pickImageFromGallery(this);
        } else if (v.getId() == R.id.cameraButton) {
            Intent newIntent = new Intent();
            try {
                newIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The path is chosen and saved to preferences before the camera starts. The result
                // handler can then find it even if the field is empty by then.
                lastPhotoPath = PhotoStore.newPhotoPath(getApplicationContext());
                AppUtils.putStringPref(this.getApplicationContext(), "mp_last_path", this.lastPhotoPath);
                // "output" is the MediaStore EXTRA_OUTPUT key, so the camera app writes the full
                // image to this file.
                newIntent.putExtra("output", Uri.fromFile(new File(this.lastPhotoPath)));
                startActivityForResult(newIntent, 1337);
            }
            catch (Exception e2) {
                // Any failure, such as no app handling IMAGE_CAPTURE, is logged and no capture
                // starts.
                AppUtils.logException(e2, "activity gallery failed");
            }
        } else if (v.getId() == R.id.cancelButton) {
            this.returnToReminders();
        }
    }

    @Override
    public void onDestroy() {
        onDestroyMyPicturesEditView();
        Kiwi.onDestroy(this);
    }

    protected void onDestroyMyPicturesEditView() {
        // super.onDestroy runs first. Then the drawables under the screen's root wrapper are
        // released, followed by a garbage collection, finalization and a second collection.
        super.onDestroy();
        try {
            AppUtils.unbindDrawables(this.findViewById(R.id.lo_screen_wrapper_id));
        }
        catch (Exception e) {
            // Unbind failures are logged only when debug logging is on. Otherwise they are
            // ignored.
            if (AppUtils.debugLogging) {
                AppUtils.logException(e, "unbind drawables failed");
            }
        }
        System.gc();
        Runtime.getRuntime().runFinalization();
        System.gc();
        AnalyticsTracker.onActivityDestroyed(this.getClass());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ok;
        // The shared MenuHandler sees each item first. Items it does not handle fall back to the
        // framework default.
        if (!(ok = com.syrato.sos.MenuHandler.handleMenuItem(this, item.getItemId()))) {
            ok = super.onOptionsItemSelected(item);
        }
        return ok;
    }

    @Override
    public void onStart() {
        onStartMyPicturesEditView();
        Kiwi.onStart(this);
    }

    protected void onStartMyPicturesEditView() {
        // The Flurry session starts before super.onStart, and onStopMyPicturesEditView ends it
        // before super.onStop, so the two calls pair up around the visible period.
        AdManager.startFlurrySession(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        onStopMyPicturesEditView();
        Kiwi.onStop(this);
    }

    protected void onStopMyPicturesEditView() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Kiwi.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Kiwi.onPause(this);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Kiwi may supply the dialog for this id. Only when it returns null does the framework
        // build one.
        Dialog dialog = Kiwi.onCreateDialog(this, id);
        return dialog != null ? dialog : super.onCreateDialog(id);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = Kiwi.onCreateDialog(this, id);
        return dialog != null ? dialog : super.onCreateDialog(id, args);
    }
}
