/*
 * Parses a document into a CompareFeed of item ids and comment counts, and checks the document's
 * timestamp against the one passed to the constructor. A channel start creates the feed.
 * timestamp, id and newscommentscount starts set the state that endElement uses to route the
 * buffered text. Once the timestamp text differs, bAvail becomes false, and every later end
 * element only resets the state. Exceptions in every callback are swallowed, so a malformed
 * document can leave the feed partly filled or null.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CompareHandler extends DefaultHandler {
	StringBuffer buff = null;
	private String _timestamp = "";
	private int currentstate = 0;
	final int NEWSDTLS_TS = 1;
	final int NEWSDTLS_ID = 2;
	final int NEWSDTLS_COUNT = 3;
	private CompareFeed _feed = null;
	private CompareItem _item = null;
	/**
	 * True between a newsitem's start and end; an id that closes outside a newsitem is ignored.
	 */
	boolean bInner = false;
	private boolean bAvail;

	public CompareHandler(String strtimestamp) {
		buff = new StringBuffer("");
		_timestamp = strtimestamp;
		bAvail = true;
		bInner = false;
	}

	public CompareFeed getFeed() {
		return _feed;
	}

	public void startDocument() throws SAXException {
	}

	public void endDocument() throws SAXException {
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		try {
			if (localName.equals("channel")) {
				_feed = new CompareFeed();
				currentstate = 0;
			} else {
				if (localName.equals("timestamp")) {
					currentstate = NEWSDTLS_TS;
				}

				if (localName.equals("newsitem")) {
					bInner = true;
					_item = new CompareItem();
				}
				if (localName.equals("id")) {
					currentstate = NEWSDTLS_ID;
				}

				if (localName.equals("newscommentscount")) {
					currentstate = NEWSDTLS_COUNT;
				}
			}
		} catch (Exception e) {
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		try {
			// After a timestamp mismatch this branch takes every end element, so later newsitems
			// are never added.
			if (localName.equals("channel") || !bAvail) {
				currentstate = 0;
			} else if (localName.equals("newsitem")) {
				_feed.addItem(_item);
				bInner = false;
			} else {
				String theString = buff.toString();
				theString = theString.trim();
				switch (currentstate) {
				case NEWSDTLS_TS:
					// The comparison uses the trimmed document text, so whitespace around the
					// timestamp in the document is ignored, but whitespace in the constructor
					// argument is not.
					if (theString.equals(_timestamp)) {
						_feed.setDataAvail(true);
						bAvail = true;
					} else {
						bAvail = false;
						_feed.setDataAvail(false);
					}
					break;
				case NEWSDTLS_ID:
					if (bInner) {
						_item.setId(theString);
					}
					break;
				case NEWSDTLS_COUNT:
					_item.setcount(theString);
					break;
				}
				buff = new StringBuffer("");
				currentstate = 0;
			}
		} catch (Exception e) {
		}
	}

	public void characters(char[] ch, int start, int length) {
		try {
			buff.append(ch, start, length);
		} catch (Exception e) {
		}
	}
}
