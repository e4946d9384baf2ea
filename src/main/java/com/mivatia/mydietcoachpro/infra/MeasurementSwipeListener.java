/*
 * Drives the measurement list screen. A tap on a row's front opens an edit dialog, a tap on its
 * back asks to confirm a delete, the type selector switches which measurement is shown, and a tap
 * on the tutorial overlay hides it. Edits and deletes go through EventsDbHelper, choosing the
 * weight or the generic measurement methods from measurementType. After each change the list gets
 * a new MeasurementsAdapter over the current entries, and only then is the old adapter released.
 * selectedMeasurement carries state from onClickFrontView to onWeightSaved, so a save only makes
 * sense after a front-view click.
 */
package com.mivatia.mydietcoachpro.infra;

import android.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.activities.AddWeightDialog;
import com.mivatia.mydietcoachpro.activities.AddWeightListener;
import com.mivatia.mydietcoachpro.activities.MeasurementType;
import com.mivatia.mydietcoachpro.activities.MeasurementsListActivity;
import com.mivatia.mydietcoachpro.adapter.MeasurementsAdapter;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.utils.AppUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class MeasurementSwipeListener extends com.fortysevendeg.swipelistview.BaseSwipeListViewListener implements View.OnClickListener,
		AbsListView.OnScrollListener, AdapterView.OnItemSelectedListener, AddWeightListener {

	/**
	 * Source of the list view, resources and unit label for every method here; release() sets it
	 * to null.
	 */
	private MeasurementsListActivity activity;

	/**
	 * Set by onClickFrontView() just before the edit dialog opens; onWeightSaved edits and re-saves this same
	 * entry.
	 */
	private WeightEntry selectedMeasurement;

	/**
	 * Changed by onItemSelected and read by every save, delete and dialog title, so it must match
	 * the list being shown.
	 */
	private MeasurementType measurementType;

	public MeasurementSwipeListener(MeasurementsListActivity activity,
			MeasurementType type) {
		this.activity = activity;
		this.measurementType = type;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	// hides the swipe tutorial overlay once the list has rows
	@Override
	public void onOpened(int scrollState, boolean isReleased) {
		// Acts only while the overlay is visible and the list has at least one child, so an empty
		// list keeps the tutorial on screen.
		if (activity.findViewById(R.id.ll_swipe_tutorial).getVisibility() == View.VISIBLE) {
			if (activity.getListView().getChildCount() > 0) {
				int onTopItemPosition = activity.getListView()
						.getFirstVisiblePosition();
				// A first visible position of 0 or less is passed on as 0.
				if (onTopItemPosition > 0)
					activity.getListView().a(onTopItemPosition, true);
				else
					activity.getListView().a(0, true);
				activity.findViewById(R.id.ll_swipe_tutorial)
						.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,
			long id) {
		// Selector positions 0 to 5 map to Weight, Waist, Hips, Neck, UpperArm and Bust; any other
		// position keeps the previous type but still refreshes below.
		switch (position) {
		case 0:
			measurementType = MeasurementType.Weight;
			break;
		case 1:
			measurementType = MeasurementType.Waist;
			break;
		case 2:
			measurementType = MeasurementType.Hips;
			break;
		case 3:
			measurementType = MeasurementType.Neck;
			break;
		case 4:
			measurementType = MeasurementType.UpperArm;
			break;
		case 5:
			measurementType = MeasurementType.Bust;
			break;
		default:
			break;
		}

		// The type is handed to the activity before refreshList so the reload uses it; any failure
		// is logged, not thrown.
		try {
			activity.getListView().b();
			activity.getListView().i();
			activity.setMeasurementType(measurementType);
			activity.refreshList();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "mlehois");
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	private void showEditDialog(WeightEntry measurement, boolean isAdd) {
		try {
			String title = "";
			String text = "";
			// Weight has its own title and prompt strings; every other type shares the generic
			// measurement ones.
			if (measurementType == MeasurementType.Weight) {
				title = getResString(R.string.edit_weight);
				text = activity.getString(R.string.change_weight);
			} else {
				title = getResString(R.string.edit_measurement);
				text = activity.getString(R.string.change_measurement);
			}

			String units = activity.getUnitLabel();
			DateFormat.getDateFormat(activity);
			String date = AppUtils.getDateText(measurement.getDate(),
					activity.getApplicationContext());
			// Uses Java's float formatting, e.g. 72.5f becomes "72.5", and is passed to the dialog
			// together with the formatted date.
			String currWeight = String.valueOf(measurement.getWeight());

			// This object is passed as the dialog's AddWeightListener; setCancelable(true) lets
			// the back key close the dialog.
			AddWeightDialog addDialog = new AddWeightDialog(this, activity,
					title, text, units, getResString(R.string.add_date),
					currWeight, date);
			addDialog.setCancelable(true);

			try {
				addDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
				AppLogger.reportBugAsync(e, "error showing dialog");
			}
		} catch (Exception e) {
			e.printStackTrace();
			AppUtils.logExceptionAsync(e, "Failed to open edit weight dialog");

		}
	}

	@Override
	public void onWeightSaved(AddWeightDialog dialog, String weight,
			String selecteddate) {
		try {
			float newWeight = com.mivatia.mydietcoachpro.infra.AppUtils.parseFloatOrZero(weight);
			// Rounds to two decimals: "72.456" gives 7245.6, Math.round gives 7246, and dividing
			// by 100f gives 72.46.
			newWeight = (Math.round(newWeight * 100)) / 100f;

			// Zero or negative values are rejected with a toast, including anything that rounds to
			// 0, such as 0.004 → 0.4 → 0. dialog.cancel() is only reached on the success branch.
			if (newWeight <= 0) {
				if (measurementType == MeasurementType.Weight) {
					showMessage(getResString(R.string.weight_is_not_valid));
				} else {
					showMessage(getResString(R.string.measurement_is_not_valid));
				}
			} else {
				// update the selected weight object:
				deleteMeasurement(selectedMeasurement);
				// The old row for selectedMeasurement has just been deleted; the same object is
				// now re-dated, re-weighted and inserted again.
				Calendar selectedDate = Calendar.getInstance();
				Calendar currentDate = Calendar.getInstance();

				try {
					java.text.DateFormat dateFormat = DateFormat
							.getDateFormat(activity);
					// Parsing with the device's date format keeps only the day, so the current
					// hour, minute, second and millisecond are copied in. For example, picking the
					// 3rd while saving at 14:05:09.120 stores the 3rd at 14:05:09.120.
					selectedDate.setTime(dateFormat.parse(selecteddate));
					selectedDate.set(Calendar.HOUR_OF_DAY,
							currentDate.get(Calendar.HOUR_OF_DAY));
					selectedDate.set(Calendar.MINUTE,
							currentDate.get(Calendar.MINUTE));
					selectedDate.set(Calendar.SECOND,
							currentDate.get(Calendar.SECOND));
					selectedDate.set(Calendar.MILLISECOND,
							currentDate.get(Calendar.MILLISECOND));
					selectedMeasurement.setDate(selectedDate);

					// update that user edited weight entry at least once
					AppUtils.putBooleanPref(activity.getApplicationContext(),
							getResString(R.string.measurements_edited), true);

				} catch (ParseException e) {
					// An unparseable date falls back to now, and the measurements_edited
					// preference is not set on this path.
					selectedMeasurement.setDate(Calendar.getInstance());
					e.printStackTrace();
				}

				selectedMeasurement.setWeight(newWeight);

				// The insert goes to the weight or measurement store according to measurementType,
				// mirroring the delete above.
				saveMeasurement(selectedMeasurement);

				// rebuild the list adapter and release the old one
				MeasurementsAdapter adapter = (MeasurementsAdapter) activity
						.getListView().getAdapter();
				// The new adapter is built over the old adapter's measurements list and installed
				// before the old adapter is released.
				List<WeightEntry> weights = adapter.getMeasurements();
				String units = activity.getUnitLabel();

				MeasurementsAdapter newAdapter = new MeasurementsAdapter(weights, activity, units,
						activity.getListView());
				activity.getListView().setAdapter(newAdapter);

				if (adapter != null) {
					adapter.release();
				}
				// finally dismiss the dialog
				dialog.cancel();
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "mlehosc");
		}
	}

	private void saveMeasurement(WeightEntry weightEntry) {
		EventsDbHelper dbHelper = new EventsDbHelper(
				activity.getApplicationContext());

		// Non-weight entries are stored with measurementType.ordinal() as their code, so the order
		// of the MeasurementType constants is part of the saved data; reordering them changes the
		// code each type writes.
		if (measurementType != MeasurementType.Weight)
			dbHelper.addMeasurement(weightEntry, measurementType.ordinal());
		else
			dbHelper.addWeight(weightEntry);

	}

	protected void deleteMeasurement(WeightEntry measurement) {
		EventsDbHelper dbHelper = new EventsDbHelper(
				activity.getApplicationContext());
		boolean deleted = true;

		if (measurementType == MeasurementType.Weight)
			deleted = dbHelper.deleteWeight(measurement);
		else
			deleted = dbHelper.deleteMeasurement(measurement,
					measurementType.ordinal());
		// A failed delete does not throw; it only shows a long centered toast, and the callers
		// carry on afterwards.
		if (!deleted) {
			AppUtils.showCustomToast(activity, getResString(
					R.string.there_was_an_error_weight_was_not_deleted),
					Gravity.CENTER, Toast.LENGTH_LONG, 0, 0, 0);
		}

	}

	public void showMessage(String string) {
		AppUtils.showCustomToast(activity, string, Gravity.CENTER,
				Toast.LENGTH_LONG, 0, 0, 0);

	}

	@Override
	public void onClick(View v) {
		try {
			// Only the tutorial overlay is handled. As in onOpened, it stays visible until the
			// list has at least one child.
			if (v.getId() == R.id.ll_swipe_tutorial) {

				if (activity.getListView().getChildCount() > 0) {
					int onTopItemPosition = activity.getListView()
							.getFirstVisiblePosition();

					if (onTopItemPosition > 0)
						activity.getListView().a(onTopItemPosition, true);
					else
						activity.getListView().a(0, true);

					v.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "mlehoc");
		}
	}

	@Override
	public void onClickFrontView(int position) {
		try {
			activity.getListView().i();
			MeasurementsAdapter adapter = (MeasurementsAdapter) activity
					.getListView().getAdapter();
			List<WeightEntry> weightEntries = adapter.getMeasurements();
			// Stored before the dialog opens because onWeightSaved edits this object. A position
			// outside the list throws, which is logged, and no dialog appears.
			this.selectedMeasurement = weightEntries.get(position);
			showEditDialog(weightEntries.get(position), false);
			activity.getListView().h();

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "mlehocfv");
		}

	}

	/**
	 * Only the positive button deletes, through DeleteClickListener, which calls deleteAt with the
	 * position captured now.
	 */
	@Override
	public void onClickBackView(final int position) {
		try {
			AlertDialog alertDialog = new AlertDialog.Builder(activity)
					.create();
			alertDialog.setTitle(activity.getString(R.string.are_you_sure_));
			alertDialog
					.setMessage(activity
							.getString(R.string.it_will_be_deleted_permanently_));

			alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
					activity.getString(R.string.cancel),
					new CancelClickListener(this));

			alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
					activity.getString(R.string.ok_capitalized),
					new DeleteClickListener(this, position));

			alertDialog.setIcon(R.drawable.status_icon);
			alertDialog.show();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "mlehocbv");
		}

	}

	@Override
	public void onClosed(int position, boolean mIsScrollingUp) {
		if (mIsScrollingUp)
			activity.getListView().h();
	}

	public void deleteAt(int position) {

		try {
			activity.getListView().a(position);
			MeasurementsAdapter adapter = (MeasurementsAdapter) activity
					.getListView().getAdapter();
			List<WeightEntry> weights = adapter.getMeasurements();

			// The entry is removed from the adapter's list by index before the database delete, so
			// position must still index the same list as when the dialog was built. If the
			// database delete fails, the row is gone from the list anyway and only a toast
			// appears.
			WeightEntry weightEntry = weights.remove(position);
			deleteMeasurement(weightEntry);

			String units = activity.getUnitLabel();
			MeasurementsAdapter newAdapter = new MeasurementsAdapter(weights, activity, units,
					activity.getListView());
			// Same adapter swap as in onWeightSaved: the shortened list goes to a new adapter,
			// then the old one is released.
			activity.getListView().setAdapter(newAdapter);

			if (adapter != null) {
				adapter.release();
			}
			activity.getListView().h();

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "mlehdm");
		}
	}

	public final String getResString(int resID) {
		return activity.getResources().getString(resID);
	}

	/**
	 * Every method here reaches through activity, so none of them can do its work after this call.
	 */
	public void release() {
		activity = null;
	}

}
