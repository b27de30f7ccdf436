/*
 * Collects CompareItem entries in order with a running count. It also holds a flag that
 * CompareHandler sets true only when the document's timestamp equals the one it was given.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class CompareFeed {
	private int _itemcount = 0;
	private List<CompareItem> _itemlist = new Vector<CompareItem>(0);
	boolean bData = false;

	CompareFeed() {
	}

	int addItem(CompareItem item) {
		_itemlist.add(item);
		return (++_itemcount);
	}

	public CompareItem getItem(int i) {
		return _itemlist.get(i);
	}

	public List getAllItems() {
		return _itemlist;
	}

	int getItemCount() {
		return _itemcount;
	}

	public void setDataAvail(boolean bAvail) {
		bData = bAvail;
	}

	public boolean getDataAvail() {
		return bData;
	}

}
