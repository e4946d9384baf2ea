// Stand-in for the async HTTP library's client: a small working GET client on
// HttpURLConnection. The request runs on a background thread; the handler's callbacks run on
// the main looper.
package com.mivatia.asynchronous_http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each GET on a daemon thread from a cached pool and posts the handler's callbacks to the
 * main looper: onStart first, then onSuccess with the UTF-8 body, or onFailure for an I/O error, a
 * runtime error or a non-2xx status, then onFinish.
 */
public class AsyncHttpClient {

    private static final int TIMEOUT_MS = 10000;

    private final String userAgent;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AsyncHttpClient");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AsyncHttpClient(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Sends a GET to url, with params appended as the query string. */
    public void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        String query = params == null ? "" : params.toQueryString();
        String fullUrl = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        mainHandler.post(handler::onStart);
        executor.execute(() -> {
            try {
                String body = fetch(fullUrl);
                mainHandler.post(() -> {
                    handler.onSuccess(body);
                    handler.onFinish();
                });
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> {
                    handler.onFailure(e);
                    handler.onFinish();
                });
            }
        });
    }

    private String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
