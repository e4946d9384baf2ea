/*
 * Day screen for planned events, built on DailyEventsActivity. It supplies a DietPlanController,
 * stores the DailyPlan that the controller passes to setPlan, and reports LogState.Planned as the
 * mode for editors. Lifecycle, result and dialog callbacks run the base behaviour and also forward
 * to Kiwi. The DietPlanListener callbacks do nothing here.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.android.Kiwi;
import com.syrato.sos.AppLogger;
import com.calvitor.utilities.AnalyticsTracker;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.controllers.DayController;
import com.mivatia.mydietcoachpro.controllers.DietPlanController;
import com.mivatia.mydietcoachpro.infra.ChangeType;
import com.mivatia.mydietcoachpro.infra.DailyPlan;
import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.interfaces.DietPlanListener;
import com.mivatia.utils.AppUtils;

/**
 * Day screen for planned events. getEventMode() always returns LogState.Planned.
 */
public class DietPlanActivity extends DailyEventsActivity implements DietPlanListener {
    /**
     * Null until the controller calls showDietPlan, which stores the plan through setPlan.
     */
    DailyPlan dietPlan = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreateDietPlanActivity(savedInstanceState);
        Kiwi.onCreate(this, true);
    }

    public void onCreateDietPlanActivity(Bundle savedInstanceState) {
        try {
            AppLogger.logEvent("Diet Plan Created", null);
            // The base onCreate then calls initController, which assigns another new
            // DietPlanController. The controller in use afterwards is that second instance.
            this.controller = new DietPlanController(this.getApplicationContext());
            super.onCreate(savedInstanceState);
        }
        catch (Exception e) {
            AppUtils.logException(e, "Diet Plan Activity - onCreate Failed");
        }
    }

    DietPlanController controller = null;

    @Override
    protected void initController(Context context) {
        this.controller = new DietPlanController(this.getApplicationContext());
    }

    @Override
    void setPlan(DaySchedule dietPlan1) {
        // The controller must hand back a DailyPlan here. Any other DaySchedule throws
        // ClassCastException.
        this.dietPlan = (DailyPlan) dietPlan1;
    }

    @Override
    public void onDestroy() {
        onDestroyDietPlanActivity();
        Kiwi.onDestroy(this);
    }

    protected void onDestroyDietPlanActivity() {
        // super.onDestroy runs first. Then drawables under the same wrapper the base screen styled
        // are released, followed by one garbage collection.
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
    public void onEventAction(ChangeType eventAction) {
    }

    @Override
    public void onPlanRefresh() {
    }

    @Override
    public void onPlanCleared() {
    }

    @Override
    protected DaySchedule getDietPlan() {
        return this.dietPlan;
    }

    @Override
    protected LogState getEventMode() {
        return LogState.Planned;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, resultIntent)) {
            // Results Kiwi does not consume reach the base handler, which reloads the day after an
            // editor returns OK.
            super.onActivityResult(requestCode, resultCode, resultIntent);
        }
    }

    @Override
    public void onStart() {
        // The base work, including the Flurry session start, runs before Kiwi is told.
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
