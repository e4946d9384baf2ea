/*
 * getLatestTips and getRandomTipJson build a query URL and read the whole body through
 * executeHttpGet, blocking the calling thread and returning an empty string on failure. postTip
 * and postMessage build RequestParams and hand them to post, which returns at once. The reply goes
 * to a handler that only prints it under debug logging.
 */
package com.mivatia.marketing_utils;

import com.calvitor.utilities.ServerUrls;
import com.mivatia.asynchronous_http.AsyncHttpClient;
import com.mivatia.asynchronous_http.AsyncHttpResponseHandler;
import com.mivatia.asynchronous_http.RequestParams;
import com.mivatia.utils.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Static helpers that fetch tips from and send tips and messages to the tips server
 * (ServerUrls.TIPS_SERVER_URL). Failures are logged, never thrown.
 */
public class MarketingMessagesUtils {
    /**
     * Shared by every post call and created once when the class loads.
     */
    private static AsyncHttpClient client = new AsyncHttpClient("Android 2.2");

    public static String getLatestTips(String stamp) {
        String tips = "";
        try {
            // The stamp is appended as given, without URL encoding, so callers must pass a
            // URL-safe value.
            String url = ServerUrls.TIPS_SERVER_URL + "/getsharedtips?stamp=" + stamp + "";
            tips = executeHttpGet(url, false);
        } catch (Exception e) {
            AppUtils.logException(e, "");
        }

        return tips;
    }

    public static String getRandomTipJson() {
        String tip = "";
        try {
            // Passing true makes executeHttpGet apply its 5000 ms socket and connection timeouts
            // to this request.
            String url = ServerUrls.TIPS_SERVER_URL + "/getrandomtipkey?local=" + AppUtils.getLanguageCode();
            tip = executeHttpGet(url, true);
        } catch (Exception e) {
            AppUtils.logException(e, "");
        }
        return tip;
    }

    public static void postTip(String tip, int category) {
        try {
            RequestParams params = new RequestParams();
            params.put("tip", tip);
            params.put("category", String.valueOf(category));
            post("/posttip", params, new TipResponseHandler());
        } catch (Exception e) {
            AppUtils.logException(e, "");
        }
    }

    public static void postMessage(String subject, String content) {
        try {
            // Only the content is URL-encoded here; the subject goes in unchanged as the type
            // parameter.
            RequestParams params = new RequestParams("content", URLEncoder.encode(content));
            params.put("type", subject);
            post("/postmessage", params, new MessageResponseHandler());
        } catch (Exception e) {
            AppUtils.logException(e, "");
        }
    }

    private static String getAbsoluteUrl(String relativeUrl) {
        return ServerUrls.TIPS_SERVER_URL + relativeUrl;
    }

    /**
     * Sends params to the tips server plus url through the shared client. The handler receives the reply
     * asynchronously.
     */
    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        try {
            client.get(getAbsoluteUrl(url), params, responseHandler);
        } catch (Exception e) {
            AppUtils.logException(e, "");
        }
    }

    /**
     * Reads the body line by line and appends the system line separator after each line, including
     * the last. A body "a\nb" therefore comes back as "a" + NL + "b" + NL. Any exception,
     * including a malformed URI, yields "".
     */
    public static String executeHttpGet(String url, boolean followRedirect) {
        BufferedReader in = null;
        String page = "";
        try {
            HttpClient client = new DefaultHttpClient();
            // The flag only sets 5000 ms socket and connection timeouts; when it is false the
            // client's defaults apply.
            if (followRedirect) {
                client.getParams().setParameter("http.socket.timeout", new Integer(5000));
                client.getParams().setParameter("http.connection.timeout", new Integer(5000));
            }
            HttpGet request = new HttpGet();
            request.setURI(new URI(url));

            HttpResponse response = client.execute(request);
            in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            StringBuffer sb = new StringBuffer("");
            String line = "";
            String NL = System.getProperty("line.separator");
            while ((line = in.readLine()) != null) {
                sb.append(line + NL);
            }
            // The reader is closed here and again in finally. The finally close covers the case
            // where reading throws before reaching this point.
            in.close();
            client.getConnectionManager().shutdown();
            page = sb.toString();
        } catch (Exception e) {
            AppUtils.logExceptionAsync(e, "failed in httpget");
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppUtils.logExceptionAsync(e, "failed to read http response");
                }
            }

        }
        return page;
    }
}
