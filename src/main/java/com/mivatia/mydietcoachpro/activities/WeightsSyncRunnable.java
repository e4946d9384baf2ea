/*
 * Restores the pro edition's data when run, if the activity is still alive and
 * AppUtils.isProFromDb is true. It imports weights from weights.json into the events database,
 * restores points, and restores clothes only when none are stored. Each step has its own try, so
 * one failure does not skip the others. The activity is held through a weak reference so a pending
 * run does not keep a closed activity in memory.
 */
package com.mivatia.mydietcoachpro.activities;

import android.content.Context;

import com.calvitor.managers.PointsManager;
import com.calvitor.utilities.AvatarUtils;
import com.google.gson.Gson;
import com.mivatia.mydietcoachpro.db.EventsDbHelper;
import com.mivatia.mydietcoachpro.infra.WeightEntry;
import com.mivatia.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class WeightsSyncRunnable implements Runnable
{
	public WeakReference<MainCategories> activityRef;

	WeightsSyncRunnable(MainCategories activity)
	{
		activityRef = new WeakReference<MainCategories>( activity );
	}

	private void syncClothes(Context context)
	{
		AvatarUtils.restoreClothes( activityRef.get() );
	}

	private void syncPoints(Context context)
	{
		PointsManager.getInstance( activityRef.get() ).restoreState();
	}

	private void importWeights(Context context)
	{
		String jsonData = AppUtils.readFileText( "weights.json" );
		// A missing or empty file means there is nothing to import.
		if( jsonData != null && !jsonData.equals( "" ) )
		{
			Gson gson = new Gson();
			try
			{
				// A TypeToken subclass is needed because Gson reads the generic List<WeightEntry>
				// type from the subclass's declared supertype.
				ArrayList<WeightEntry> weights = gson.fromJson( jsonData, new WeightListTypeToken( this ).getType() );
				if( weights != null )
				{
					for( WeightEntry weight : weights )
					{
						EventsDbHelper dbHelper = new EventsDbHelper( context );
						dbHelper.addWeight( weight );
					}
				}
			}
			catch( Exception e )
			{
				AppUtils.logExceptionAsync(e, "Failed to import data - JSON error");
			}
		}
	}

	@Override
	public void run()
	{
		try
		{
			Context context = null;
			if( (context = activityRef.get()) == null )
				return;
			if( AppUtils.isProFromDb(context) )
			{
				try { importWeights( context ); }
				catch(Exception e) { AppUtils.logExceptionAsync(e, "failed to synch weights"); }

				try { syncPoints( context ); }
				catch(Exception e) { AppUtils.logExceptionAsync(e, "failed to synch points"); }

				try {
					if( AvatarUtils.getClothes( context ) == null )
					syncClothes( context );
				}
				catch(Exception e) { AppUtils.logExceptionAsync(e, "failed to synch clothes"); }

				AppUtils.putBooleanPref( context, "SYNCH_WEIGHTS_FINISHED", true );
			}
		}
		catch(Exception e)
		{ AppUtils.logExceptionAsync(e, "failed to synch lite");
		}

		// The finished flag is written here even when the activity is not pro.
		AppUtils.putBooleanPref( (Context)activityRef.get(), "SYNCH_WEIGHTS_FINISHED", true );
	}
}
