/*
 * Reads a document and keeps only the trimmed text of the flashnews element, in a new
 * FlashNewsFeed. Text from every element gathers in one buffer that is cleared at each element
 * end. As a result, the flashnews value holds only the text seen since the previous end tag.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FlashNewsHandler extends DefaultHandler {

	FlashNewsFeed _feed;
	StringBuffer buff = null;

	public FlashNewsHandler() {
		buff = new StringBuffer("");
	}

	public FlashNewsFeed getFeed() {
		return _feed;
	}

	public void startDocument() throws SAXException {
		try {
			_feed = new FlashNewsFeed();
		} catch (Exception ex) {
		}
	}

	public void endDocument() throws SAXException {
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		try {
			if (localName.equals("channel")) {
			} else if (localName.equals("flashnews")) {
				_feed.setFlashNews("");
			}
		} catch (Exception e) {
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		try {
			String theString = buff.toString();
			theString = theString.trim();
			if (localName.equals("flashnews")) {
				_feed.setFlashNews(theString);
			}
		} catch (Exception e) {
		}
		// Runs even when the storing step threw, so one failure does not carry stale text into
		// later elements.
		buff = new StringBuffer("");
	}

	public void characters(char[] ch, int start, int length) {
		try {
			buff.append(ch, start, length);
		} catch (Exception ex) {
		}
	}
}
