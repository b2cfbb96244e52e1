/*
 * Stand-in for the LiteHttp library, which no registry serves: only the members that this project
 * calls. It does real HTTP GETs with HttpURLConnection; see LiteHttp.
 */
package com.litesuits.http.request.param;

/**
 * A request's parameters: its fields marked with HttpParam.
 */
public interface HttpParamModel {
}
