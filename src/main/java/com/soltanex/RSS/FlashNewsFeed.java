/*
 * Holds a flash-news string set by FlashNewsHandler. It also holds an ordered list of
 * FlashNewsItem with a running count, and a title. addItem returns the new count, or 0 if adding
 * throws.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class FlashNewsFeed {

	private String _title = null;
	private String strflash = "";
	private int _itemcount = 0;
	private List<FlashNewsItem> _itemlist = new Vector<FlashNewsItem>(0);

	FlashNewsFeed() {

	}

	int addItem(FlashNewsItem item) {
		try {
			_itemlist.add(item);
			_itemcount++;
			return _itemcount;
		} catch (Exception ex) {
			return 0;
		}
	}

	public FlashNewsItem getItem(int location) {
		return _itemlist.get(location);
	}

	public List getAllItems() {
		return _itemlist;
	}

	int getItemCount() {
		return _itemcount;
	}

	void setTitle(String title) {
		_title = title;
	}

	String getTitle() {
		return _title;
	}

	void setFlashNews(String _strflash) {
		strflash = _strflash;
	}

	public String getFlashUpdate() {
		return strflash;
	}

}
