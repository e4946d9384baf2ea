package com.mivatia.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpUtils {

	/**
	 * Returns the response body as UTF-8 text, or null on any failure. Connects within 3 s, then
	 * waits up to 5 s for data. The status code is not checked.
	 */
	public static String getUrlContent(final String url) {
		InputStream is = null;
		HttpClient httpclient = null;
		try {

			final HttpGet request = new HttpGet(url);

			final HttpParams httpParameters = new BasicHttpParams();

			// Set the timeout in milliseconds until a connection is established.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
			// Set the default socket timeout (SO_TIMEOUT)
			// in milliseconds which is the timeout for waiting for data.
			HttpConnectionParams.setSoTimeout(httpParameters, 5000);

			httpclient = new DefaultHttpClient(httpParameters);
			final HttpResponse response = httpclient.execute(request);

			is = response.getEntity().getContent();

		} catch (final ConnectTimeoutException e) {
			e.printStackTrace();
			return null;
		} catch (final SocketTimeoutException e) {
			e.printStackTrace();
			return null;
		} catch (final IOException e) {
			e.printStackTrace();
			return null;
		} catch (final Exception e) { // timeout or any other exception
			e.printStackTrace();
			return null;
		}

		try {

			// readLine strips line endings, so "\r\n" becomes "\n" and a body without a final
			// newline gains one.
			final BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"), 8);
			final StringBuilder sb = new StringBuilder();

			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			is.close();
			httpclient.getConnectionManager().shutdown();
			return sb.toString();

		} catch (final IOException e) {
			e.printStackTrace();
		} catch (final Exception e) { // any other exception
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}

		return null;
	}

	/**
	 * Returns the raw response with its entity unread, or null on any failure, including Errors.
	 * Same 3 s connect and 5 s read timeouts as getUrlContent.
	 */
	public static HttpResponse executeGet(final String url) {
		HttpResponse response = null;
		try {

			final HttpGet request = new HttpGet(url);

			final HttpParams httpParameters = new BasicHttpParams();

			// Set the timeout in milliseconds until a connection is established.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
			// Set the default socket timeout (SO_TIMEOUT)
			// in milliseconds which is the timeout for waiting for data.
			HttpConnectionParams.setSoTimeout(httpParameters, 5000);

			final HttpClient httpclient = new DefaultHttpClient(httpParameters);
			response = httpclient.execute(request);

		} catch (final ConnectTimeoutException e) {
			e.printStackTrace();
		} catch (final SocketTimeoutException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		} catch (final Exception e) { // timeout or any other exception
			e.printStackTrace();
		} catch (final Error e) {
			e.printStackTrace();
		}

		return response;
	}

}
