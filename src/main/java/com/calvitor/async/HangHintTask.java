/*
 * Loads fashion item categories in the background while the wrapper view is hidden, then shows the
 * wrapper if valid clothes exist and may show a hint view once. Callers set context, wrapper and
 * hintView before execute, as AsyncTaskManager.startHangHint does. The hint is hidden after a
 * delay by HangHintHider or on tap by HangHintClickListener, both through handler.
 */
package com.calvitor.async;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import com.calvitor.R;
import com.calvitor.dto.FashionItemsCategories;
import com.mivatia.utils.AppUtils;

/**
 * loads the fashion item categories and shows the "hang hint"
 */
public class HangHintTask extends AsyncTask<Void, Void, Void> { 

	public Context context;
	public View wrapper;
	public View hintView;
	
	/**
	 * Created only when the hint is shown; otherwise it stays null.
	 */
	Handler handler;
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		try {
			
			wrapper.setVisibility(View.INVISIBLE);
			
			if(hintView != null) {
				
				hintView.setVisibility(View.GONE);				
			}
			
		} catch (Exception e) {
			
			AppUtils.logExceptionAsync(e, "CategorizeFashionItemsTask - onPreExecute failed");
		}
	}

	protected Void loadStaticData(Void... params) {

		// load categories and clothes
		if(!isCancelled()) {

			FashionItemsCategories.categorizedCloths = FashionItemsCategories.categorize(context);

		}
		
		return null;
	}
	
	protected void showHint(Void result) {

		super.onPostExecute(result);

		try {
			
			if(FashionItemsCategories.hasValidCloths) {
				
				wrapper.setVisibility(View.VISIBLE);
				// show the hang hint
				int showcaseCounter = AppUtils.getIntPref(context, context.getResources().getString(R.string.hang_hint_key), 0);
				boolean shown = AppUtils.getBooleanPref(context, context.getResources().getString(R.string.hang_hint_shown_key), false);
				
				// Shown only when the counter is 2 or 3 and the shown flag is false; e.g. 1 or 4
				// skips it. The flag is saved at once so the hint appears only once.
				if(showcaseCounter <= 3 && showcaseCounter > 1 && !shown) {
					
					hintView.setVisibility(View.VISIBLE);
					AppUtils.putBooleanPref(context, context.getResources().getString(R.string.hang_hint_shown_key), true);

					HangHintHider hider = new HangHintHider(this);
					handler = new Handler();
					// Hides the hint after 4000 ms unless a tap clears the handler first.
					handler.postDelayed(hider, 4000);
					hintView.setOnClickListener(new HangHintClickListener(this));
				}
			}
			else {
				
				wrapper.setVisibility(View.INVISIBLE);
			}

		}catch (Resources.NotFoundException e) {

			AppUtils.logExceptionAsync(e, "CategorizeFashionItemsTask - onPostExecute failed NotFoundException");

		}catch (Exception e) {

			AppUtils.logExceptionAsync(e, "CategorizeFashionItemsTask - onPostExecute failed");
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadStaticData(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showHint(result);
	}

}
