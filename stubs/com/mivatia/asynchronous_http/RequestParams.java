// Stand-in for the async HTTP library's request parameters: builds a URL-encoded query string.
package com.mivatia.asynchronous_http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps parameters in insertion order, drops any put with a null key or value, and joins them
 * URL-encoded into a query string.
 */
public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    public RequestParams() {
    }

    public RequestParams(String key, String value) {
        put(key, value);
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    /** Returns "k1=v1&k2=v2" with keys and values URL-encoded as UTF-8. */
    public String toQueryString() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return query.toString();
    }

    @Override
    public String toString() {
        return toQueryString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
