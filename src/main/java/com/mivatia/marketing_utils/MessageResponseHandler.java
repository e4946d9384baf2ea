/*
 * Handler for postMessage replies that prints the response to standard output only when debug
 * logging is on.
 */
package com.mivatia.marketing_utils;

import com.mivatia.asynchronous_http.AsyncHttpResponseHandler;
import com.mivatia.utils.AppUtils;

class MessageResponseHandler extends AsyncHttpResponseHandler {

    @Override
    public void onSuccess(String response) {
        if (AppUtils.isDebugLogging()) {
            System.out.println(response);
        }
    }
}
