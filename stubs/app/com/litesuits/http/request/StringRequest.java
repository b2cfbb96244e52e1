/*
 * Stand-in for the LiteHttp library, which no registry serves: only the members that this project
 * calls. It does real HTTP GETs with HttpURLConnection; see LiteHttp.
 */
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpParam;
import com.litesuits.http.request.param.HttpParamModel;

import java.lang.reflect.Field;
import java.net.URLEncoder;

public class StringRequest {
	private final String url;
	private final HttpParamModel param;
	private HttpListener<String> httpListener;

	public StringRequest(String url, HttpParamModel param) {
		this.url = url;
		this.param = param;
	}

	public StringRequest setHttpListener(HttpListener<String> httpListener) {
		this.httpListener = httpListener;
		return this;
	}

	public HttpListener<String> getHttpListener() {
		return httpListener;
	}

	/**
	 * The URL with every @HttpParam field of the param as a UTF-8 encoded query parameter.
	 */
	public String getFullUrl() throws Exception {
		StringBuilder query = new StringBuilder(url);
		String separator = url.endsWith("?") || url.endsWith("&") ? "" : url.contains("?") ? "&" : "?";
		for (Field field : param.getClass().getDeclaredFields()) {
			HttpParam name = field.getAnnotation(HttpParam.class);
			if (name == null) {
				continue;
			}
			field.setAccessible(true);
			query.append(separator).append(URLEncoder.encode(name.value(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(field.get(param)), "UTF-8"));
			separator = "&";
		}
		return query.toString();
	}
}
