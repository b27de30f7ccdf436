/*
 * Collects market records in arrival order; construction and addItem are package-private, so only
 * this package fills it.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

/**
 * The market records, one MarketItem per "element", in feed order.
 */
public class MaretFeed {

	private List<MarketItem> _itemlist = new Vector<MarketItem>(0);

	MaretFeed() {
	}

	void addItem(MarketItem item) {
		_itemlist.add(item);
	}

}
