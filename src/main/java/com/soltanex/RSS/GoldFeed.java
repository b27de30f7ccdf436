/*
 * Stores what GoldHandler parses: a feed title, a publish date, two section titles and two lists
 * of GoldClass rows. There is one list per section, each with its own running count. addItem and
 * addItem1 return the new count of their list, or 0 if adding throws. The list getters return the
 * live lists. setItem replaces a row in the first list by index and throws if that index is out of
 * range.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class GoldFeed {

	private String _title = "";
	private String _newstitle = "";
	private String _newstitle1 = "";
	private String _adverurl = "";
	private String _time = "";
	private int _itemcount = 0;
	private int _itemcount1 = 0;
	private List<GoldClass> _itemlist = new Vector<GoldClass>(0);
	private List<GoldClass> _itemlist1 = new Vector<GoldClass>(0);

	GoldFeed() {
	}

	int addItem(GoldClass item) {
		try {
			_itemlist.add(item);
			return (++_itemcount);
		} catch (Exception ex) {
		}
		return (0);
	}

	int addItem1(GoldClass item) {
		try {
			_itemlist1.add(item);
			return (++_itemcount1);
		} catch (Exception ex) {
		}
		return (0);
	}

	public GoldClass getItem(int i) {
		return _itemlist.get(i);
	}

	public void setItem(int i, GoldClass im) {
		_itemlist.set(i, im);
	}

	public List getAllItems() {
		return _itemlist;
	}

	public List getAllItems1() {
		return _itemlist1;
	}

	void setTitle(String title) {
		_newstitle = title;
	}

	public String getTitle() {
		return _newstitle;
	}

	void setTitle1(String title) {
		_newstitle1 = title;
	}

	public String getTitle1() {
		return _newstitle1;
	}

	void setfeedTitle(String title) {
		_title = title;
	}

	String getfeedTitle() {
		return _title;
	}

	void setPubDate(String pubdate) {
		_time = pubdate;
	}

	public String getPubDate() {
		return _time;
	}

	public String getAdvertiseUrl() {
		return _adverurl;
	}

	public void setAdvertiseUrl(String value) {
		_adverurl = value;
	}

}
