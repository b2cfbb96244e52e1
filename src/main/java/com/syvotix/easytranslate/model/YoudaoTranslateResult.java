/*
 * Data holder for a Youdao reply: the translations plus optional basic and web entries, whose
 * nested types each give a compact toString used by the outer one.
 */
package com.syvotix.easytranslate.model;

import java.util.List;

/**
 * 有道翻译结果实体类
 */
public class YoudaoTranslateResult {

	/**
	 * Gson fills these by name, so field names must match the JSON keys. basic and web are absent
	 * unless the query is a single word.
	 */
	public List<String> translation;
	public BasicEntity basic;
	public List<WebEntity> web;

	@Override
	public String toString() {
		return "有道翻译结果{" +
				"translation=" + translation +
				", basic=" + basic +
				", web=" + web +
				'}';
	}

	public static class BasicEntity {
		public String phonetic;
		public List<String> explains;

		@Override
		public String toString() {
			// A phonetic /hello/ with explains [n. hello] prints as "[/hello/] [n. hello]"; a
			// missing phonetic prints as null.
			return "[" + phonetic + "] " + explains;
		}
	}

	public static class WebEntity {
		public String key;
		public List<String> value;

		@Override
		public String toString() {
			return key + ": " + value;
		}
	}
}
