/*
 * Chart screen that shows either the weight history handled by WeightChartActivity or one
 * body-measurement series read from EventsDbHelper. The measurementType field drives everything:
 * hasData() is true only for Weight, and most overrides then defer to the parent, while the other
 * types use the measurement logic here. The chosen type's ordinal is written to the
 * measurement_chosen_on_edit_key preference and to the saved-state bundle. onResume reads that
 * preference back, sets needsReload and calls refreshChart(true). Reveal animations first hide the
 * chart and disclaimers, and loadMeasurements or onPause make them visible again.
 */
package com.mivatia.mydietcoachpro.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.mivatia.animation.AnimationHelper;
import com.mivatia.animation.AnimationType;
import com.mivatia.animation.RevealAnimation;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.infra.WeightMethod;
import com.mivatia.mydietcoachpro.interfaces.ActivityHost;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;

public class MeasurmentsActivity extends WeightChartActivity implements ActivityHost, DialogButtonListener {

    /**
     * Its ordinal is what gets stored in preferences, in the state bundle and in database calls,
     * so reordering the MeasurementType constants changes which series a stored value refers to.
     */
    MeasurementType measurementType = MeasurementType.Weight;

    private List<RevealAnimation> animations;
    private ImageButton moreButton;
    private Handler refreshHandler;

    /**
     * Returns -1 for every type; createChartView passes the result to getMeasurements together
     * with the type's ordinal.
     */
    public static int measurementIndex(MeasurementType measurementType) {
        if (measurementType == MeasurementType.Weight) {
            return -1;
        }
        return -1;
    }

    /**
     * Both views start invisible so the reveal is what shows them; if this never runs, animations
     * stays null and loadMeasurements and onPause skip their loops.
     */
    private void setupAnimations(View root) {
        animations = new ArrayList<RevealAnimation>();
        animations.add(RevealAnimation.create(root.findViewById(R.id.chart))
                .setAnimationType(AnimationType.CUSTOM_ANIMATION)
                .setAnimationResource(R.anim.slide_in_from_top));
        animations.add(RevealAnimation.create(root.findViewById(R.id.ll_disclaimers))
                .setAnimationType(AnimationType.CUSTOM_ANIMATION)
                .setAnimationResource(R.anim.slide_in_from_top));

        //set views to invisible
        for (RevealAnimation animation : animations)
            animation.getView().setVisibility(View.INVISIBLE);
    }

    /**
     * Fills dates[i] and values[i] in step from the rows for the current type, then adds each
     * array as the single entry of its range list. For example, three rows give two arrays of
     * length 3, and dateRanges and valueRanges each hold one element. With no rows, both lists
     * stay empty and the dates and values fields keep their previous arrays.
     */
    private void createChartView() {

        EventsDbHelper eventsDB = new EventsDbHelper(getActivity().getApplicationContext());
        ArrayList<WeightEntry> results = eventsDB.getMeasurements(measurementIndex(measurementType), measurementType.ordinal());

        dateRanges.clear();
        valueRanges.clear();

        if (results.size() > 0) {

            dates = new Date[results.size()];
            values = new double[results.size()];

            for (int i = 0; i < results.size(); i++) {
                WeightEntry measurementDataPoint = results.get(i);
                // The weight field of WeightEntry also carries the measurement value for the
                // non-weight types.
                dates[i] = measurementDataPoint.getDate().getTime();
                values[i] = measurementDataPoint.getWeight();
            }

            dateRanges.add(dates);
            valueRanges.add(values);
        }
    }

    /**
     * Body measurements have no goal line, so only the series renderer is added.
     */
    @Override
    protected void addGoalRenderer() {
        if (hasData()) {
            super.addGoalRenderer();
        } else
            addCurrentRenderer();
    }

    /**
     * If setting up or starting the reveal throws, loadMeasurements makes visible whatever views
     * were already added, so the screen is not left blank.
     */
    public void startAnimations(View root) {
        boolean failed = false;
        try {
            setupAnimations(root);
            refreshHandler = new Handler();
            AnimationHelper.startRevealAnimations(this.getActivity(), animations, refreshHandler);
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "maav");
            failed = true;
        }
        if (failed)
            loadMeasurements();
    }

    /**
     * The field is assigned first so getSeriesTitle and the overrides already see the new type;
     * needsReload makes refreshChart(true) redraw. The ordinal is stored last so onResume restores
     * this choice. Exceptions are only logged, so the field can change while the chart stays
     * stale.
     */
    public void setMeasurementType(final MeasurementType measurementType) {
        try {
            this.measurementType = measurementType;

            titleView.setText(getSeriesTitle());

            needsReload = true;
            refreshChart(true);
            AppUtils.putIntPref(getActivity().getApplicationContext(), getString(R.string.measurement_chosen_on_edit_key), this.measurementType.ordinal());
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "failed to change chart");
        }
    }

    /**
     * For measurement types, rebuilds an entry from the selected chart point, whose x value is
     * epoch milliseconds and whose y value is narrowed to float. It then asks the database to
     * delete that date and value for the current type's ordinal, and shows the same error message
     * whether the delete returns false or throws.
     */
    @Override
    protected void deleteWeight(SeriesSelection selection) {
        try {
            if (hasData())
                super.deleteWeight(selection);
            else {
                EventsDbHelper eventsDB = new EventsDbHelper(getActivity());
                WeightEntry measurementDP = new WeightEntry();

                Calendar calendar = Calendar.getInstance();
                // For example, an x value of 1.5E12 becomes 1500000000000 ms after truncation to
                // long.
                calendar.setTimeInMillis(Double.valueOf(selection.getXValue()).longValue());
                measurementDP.setDate(calendar);
                measurementDP.setWeight(Double.valueOf(selection.getValue()).floatValue());

                boolean deleted = eventsDB.deleteMeasurement(measurementDP, measurementType.ordinal());

                if (!deleted)
                    showMessage(getString(R.string.there_was_an_error_weight_was_not_deleted));
            }
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "madmfdb");
            showMessage(getString(R.string.there_was_an_error_weight_was_not_deleted));
        }
    }

    @Override
    protected void addGoalSeries(XYMultipleSeriesDataset dataset, Date[] dates) {
        if (hasData())
            super.addGoalSeries(dataset, dates);
    }

    /**
     * For measurements, the unit follows the weight preference: eLbs gives inches, and any other
     * method gives centimetres.
     */
    @Override
    protected String getUnitLabel() {
        return hasData() ? super.getUnitLabel() :
                (AppPreferences.getWeightMethod(getActivity().getApplicationContext()) == WeightMethod.eLbs ?
                        getString(R.string.inches) : getString(R.string.cms));
    }

    @Override
    protected int getSeriesOffset() {
        // Uses the type's ordinal for Weight as well, without checking hasData.
        return measurementType.ordinal();
    }

    @Override
    protected String[] getSeriesNames() {
        String[] names = hasData() ? super.getSeriesNames() : new String[]{getSeriesTitle()};
        return names;
    }

    /**
     * Only non-weight types reach the switch; any constant not listed there gets an empty title.
     */
    @Override
    protected String getSeriesTitle() {
        String title;
        if (hasData())
            title = super.getSeriesTitle();
        else
            switch (measurementType) {
                case Waist:
                    title = getString(R.string.waist);
                    break;
                case Hips:
                    title = getString(R.string.hips);
                    break;
                case Neck:
                    title = getString(R.string.neck);
                    break;
                case UpperArm:
                    title = getString(R.string.upper_arm);
                    break;
                case Bust:
                    title = getString(R.string.bust);
                    break;
                default:
                    title = "";
            }
        return title;
    }

    @Override
    protected String getInvalidWeightMessage() {
        return hasData() ? super.getInvalidWeightMessage() : getString(R.string.measurement_is_not_valid);
    }

    @Override
    protected boolean isMeasurementMode() {
        // Always the inverse of hasData().
        return measurementType != MeasurementType.Weight;
    }

    protected boolean hasData() {
        return measurementType == MeasurementType.Weight;
    }

    @Override
    protected int getDefaultYMin() {
        if (hasData()) {
        }
        // Returns 500 for every type.
        return 500;
    }

    /**
     * Measurement types bypass the parent's reload and re-read their rows through createChartView.
     */
    @Override
    protected void reloadData() {
        if (hasData())
            super.reloadData();
        else
            createChartView();
    }


    /**
     * Skips entries that onPause has set to null, and does nothing before setupAnimations has run.
     */
    public void loadMeasurements() {
        if (animations != null)
            for (int i = 0; i < animations.size(); i++)
                if (animations.get(i) != null && animations.get(i).getView() != null)
                    animations.get(i).getView().setVisibility(View.VISIBLE);
    }

    /**
     * Edit and delete go to the parent; the other ids switch the series. Unknown ids are still
     * reported as handled by returning true.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean right = true;
        if (item.getItemId() == R.id.menu_edit || item.getItemId() == R.id.menu_delete)
            right = super.onContextItemSelected(item);
        else {

            if (item.getItemId() == R.id.weight)
                this.setMeasurementType(MeasurementType.Weight);
            else if (item.getItemId() == R.id.waist)
                this.setMeasurementType(MeasurementType.Waist);
            else if (item.getItemId() == R.id.hips)
                this.setMeasurementType(MeasurementType.Hips);
            else if (item.getItemId() == R.id.neck)
                this.setMeasurementType(MeasurementType.Neck);
            else if (item.getItemId() == R.id.upper_arm)
                this.setMeasurementType(MeasurementType.UpperArm);
            else if (item.getItemId() == R.id.bust)
                this.setMeasurementType(MeasurementType.Bust);

        }

        return right;

    }

    /**
     * A restored type is also written to the preference, because onResume later reloads the type
     * from that preference and would otherwise overwrite it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = super.onCreateView(inflater, container, savedInstanceState);

        try {
            if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
                // Bundle.getInt returns 0 when the key is absent, which selects the first
                // constant.
                measurementType = MeasurementType.values()[savedInstanceState.getInt("measurementType")];
                AppUtils.putIntPref(getActivity().getApplicationContext(), getString(R.string.measurement_chosen_on_edit_key), measurementType.ordinal());
            }

            try {
                titleView.setText(getSeriesTitle());
                moreButton = (ImageButton) root.findViewById(R.id.bt_more);
                registerForContextMenu(moreButton);
                if (moreButton != null) {
                    moreButton.setOnClickListener(new MeasurementsMenuClickListener(this));
                    moreButton.setOnCreateContextMenuListener(new MeasurementsContextMenuListener(this));
                }
                // If the edit view is missing, the resulting exception is caught by the inner
                // catch and only logged.
                View editmeasurementsList = root.findViewById(R.id.edit);
                editmeasurementsList.setOnClickListener(new MeasurementsListClickListener(this));
            } catch (Exception e) {
                AppUtils.logExceptionAsync(e, "Failed to init measurments activity");
            }

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "Failed to init measurments activity");
        }

        return root;
    }

    @Override
    public void onDestroy() {
        moreButton = null;
        super.onDestroy();
    }

    /**
     * Pending reveal callbacks are removed before the views are forced visible, so a late callback
     * cannot act on them. Entries are then nulled while the list itself is kept, which is why the
     * loops null-check each element.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {

            if (refreshHandler != null) {
                refreshHandler.removeCallbacksAndMessages(null);
                refreshHandler = null;
            }

            if (animations != null)
                for (int i = 0; i < animations.size(); i++)
                    if (animations.get(i) != null && animations.get(i).getView() != null)
                        animations.get(i).getView().setVisibility(View.VISIBLE);

            if (animations != null)
                for (int i = 0; i < animations.size(); i++)
                    animations.set(i, null);

        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "maor");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isDetached() && getActivity() != null) {

            // Defaults to Weight when nothing has been stored; the value is written back so the
            // preference always holds a value after resume.
            int index = AppUtils.getIntPref(getActivity().getApplicationContext(), getString(R.string.measurement_chosen_on_edit_key), MeasurementType.Weight.ordinal());
            measurementType = MeasurementType.values()[index];
            AppUtils.putIntPref(getActivity().getApplicationContext(), getString(R.string.measurement_chosen_on_edit_key), measurementType.ordinal());

            titleView.setText(getSeriesTitle());

            needsReload = true;
            refreshChart(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView, but only when the bundle is non-empty.
        outState.putInt("measurementType", measurementType.ordinal());
    }

}
