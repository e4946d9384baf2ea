package com.mivatia.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.velverix.utils.R;

/**
 * Fragment base for Google Fit integration; subclasses override onFitReady,
 * handleConnectionFailure and onFitReset to change what happens.
 */
public class GoogleFitBaseIntegrator
    extends Fragment {

  /**
   * Records that the user started authorization; it stays true even if the attempt fails, and
   * nothing here clears it.
   */
  public static void markAuthAttempted(Context context) {
    AppUtils.putBooleanPref(context, "user_attempt_authorize_integration", true);
  }

  public static boolean wasAuthAttempted(Context context) {
    return AppUtils.getBooleanPref(context, "user_attempt_authorize_integration", false);
  }

  /**
   * Only call to see whether the integration is authorized or not.
   * @return boolean
   */
  public static boolean isAuthorized(Context context) {
    return AppUtils.getBooleanPref(context, "user_authorized_integration", false);
  }

  public GoogleApiClient client = null;

  // Track whether an authorization activity is stacking over the current activity, i.e. when
  // a known auth error is being resolved, such as showing the account chooser or presenting a
  // consent dialog.
  protected boolean authPending = false;

  /**
   * client must already be built; calling this before buildClient or connectFit throws a
   * NullPointerException.
   */
  protected void disableFit() {
    if (!client.isConnected()) {
      Log.e("BasicHistoryApi", "Google Fit wasn't connected");
    } else {
      Fitness.ConfigApi.disableFit(client).setResultCallback(new FitDisableLogCallback(this));
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1 matches the one passed to startResolutionForResult; authPending is cleared
    // for any result, so a later failure can start a new resolution.
    if (requestCode == 1) {
      authPending = false;
      if (resultCode == Activity.RESULT_OK) {
        // Make sure the app is not already connected or attempting to connect
        if (!client.isConnecting() && !client.isConnected()) {
          client.connect();
        }
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fit_integration_control, container, false);

    // Restoring authPending after recreation stops a second resolution screen from opening while
    // the first is still shown.
    if (savedInstanceState != null) {
      authPending = savedInstanceState.getBoolean("auth_state_pending");
    }

    bindHintViews(rootView);

    return rootView;
  }


  private void bindHintViews(View rootView) {
    final View hintContainer = rootView.findViewById(R.id.rl_fit_hint_wrapper);
    Button closeHintButton = (Button) rootView.findViewById(R.id.bt_close);
    closeHintButton.setOnClickListener(new HideViewClickListener(this, hintContainer));

    Button configureGoogleFitButton = (Button) rootView.findViewById(R.id.bt_configure_google_fit);
    configureGoogleFitButton.setOnClickListener(new HideAndRetryClickListener(this, hintContainer));

    final View bigBubble = rootView.findViewById(R.id.ll_fit_big_bubble);
    bigBubble.setVisibility(View.GONE);
    LinearLayout moreSharedInformation = (LinearLayout) rootView.findViewById(R.id.ll_googlefit_shared_hint);
    moreSharedInformation.setOnTouchListener(new ShowViewOnTouchListener(this, bigBubble));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("auth_state_pending", authPending);
  }


  @Override
  public void onStart() {
    super.onStart();
    Log.i("BasicHistoryApi", "Connecting...");
    // client is only built by connectFit, so onStart does nothing until a connection was requested
    // in this fragment instance.
    if (client != null) {
      client.connect();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (client != null && client.isConnected()) {
      client.disconnect();
    }
  }

  /*
   * ================================================================================
   * Override these methods (optionally) to add custom actions to Google Fit actions
   * ===============================================================================
   */

  /**
   * Override this to change the actions to be taken when a connection to google fit has been established.
   *
   * Make sure you always put the actions in an activity.runOnUiThread method
   */
  protected void onFitReady() {
    // Callbacks may arrive off the UI thread, so the default work is posted to it.
    getActivity().runOnUiThread(new FitAuthorizedRunnable(this));
  }

  /**
   * Override this method to change actoins taken when the result of connecting to google is a failure
   *
   * Make sure you always put the actions in an activity.runOnUiThread method
   */
  protected void handleConnectionFailure(ConnectionResult result) {
    Log.i("BasicHistoryApi", "Connection failed. Cause: " + result.toString());
    // Without a resolution only the error dialog is shown; its request code 0 is not handled by
    // onActivityResult.
    if (!result.hasResolution()) {
      // Show the localized error dialog
      GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), getActivity(), 0).show();
      return;
    }
    // The connection has a resolution. Resolve it.
    // Always try and authorize a connection with Fitness.
    if (!authPending) {
      try {
        Log.i("BasicHistoryApi", "Attempting to resolve failed connection");
        authPending = true;
        result.startResolutionForResult(getActivity(), 1);
      } catch (IntentSender.SendIntentException e) {
        Log.e("BasicHistoryApi", "Exception while starting resolution activity", e);
        authPending = false;
      }
    }
  }

  /**
   * Override this method to change what is done after a connection to google fit has been disabled/reset/revoked
   */
  protected void onFitReset() {

  }

  public void connectFit() {
    if (client == null) {
      buildClient();
    }
    if (client != null)
      client.connect();
    // The attempt is recorded whether or not the connection later succeeds.
    markAuthAttempted(getActivity());
  }

  public void buildClient() {
    Activity activity = getActivity();
    // Uses the Recording and Config APIs with write scopes for activity, body and location data;
    // both callbacks get this fragment.
    client = new GoogleApiClient.Builder(activity)
        .addApi(Fitness.RECORDING_API)
        .addApi(Fitness.CONFIG_API)
        .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
        .addScope(new Scope("https://www.googleapis.com/auth/fitness.body.write"))
        .addScope(new Scope("https://www.googleapis.com/auth/fitness.location.write"))
        .addConnectionCallbacks(new FitConnectionCallbacks(this))
        .addOnConnectionFailedListener(new FitConnectionFailedListener(this))
        .build();
  }
}
