/*
 * Sends two name/value parameter pairs, plus the device's country code, to a remote endpoint in
 * one background GET request. The response is ignored, and any failure is only logged.
 */
package com.mivatia.utils;

import android.os.AsyncTask;

import java.util.Locale;

public class ABParamsAsync extends AsyncTask{

	private String paramValue1;
	private String paramValue2;
	private String paramName1;
	private String paramName2;
	public ABParamsAsync(String param1, String value1, String param2, String value2){
		paramValue1 = value1;
		paramValue2 = value2;
		paramName1 = param1;
		paramName2 = param2;
	}
	
	protected Void sendParams(Void... arg0) {
		
		try {
			// The query is built by plain concatenation in the order p1, v1, p2, v2, then p3=l,
			// with v3 set to the default locale's country in lower case (for example "US" becomes
			// "us").
			HttpUtils.executeGet("http://service.example/abst?p1="+paramName1+"&v1="+paramValue1+"&p2="+paramName2+"&v2="+paramValue2+"&p3=l&v3="+Locale.getDefault().getCountry().toLowerCase());
		} catch (Exception e) {
			AppUtils.logExceptionAsync(e, "GetABParamsAsync failed");
		}
		
		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Runs on the AsyncTask worker thread and always returns null, so onPostExecute gets no
		// result.
		return sendParams();
	}

}
