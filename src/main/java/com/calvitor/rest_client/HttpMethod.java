/*
 * Request methods HttpRequest.execute can send: GET or POST.
 */
package com.calvitor.rest_client;

public enum HttpMethod {
	GET,
	POST
}
