/*
 * Runs a food search through FoodSharer in the background and decides on the UI thread how to
 * present it. The outcome is an error message, a not-found message, a dialog of shared results or
 * the regular results list. The ChangeFlag passed into the search is read afterwards to choose
 * between these. view and context must be set before execute.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;
import android.os.AsyncTask;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.db.FoodItem;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.ChangeFlag;
import com.mivatia.mydietcoachpro.infra.FoodSharer;
import com.mivatia.mydietcoachpro.interfaces.DiaryScreenCallbacks;
import com.mivatia.mydietcoachpro.interfaces.RepeatUpdatePolicy;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

class FoodSearchTask extends AsyncTask<String, Object, Void> {
    DiaryScreenCallbacks view;
    Context context;
    private ArrayList<FoodItem> results;
    final FoodSearchController controller;
    /**
     * Passed to searchFoods; its changed field later selects the shared-results dialog and is
     * forwarded to showSearchResults.
     */
    ChangeFlag options = new ChangeFlag();

    FoodSearchTask(FoodSearchController controller) {
        this.controller = controller;
    }

    protected Void runSearch(String... strings) {
        // Only the first string is used as the query.
        setResults(FoodSharer.searchFoods(strings[0], context, options));
        return null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    protected void showResults(Void result) {
        try {
            if (!isCancelled()) {
                view.hideProgress("");
                // A null list is treated as an error and an empty list as not found.
                if (results == null) {
                    view.notifyMessage(context.getString(R.string.an_error_occurred_please_try_again_later));
                } else if (results.size() == 0) {
                    view.notifyMessage(context.getString(R.string.food_item_was_not_found));
                } else {
                    RepeatUpdatePolicy policy = AppPreferences.getSharedFoodsPreference(context);
                    // The shared-results dialog appears only when the flag changed, the controller
                    // is not in a dialog and the policy is unset or eAlwaysAsk. A preference then
                    // records that the dialog appeared.
                    if (options.changed && !controller.inDialog && (policy == null || policy == RepeatUpdatePolicy.eAlwaysAsk)) {
                        AppUtils.putBooleanPref(context, "accept_shared_results_dialog_appeared", true);
                        view.showSharedResults(context, results, controller.inDialog);
                        AppUtils.sendLogAsync("Displayed local search results found dialog", context);
                    } else if (policy != RepeatUpdatePolicy.eNever) {
                        view.showSearchResults(results, controller.inDialog, options.changed);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "efcgfsrope");
        }
    }

    public void setResults(ArrayList<FoodItem> results) {
        this.results = results;
    }


    @Override
    protected Void doInBackground(String... strings) {
        return runSearch(strings);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResults(result);
    }
}
