/*
 * Stand-in for the LiteHttp library, which no registry serves: only the members that this project
 * calls. It does real HTTP GETs with HttpURLConnection; see LiteHttp.
 */
package com.litesuits.http.request.param;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the query parameter that a field of an HttpParamModel is sent as.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HttpParam {
	String value();
}
