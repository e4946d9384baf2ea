/*
 * Shows stored weight entries as a time chart with a goal point, and lets the user add entries,
 * delete a selected point, and switch between pan/zoom and click modes. refreshChart is the main
 * path. reloadData fills dates and values from the database. A fresh renderer then inherits the
 * previous axis bounds, and updateChartRange styles it and may replace those bounds.
 * createChartView then builds the dataset and view. The weight series and goal series are added in
 * the same order as their renderers, so index 0 is weight and index 1 is goal. Several protected
 * methods return fixed values and act as hooks for mode, units and labels.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.syrato.sos.BaseActivity;
import com.flurry.android.FlurryAgent;
import com.calvitor.GamifiedActivity;
import com.calvitor.listeners.GamificationListener;
import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mydietcoachpro.controllers.DietLogController;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.infra.WeightMethod;
import com.mivatia.mydietcoachpro.interfaces.ActivityHost;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.DialogButtonListener;
import com.mivatia.utils.FontUtils;
import com.mivatia.utils.MessageDialog;
import com.mivatia.utils.TwoButtonDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Chart Activity Class
 */
public class WeightChartActivity extends Fragment implements GamificationListener, AddWeightListener, ActivityHost, DialogButtonListener {


	protected ImageButton addButton;

	/**
	 * Null until createChartView succeeds and again after onDestroy; onResume uses null to decide
	 * whether to build the chart from scratch.
	 */
	GraphicalView chartView;
	/**
	 * True while points are clickable and pan/zoom is off; setEditMode stores the opposite of its
	 * argument here.
	 */
	private boolean editState = false;

	View disclaimersView;

	/**
	 * Replaced by buildDataset each time the chart view is created, and also saved to and restored
	 * from the instance state bundle.
	 */
	private XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

	/**
	 * Replaced on every refreshChart because addCurrentRenderer and addGoalRenderer append series
	 * renderers each time they run.
	 */
	private XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

	/**
	 * Renderer for the weight series at index 0; it stays null until updateChartRange first runs,
	 * and refreshChart treats null as a cue to use the default range.
	 */
	private XYSeriesRenderer currentRenderer;

	private TimeSeries currentSeries;

	/**
	 * Holds at most one point: the goal weight placed at the last date.
	 */
	private TimeSeries goalSeries;

	private XYSeriesRenderer goalRenderer;

	/**
	 * Set after a save or on resume; the next refreshChart then computes the default axis range
	 * instead of keeping the user's zoom, and clears the flag.
	 */
	protected boolean needsReload = false;

	/**
	 * Axis bounds read back from a saved instance state by restoreState.
	 */
	private double savedYMin;
	private double savedYMax;
	private double savedXMin;
	private double savedXMax;
	private TwoButtonDialog deleteDialog;

	public WeightChartActivity() {

	}

	/**
	 * The flag reads inverted: true gives pan/zoom mode and clears editState, false gives click
	 * mode and sets it. refreshChart passes !editState, so a refresh keeps the current mode. In
	 * click mode, taps go to ChartMenuClickListener.
	 */
	private void setEditMode(View editBtnView, boolean isEditMode) {
		ImageButton editBtn = (ImageButton) editBtnView;

		LinearLayout llAddWeight = (LinearLayout) getView().findViewById(R.id.ll_edit_weight);
		if (isEditMode) {
			editState = false;
			renderer.setPanEnabled(true);
			renderer.setZoomEnabled(true, true);
			renderer.setExternalZoomEnabled(true);
			renderer.setClickEnabled(false);
			renderer.setPanEnabled(true, true);
			// When the chart view does not exist yet, only the renderer is changed.
			if (chartView != null)
				chartView.setClickable(false);

		} else {
			editState = true;

			renderer.setPanEnabled(false);
			renderer.setZoomEnabled(false, false);
			renderer.setExternalZoomEnabled(false);
			renderer.setClickEnabled(true);
			renderer.setPanEnabled(false, false);

			if (chartView != null) {
				chartView.setClickable(true);
				chartView.setOnClickListener(new ChartMenuClickListener(this));
			}
		}
	}

	/**
	 * Goal point style: filled triangles with zero line width and their values printed beside
	 * them.
	 */
	private void styleTrianglePoints(XYSeriesRenderer pointsRenderer2) {
		pointsRenderer2.setPointStyle(PointStyle.TRIANGLE);
		pointsRenderer2.setFillPoints(true);
		pointsRenderer2.setColor(0xff8ec644);
		pointsRenderer2.setLineWidth(0f);
		pointsRenderer2.setDisplayChartValues(true);
		pointsRenderer2.setChartValuesTextSize(17f);
	}

	/**
	 * Runs after the user confirms in the delete dialog; if deletion or the refresh throws, the
	 * dialog is closed and an error toast is shown instead.
	 */
	private void onDeleteConfirmed(SeriesSelection object) {
		try {

			deleteWeight(object);
			if (deleteDialog != null) {
				deleteDialog.dismiss();
				deleteDialog = null;
			}
			// Reloads from the database; with one or no values left, refreshChart falls back to
			// the default range.
			refreshChart(false);

		} catch (Exception e) {
			if (deleteDialog != null && deleteDialog.isShowing()) {
				deleteDialog.dismiss();
				deleteDialog = null;
			}
			AppUtils.logExceptionAsync(e, "delete weight on Weight Chart failed");
			showMessage(getString(R.string.there_was_an_error_weight_was_not_deleted));
		}
	}

	/**
	 * Weight series style: filled circles joined by a 5 px line.
	 */
	private void styleCirclePoints(XYSeriesRenderer rendererOffset) {
		rendererOffset.setPointStyle(PointStyle.CIRCLE);
		rendererOffset.setFillPoints(true);
		rendererOffset.setColor(0xff931f63);
		rendererOffset.setLineWidth(5f);
	}

	/**
	 * When useDefaults is false, y1 and y2 stay at the default sentinels and both dates stay null.
	 * styleChart then sets no bounds, and the bounds copied from the old renderer stay in effect.
	 */
	private void updateChartRange(boolean useDefaults) {
		double y1 = getDefaultYMin();
		double y2 = getDefaultYMax();
		Date startDate = null;
		Date endDate = null;

		// Adds the weight renderer and then the goal renderer, matching the order in which
		// buildDataset adds the series.
		addGoalRenderer();

		renderer.setAntialiasing(true);
		if(useDefaults){
			if (hasData()) {
				// y1 starts at 500 and y2 at -1, so the scan yields the data's minimum and maximum
				// unless every value lies above 500 or below -1.
				for (int i = 0; i < values.length; i++) {
					if (values[i] < y1)
						y1 = values[i];
					if (values[i] > y2)
						y2 = values[i];
				}
	
				// determine min and max for graph view
				if (!isMeasurementMode()) {
					// In weight mode, the axis also stretches down to a positive goal below every
					// entry so the goal triangle stays inside the view.
					float goalWeight = AppPreferences.getGoalWeight(getActivity()
							.getApplicationContext());
					if (goalWeight > 0 && goalWeight < y1) {
						y1 = goalWeight;
					}
				}
	
				// Takes the first and last entries as the earliest and latest dates, then pads the
				// range by one day before and 36 hours after.
				long xStart = dates[0].getTime();
				long xEnd = dates[dates.length - 1].getTime();
				startDate = new Date(xStart - 24 * 60 * 60 * 1000);
				endDate = new Date(xEnd + 36 * 60 * 60 * 1000);
	
				// Adds 10% headroom on each side. Example: entries 75 and 80 with a goal of 70
				// give y1 = 70 * 0.9 = 63 and y2 = 80 * 1.1 = 88.
				if (y1 != getDefaultYMin())
					y1 = y1 * 0.9;
				if (y2 != getDefaultYMax())
					y2 = y2 * 1.1;
	
			} else {
				// Fallback range when nothing is stored; the x bounds stay 0, so styleChart leaves
				// them unset.
				y1 = 40;
				y2 = 300;
			}
		}
		// Passing 0 for a missing date tells styleChart not to set that x bound.
		styleChart(renderer, "", getString(R.string.date_capitalized), getUnitLabel(),
				(startDate == null) ? 0 : startDate.getTime(),
				(endDate == null) ? 0 : endDate.getTime(), y1, y2, 0xff594a42, 0xff006838);
	}

	private void openDeleteDialog(SeriesSelection seriesAndPoint) {
		try{
			// The selection travels as the dialog's payload and comes back as the object argument
			// of onPositiveButtonClicked.
			deleteDialog = new TwoButtonDialog(this, seriesAndPoint, getActivity(),
					getString(R.string.are_you_sure_), getString(R.string.it_will_be_deleted_permanently_),
					getString(R.string.yes_capitalized), getString(R.string.no_capitalized));
			deleteDialog.setCancelable(true);
			deleteDialog.show();}
			catch(Exception e){
				AppUtils.logExceptionAsync(e, "open delete dialog on Weight Chart failed");
			}
	}

	private boolean hasData() {
		return (values != null && dates != null && values.length > 0 && dates.length > 0);
	}

	/**
	 * Each list holds at most one entry, the current dates and values arrays; buildDataset reads
	 * them by series index.
	 */
	List<Date[]> dateRanges = new ArrayList<Date[]>();
	List<double[]> valueRanges = new ArrayList<double[]>();
	Date[] dates = null;
	double[] values = null;

	private void loadMeasurements() {
		EventsDbHelper eventsDb = new EventsDbHelper(getActivity().getApplicationContext());
		ArrayList<WeightEntry> measurements = eventsDb.getWeights(getDefaultYMax());
		dateRanges.clear();
		valueRanges.clear();

		// With no rows, the arrays become empty rather than null and the range lists stay empty,
		// so buildDataset draws a placeholder point.
		if (measurements.size() != 0) {
			dates = new Date[measurements.size()];
			values = new double[measurements.size()];
			for (int i = 0; i < measurements.size(); i++) {
				WeightEntry item = measurements.get(i);
				dates[i] = item.getDate().getTime();
				values[i] = item.getWeight();
			}
			dateRanges.add(dates);
			valueRanges.add(values);

		} else {
			dates = new Date[0];
			values = new double[0];
		}
	}

	AddWeightDialog addWeightDialog = null;

	/**
	 * Measurement mode asks for inches when the weight method is pounds and centimetres otherwise;
	 * weight mode uses the stored weight unit label. The dialog opens with today's date text and
	 * reports back through onWeightSaved.
	 */
	final void openAddWeightDialog() {
		try {
			String title;
			String hint;
			String unitLabel;
			if (isMeasurementMode()) {
				title = getString(R.string.journal_your_most_recent_measurement);
				hint = getString(R.string.your_measurement_);
				unitLabel = (AppPreferences.getWeightMethod(getActivity().getApplicationContext()) == WeightMethod.eLbs) ? getString(R.string.inches)
						: getString(R.string.cms);
			} else {
				title = getString(R.string.add_weight);
				hint = getString(R.string.your_weight_);
				unitLabel = AppPreferences.getWeightUnitLabel(getActivity()
						.getApplicationContext());
			}
			String saveButtonCaption = getString(R.string.add_date);

			DateFormat.getDateFormat(getActivity().getApplicationContext());

			String defaultText = AppUtils.getDateText(Calendar.getInstance(), getActivity()
					.getApplicationContext());
			addWeightDialog = new AddWeightDialog(this, getActivity(), title, hint, unitLabel,
					saveButtonCaption, "", defaultText);
			addWeightDialog.setCancelable(true);
			// A failure while showing is reported separately from a failure while building the
			// dialog.
			try{
			addWeightDialog.show();}
			catch(Exception e){
				AppLogger.reportBugAsync(e, "error showing dialog");
			}
		} catch (Exception e) {

			AppUtils.logExceptionAsync(e, "error opening add weight dialog");

		}

	}

	/**
	 * Builds the dataset from the loaded ranges and attaches a new time chart to the chart layout,
	 * with x labels as day and short month. It does not clear the layout itself; refreshChart
	 * removes the old view first.
	 */
	private void createChartView() {
		LinearLayout layout;
		try {
			if (dateRanges == null || valueRanges == null)
			{
				chartView = null;
				return;
			}
			layout = (LinearLayout) getView().findViewById(R.id.chart);

			dataset = buildDataset(getSeriesNames(), dateRanges, valueRanges);
			chartView = ChartFactory.getTimeChartView(getActivity(), dataset, renderer, "dd MMM ");
			// Registers the view for a context menu; the chosen item arrives in
			// onContextItemSelected.
			registerForContextMenu(chartView);
			setContextMenuListener();
			layout.addView(chartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "failed to create new chart");
		}
	}

	private void setContextMenuListener() {
		chartView.setOnCreateContextMenuListener(new ChartContextMenuListener(this));
	}

	/**
	 * Builds one time series per title from the matching entries of xValues and yValues. Those
	 * lists must be at least as long as titles, and each pair of arrays must have equal length.
	 * With no ranges, a single point of 0 at the current time is added. In weight mode, a goal
	 * series follows each data series.
	 */
	protected XYMultipleSeriesDataset buildDataset(String[] titles, List<Date[]> xValues,
			List<double[]> yValues) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		int length = titles.length;
		for (int i = 0; i < length; i++) {
			currentSeries = new TimeSeries(titles[i]);
			if (xValues == null || xValues.size() <= 0) {
				currentSeries.add(Calendar.getInstance().getTime(), 0);
				// This needs currentRenderer to exist already, so updateChartRange must have run
				// before.
				currentRenderer.setColor(0x8EC644);
			} else {
				Date[] dataX = xValues.get(i);
				double[] dataY = yValues.get(i);

				for (int j = 0; j < dataX.length; j++) {
					currentSeries.add(dataX[j], dataY[j]);
				}
			}
			dataset.addSeries(currentSeries);
			if (!isMeasurementMode()) {
				// Without data, the goal point is placed at the current time.
				Date[] dateRange = xValues != null && xValues.size() > 0 ? xValues
						.get(i) : new Date[] { Calendar.getInstance().getTime() };
				addGoalSeries(dataset, dateRange);
			}
		}
		return dataset;
	}

	protected void addGoalRenderer() {
		addCurrentRenderer();
		goalRenderer = new XYSeriesRenderer();
		styleTrianglePoints(goalRenderer);
		renderer.addSeriesRenderer(goalRenderer);
	}

	/**
	 * Each key shows its hint only once, since a boolean preference records that the dialog was
	 * shown. Key 14 follows a saved weight and key 13 explains edit mode; other keys do nothing.
	 */
	public void showNewUserNotification(int key) {
		MessageDialog messageDialog;
		switch (key) {

		case 14: { // weight added

			try {
				if (!AppUtils.getBooleanPref(getActivity().getApplicationContext(),
						"WeightAddedToastAppeared", false)) {
					messageDialog = new MessageDialog(getActivity(),
							getString(R.string.did_you_know_),
							getString(R.string.you_can_zoom_in_and_pan_the_chart));
					messageDialog.setCancelable(true);
					messageDialog.show();
					// The flag is written after show, so if showing throws, the hint is tried
					// again next time.
					AppUtils.putBooleanPref(getActivity().getApplicationContext(),
							"WeightAddedToastAppeared", true);
				}
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "failed to handle new user notifications - weight");
			}

			break;

		}

		case 13: { // edit mode explanation

			try {
				if (!AppUtils.getBooleanPref(getActivity().getApplicationContext(),
						"EditWeightDialogAppeared", false)) {
					messageDialog = new MessageDialog(getActivity(),
							getString(R.string.edit_mode_dialog_title),
							getString(R.string.edit_mode_dialog_text));
					messageDialog.setCancelable(true);
					messageDialog.show();
					AppUtils.putBooleanPref(getActivity().getApplicationContext(),
							"EditWeightDialogAppeared", true);
				}
			} catch (Exception e) {
				AppUtils.logExceptionAsync(e, "failed to handle new user notifications - weight");
			}
			break;
		}

		}

	}

	/**
	 * Reads the keys written by onSaveInstanceState, so both methods must use the same names, then
	 * reapplies the stored axis bounds to the restored renderer.
	 */
	public void restoreState(Bundle savedInstanceState) {
		dataset = (XYMultipleSeriesDataset) savedInstanceState.getSerializable("dataset");
		renderer = (XYMultipleSeriesRenderer) savedInstanceState.getSerializable("renderer");
		currentSeries = (TimeSeries) savedInstanceState.getSerializable("current_series");
		currentRenderer = (XYSeriesRenderer) savedInstanceState.getSerializable("current_renderer");
		goalSeries = (TimeSeries) savedInstanceState.getSerializable("goal_series");
		editState = savedInstanceState.getBoolean("IsEditState");
		savedYMax = savedInstanceState.getDouble("doubleOldYMax");
		savedYMin = savedInstanceState.getDouble("doubleOldYMin");
		savedXMax = savedInstanceState.getDouble("doubleOldXMax");
		savedXMin = savedInstanceState.getDouble("doubleOldXMin");

		renderer.setYAxisMax(savedYMax);
		renderer.setYAxisMin(savedYMin);
		renderer.setXAxisMax(savedXMax);
		renderer.setXAxisMin(savedXMin);
	}

	@Override
	public void onWeightSaved(AddWeightDialog dialog, String weight, String selectedDate) {
		try {
			float weightValue = com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(weight);
			weightValue = Math.round(weightValue * 100) / (float) 100;
			if (weightValue <= 0) {
				showMessage(getInvalidWeightMessage());

			} else {
				// Makes the next refresh compute the default range so the new entry is in view.
				needsReload = true;
				DietLogController dietLogController = new DietLogController(getActivity()
						.getApplicationContext());
				// Measurement mode stores the value with getSeriesOffset(); weight mode saves it
				// as a plain measurement. Both calls receive this fragment as host.
				if (isMeasurementMode()) {
					dietLogController.addMeasurementEntry(getActivity()
							.getApplicationContext(), this, String.valueOf(weightValue),
							getSeriesOffset(), selectedDate);
				} else {
					dietLogController.saveMeasurement(getActivity()
							.getApplicationContext(), this, String.valueOf(weightValue),
							selectedDate);
				}

				addWeightDialog.cancel();

				// values still holds the data from the last load, so the zoom hint appears only
				// when at least two entries were already shown.
				if (values != null && values.length > 1)
					showNewUserNotification(14);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "wcaosc");
		}
	}

	/**
	 * Ignores a null payload; otherwise the object must be the SeriesSelection handed to the
	 * delete dialog.
	 */
	public void confirmDelete(Object object) {

		if (object != null) {
			SeriesSelection seriesAndPoint = (SeriesSelection) object;
			onDeleteConfirmed(seriesAndPoint);
		}

	}

	@Override
	public void showMessage(String message){
		AppUtils.showCustomToast(getActivity(), message, Gravity.CENTER,
				Toast.LENGTH_LONG, 0, 0, 0);
	}

	// deleting weight
	protected void deleteWeight(SeriesSelection seriesAndPoint) {

		EventsDbHelper db = new EventsDbHelper(getActivity().getApplicationContext());

		// Identifies the entry by the point's date and value. The x value arrives as a double of
		// milliseconds and is truncated to a long; the y value is narrowed to float.
		WeightEntry weightEntry = new WeightEntry();
		Calendar date2 = Calendar.getInstance();
		date2.setTimeInMillis(Double.valueOf(seriesAndPoint.getXValue()).longValue());
		weightEntry.setDate(date2);
		weightEntry.setWeight(Double.valueOf(seriesAndPoint.getValue()).floatValue());
		boolean succeeded = db.deleteWeight(weightEntry);
		// A false result shows a toast here, but onDeleteConfirmed still dismisses the dialog and
		// refreshes.
		if (!succeeded)
			showMessage(getString(R.string.there_was_an_error_weight_was_not_deleted));

	}

	/**
	 * The goal series is added even with no goal set, as an empty series, so series and renderers
	 * stay paired by index.
	 */
	protected void addGoalSeries(XYMultipleSeriesDataset rangeDataset, Date[] dateRange) {

		goalSeries = new TimeSeries(getString(R.string.goal));
		float goalWeight = AppPreferences.getGoalWeight(getActivity().getApplicationContext());
		if ((goalWeight > 0)) {
			goalSeries.add(dateRange[dateRange.length - 1], goalWeight);
		}

		rangeDataset.addSeries(goalSeries);
	}

	/**
	 * yAxisMin and yAxisMax are applied only when they differ from the default sentinels, and x
	 * bounds only when positive, so a caller leaves a bound untouched by passing those values.
	 */
	protected void styleChart(XYMultipleSeriesRenderer renderer, String chartTitle,
			String xAxisTitle, String yAxisTitle, double xAxisMin, double xAxisMax, double yAxisMin,
			double yAxisMax, int axesColor, int labelsColor) {

		float scale = 1f;
		renderer.setChartTitle(chartTitle);
		renderer.setXTitle(xAxisTitle);
		renderer.setYTitle(yAxisTitle);
		if (yAxisMin != getDefaultYMin())
			renderer.setYAxisMin(yAxisMin);
		if (yAxisMax != getDefaultYMax())
			renderer.setYAxisMax(yAxisMax);
		if (xAxisMin > 0)
			renderer.setXAxisMin(xAxisMin);
		if (xAxisMax > 0)
			renderer.setXAxisMax(xAxisMax);
		renderer.setAxesColor(axesColor);
		renderer.setLabelsColor(labelsColor);
		renderer.setYLabels(5);
		renderer.setApplyBackgroundColor(true);
		renderer.setBackgroundColor(Color.WHITE);
		renderer.setMarginsColor(Color.WHITE);
		renderer.setExternalZoomEnabled(true);
		renderer.setShowGrid(true);
		renderer.setClickEnabled(false);
		renderer.setAxesColor(0xff6c913d);
		renderer.setXLabelsColor(labelsColor);
		renderer.setYLabelsColor(0, labelsColor);
		renderer.setTextTypeface(Typeface.SERIF.toString(), Typeface.NORMAL);
		renderer.setZoomRate(1.1f);

		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float density = metrics.density;
		// Text sizes scale with display density; for example, 12 * 2.0 = 24 at density 2.0.
		renderer.setAxisTitleTextSize(12f * density);
		renderer.setChartTitleTextSize(12f * density);
		renderer.setLegendTextSize(12f * density);
		renderer.setLabelsTextSize(12f * density);
		renderer.setMargins(new int[] {30, 40, 60, 0 });

		// Small-width screens use fixed sizes and tighter margins. Other screens use a point size
		// of 6 * max(1, density * 0.8); for example, density 3.0 gives 6 * 2.4 = 14.4.
		if (AppUtils.isWidthSmall(getActivity())) {
			renderer.setAxisTitleTextSize(18);
			renderer.setChartTitleTextSize(18);
			renderer.setLegendTextSize(14);
			renderer.setLabelsTextSize(14);
			renderer.setMargins(new int[] { 18, 24, 30, 0 });

			renderer.setPointSize((int) (4 * density));
		} else {
			scale = (float) Math.max(1.0, density * 0.8);
			renderer.setPointSize(6 * scale);
		}
	}

	protected String[] getSeriesNames() {
		String[] titles = { getString(R.string.weight_capitalized) };
		return titles;
	}

	/**
	 * Reloads data and rebuilds the renderer and chart view. The previous axis bounds are copied
	 * onto the new renderer so pan and zoom survive. updateChartRange computes default bounds
	 * instead when needsReload is set, the weight renderer does not exist yet, or fewer than two
	 * values are stored.
	 */
	protected void refreshChart(boolean saveRangePrefs) {

		double oldYMax;
		double oldYMin;
		double oldXMax;
		double oldXMin;
		boolean useDefaultRange = false;
		try {

			reloadData();

			if (needsReload || currentRenderer == null || (values.length == 0) || (values.length == 1)) {
				needsReload = false;
				useDefaultRange = true;
			}

			oldYMax = renderer.getYAxisMax();
			oldYMin = renderer.getYAxisMin();
			oldXMax = renderer.getXAxisMax();
			oldXMin = renderer.getXAxisMin();

			renderer = new XYMultipleSeriesRenderer();

			renderer.setYAxisMax(oldYMax);
			renderer.setYAxisMin(oldYMin);
			renderer.setXAxisMax(oldXMax);
			renderer.setXAxisMin(oldXMin);

			updateChartRange(useDefaultRange);
			// Inside onCreateView the fragment has no view yet, so the call stops here after
			// preparing the renderer; onResume then builds the chart because chartView is still
			// null.
			if (getView() == null)// view not yet inflated
				return;
			
			LinearLayout layout = ((LinearLayout) getView().findViewById(R.id.chart));
			// Removes the previous chart view before createChartView adds a new one.
			layout.removeAllViews();
			createChartView();
			setEditMode(getView().findViewById(R.id.edit), !editState);
			TextView goalText = (TextView) getView().findViewById(R.id.chart_goal_progress);
			if (valueRanges != null && valueRanges.size() > 0) {
				// Difference between the first and last loaded entries, truncated to an int: 85.7
				// and 80.2 give 5. The text appears only when this is positive.
				int lastValue = (int) (values[0] - values[values.length - 1]);
				String dataCalculated = "";
				DecimalFormat formatter = new DecimalFormat();
				formatter.setMaximumFractionDigits(2);
				formatter.format(lastValue);
				dataCalculated = String.valueOf(lastValue);
				if (lastValue > 0 && hasData())
					goalText.setText(String.format(getResources().getString(
							R.string.lost_x_so_far),
							dataCalculated, getUnitLabel().toLowerCase()));
				else
				{
					goalText.setText(" ");
				}

			} else {
				goalText.setText(" ");
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "refreshing weight chart failed");
		}

	}

	/**
	 * Called before the goal renderer is added, so it takes series index 0.
	 */
	protected void addCurrentRenderer() {

		currentRenderer = new XYSeriesRenderer();
		styleCirclePoints(currentRenderer);
		renderer.addSeriesRenderer(currentRenderer);
	}

	@Override
	public void addGotRewardHeader(View header) {
		GamifiedActivity.addGotRewardHeader(getActivity(), header, (ViewGroup) getView().findViewById(R.id.ll_disclaimers));
	}

	@Override
	public void showPopup(FreeItemsDialog viewDialog) {
		GamifiedActivity.showPopup(getActivity(), viewDialog);

	}

	@Override
	public void showPopup(RewardDialog popupDialog) {
		GamifiedActivity.showPopup(getActivity(), popupDialog);
	}


	@Override
	public Context getContext() {
		return getActivity();
	}

	@Override
	public Activity asActivity() {
		return getActivity();
	}

	@Override
	public void refresh() {
		RateAppBase.logRaterEvent(getActivity(), "Rater Event - Lost Some Weight");
		
	}

	@Override
	public void close() {
		// Host callback that reloads and redraws the chart.
		refreshChart(false);
	}


	@Override
	public void updatePoints() {
		
	}

	/**
	 * Starting minimum and the "not set" marker for the y axis; updateChartRange and styleChart
	 * compare against it.
	 */
	protected int getDefaultYMin() {
		return 500;
	}

	/**
	 * Data source hook; here it loads weights from the database into dates and values.
	 */
	protected void reloadData() {
		loadMeasurements();
		
	}

	protected String getUnitLabel() {
		return AppPreferences.getWeightUnitLabel(getActivity().getApplicationContext());
	}

	protected int getSeriesOffset() {
		return 0;
	}

	protected String getSeriesTitle() {
		return getString(R.string.weight_capitalized);
	}

	protected String getInvalidWeightMessage() {
		return getString(R.string.weight_is_not_valid);
	}

	protected boolean isMeasurementMode() {
		return false;
	}
	protected TextView titleView = null;
	/**
	 * -1 is the starting maximum and the "not set" marker for the y axis, and it is also passed to
	 * the weights query.
	 */
	protected int getDefaultYMax() {
		return -1;
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean succeeded = false;
		SeriesSelection seriesAndPoint = chartView
				.getCurrentSeriesAndPoint();
		if (seriesAndPoint != null) {
			chartView.toRealPoint(0);
			if (item.getItemId() == R.id.menu_edit) {
				succeeded = true;
				getActivity().closeContextMenu();
			} else {
				getActivity().closeContextMenu();
				openDeleteDialog(seriesAndPoint);
				succeeded = true;
			}
		}
		return succeeded;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {		
		View view = inflater.inflate(R.layout.weight_chart, container,false);
		try{
			// The chart is not attached from here, since getView() is still null inside
			// refreshChart; onResume builds it.
			refreshChart(true);

			 //display if Disclaimer not viewed
			  disclaimersView =
			 view.findViewById(R.id.ll_disclaimers); 
			 // Until the disclaimer preference is set, the disclaimer background is cleared and
			 // its three rows are shown.
			 if
			 (!AppUtils.getBooleanPref(getActivity().getApplicationContext(),
			 "Weight_Disclaimer_viewed",false)){ 
				 disclaimersView.setBackgroundColor(0);
				 view.findViewById(R.id.ll_add_disclaimer).setVisibility(View.VISIBLE);
				 view.findViewById(R.id.ll_edit_disclaimer).setVisibility(View.VISIBLE);
				 view.findViewById(R.id.ll_more_measurements).setVisibility(View.VISIBLE);
			 }
			 
			 disclaimersView.setOnTouchListener(new WeightDisclaimerTouchListener(this));
			  
			titleView = ((TextView) view.findViewById(R.id.tv_chart_title));
			addButton = (ImageButton) view.findViewById(R.id.add);
			addButton.setOnClickListener(new WeightChartClickListener(this));
			
			Typeface fontFamily = FontUtils.getDefaultTypeface(getActivity());
			Typeface fontWeight = FontUtils.getTitleTypeface(getActivity());

			BaseActivity.applyTypeface(view.findViewById(R.id.chart), fontFamily);
			BaseActivity.applyTypeface(
					disclaimersView, fontFamily);
			BaseActivity.applyTypeface(
					view.findViewById(R.id.chart_goal_progress), fontFamily);
			titleView.setTypeface(fontWeight);
			
			if (AppUtils.isLargeScreen(getActivity().getApplicationContext()))
				titleView.setTextSize(24);
			
			FlurryAgent.onPageView();
			
			}catch(Exception e){AppUtils.logExceptionAsync(e, "Weight Chart Crashed");}
		return view;
	}


	
	@Override
	public void onDestroy() {
		addButton = null;
		chartView = null;
		// Dismisses an add dialog that is still showing before the fragment goes away.
		if (addWeightDialog != null && addWeightDialog.isShowing()) 		{
			addWeightDialog.dismiss();
			addWeightDialog = null;
		}
		
		super.onDestroy();
	}

	@Override
	public void onNegativeButtonClicked(Object object, int id, TwoButtonDialog twoButtonDialog) {
		twoButtonDialog.dismiss();
		
	}

	@Override
	public void onPositiveButtonClicked(Object object, int id, TwoButtonDialog twoButtonDialog) {
		// The object is the SeriesSelection given to the dialog in openDeleteDialog.
		confirmDelete(object);
		
	}


@Override
public void onResume() {
	super.onResume();
	try{
		if(isDetached() ||getActivity() == null)
			return;
	
	// The measurements_edited preference defaults to true, so without a stored value the chart
	// always reloads.
	boolean isEdited = AppUtils.getBooleanPref(getActivity()
			.getApplicationContext(), getString(R.string.measurements_edited), true);
	if (isEdited) {
		
		needsReload = true;

	}
		
	// With no chart view, it loads data and builds one directly; if data changed, it runs a full
	// refresh; otherwise it only repaints.
	if (chartView == null) {
		reloadData();
		// Sets the touch tolerance used to pick the nearest point to 100.
		renderer.setSelectableBuffer(100);
		
		createChartView();

	} else if (needsReload) {
		refreshChart(false);
	} else{
		chartView.repaint();
	}}
	catch(Exception e){AppUtils.logExceptionAsync(e, "wcaor");} 
}

@Override
public void onSaveInstanceState(Bundle outState) {
	// Saves the chart model objects and the current axis bounds under the keys that restoreState
	// reads.
	outState.putSerializable("dataset", dataset);
	outState.putSerializable("renderer", renderer);
	outState.putSerializable("current_series", currentSeries);
	outState.putSerializable("current_renderer", currentRenderer);
	outState.putSerializable("goal_series", goalSeries);
	outState.putBoolean("IsEditState", editState);
	outState.putDouble("doubleOldYMax", renderer.getYAxisMax());
	outState.putDouble("doubleOldYMin", renderer.getYAxisMin());
	outState.putDouble("doubleOldXMax", renderer.getXAxisMax());
	outState.putDouble("doubleOldXMin", renderer.getXAxisMin());
}
}
