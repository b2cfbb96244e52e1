/*
 * Stand-in for the LiteHttp library, which no registry serves: only the members that this project
 * calls. It does real HTTP GETs with HttpURLConnection; see LiteHttp.
 */
package com.litesuits.http.exception;

public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
