package com.syvotix.easytranslate.model;

/**
 * One translated segment: src is the input text and dst is the output.
 */
public class BaiduTranslateBean$TransResultEntity {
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
