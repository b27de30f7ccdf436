/*
 * Holds one compared entry's id and comment count as raw strings; both are null until
 * CompareHandler sets them.
 */
package com.soltanex.RSS;

public class CompareItem {
	private String _itemId = null;
	private String _itemcount = null;

	void setId(String value) {
		_itemId = value;
	}

	void setcount(String value) {
		_itemcount = value;
	}

	public String getId() {
		return _itemId;
	}

	public String getcount() {
		return _itemcount;
	}
}
