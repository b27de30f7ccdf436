/*
 * Holds one flash-news text, an empty string until package code sets it.
 */
package com.soltanex.RSS;

public class FlashNewsItem {

	private String strnews = "";

	void setFlashNews(String value) {
		strnews = value;
	}

	public String getFlashNews() {
		return strnews;
	}
}
