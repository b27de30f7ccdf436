/*
 * Plain holder for a section menu entry; QuickAction reads the title and icon when it builds the
 * row and hands the tag array, as stored and possibly null, to the click listener.
 */
package com.soltanex.dinamalartab;

import android.graphics.drawable.Drawable;

/**
 * One entry of the section menu (QuickAction): its title, an optional icon and the tag
 * reported to the listener when it is chosen.
 */
public class ActionItem {
	private String title;
	private Drawable icon;
	private String[] tag;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setTag(String[] tag) {
		this.tag = tag;
	}

	public String[] getTag() {
		return tag;
	}
}
