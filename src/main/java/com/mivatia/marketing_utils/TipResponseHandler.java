/*
 * Handler for postTip replies that prints the response to standard output only under debug
 * logging.
 */
package com.mivatia.marketing_utils;

import com.mivatia.asynchronous_http.AsyncHttpResponseHandler;
import com.mivatia.utils.AppUtils;

class TipResponseHandler extends AsyncHttpResponseHandler {

    @Override
    public void onSuccess(String response) {
        if (AppUtils.isDebugLogging()) {
            System.out.println(response);
        }
    }
}
