/*
 * Copies home-screen settings between stored preferences and an ExpandableItemHolder, and can
 * overwrite the weight of the earliest logged weight entry. loadHomeScreen fills the holder and
 * keeps that entry in latestEntry; saveHomeScreen later writes the holder's state back, so the
 * weight update depends on an earlier load. The ringtone name is kept in a field between the two
 * calls: loadHomeScreen or setRingtone sets it, and saveHomeScreen stores it. The weight is only
 * rewritten after markWeightChanged has been called.
 */
package com.mivatia.mydietcoachpro.controllers;

import android.app.Activity;
import android.content.Context;

import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.AppPreferences;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.mydietcoachpro.interfaces.ExpandableItemHolder;
import com.mivatia.utils.AppUtils;

public class HomeController {
	boolean isRestored = false;
	String ringtoneName = "defualt_ringtone";
	boolean weightChanged = false;
	private WeightEntry latestEntry = null;

	public HomeController() {
	}

	/**
	 * The home screen's diary field opens the diary, or the profile until it was viewed once.
	 */
	public void onActionFieldClicked(Activity activity, Context context) {
		NavigationRouter.getInstance2().openProfile(activity);
	}

	public void markWeightChanged() {
		weightChanged = true;
	}
	public void dismiss(ExpandableItemHolder holder) {
		holder.onCollapse();
	}

	public void loadHomeScreen(ExpandableItemHolder holder, Context context) {
		holder.setEnabledFlag(AppUtils.isFemaleForFashionItems(context));
		holder.setVisibleFlag(AppPreferences.getShowAvatarOnHome(context));
		ringtoneName = "defualt_ringtone";
		// The boolean preference keyed by the holder's class name picks the path. When it is
		// false, the stored settings are pushed into the holder. When it is true, the flag is
		// cleared so the next load reads the settings, and ringtoneName keeps the placeholder set
		// above.
		if (!AppPreferences.getBooleanPreference(holder.getClass().getName(), context)) {
			holder.setLimit(AppUtils.getIntPref(context, "app_opening_screen", 0));
			holder.setPressed(AppPreferences.getPlaySound(context));
			holder.setHighlighted(AppPreferences.getVibrate(context));
			holder.setEnabledFlag(AppUtils.isFemaleForFashionItems(context));
			ringtoneName = AppPreferences.getNotificationRingtone(context);
		} else {
			isRestored = true;
			AppPreferences.putBooleanPreference(holder.getClass().getName(), false, context);
		}
        if (AppUtils.isNotPro(context)){
            holder.onTap();
            holder.onExpand();
        }
        if (! AppUtils.isSupportedLanguage(context))
            holder.onExpand();
		// saveHomeScreen updates this entry later, so a null result (no weight logged) turns off
		// the weight update there.
		latestEntry = new EventsDbHelper(context).getEarliestWeight();
		if (latestEntry != null)
			holder.setThreshold(latestEntry.getWeight());
		// A missing opening-screen preference reads as 0, which also triggers onRelease.
		if (AppUtils.getIntPref(context, "app_opening_screen", 0) == 0)
			holder.onRelease();
	}

	public void setRingtone(ExpandableItemHolder holder, String name, Context context) {
		ringtoneName = name;
	}

	public void saveHomeScreen(ExpandableItemHolder holder, Context context) {
		AppUtils.putIntPref(context, "app_opening_screen", holder.getLevel());
		AppPreferences.setPlaySound(context, holder.isLoading());
		AppUtils.setFemaleForFashionItems(context, holder.isExpanded());
		AppUtils.putBooleanPref(context, "change_home_screen_avatars", true);
		AppPreferences.setVibrate(context, holder.isEmpty());
		AppPreferences.setNotificationRingtone(ringtoneName, context);
		AppPreferences.setShowAvatarOnHome(context, holder.isActive());
		if (holder.getPolicy() != null)
			AppPreferences.setSharingFoodPreference(context, holder.getPolicy());
		if (holder.getDefaultPolicy() != null)
			AppPreferences.setSharedFoodsPreference(context, holder.getDefaultPolicy());
		// Both conditions are needed: a prior loadHomeScreen must have found an entry, and
		// markWeightChanged must have been called since.
		if (latestEntry != null && weightChanged) {
			String weightDialog = holder.getLabel();
			try {
				// A label such as "72.5" becomes 72.5 and is written into the kept entry. Text
				// that is not a number is only logged, and values of zero or below are ignored.
				float weight = Float.parseFloat(weightDialog);
				if (weight > 0) {
					EventsDbHelper eventsDb = new EventsDbHelper(context);
					latestEntry.setWeight(weight);
					eventsDb.updateWeight(latestEntry);
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		// reset runs only after every holder value above has been read.
		holder.reset();
	}

	public void loadRingtone(ExpandableItemHolder holder, Context context) {
		holder.setLabelText(AppPreferences.getNotificationRingtone(context));
	}
}
