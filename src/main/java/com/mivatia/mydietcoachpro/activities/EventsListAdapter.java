/*
 * Adapts a day's scheduled events to list rows. Each item is a ScheduledEvent, and its row id is
 * the wrapped Event's id. Each row shows the time formatted for the activity and the event name,
 * plus the calorie count only for meal and exercise events.
 */
package com.mivatia.mydietcoachpro.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.Event;
import com.mivatia.mydietcoachpro.infra.EventType;
import com.mivatia.mydietcoachpro.infra.ScheduledEvent;
import com.mivatia.utils.AppUtils;

import java.util.ArrayList;

/**
 * Rows of a day screen's events: time, title and, for meals and exercise, the calories.
 */
class EventsListAdapter extends BaseAdapter {

    final DailyEventsActivity activity;
    private final ArrayList events;

    EventsListAdapter(DailyEventsActivity activity, ArrayList events) {
        this.activity = activity;
        this.events = events;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list shows empty.
        return events == null ? 0 : events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ((ScheduledEvent) events.get(position)).getEvent().getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as it is. Every view it shows is set again below, including the
        // calorie view's visibility, so nothing from an earlier event remains.
        if (row == null)
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_event_row, parent, false);

        ScheduledEvent scheduledEvent = (ScheduledEvent) events.get(position);
        Event event = scheduledEvent.getEvent();
        ((TextView) row.findViewById(R.id.tv_list_row_time)).setText(AppUtils.getTimeFormatted(scheduledEvent.getTime(), activity));
        ((TextView) row.findViewById(R.id.tv_list_row_title)).setText(event.getName());
        TextView calories = (TextView) row.findViewById(R.id.tv_list_row_calories);
        // Both visibility branches are needed: a reused row may come from a meal whose calories
        // were shown, and an event of any other type must hide them.
        if (event.getEventType() == EventType.eMeal || event.getEventType() == EventType.eExercise) {
            calories.setVisibility(View.VISIBLE);
            calories.setText(String.valueOf(event.getCalories()));
        } else {
            calories.setVisibility(View.GONE);
        }
        return row;
    }
}
