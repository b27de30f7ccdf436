/*
 * Fills a CountryFeed during a SAX parse. Each item start creates a fresh Country, and country and
 * flag starts set state 1 or 2. At the end of that element, the trimmed buffered text is stored
 * into the current Country. The Country is appended to the feed when its item closes.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CountryHandler extends DefaultHandler {

	CountryFeed.Country _item;

	CountryFeed _feed = null;
	StringBuffer buff = null;
	/**
	 * 1 stores the next closed element's text as the country, 2 stores it as the flag, and 0
	 * discards it.
	 */
	int currentstate;

	public CountryHandler() {
		buff = new StringBuffer("");
	}

	public CountryFeed getFeed() {
		return _feed;
	}

	public void startDocument() throws SAXException {
		try {
			_feed = new CountryFeed();
		} catch (Exception ex) {
		}
	}

	public void endDocument() throws SAXException {
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		try {
			if (localName.equals("country")) {
				currentstate = 1;
			} else if (localName.equals("flag")) {
				currentstate = 2;
			} else if (localName.equals("item")) {
				_item = new CountryFeed.Country();
				currentstate = 0;
			}
		} catch (Exception e) {
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		try {
			// The buffer is not cleared on this path; it is cleared at the next end of any other
			// element.
			if (localName.equals("item")) {
				_feed.addItem(_item);
				currentstate = 0;
			} else {
				String theString = buff.toString();
				theString = theString.trim();
				switch (currentstate) {
				case 1:
					_item.setCountry(theString);
					break;
				case 2:
					_item.setFlag(theString);
					break;
				}
				currentstate = 0;
				// Clear the contained text in this buffer
				buff = new StringBuffer("");
			}
		} catch (Exception e) {
		}
	}

	public void characters(char[] ch, int start, int length) {
		try {
			// Extract the contained text for use later in the element
			buff.append(ch, start, length);
		} catch (Exception ex) {
		}
	}
}
