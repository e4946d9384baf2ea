/*
 * Backs the daily diary list. getView turns each ScheduledEvent into a daily_event_row and fills
 * its time, title, calories, food items, thumbnail, recurrence label, reminder icon and type icon
 * according to the event type. Each row stores its event id as text in tv_event_id. When the done
 * checkbox changes, DoneCheckedListener calls back into this adapter, which climbs from the
 * checkbox to that text, parses the id, has the DietLogController mark or unmark the entry, and
 * refreshes the diary widget. The events list is held by reference, not copied.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrato.sos.AppLogger;
import com.mivatia.marketing_utils.RateAppBase;
import com.mivatia.mydietcoachpro.controllers.DietLogController;
import com.mivatia.mydietcoachpro.controls.EllipsizeSpan;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EntryManager;
import com.mivatia.mydietcoachpro.infra.LogState;
import com.mivatia.mydietcoachpro.infra.MealCategory;
import com.mivatia.mydietcoachpro.infra.ReminderItem;
import com.mivatia.mydietcoachpro.infra.ScheduledEvent;
import com.mivatia.mydietcoachpro.interfaces.DiaryViewListener;
import com.mivatia.mydietcoachpro.listeners.DiaryListItemListener;
import com.mivatia.mydietcoachprilib.R;
import com.mivatia.utils.FontUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventListAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount and getView call it directly, so it must be non-null before the
     * list asks for rows.
     */
    ArrayList<ScheduledEvent> events = null;
    final DailyEventsFragment owner;
    /**
     * Screen width in dp, 360 until the constructor measures it; passed to getCaloriesText and
     * getFoodItemsText.
     */
    float widthDp = 360;
    /**
     * Shared by every row: it is set on each expand wrapper and asked which positions are
     * expanded.
     */
    private DiaryListItemListener listener;

    EventListAdapter(DailyEventsFragment owner,
                     ArrayList<ScheduledEvent> events,
                     DiaryListItemListener listener)
    {
        super();
        this.owner = owner;
        this.listener = listener;
        this.events = events;
        final Display display = owner.getActivity().getWindowManager()
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = owner.getResources().getDisplayMetrics().density;
        // Width in dp is pixel width divided by density; for example, 1080 px at density 3.0 gives
        // 360 dp.
        widthDp = outMetrics.widthPixels / density;
    }

    /**
     * Returns -1 when the text is not a number, after reporting the failure; the caller passes
     * that -1 on to the controller.
     */
    private long parseEventId(String stringId){
        long eventId = -1;
        try { eventId = Long.parseLong(stringId); }
        catch (Exception e) { AppLogger.reportBugAsync(e, "could not parse event id"); }
        return eventId;
    }

    /**
     * Runs when a done box is unchecked. The checkbox's grandparent is taken as the row, so the
     * layout must keep the checkbox two levels below a view that contains tv_event_id. The parsed
     * id goes to unmarkEntry and the diary widget is refreshed. Any cast failure or missing view
     * is logged and swallowed.
     */
    void deleteEvent(View v){
        try {
            View parent = (View) v.getParent().getParent();
            TextView tvEventId = (TextView) parent.findViewById(R.id.tv_event_id);
            String stringEventId = (String) tvEventId.getText();
            long eventId = parseEventId(stringEventId);
            View view = owner.getView();
            ((DietLogController) owner.getController()).unmarkEntry(view, (DiaryViewListener) owner, eventId, owner.getActivity().getApplicationContext());
            // The widget is refreshed only after the controller call returns; if that call throws,
            // the widget is not refreshed.
            com.mivatia.mydietcoachpro.infra.AppUtils.updateDiaryWidget(owner.getActivity().getApplicationContext(), owner.getActivity());
        } catch (Exception e){
            com.mivatia.utils.AppUtils.logExceptionAsync(e, "deadeaouc");
        }
    }

    private void updateDoneCheckbox(View row, ScheduledEvent scheduledEvent) {
        // The checkbox is touched only in Logged mode; in other modes it keeps whatever state the
        // recycled row had.
        if (owner.getEventMode() == LogState.Logged) {
            try {
                CheckBox setDone = (CheckBox) row.findViewById(R.id.set_event_done);
                // The listener is cleared before setChecked so that restoring state from the model
                // does not fire markEventDone or deleteEvent; a new listener is attached only
                // afterwards.
                setDone.setOnCheckedChangeListener(null);
                ViewGroup parent = (ViewGroup) row.findViewById(R.id.swiplist_frontview);
                // Removing and re-adding the checkbox leaves it as the last child of
                // swiplist_frontview.
                parent.removeView(setDone);
                // Checked means the event's change tracker reports dirty.
                setDone.setChecked(scheduledEvent.getEvent().getChangeTracker().isDirty());
                parent.addView(setDone);
                setDone.setOnCheckedChangeListener(new DoneCheckedListener(this));
            } catch (Exception e) {
                com.mivatia.utils.AppUtils.logExceptionAsync(e, "deadeaisedb");
            }
        }
    }

    private void bindThumbnailClick(ImageView ivThumb, long eventId, String picturePath) {
        // Each bind attaches a new listener with this row's path and id, replacing any listener
        // left from the row's earlier use.
        ivThumb.setOnClickListener(new OpenPictureClickListener(this, picturePath, eventId));
    }

    /**
     * Counterpart of deleteEvent for a checked box. It uses the same grandparent id lookup, calls
     * markEntryDone, refreshes the widget and logs a rater event; any failure is logged.
     */
    final void markEventDone(View v){
        try {
            View parent = (View) v.getParent().getParent();
            TextView tvEventId = (TextView) parent.findViewById(R.id.tv_event_id);
            String stringEventId = (String) tvEventId.getText();
            long eventId = parseEventId(stringEventId);
            View view = owner.getView();
            ((DietLogController) owner.getController()).markEntryDone(view, (DiaryViewListener) owner, eventId, owner.getActivity().getApplicationContext());
            com.mivatia.mydietcoachpro.infra.AppUtils.updateDiaryWidget(owner.getActivity().getApplicationContext(), owner.getActivity());
            RateAppBase.logRaterEvent(owner.getActivity(), "Rater Event - Event Marked as Done");
        } catch (Exception e){
            com.mivatia.utils.AppUtils.logExceptionAsync(e, "deadeaoedc");
        }
    }

    public ScheduledEvent getEvent(int position) {
        // Positions at or past the end give null instead of throwing; for example, position 5 with
        // 5 events returns null.
        if (position < events.size())
            return events.get(position);
        else return null;
    }

    public DiaryListItemListener getListener() {
        return listener;
    }

    public void setEvents(ArrayList<ScheduledEvent> events) {
        this.events = events;
    }

    public ArrayList<ScheduledEvent> getEvents() {
        return events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return getEvent(position);
    }

    @Override
    public long getItemId(int position) {

        // The event's own id is the item id; positions past the end give 0.
        if (position < events.size())
            return events.get(position).getEvent().getId();
        else return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when given, so every view that an earlier event may have changed
        // is set again below, in each branch of the type checks.
        View row = convertView;
        final Context context = parent.getContext();
        ImageView ivReminder = null;
        try {

            if (row == null) {
                row = LayoutInflater.from(context).inflate(
                        R.layout.daily_event_row, parent, false);
            }

            ScheduledEvent scheduledEvent = events.get(position);

            if (owner.eventsListView != null){
                // The list view gets the row and position before the null check, so rows for null
                // events still receive this call.
                owner.eventsListView.a(row, position);
            }
            // A null event returns the row as inflated, or as its previous use left it.
            if (scheduledEvent == null) return row;

            // Only the last row hides its divider; with 4 events, position 3 is invisible and
            // positions 0 to 2 are visible.
            if (position == getCount()-1){
                row.findViewById(R.id.list_item_divider).setVisibility(View.INVISIBLE);
            }
            else {
                row.findViewById(R.id.list_item_divider).setVisibility(View.VISIBLE);
            }

            TextView tvCaloriesNumber = (TextView) row.findViewById(R.id.tv_list_row_calories);
            TextView tvTime = (TextView) row.findViewById(R.id.tv_list_row_time);
            TextView tvTitle = (TextView) row.findViewById(R.id.tv_list_row_title);
            TextView tvFoodItems = (TextView) row.findViewById(R.id.food_items);
            TextView tvEventId = (TextView) row.findViewById(R.id.tv_event_id);
            ImageView ivListIcon = (ImageView) row.findViewById(R.id.im_list_row_icon_id);
            tvCaloriesNumber.setTypeface(FontUtils.getTextTypeface(owner.getActivity()));
            tvTime.setTypeface(FontUtils.getTextTypeface(owner.getActivity()));
            tvFoodItems.setTypeface(FontUtils.getTextTypeface(owner.getActivity()));
            tvTitle.setTypeface(FontUtils.getTitleTypeface(owner.getActivity()));

            // set click listener
            row.findViewById(R.id.iv_expand_wrapper).setOnClickListener(listener);
            ivReminder = (ImageView) row.findViewById(R.id.iv_reminder);
            ImageView ivThumb = (ImageView) row.findViewById(R.id.iv_thumbnail);
            Event event = scheduledEvent.getEvent();
            row.findViewById(R.id.ll_daily_event_row_id);

            // The thumbnail starts hidden and is shown only for a meal whose note is non-empty;
            // the note is used as the picture path.
            ivThumb.setVisibility(View.GONE);
            if (event.getEventType() == EventType.eMeal) {

                ImageView ivExpand = (ImageView) row.findViewById(R.id.iv_expand);
                ivExpand.clearAnimation();
                // The position is stored on the expand wrapper as text, for example "3", next to
                // the shared listener set on it above.
                row.findViewById(R.id.iv_expand_wrapper).setTag(position + "");
                row.findViewById(R.id.iv_expand_wrapper).setVisibility(View.VISIBLE);
                // Expanded state comes from the listener, not from the row, so a recycled row
                // shows the state of its new position.
                if (listener.isSelectedPosition(position)) {
                    tvFoodItems.setVisibility(View.VISIBLE);
                    ivExpand.setImageResource(R.drawable.nav_colapse);
                } else {
                    tvFoodItems.setVisibility(View.GONE);
                    ivExpand.setImageResource(R.drawable.expand_arrow);
                }
                tvCaloriesNumber.setText(((MealCategory) event).getCaloriesText(owner.getActivity(), widthDp));
                tvCaloriesNumber.setVisibility(View.VISIBLE);
                String sPicturePath = ((MealCategory) event).getNote();
                if (sPicturePath != null && sPicturePath.length()>0)
                {
                    ivThumb.setVisibility(View.VISIBLE);
                    long eventId = event.getId();
                    bindThumbnailClick(ivThumb, eventId, sPicturePath);
                    // A new task per bind loads the bitmap in the background and sets it on this
                    // ImageView when it finishes.
                    ThumbnailLoadTask thumbnailLoadTask = new ThumbnailLoadTask(owner, sPicturePath, ivThumb);
                    thumbnailLoadTask.execute();
                }
                else ivThumb.setVisibility(View.GONE);
            }
            else if (event.getEventType() == EventType.eExercise) {
                tvFoodItems.setVisibility(View.GONE);
                // Exercises keep the expand button's space with INVISIBLE, while the other branch
                // removes it with GONE.
                row.findViewById(R.id.iv_expand_wrapper).setVisibility(View.INVISIBLE);
                // setting  calories
                tvCaloriesNumber.setText(event.getCaloriesText(owner.getActivity(), widthDp));
                tvCaloriesNumber.setVisibility(View.VISIBLE);
            } else {
                // General and any other type: no food items, no expand button, and calories
                // emptied and hidden.
                tvFoodItems.setVisibility(View.GONE);
                row.findViewById(R.id.iv_expand_wrapper).setVisibility(View.GONE);
                tvCaloriesNumber.setVisibility(View.GONE);
                tvCaloriesNumber.setText("");
            }
            tvTime.setText(com.mivatia.utils.AppUtils.getTimeFormatted(scheduledEvent.getTime(), context));
            tvTitle.setText(event.getName());

            if (event.getEventType() == EventType.eMeal) {
                SpannableStringBuilder builder = new SpannableStringBuilder( ( (MealCategory) event ).getFoodItemsText(owner.getActivity(), widthDp));
                // Each line that ends in a newline gets its own EllipsizeSpan, and text after the
                // last newline gets none; in "Egg\nToast" only "Egg\n" is spanned.
                Pattern pattern = Pattern.compile(".*\n", Pattern.CASE_INSENSITIVE);
                Matcher m = pattern.matcher(builder);

                while(m.find())
                    builder.setSpan(new EllipsizeSpan(), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvFoodItems.setText(builder, TextView.BufferType.SPANNABLE);
            }
            else {
                tvFoodItems.setText("");
            }
            TextView tvReminder = null;
            int iReminderVisibility = View.GONE;
            // The recurrent label shows only when both ids are positive and the planned entry
            // looked up by the parent id recurs; otherwise it stays GONE.
            if (event.getId() > 0 && event.getParentId() > 0) {
                Event loggedEvent = EntryManager.getEntryByType(LogState.Planned, event.getParentId(), owner.getActivity());
                if (loggedEvent != null) {
                    if (loggedEvent.hasRecurrence()) {
                        //If the planned entry recurs then show the recurrent label
                        iReminderVisibility = View.VISIBLE;
                    }
                }
            }

            tvReminder = (TextView) row.findViewById(R.id.tv_list_row_recurrent);
            tvReminder.setTypeface(FontUtils.getTextTypeface(context));
            tvReminder.setVisibility(iReminderVisibility);
            String recurrentText = owner.getString(R.string.recurrent);
            // Drops the last character of the string and prefixes two spaces; for example,
            // "Recurrent:" becomes "  Recurrent".
            tvReminder.setText("  " + recurrentText.substring(0, recurrentText.length()-1));
            //Set Event ID
            tvEventId.setText(String.valueOf(scheduledEvent.getEvent().getId()));

            updateDoneCheckbox(row, scheduledEvent);

            if (event.getEventType() == EventType.eMeal){
                MealCategory category = (MealCategory)event;
                // Meal icons follow the category's expanded flag, not the row's expand state.
                if(category.isExpanded()){
                    ivListIcon.setImageResource(R.drawable.ic_apple);
                }
                else{
                    ivListIcon.setImageResource(R.drawable.ic_small_meal);
                }
            }
            else if (event.getEventType() == EventType.eExercise){
                ivListIcon.setImageResource(R.drawable.ic_small_fitness);
            }
            else if (event.getEventType() == EventType.eGeneral){
                ivListIcon.setImageResource(R.drawable.ic_small_task);
            }

            if (ivReminder != null){
                try {
                    // Reminders are looked up by the parent id; a failure here is logged and does
                    // not skip the blink step below.
                    ArrayList<ReminderItem> reminders = EntryManager.getRemindersForEntry(scheduledEvent.getEvent().getParentId(), context);
                    if (reminders != null && reminders.size()>0) ivReminder.setVisibility(View.VISIBLE);
                    else ivReminder.setVisibility(View.GONE);
                } catch (Exception e){
                    com.mivatia.utils.AppUtils.logExceptionAsync(e, "failed to display remindres icon");
                }
            }
            // Only the row whose id matches lastMealId blinks while a scroll restore is pending;
            // every other row has its animation cleared, so a recycled row does not keep a blink.
            if (owner.restoreScrollPending && scheduledEvent.getEvent().getId() == owner.lastMealId) owner.blinkView(row);
            else row.setAnimation(null);
        }
        catch (Exception e){
            // On any failure the row is returned as far as it was filled.
            AppLogger.reportBugAsync(e, "viewing reminder failed");
        }
        return row;
    }
}
