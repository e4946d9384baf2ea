/*
 * Sends one HTTP request with the Apache HttpClient and keeps its outcome: construct it with a
 * URL, call execute with a method, then read getStatusCode and getResponseBody. execute builds a
 * GET or POST from the stored parameters and headers and passes it to sendRequest, which records
 * the status, reason phrase and body in fields. Failures inside execute leave it unwrapped through
 * rethrow, while I/O and protocol errors in sendRequest are printed and swallowed.
 */
package com.calvitor.rest_client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpRequest {
	/**
	 * Sent as a query string for GET and as a URL-encoded form body for POST.
	 */
	private ArrayList<NameValuePair> params;
	private ArrayList<NameValuePair> headers;

	private String url;

	/**
	 * Stays 0 until a response arrives, and is set back to 0 after an I/O failure.
	 */
	private int statusCode;
	private String reasonPhrase;

	private String responseBody;

	public HttpRequest(String url) {
		this.url = url;
		this.params = new ArrayList<NameValuePair>();
		this.headers = new ArrayList<NameValuePair>();
	}

	/**
	 * Appends a newline after each line, so a non-empty body ends with one. An IOException is
	 * rethrown unchecked, and the stream is closed on every path.
	 */
	private static String readStream(InputStream inputStream) {
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder stringBuilder = new StringBuilder();

		String bufferedStrChunk = null;

		try {

			while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
				stringBuilder.append(bufferedStrChunk + "\n");
			}

		} catch (IOException e) {
			throw HttpRequest.<RuntimeException>rethrow(e);
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return stringBuilder.toString();
	}

	/**
	 * Protocol and I/O errors are printed and swallowed here, and the connection manager is shut
	 * down on every path.
	 */
	private void sendRequest(HttpUriRequest request, String url) {
		HttpClient httpClient = new DefaultHttpClient();

		try {
			HttpResponse httpResponse = httpClient.execute(request);
			statusCode = httpResponse.getStatusLine().getStatusCode();
			reasonPhrase = httpResponse.getStatusLine().getReasonPhrase();

			HttpEntity httpEntity = httpResponse.getEntity();

			if (httpEntity != null) {
				InputStream content = httpEntity.getContent();

				responseBody = readStream(content);

				content.close();
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			// Only I/O failures reset the status; a ClientProtocolException leaves whatever value
			// it had.
			statusCode = 0;
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}

	public String getResponseBody() {
		return this.responseBody;
	}

	public void execute(HttpMethod method) {

		try {

			switch (method) {
			case GET: {
				// add parameters
				String combinedParams = "";
				// For example, params a=1 and b="x y" give "?a=1&b=x+y". The first pair gets no
				// "&" because the string then holds only "?".
				if (!this.params.isEmpty()) {
					combinedParams += "?";
					for (NameValuePair item : params) {
						String paramString = item.getName() + "=" + URLEncoder.encode(item.getValue(), "UTF-8");

						if (combinedParams.length() > 1) {
							combinedParams += "&" + paramString;
						} else {
							combinedParams += paramString;
						}
					}
				}

				// The URL is passed as a scheme-specific part so that illegal characters get
				// quoted, and toASCIIString escapes non-ASCII ones. Every "#" is then removed
				// before the query string is appended.
				URI uri = new URI(null, this.url, null);

				HttpGet request = new HttpGet(uri.toASCIIString().replace("#", "") + combinedParams);

				// add headers
				for (NameValuePair item : headers) {
					request.addHeader(item.getName(), item.getValue());
				}

				this.sendRequest(request, this.url);
				break;
			}
			case POST: {

				HttpPost request = new HttpPost(this.url);

				// add headers
				for (NameValuePair item : this.headers) {
					request.addHeader(item.getName(), item.getValue());
				}

				// Without parameters the POST is sent with no body.
				if (!this.params.isEmpty()) {
					request.setEntity(new UrlEncodedFormEntity(this.params, "UTF-8"));
				}
				this.sendRequest(request, this.url);
				break;
			}
			default:
				break;
			}

		} catch (Throwable t) {
			// Checked exceptions such as URISyntaxException or UnsupportedEncodingException reach
			// the caller as they are, though execute declares none.
			throw HttpRequest.<RuntimeException>rethrow(t);
		}

	}

	public int getStatusCode() {
		return statusCode;
	}

	// Rethrows any throwable, checked ones included, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
