/*
 * Callbacks the points manager uses to show reward dialogs, refresh the points display, add a
 * reward header view and obtain a Context.
 */
package com.calvitor.listeners;

import android.content.Context;
import android.view.View;

import com.calvitor.views.FreeItemsDialog;
import com.calvitor.views.RewardDialog;

public interface GamificationListener
{
	public void showPopup(FreeItemsDialog freeItemsDialog);	
	public void showPopup(RewardDialog rewardDialog);	
	public void updatePoints();
	public void addGotRewardHeader(View v);
	public Context getContext();
}
