/*
 * Holder read by SQuickAction: title, icon and imgText fill the icon column, line1 and line3 are
 * set as plain text, and line2 is parsed with Html.fromHtml, so it may carry markup.
 */
package com.soltanex.dinamalartab;

import android.graphics.drawable.Drawable;

/**
 * One row of the weather popup (SQuickAction): a city title, three lines (the second is HTML),
 * an icon and the text shown under it.
 */
public class SActionItem {
	private String title;
	private String line1;
	private String line2;
	private String line3;
	private String imgText;
	private Drawable icon;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setLine1(String line1) {
		this.line1 = line1;
	}

	public String getLine1() {
		return line1;
	}

	public void setLine2(String line2) {
		// Parsed as HTML by the popup, so a literal ampersand or less-than sign has to be written
		// as an entity.
		this.line2 = line2;
	}

	public String getLine2() {
		return line2;
	}

	public void setLine3(String line3) {
		this.line3 = line3;
	}

	public String getLine3() {
		return line3;
	}

	public void setImgText(String imgText) {
		this.imgText = imgText;
	}

	public String getImgText() {
		return imgText;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public Drawable getIcon() {
		return icon;
	}
}
