/*
 * Holds one category entry. It has four single values, set from the item's own title, link, type
 * and id, and five parallel lists that grow together with one entry per sub-item. The getters
 * return the live lists rather than copies, so a caller that modifies them changes the item
 * itself. The mutators are package-private, so only code in this package fills an item.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class CategoryItems {
	private String _detailTitle = "";
	private String _detaillink = "";
	private String _detailType = "";
	private String _detailid = "";

	/**
	 * Index i of these five lists refers to the same sub-item, because CategoryHandler appends to
	 * all of them at each sitem end.
	 */
	private List<String> _ldetailTitle = new Vector<String>(0);
	private List<String> _ldetaillink = new Vector<String>(0);
	private List<String> _ldetailType = new Vector<String>(0);
	private List<String> _ldetailid = new Vector<String>(0);
	private List<String> _lTSlink = new Vector<String>(0);

	CategoryItems() {
	}

	void addTitles(String value) {
		_ldetailTitle.add(value);
	}

	void addLinks(String value) {
		_ldetaillink.add(value);
	}

	void addTypes(String value) {
		_ldetailType.add(value);
	}

	void addIDs(String value) {
		_ldetailid.add(value);
	}

	void addTimeStamps(String value) {
		_lTSlink.add(value);
	}
	
	
	public List<String> getTitles() {
		return _ldetailTitle;
	}

	public List<String> getLinks() {
		return _ldetaillink;
	}

	public List<String> getTypes() {
		return _ldetailType;
	}

	public List<String> getIDs() {
		return _ldetailid;
	}

	public List<String> getTimeStamps() {
		return _lTSlink;
	}

	void setTitle(String value) {
		_detailTitle = value;
	}

	void setLink(String value) {
		_detaillink = value;
	}

	void setID(String value) {
		_detailid = value;
	}

	void setType(String value) {
		_detailType = value;
	}

	public String getTitle() {
		return _detailTitle;
	}

	public String getLink() {
		return _detaillink;
	}

	public String getType() {
		return _detailType;
	}

	public String getID() {
		return _detailid;
	}

}
