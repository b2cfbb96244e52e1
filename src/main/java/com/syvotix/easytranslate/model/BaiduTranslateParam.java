/*
 * Holds one Baidu request's query values; each field's @HttpParam name is the key it is sent
 * under, so q carries the text and sign the MD5 built from appid, text, salt and key.
 */
package com.syvotix.easytranslate.model;

import com.litesuits.http.request.param.HttpParam;
import com.litesuits.http.request.param.HttpParamModel;

public class BaiduTranslateParam implements HttpParamModel {

	@HttpParam("q")
	private String source;
	@HttpParam("from")
	private String from;
	@HttpParam("to")
	private String to;
	@HttpParam("appid")
	private String appid;
	@HttpParam("salt")
	private String salt;
	@HttpParam("sign")
	private String sign;

	public BaiduTranslateParam(String source, String from, String to, String appid, String salt, String sign) {
		this.source = source;
		this.from = from;
		this.to = to;
		this.appid = appid;
		this.salt = salt;
		this.sign = sign;
	}
}
