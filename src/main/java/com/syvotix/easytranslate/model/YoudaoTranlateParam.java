/*
 * Query values for a Youdao request: type, doctype and version are fixed, with doctype json giving
 * a reply Gson can parse, while keyfrom, key and the text q come from the constructor.
 */
package com.syvotix.easytranslate.model;

import com.litesuits.http.request.param.HttpParam;
import com.litesuits.http.request.param.HttpParamModel;

public class YoudaoTranlateParam implements HttpParamModel {

	@HttpParam("type")
	private String type = "data";
	@HttpParam("doctype")
	private String doctype = "json";
	@HttpParam("version")
	private String version = "1.1";
	@HttpParam("keyfrom")
	private String keyfrom;
	@HttpParam("key")
	private String key;
	@HttpParam("q")
	private String source;

	public YoudaoTranlateParam(String keyfrom, String key, String source) {
		this.keyfrom = keyfrom;
		this.key = key;
		this.source = source;
	}
}
