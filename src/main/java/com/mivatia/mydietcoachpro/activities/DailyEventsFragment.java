/*
 * Shows one day of diary events in a swipeable list, with day navigation, add buttons, a nutrient
 * footer and first-run hint overlays. Subclasses supply the controller, the event mode and the
 * plan loading. onCreateView wires the views and then asks the controller to load today, handing
 * over the fragment as the DiaryItemListener. The listener callbacks (showItems, setViewItems,
 * setViewDate) rebuild or refill the list adapter and set the title. A scroll to the last edited
 * meal is carried across calls by lastMealId, restoreScrollPending and pendingScrollPosition.
 * restoreLastMeal and setViewItems set these, and ScrollToPositionRunnable, onResume, onStop and
 * the blink animation's listener clear them.
 */
package com.mivatia.mydietcoachpro.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrato.sos.AppLogger;
import com.syrato.sos.BaseActivity;
import com.flurry.android.FlurryAgent;
import com.fortysevendeg.swipelistview.SwipeListView;
import com.mivatia.mdcutils.AdManager;
import com.mivatia.mydietcoachpro.controllers.DietEventsController;
import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.ScheduledEvent;
import com.mivatia.mydietcoachpro.interfaces.DiaryItemListener;
import com.mivatia.mydietcoachpro.listeners.DiaryListItemListener;
import com.mivatia.utils.AppUtils;
import com.mivatia.utils.FontUtils;
import com.mivatia.mydietcoachprilib.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public abstract class DailyEventsFragment extends Fragment implements
		DiaryItemListener {

	SwipeListView eventsListView;
	/**
	 * Set only by refresh while the swipe tutorial is pending; onPause cancels its callbacks and
	 * nulls it.
	 */
	Handler tutorialHandler;

	/**
	 * Looks the list up through getView() on every call, so it needs the fragment's view to exist;
	 * onCreateView stores the same list in eventsListView.
	 */
	public SwipeListView getEventsListView() {
		return (SwipeListView) getView().findViewById(R.id.lv_planned_events_id);
	}

	/**
	 * Id of the meal to scroll to when the list is refilled; -1 means none. It is set by
	 * restoreLastMeal or setLastMealIdAndRefresh and reset to -1 in onStop.
	 */
	long lastMealId = -1;

	protected long selectedEventId = -1;

	Typeface regularFont = null;
	Typeface boldFont = null;

	/**
	 * These nutrient views are bound by bindNutrientViews during onCreateView and stay null before
	 * that.
	 */
	TextView carbsText = null;
	TextView proteinsText = null;
	TextView fatText = null;
	TextView sugarText = null;

	TextView saturatedFatText = null;
	TextView monounsaturatedFatText = null;
	TextView transFatText = null;
	TextView calciumText = null;
	TextView vitaminCText = null;
	TextView vitaminAText = null;
	TextView ironText = null;
	TextView fiberText = null;
	TextView sodiumText = null;
	TextView potassiumText = null;
	TextView cholesterolText = null;
	TextView polyunsaturatedFatText = null;
	TextView caloriesConsumedText = null;

	public abstract DietEventsController getController();

	@Override
	public void onViewChanged(View view, int value) {
		// Writes the value into the calories-to-consume label, skipping views that have no such
		// label.
		TextView calorieLeft = (TextView) view
				.findViewById(R.id.tv_calories_to_consume_text_id);
		if (calorieLeft != null) {
			calorieLeft.setText(String.valueOf(value));
		}
	}

	@Override
	public void onViewPositionSet(View view, int value) {
		TextView calorieLeft = (TextView) view
				.findViewById(R.id.tv_calories_to_burn_text_id);
		calorieLeft.setText(String.valueOf(value));
	}

	@Override
	public void onViewClicked(View view) {
		// A click hides the plan footer of the given view; a long click shows the extended footer
		// instead.
		LinearLayout footer = (LinearLayout) view
				.findViewById(R.id.ll_plan_footer_id);
		footer.setVisibility(View.GONE);
	}

	@Override
	public void onViewLongClicked(View view) {
		LinearLayout footer = (LinearLayout) view
				.findViewById(R.id.ll_log_extended_footer_id);
		footer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onItemAdded(long eventId) {
		// Opens EditFoodActivity for the event. The id travels as a string and the mode as the
		// LogState ordinal, so the receiver must convert both back. All four edit launchers use
		// the same request code, so their results cannot be told apart by code alone.
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		ComponentName componentName = new ComponentName(getActivity()
				.getApplicationContext(), EditFoodActivity.class.getName());
		intent.setComponent(componentName);
		Bundle extras = new Bundle();
		extras.putString("event_id", String.valueOf(eventId));
		extras.putInt("event_mode", getEventMode().ordinal());
		intent.putExtras(extras);
		startActivityForResult(intent, 7452);
		// startActivityForResult returns at once, so the hook runs before the launched screen
		// appears.
		onViewCreatedHook(getView());
	}

	@Override
	public void onItemRemoved(long eventId) {
		// Same launch as onItemAdded, but the target is EditMealActivity.
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		ComponentName componentName = new ComponentName(getActivity()
				.getApplicationContext(), EditMealActivity.class.getName());
		intent.setComponent(componentName);
		Bundle extras = new Bundle();
		extras.putString("event_id", String.valueOf(eventId));
		extras.putInt("event_mode", getEventMode().ordinal());
		intent.putExtras(extras);
		startActivityForResult(intent, 7452);
		onViewCreatedHook(getView());
	}

	@Override
	public void onItemDeleted(long eventId) {
		// Same launch, targeting EditGeneralEventActivity.
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		ComponentName componentName = new ComponentName(getActivity()
				.getApplicationContext(),
				EditGeneralEventActivity.class.getName());
		intent.setComponent(componentName);
		Bundle extras = new Bundle();
		extras.putString("event_id", String.valueOf(eventId));
		extras.putInt("event_mode", getEventMode().ordinal());
		intent.putExtras(extras);
		startActivityForResult(intent, 7452);
		onViewCreatedHook(getView());
	}

	@Override
	public void onItemIdSelected(long eventId) {
		// Same launch, targeting EditExerciseActivity.
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		ComponentName componentName = new ComponentName(getActivity()
				.getApplicationContext(), EditExerciseActivity.class.getName());
		intent.setComponent(componentName);
		Bundle extras = new Bundle();
		extras.putString("event_id", String.valueOf(eventId));
		extras.putInt("event_mode", getEventMode().ordinal());
		intent.putExtras(extras);
		startActivityForResult(intent, 7452);
		onViewCreatedHook(getView());
	}

	@Override
	public void onPositionChanged(int value) {
	};

	/**
	 * No-op by default; it is called after each edit launch so that subclasses can override it.
	 */
	public void onViewCreatedHook(View view) {
	}

	protected abstract void initWithContext(Context context);

	protected abstract LogState getEventMode();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View frag = inflater.inflate(R.layout.diet_plan, container, false);
		// All setup after inflation sits in one try, so any failure is reported and the partly
		// wired view is still returned.
		try {

			// Subclass initialisation runs before the first getController() call below.
			initWithContext(getActivity().getApplicationContext());
			setupSwipeList(frag);
			bindNutrientViews(frag);
			// The fragment itself is passed as the listener, so the controller can report back
			// through callbacks such as showItems and setViewDate.
			getController().loadToday(frag, this, getActivity());
			setupNextDayButton(frag);
			setupPrevDayButton(frag);
			setupAddExerciseButton(frag);
			setupAddMealButton(frag);
			setupAddGeneralEventButton(frag);
			eventsListView = (SwipeListView) frag
					.findViewById(R.id.lv_planned_events_id);

			regularFont = FontUtils.getRegularFont(getActivity());
			boldFont = FontUtils.getBoldFont(getActivity());

			// apply regular font to the events wrapper
			View root = frag.findViewById(R.id.rl_daily_events_wrapper_id);
			BaseActivity.applyTypeface(root, regularFont);

			// apply bold font to the title
			TextView tv = (TextView) frag
					.findViewById(R.id.tv_diet_plan_list_title_id);
			tv.setTypeface(boldFont);

		} catch (Exception e) {
			AppLogger.reportBugAsync(e, "creating daily activities failed");
		}
		return frag;
	}

	private void bindNutrientViews(View view) {

		// The nutrient footer starts hidden here; ExpandClickListener receives it for later
		// changes.
		LinearLayout footer = (LinearLayout) view
				.findViewById(R.id.ll_nutrients_id);
		TextView caloriesLeft = (TextView) view
				.findViewById(R.id.tv_calories_left_to_target);

		footer.setVisibility(View.GONE);
		carbsText = (TextView) view.findViewById(R.id.tv_carbs);
		proteinsText = (TextView) view.findViewById(R.id.tv_proteins);
		fatText = (TextView) view.findViewById(R.id.tv_fat);
		sugarText = (TextView) view.findViewById(R.id.tv_sugar);
		saturatedFatText = (TextView) view
				.findViewById(R.id.tv_saturated_fat);
		monounsaturatedFatText = (TextView) view
				.findViewById(R.id.tv_monounsaturated_fat);
		transFatText = (TextView) view.findViewById(R.id.tv_trans_fat);
		calciumText = (TextView) view.findViewById(R.id.tv_calcium);
		vitaminCText = (TextView) view.findViewById(R.id.tv_vitamin_c);
		vitaminAText = (TextView) view.findViewById(R.id.tv_vitamin_a);
		ironText = (TextView) view.findViewById(R.id.tv_iron);
		fiberText = (TextView) view.findViewById(R.id.tv_fiber);
		sodiumText = (TextView) view.findViewById(R.id.tv_sodium);
		potassiumText = (TextView) view.findViewById(R.id.tv_potassium);
		cholesterolText = (TextView) view.findViewById(R.id.tv_cholesterol);
		polyunsaturatedFatText = (TextView) view
				.findViewById(R.id.tv_polyunsaturated_fat);
		caloriesConsumedText = (TextView) view
				.findViewById(R.id.tv_calories_consumed_text_id);

		final ImageButton expand = (ImageButton) view
				.findViewById(R.id.bt_expand_footer);

		boolean fatSecretIntegrated = AppUtils
				.shouldShowNutrients(getActivity());
		// Without nutrients, the expand button is hidden and the water section is pinned to the
		// parent's top with no margins; addRule(BELOW, 0) clears its earlier below-anchor.
		if (!fatSecretIntegrated) {
			expand.setVisibility(View.GONE);
			RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) view
					.findViewById(R.id.water_wrapper).getLayoutParams();

			layout.setMargins(0, 0, 0, 0);
			layout.addRule(RelativeLayout.BELOW, 0);
			layout.addRule(RelativeLayout.ALIGN_PARENT_TOP,
					RelativeLayout.TRUE);
			view.findViewById(R.id.water_wrapper).setLayoutParams(layout);

		} else {
			expand.setVisibility(View.VISIBLE);

			final View extendedFooterDivider = view
					.findViewById(R.id.footer_divider);
			final View footerBg = view
					.findViewById(R.id.footer_elevated_background);

			final LinearLayout extendedFooter = (LinearLayout) view
					.findViewById(R.id.ll_log_extended_footer_id);

			// The listener gets the footer, the calories label, the background, the divider and
			// the extended footer, so it can change them together.
			expand.setOnClickListener(new ExpandClickListener(this, footer,
					caloriesLeft, expand, footerBg, extendedFooterDivider,
					extendedFooter));

		}
	}

	private void setupAddGeneralEventButton(View view) {

		final ImageButton addNewEvent = (ImageButton) view
				.findViewById(R.id.bt_add_general_event_id);
		addNewEvent.setOnClickListener(new AddGeneralClickListener(this));

	}

	private void setupAddExerciseButton(View view) {

		final ImageButton addNewEvent = (ImageButton) view
				.findViewById(R.id.bt_add_exercise_id);
		addNewEvent
				.setOnClickListener(new AddExerciseClickListener(this));

	}

	private void setupAddMealButton(View view) {
		final ImageButton addNewEvent = (ImageButton) view
				.findViewById(R.id.bt_add_meal_id);
		addNewEvent.setOnClickListener(new AddMealClickListener(this));
	}

	private void setupNextDayButton(View view) {
		final ImageButton next = (ImageButton) view
				.findViewById(R.id.bt_next_day_id);
		// The next-day and previous-day listeners hold both the fragment and its root view.
		next.setOnClickListener(new ViewActionClickListener(this, view));
	}

	private void setupPrevDayButton(View view) {
		final ImageButton prev = (ImageButton) view
				.findViewById(R.id.bt_prev_day_id);
		prev.setOnClickListener(new AltViewActionClickListener(this, view));
	}

	/**
	 * showItems calls this first with the day's schedule, before it rebuilds the list.
	 */
	abstract void loadPlan(final DaySchedule ddp);

	protected abstract DaySchedule getDietPlan();

	private void setupSwipeList(View frag) {
		SwipeListView swipeView = (SwipeListView) frag
				.findViewById(R.id.lv_planned_events_id);

		Display display = getActivity().getWindowManager()
				.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		final int trashIconWidth = getResources().getDimensionPixelSize(
				R.dimen.trash_icon_width);
		// The offset is the screen width minus the trash icon width; a 1080 px screen with a 120
		// px icon gives 960 px.
		swipeView.setOffsetRight(size.x - trashIconWidth);
		swipeView.setTextFilterEnabled(true);
		if (swipeView != null)
			swipeView.a();
	}

	private void releaseSwipeList(SwipeListView swipeView) {
	}

	private void releaseAdapterEvents(EventListAdapter adapter) {
		try {
			// Releases the adapter's current listener before setViewItems attaches a new one; any
			// error is logged and swallowed so the refill continues.
			if (adapter != null && adapter.getListener() != null)
				adapter.getListener().release();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "deacpsl");
		}
	}

	@Override
	public void showMessage(String text) {
		AppUtils.showCustomToast(getActivity(), text, Gravity.CENTER,
				Toast.LENGTH_LONG, 0, 0, 0);
	}

	@Override
	public void showItems(View fragmentView, DaySchedule dietDay,
			final ArrayList<ScheduledEvent> plannedEvents) {
		try {
			loadPlan(dietDay);
			SwipeListView swipeView = (SwipeListView) fragmentView
					.findViewById(R.id.lv_planned_events_id);

			releaseSwipeList(swipeView);

			// Always builds a fresh listener and adapter. Each holds the other, so setAdapter
			// links them before the list uses them.
			DiaryListItemListener listener = new DiaryListItemListener(
					fragmentView, this, getController(), swipeView);
			EventListAdapter adapter = new EventListAdapter(this,
					plannedEvents, listener);
			listener.setAdapter(adapter);
			swipeView.setAdapter(adapter);
			swipeView.setSwipeListViewListener(listener);
			if (swipeView != null)
				swipeView.a();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "dease");
		}

	}

	@Override
	public void setViewText(View fragmentView, String value) {
		TextView text = (TextView) fragmentView.findViewById(
				R.id.tv_diet_plan_list_title_id);
		text.setText(value);
	}

	@Override
	public void setViewItems(View fragmentView,
			ArrayList<ScheduledEvent> plannedEvents) {
		try {

			// Unlike showItems, this keeps an existing adapter and only swaps its events, creating
			// one only when the list has none yet.
			SwipeListView swipeView = ((SwipeListView) fragmentView
					.findViewById(R.id.lv_planned_events_id));

			EventListAdapter adapter = (EventListAdapter) swipeView
					.getAdapter();

			releaseAdapterEvents(adapter);

			DiaryListItemListener listener = new DiaryListItemListener(
					fragmentView, this, getController(), swipeView);
			if (adapter == null) {
				adapter = new EventListAdapter(this, plannedEvents, listener);
				swipeView.setAdapter(adapter);
			} else {
				final ArrayList<ScheduledEvent> oldEvents = adapter
						.getEvents();
				adapter.setEvents(plannedEvents);
			}
			listener.setAdapter(adapter);
			swipeView.setSwipeListViewListener(listener);

			// Consumes any saved last-meal id from preferences first, so a scroll request stored
			// there is acted on by this refill.
			restoreLastMeal();

			// Scrolls only when a restore is armed, a meal id is known and the event list is
			// non-null.
			if (restoreScrollPending && lastMealId != -1
					&& plannedEvents != null) {

				pendingScrollPosition = -1;
				// Finds the index of the event with lastMealId; ids [10, 42, 7] with lastMealId 42
				// give position 1.
				for (ScheduledEvent scheduledEvent : plannedEvents) {
					if (scheduledEvent.getEvent().getId() == lastMealId) {
						pendingScrollPosition = plannedEvents
								.indexOf(scheduledEvent);
						break;
					}
				}

				// No match: refresh the list and return early, which also skips the refresh and
				// the a() call at the end.
				if (pendingScrollPosition == -1) {
					((BaseAdapter) swipeView.getAdapter())
							.notifyDataSetChanged();
					return;
				}

				((BaseAdapter) swipeView.getAdapter())
						.notifyDataSetChanged();
				// The adapter is re-set and the scroll is posted, which defers it to a later pass
				// of the UI thread; the runnable then clears pendingScrollPosition.
				swipeView.setAdapter(swipeView.getAdapter());
				swipeView.post(new ScrollToPositionRunnable(this,
						swipeView));

			}
			((BaseAdapter) swipeView.getAdapter()).notifyDataSetChanged();

			if (swipeView != null)
				swipeView.a();

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "dearel");
		}

	}

	/**
	 * True while a refill should scroll to lastMealId. restoreLastMeal sets it, and
	 * TutorialAnimationListener clears it when blinkView's animation ends; setViewItems does not
	 * reset it.
	 */
	protected boolean restoreScrollPending = false;
	/**
	 * List index still to be scrolled to, or -1; ScrollToPositionRunnable clears it, or onResume
	 * if it is still set.
	 */
	int pendingScrollPosition = -1;

	/**
	 * Stores the id and reloads through showTutorialIfNeeded. By itself this does not set
	 * restoreScrollPending.
	 */
	public void setLastMealIdAndRefresh(long lastMealId) {
		this.lastMealId = lastMealId;
		showTutorialIfNeeded(getView());
	}

	protected void restoreLastMeal() {
		// The preference is a one-shot hand-off. Any value other than -1 is copied into
		// lastMealId, arms the scroll and is reset to -1, so a later refill does not repeat it.
		long mealId = AppUtils.getLongPref(getActivity(),
				this.getString(R.string.last_meal_id), -1L);
		if (mealId != -1) {
			lastMealId = mealId;
			restoreScrollPending = true;
			AppUtils.putLongPref(getActivity(),
					this.getString(R.string.last_meal_id), -1L);
		}
	}

	@Override
	public void setViewDate(View fragmentView, Calendar c) {
		TextView text = (TextView) fragmentView
				.findViewById(R.id.tv_diet_plan_list_title_id);

		// The title is "MMM dd" in the default locale. It gets the today label when day, month and
		// year match the current date, and a weekday name otherwise.
		Locale loc = Locale.getDefault();
		final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", loc);
		String dateStr = sdf.format(c.getTime());

		Calendar today = Calendar.getInstance();

		if (c.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
				&& c.get(Calendar.MONTH) == today.get(Calendar.MONTH)
				&& c.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
			dateStr = getString(R.string.today) + ", " + dateStr;
		} else {
			Resources res = getResources();
			final String[] daysOfTheWeek = res
					.getStringArray(R.array.days_of_week);
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the array needs seven entries
			// starting with Sunday; Saturday reads index 6.
			dateStr = daysOfTheWeek[c.get(Calendar.DAY_OF_WEEK) - 1] + ", "
					+ dateStr;
		}

		text.setText(dateStr);
	}

	public void blinkView(View view) {

		// Fades from opaque to transparent over 500 ms after a 150 ms offset. Two repeats in
		// REVERSE mode give three passes: out, in, out.
		Animation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(500); // You can manage the blinking time with this
								// parameter
		anim.setInterpolator(new LinearInterpolator());
		anim.setStartOffset(150);
		anim.setRepeatCount(2);
		anim.setRepeatMode(Animation.REVERSE);
		// When the animation ends, the listener clears restoreScrollPending.
		anim.setAnimationListener(new TutorialAnimationListener(this));
		view.startAnimation(anim);

	}

	public void showTutorialIfNeeded(View view) {
		try {
			// Reloads the day through the controller and updates the diary widget before deciding
			// which hint to show.
			getController().reload(view, this,
					getActivity().getApplicationContext());
			com.mivatia.mydietcoachpro.infra.AppUtils.updateDiaryWidget(getActivity()
					.getApplicationContext(), getActivity());

			// The preference counts tutorial stages. A missing value (-1) or 0 shows the swipe
			// tutorial, 1 shows the quick meal hint and stores 2, and 2 or more shows nothing.
			int tutorialCount = AppUtils.getIntPref(getActivity(), this
					.getString(R.string.show_diary_tutorial_swipe_delete), -1);
			if (tutorialCount < 1) {

				View ll_swipe_tutorial = view.findViewById(R.id.ll_swipe_tutorial);
				ll_swipe_tutorial.setVisibility(View.VISIBLE);
				View tutorialSwipe = ll_swipe_tutorial;
				// The cast needs an EventListAdapter already set on the list, as showItems or
				// setViewItems do; otherwise the exception is logged.
				tutorialSwipe.setOnClickListener(((EventListAdapter) getEventsListView()
						.getAdapter()).getListener());
				this.refresh();

			} else if (tutorialCount < 2) {
				this.showQuickMealDisclaimer();
				AppUtils.putIntPref(getActivity(), this
						.getString(R.string.show_diary_tutorial_swipe_delete),
						2);
			}
		} catch (Exception err) {
			AppUtils.logExceptionAsync(err,
					(err == null ? "oelc" : err.getMessage()));
		}
	}

	@Override
	public Activity asActivity() {
		return getActivity();
	}

	@Override
	public void onStart() {
		// The session is started before super.onStart and ended in onStop before super.onStop.
		AdManager.startFlurrySession(getActivity());

		super.onStart();
	}

	@Override
	public void onStop() {
		// Clearing lastMealId means a scroll target does not outlive a stop; a later one must come
		// from preferences or setLastMealIdAndRefresh.
		lastMealId = -1;
		FlurryAgent.onEndSession(getActivity());
		super.onStop();
	}

	@Override
	public void onPause() {
		try {
			if (tutorialHandler != null) {
				// A null token removes every pending runnable on this handler, including the
				// delayed swipe tutorial. The overlay is then hidden, and the handler is dropped
				// so refresh makes a new one.
				tutorialHandler.removeCallbacksAndMessages(null);
				View ll_swipe_tutorial = getView().findViewById(
						R.id.ll_swipe_tutorial);
				ll_swipe_tutorial.setVisibility(View.GONE);
				tutorialHandler = null;
			}
			super.onPause();
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "deaop");
		}
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
			// Covers a scroll that ScrollToPositionRunnable has not done yet: it scrolls now and
			// clears the position.
			if (pendingScrollPosition != -1) {

				((SwipeListView) getView().findViewById(
						R.id.lv_planned_events_id))
						.smoothScrollToPosition(pendingScrollPosition);
				((SwipeListView) getView().findViewById(
						R.id.lv_planned_events_id)).a();
				pendingScrollPosition = -1;

			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "deaor");
		}
	}

	@Override
	public void onDestroy() {
		releaseSwipeList(null);
		super.onDestroy();
	}

	/**
	 * Sets the hint host's width by greedy word wrapping. The cap is the rounded-rect dimension
	 * minus padding on both sides, words are appended until a line exceeds it, and the overflowing
	 * word then starts a new line.
	 */
	private void fitDisclaimerWidth(View rootView, int hintId, String text,
			int hostId, int roundedRectWidth) {
		int paddingSize = getResources().getDimensionPixelSize(
				R.dimen.hint_horizontal_padding);

		TextView hint = (TextView) rootView.findViewById(hintId);
		float actualWidth = AppUtils.measureTextWidth(hint, text);

		// Text with no space skips wrapping and uses its measured width.
		if (text.indexOf(" ") != -1) {
			String words[] = text.split(" ");
			String tempSentence = "";
			float curMaxWidth = getResources().getDimensionPixelSize(
					roundedRectWidth)
					- paddingSize * 2;
			for (int i = 0; i < words.length; i++) {

				if (tempSentence.length() > 0) {
					tempSentence += " ";
				}
				tempSentence += words[i];

				float sentenceWidth = AppUtils.measureTextWidth(hint,
						tempSentence);
				boolean isOverMaxWidth = sentenceWidth > curMaxWidth;
				// A line with no space is a single word, and widening the cap to that word lets
				// the retried word fit; this is what ends the i-- retry.
				if (isOverMaxWidth && !tempSentence.contains(" ")) {
					// 1st word is bigger than roundedRect width
					// ignore roundedRectWidth, and set hint width by the word's width
					curMaxWidth = sentenceWidth;
				} else if (isOverMaxWidth) {
					// Steps back so the overflowing word is measured again at the start of a fresh
					// line.
					i--;
					tempSentence = "";
				}

			}
			// With spaces, the width is the cap, possibly widened, not the widest wrapped line; a
			// cap of 200 and a 240 px word give 240.
			actualWidth = curMaxWidth;
		}
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootView
				.findViewById(hostId).getLayoutParams();
		// Padding is added back on both sides; 240 with 16 px padding gives 272.
		params.width = (int) actualWidth + 2 * paddingSize;
		rootView.findViewById(hostId).setLayoutParams(params);
	}

	private void sizeDisclaimers(View rootView) {
		fitDisclaimerWidth(rootView, R.id.quick_meal_disclaimer_tv,
				getString(R.string.quick_meal), R.id.ll_quick_meal_disclaimer,
				R.dimen.hint_diary_quick_meal_width);
		fitDisclaimerWidth(rootView, R.id.add_meal_disclaimer_tv,
				getString(R.string.add_meal), R.id.ll_add_meal_disclaimer,
				R.dimen.hint_diary_quick_meal_width);
		fitDisclaimerWidth(rootView, R.id.exercise_dislaimer_tv,
				getString(R.string.add_exercise), R.id.ll_exercise_disclaimer,
				R.dimen.hint_diary_exercise_width);
		fitDisclaimerWidth(rootView, R.id.task_disclaimer_tv,
				getString(R.string.add_task), R.id.ll_task_disclaimer,
				R.dimen.hint_diary_task_width);
	}

	private void positionDisclaimers(View view) {
		// The screen is split into four quarters, one per button. Each margin is the quarter's
		// start plus half the button plus half the leftover space, minus half the arrow and the
		// hint padding, which puts the arrow under the button's centre.
		int screenQuarterWidth = AppUtils.getScreenWidth(getActivity()) / 4;
		final int arrowW = getResources().getDimensionPixelSize(
				R.dimen.hint_arrow_width);

		// positioning quick meal hint in half
		int panicButtonDiameter = getResources().getDimensionPixelSize(
				R.dimen.btn_panic_diameter);
		int diaryButtonDialeter = getResources().getDimensionPixelSize(
				R.dimen.btn_diary_diameter);

		int quickMealDisclaimerPaddingLeft = getResources()
				.getDimensionPixelSize(R.dimen.quick_meal_hint_padding_left);
		int margin = panicButtonDiameter / 2
				+ (screenQuarterWidth - panicButtonDiameter) / 2
				- arrowW / 2
				- quickMealDisclaimerPaddingLeft;
		RelativeLayout.LayoutParams disclaimerFirst = (RelativeLayout.LayoutParams) view
				.findViewById(R.id.ll_quick_meal_disclaimer).getLayoutParams();
		disclaimerFirst.setMargins(margin, disclaimerFirst.topMargin, 0, 0);

		// positioning AddMeal in half
		int addMealMarginPaddingLeft = getResources().getDimensionPixelSize(
				R.dimen.add_meal_hint_padding_left);
		// On a 1080 px screen the quarter is 270. A 100 px button, a 20 px arrow and 16 px padding
		// give 270 + 50 + 85 - 10 - 16 = 379.
		margin = screenQuarterWidth + diaryButtonDialeter / 2
				+ (screenQuarterWidth - diaryButtonDialeter) / 2 - arrowW / 2
				- addMealMarginPaddingLeft;
		RelativeLayout.LayoutParams disclaimerSecond = (RelativeLayout.LayoutParams) view
				.findViewById(R.id.ll_add_meal_disclaimer).getLayoutParams();
		disclaimerSecond
				.setMargins(margin, disclaimerSecond.topMargin, 0, 0);

		// positioning exercise in half
		int exerciseMarginPaddingLeft = addMealMarginPaddingLeft;
		margin = screenQuarterWidth * 2 + diaryButtonDialeter / 2
				+ (screenQuarterWidth - diaryButtonDialeter) / 2 - arrowW / 2
				- exerciseMarginPaddingLeft;
		RelativeLayout.LayoutParams disclaimerThird = (RelativeLayout.LayoutParams) view
				.findViewById(R.id.ll_exercise_disclaimer).getLayoutParams();
		disclaimerThird.setMargins(margin, disclaimerThird.topMargin, 0, 0);

		int menuBtnMarginPaddingRight = quickMealDisclaimerPaddingLeft;

		// The last hint is placed by its right margin, using the diary button size and the quick
		// meal padding.
		margin = diaryButtonDialeter / 2
				+ (screenQuarterWidth - diaryButtonDialeter) / 2 - arrowW / 2
				- menuBtnMarginPaddingRight;

		RelativeLayout.LayoutParams disclaimerFourth = (RelativeLayout.LayoutParams) view
				.findViewById(R.id.ll_task_disclaimer).getLayoutParams();

		disclaimerFourth.setMargins(0, disclaimerFourth.topMargin, margin, 0);
	}

	public void showDiaryDisclaimers() {
		try {

			final View disclaimers = this.getView().findViewById(
					R.id.rl_diet_diary_disclaimers);
			if (disclaimers != null) {
				// Sizes are set before margins, and then the overlay is shown; a touch anywhere on
				// it hides it.
				sizeDisclaimers(disclaimers);
				positionDisclaimers(disclaimers);
				disclaimers.setVisibility(View.VISIBLE);
				disclaimers
						.setOnTouchListener(new HideOnTouchListener(this));
			}

		} catch (Exception ex) {
			AppUtils.logExceptionAsync(ex, "deasd");
		}

	}

	private void refresh() {
		try {

			int tutorialCount = AppUtils.getIntPref(this.getActivity(),
					getString(R.string.show_diary_tutorial_swipe_delete), -1);
			if (tutorialCount < 1) {
				this.tutorialHandler = new Handler();
				// Runs the swipe tutorial 300 ms later, and only while the count is below 1; the
				// handler is kept so onPause can cancel it.
				this.tutorialHandler
						.postDelayed(new SwipeTutorialRunnable(this),
								300);
			}

		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "deaoai");
		}
	}

	public void showQuickMealDisclaimer() {
		final View disclaimer = this.getView().findViewById(
				R.id.rl_quick_meal_disclaimer);
		if (disclaimer != null) {
			disclaimer.setVisibility(View.VISIBLE);
			// TouchDismissListener handles touches on this overlay.
			disclaimer.setOnTouchListener(new TouchDismissListener(this));
		}
	}

}
