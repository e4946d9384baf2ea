package com.mivatia.mydietcoachpro.controllers;

import android.content.Context;

import com.mivatia.mydietcoachprilib.R;
import com.mivatia.mydietcoachpro.infra.DaySchedule;
import com.mivatia.mydietcoachpro.infra.EntryManager;

import java.util.Calendar;

/**
 * Plan-mode day controller: each day is built from the planned entries and their repetitions,
 * starting with today.
 */
public class DietPlanController extends DayController {

	public DietPlanController(Context context) {
		super(EntryManager.createDailyLog(Calendar.getInstance(), context), Calendar.getInstance());
	}

	@Override
	protected DaySchedule loadDay(Calendar date, Context context) {
		return EntryManager.createDailyLog(date, context);
	}

	@Override
	protected String getListTitle(Context context) {
		return context.getString(R.string.plan);
	}
}
