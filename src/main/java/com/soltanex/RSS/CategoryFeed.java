/*
 * Holds the section menu entries in the order addItem receives them; only code in this package can
 * create the feed or add to it.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

/**
 * The section menu: one CategoryItems per "item" element, in feed order.
 */
public class CategoryFeed {

	private List<CategoryItems> _itemlist = new Vector<CategoryItems>(0);

	CategoryFeed() {
	}

	void addItem(CategoryItems item) {
		_itemlist.add(item);
	}

	public List<CategoryItems> getAllItems() {
		return _itemlist;
	}

}
