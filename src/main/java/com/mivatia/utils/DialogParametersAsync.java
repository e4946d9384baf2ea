/*
 * Downloads rating-dialog parameters from a remote service on a background thread and passes the
 * response text, with the stored context, to RateParametersParser.applyRateParameters.
 */
package com.mivatia.utils;

import android.content.Context;
import android.os.AsyncTask;

public class DialogParametersAsync extends AsyncTask{

	private Context context;
	private String url;
	public DialogParametersAsync(Context context){
		this.context =context;
		// The URL is fixed here, so it carries the version and language code current when the task
		// is created, not when it runs.
		url = "http://service.example/getratepararms?lv="+RaterUtils.getJsonVersion(context)+"&local="+AppUtils.getLanguageCode();
	}
	
	protected Void fetchParameters(Void... arg0) {
		
		try {
			
			String config = HttpUtils.getUrlContent(url);
            
			// A null response skips parsing. Exceptions from fetching or applying are logged and
			// swallowed, and the task still returns null.
			if(config != null){
				RateParametersParser.applyRateParameters(context, config);
			}
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "GetDialogParametersAsync doInBackground failed");
		}
		
		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchParameters();
	}
	
	
}
