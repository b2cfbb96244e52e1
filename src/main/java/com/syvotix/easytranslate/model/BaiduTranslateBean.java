/*
 * Gson target for a Baidu reply: JSON keys from, to and trans_result fill matching fields, each
 * entry holding source and translated text; toString gives the logged form.
 */
package com.syvotix.easytranslate.model;

import java.util.List;

/**
 * 百度翻译结果实体类
 */
public class BaiduTranslateBean {

	public String from;
	public String to;
	public List<TransResultEntity> trans_result;

	@Override
	public String toString() {
		return "百度翻译结果{" +
				"from='" + from + '\'' +
				", to='" + to + '\'' +
				", trans_result=" + trans_result +
				'}';
	}

	public static class TransResultEntity {
		public String src;
		public String dst;

		@Override
		public String toString() {
			return "{" +
					"src='" + src + '\'' +
					", dst='" + dst + '\'' +
					'}';
		}
	}
}
