/*
 * Stand-in for the LiteHttp library, which no registry serves: only the members that this project
 * calls. It does real HTTP GETs with HttpURLConnection; see LiteHttp.
 */
package com.litesuits.http.response;

public class Response<T> {
	private final HttpStatus httpStatus;

	public Response(HttpStatus httpStatus) {
		this.httpStatus = httpStatus;
	}

	public HttpStatus getHttpStatus() {
		return httpStatus;
	}

	public static class HttpStatus {
		private final int code;

		public HttpStatus(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}
}
