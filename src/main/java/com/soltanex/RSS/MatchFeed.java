/*
 * Collects live matches in arrival order; only this package can create the feed or add to it.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

/**
 * The live matches, one MatchItems per "match" element, in feed order.
 */
public class MatchFeed {

	private List<MatchItems> _itemlist = new Vector<MatchItems>(0);

	MatchFeed() {
	}

	void addItem(MatchItems item) {
		_itemlist.add(item);
	}

	/**
	 * The index must be in 0 to size - 1, else the Vector throws.
	 */
	public MatchItems getItem(int i) {
		return _itemlist.get(i);
	}

	/**
	 * Returns the live list, untyped.
	 */
	public List getAllItems() {
		return _itemlist;
	}

}
