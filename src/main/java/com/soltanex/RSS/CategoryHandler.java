/*
 * Builds a CategoryFeed during a SAX parse. startDocument creates the feed, and startElement
 * records which element's text is being read as an integer state. characters gathers text into a
 * shared buffer, and endElement routes the trimmed text by that state. type, title, link and id
 * text goes straight into the current CategoryItems. stitle, slink, stype, sid and tslink text is
 * held in string fields until the closing sitem pushes all five into the item's parallel lists at
 * once. Each closed item is added to the feed, so getFeed is meant to be read after parsing ends.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CategoryHandler extends DefaultHandler {

	CategoryFeed _feed;
	CategoryItems _item;
	StringBuffer buff = null;

	/**
	 * Tells the next endElement which field receives the buffered text; 0 means the text is
	 * dropped.
	 */
	int currentstate = 0;
	final int NEWSDTLS_TITLE = 1;
	final int NEWSDTLS_ID = 2;
	final int NEWSDTTLS_LINK = 3;
	final int NEWSDTTLS_TYPE = 4;

	final int NEWSDTLS_TITLES = 5;
	final int NEWSDTLS_IDS = 6;
	final int NEWSDTTLS_LINKS = 7;
	final int NEWSDTTLS_TYPES = 8;
	final int NEWSDTTLS_TSLINK = 9;

	/**
	 * Set at the first item start and never cleared, so the text of any element that closes before
	 * the first item is discarded.
	 */
	private boolean bAvail = false;
	private String strTitle = "";
	private String strLink = "";
	private String strType = "";
	private String strTSLink = "";
	private String strId = "";

	public CategoryHandler() {
		buff = new StringBuffer("");
	}

	public CategoryFeed getFeed() {
		return _feed;
	}

	public void startDocument() throws SAXException {
		_feed = new CategoryFeed();
	}

	public void endDocument() throws SAXException {
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		if (localName.equals("channel")) {
			currentstate = 0;
		} else if (localName.equals("item")) {
			bAvail = true;
			_item = new CategoryItems();
		} else if (localName.equals("sitem")) {
			// Clearing here means a child missing from this sitem adds an empty string rather than
			// the previous sitem's value.
			strTitle = "";
			strLink = "";
			strType = "";
			strTSLink = "";
			strId = "";

		} else if (localName.equals("type")) {
			currentstate = NEWSDTTLS_TYPE;
		} else if (localName.equals("title")) {
			currentstate = NEWSDTLS_TITLE;
		} else if (localName.equals("link")) {
			currentstate = NEWSDTTLS_LINK;
		} else if (localName.equals("id")) {
			currentstate = NEWSDTLS_ID;
		} else if (localName.equals("stype")) {
			currentstate = NEWSDTTLS_TYPES;
		} else if (localName.equals("stitle")) {
			currentstate = NEWSDTLS_TITLES;
		} else if (localName.equals("slink")) {
			currentstate = NEWSDTTLS_LINKS;
		} else if (localName.equals("sid")) {
			currentstate = NEWSDTLS_IDS;
		} else if (localName.equals("tslink")) {
			currentstate = NEWSDTTLS_TSLINK;
		} else {
			currentstate = 0;
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		if (bAvail) {
			if (localName.equals("item")) {
				_feed.addItem(_item);
				return;
			}
			else if (localName.equals("sitem")) {
				// All five lists grow by exactly one entry per sitem, so index i in each describes
				// the same sub-item.
				_item.addTitles(strTitle);
				_item.addLinks(strLink);
				_item.addTimeStamps(strTSLink);
				_item.addTypes(strType);
				_item.addIDs(strId);
				currentstate = 0;
				buff = new StringBuffer("");
				return;
			}
			else {
				String theString = buff.toString();
				theString = theString.trim();
				switch (currentstate) {
				case NEWSDTLS_TITLE:
					_item.setTitle(theString);
					break;
				case NEWSDTLS_ID:
					_item.setID(theString);
					break;
				case NEWSDTTLS_TYPE:
					_item.setType(theString);
					break;
				case NEWSDTTLS_LINK:
					_item.setLink(theString);
					break;
				case NEWSDTLS_TITLES:
					strTitle = theString;
					break;
				case NEWSDTLS_IDS:
					strId = theString;
					break;
				case NEWSDTTLS_TYPES:
					strType = theString;
					break;
				case NEWSDTTLS_LINKS:
					strLink = theString;
					break;
				case NEWSDTTLS_TSLINK:
					strTSLink = theString;
					break;
				}
			}
		}
		currentstate = 0;
		buff = new StringBuffer("");
	}

	public void characters(char[] ch, int start, int length) {
		buff.append(ch, start, length);
	}
}
