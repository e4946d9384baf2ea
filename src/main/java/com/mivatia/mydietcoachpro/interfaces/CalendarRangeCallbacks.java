package com.mivatia.mydietcoachpro.interfaces;

import com.mivatia.mydietcoachpro.infra.RepeatPattern;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * An event editor's repeat panel: the chosen time range, days and repeat pattern.
 */
public interface CalendarRangeCallbacks {

	int getEndIndex();

	ArrayList<Integer> getIds();

	RepeatPattern getRange();

	int getStartIndex();

	void onCancel();

	void setRange(int startIndex, int endIndex);

	ArrayList<Integer> getSelectedIds();

	void setSelectedIds(ArrayList<Integer> ids);

	void onIdsChanged(ArrayList<Integer> ids);

	void setDate(Calendar c);

	void onRangeSelected(RepeatPattern pattern);

	void onEventUpdated();
}
