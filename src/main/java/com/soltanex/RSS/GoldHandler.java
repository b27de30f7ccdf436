/*
 * Parses into a GoldFeed where each newsitem element acts as a section. itmestatus counts newsitem
 * starts from -1, so the first section is 0 and later ones are 1 or more. Each subitem start
 * creates a GoldClass, and its townname, rate and rate1 are filled at their ends. At the subitem
 * end the row goes to the first list in section 0 and to the second list in any later section.
 * itemtitle text sets the section title for sections 0 and 1 only. lastupdated and title set
 * feed-wide values.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GoldHandler extends DefaultHandler {
	private GoldFeed _feed;
	private GoldClass _item;
	private int currentstate;
	private StringBuffer buff = new StringBuffer("");
	/**
	 * -1 until the first newsitem. For example, after two newsitem starts it is 1, which routes
	 * rows to the second list and itemtitle to title1.
	 */
	private int itmestatus = -1;

	public GoldFeed getFeed() {
		return _feed;
	}

	public void startDocument() throws SAXException {
		super.startDocument();
		try {
			_feed = new GoldFeed();
		} catch (Exception ex) {
		}
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		super.startElement(namespaceURI, localName, qName, atts);
		try {
			if (localName.equals("newsitem")) {
				itmestatus = itmestatus + 1;
			} else if (localName.equals("subitem")) {
				_item = new GoldClass();
			} else if (localName.equals("townname")) {
				currentstate = 1;
			} else if (localName.equals("rate")) {
				currentstate = 2;
			} else if (localName.equals("rate1")) {
				currentstate = 3;
			} else if (localName.equals("itemtitle")) {
				currentstate = 4;
			} else if (localName.equals("lastupdated")) {
				currentstate = 5;
			} else if (localName.equals("title")) {
				currentstate = 6;
			} else {
				currentstate = 0;
			}
		} catch (Exception e) {
			currentstate = 0;
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		super.endElement(namespaceURI, localName, qName);
		try {
			if (localName.equals("subitem")) {
				if (itmestatus == 0) {
					_feed.addItem(_item);
				} else {
					_feed.addItem1(_item);
				}
				// Skips the state and buffer reset at the end of this method.
				return;
			} else {
				String theString = buff.toString();
				theString = theString.trim();
				switch (currentstate) {
				case 1:
					_item.setTownname(theString);
					break;
				case 2:
					_item.setRate(theString);
					break;
				case 3:
					_item.setRate1(theString);
					break;
				case 4:
					if (itmestatus == 0) {
						_feed.setTitle(theString);
					} else if (itmestatus == 1) {
						_feed.setTitle1(theString);
					}
					break;
				case 5:
					_feed.setPubDate(theString);
					break;
				case 6:
					_feed.setfeedTitle(theString);
					break;
				}
			}
		} catch (Exception ex) {
		}
		currentstate = 0;
		buff = new StringBuffer("");
	}

	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		try {
			buff.append(ch, start, length);
		} catch (Exception ex) {
		}
	}
}
