/*
 * Stand-in for the LiteHttp library, which no registry serves: only the members that this project
 * calls. It does real HTTP GETs with HttpURLConnection; see LiteHttp.
 */
package com.litesuits.http;

import android.content.Context;

public class HttpConfig {
	final Context context;
	boolean debugged;
	boolean detectNetwork;
	int connectTimeout;
	int socketTimeout;

	public HttpConfig(Context context) {
		this.context = context.getApplicationContext();
	}

	public HttpConfig setDebugged(boolean debugged) {
		this.debugged = debugged;
		return this;
	}

	public HttpConfig setDetectNetwork(boolean detectNetwork) {
		this.detectNetwork = detectNetwork;
		return this;
	}

	public HttpConfig setTimeOut(int connectTimeout, int socketTimeout) {
		this.connectTimeout = connectTimeout;
		this.socketTimeout = socketTimeout;
		return this;
	}
}
