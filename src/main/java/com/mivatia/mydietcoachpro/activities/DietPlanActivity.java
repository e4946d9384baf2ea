package com.mivatia.mydietcoachpro.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;
import com.syrato.sos.Logs;
import com.calvitor.utilities.AnalyticsTracker;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.DayController;
import com.mivatia.mydietcoachpro.controllers.DietPlanController;
import com.mivatia.mydietcoachpro.infra.DietPlan;
import com.mivatia.mydietcoachpro.infra.EventAction;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.PlannedDietPlan;
import com.mivatia.mydietcoachpro.interfaces.DietPlanListener;
import com.mivatia.utils.AppUtils;

/**
 * Day screen for planned events. getEventMode() always returns EventType.Planned.
 */
public class DietPlanActivity extends DailyEventsActivity implements DietPlanListener {
    PlannedDietPlan dietPlan = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kiwi.onCreate runs after the base setup, even if that setup threw and was logged.
        onCreateDietPlanActivity(savedInstanceState);
        Kiwi.onCreate(this, true);
    }

    public void onCreateDietPlanActivity(Bundle savedInstanceState) {
        try {
            Logs.logEvent("Diet Plan Created", null);
            this.controller = new DietPlanController(this.getApplicationContext());
            // The base onCreate calls initController, which sets the controller getController()
            // returns.
            super.onCreate(savedInstanceState);
        }
        catch (Exception e) {
            Logs.logException(e, "Diet Plan Activity - onCreate Failed");
        }
    }

    /**
     * Stays null until initController runs, so getController() is null before onCreate.
     */
    DietPlanController controller = null;

    @Override
    protected void initController(Context context) {
        this.controller = new DietPlanController(this.getApplicationContext());
    }

    @Override
    void setPlan(DietPlan dietPlan1) {
        // The controller must hand back a PlannedDietPlan here. Any other DietPlan throws
        // ClassCastException.
        this.dietPlan = (PlannedDietPlan) dietPlan1;
    }

    @Override
    public void onDestroy() {
        onDestroyDietPlanActivity();
        Kiwi.onDestroy(this);
    }

    protected void onDestroyDietPlanActivity() {
        // super.onDestroy first, then unbinding of the whole daily events layout.
        super.onDestroy();
        try {
            AppUtils.unbindDrawables(this.findViewById(R.id.rl_daily_events_wrapper_id));
        }
        catch (Exception e) {
            if (AppUtils.debugLogging) {
                AppUtils.logException(e, "unbind drawables failed");
            }
        }
        System.gc();
        AnalyticsTracker.onActivityDestroyed(this.getClass());
    }

    @Override
    public DayController getController() {
        return this.controller;
    }

    @Override
    public void onEventAction(EventAction eventAction) {
    }

    @Override
    public void onPlanRefresh() {
    }

    @Override
    public void onPlanCleared() {
    }

    @Override
    protected DietPlan getDietPlan() {
        return this.dietPlan;
    }

    @Override
    protected EventType getEventMode() {
        return EventType.Planned;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Kiwi may consume the result. Otherwise the base reloads the day on code 7452.
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, resultIntent)) {
            super.onActivityResult(requestCode, resultCode, resultIntent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Kiwi.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Kiwi.onStop(this);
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
        Dialog dialog = Kiwi.onCreateDialog(this, id);
        return dialog != null ? dialog : super.onCreateDialog(id);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = Kiwi.onCreateDialog(this, id);
        return dialog != null ? dialog : super.onCreateDialog(id, args);
    }
}
