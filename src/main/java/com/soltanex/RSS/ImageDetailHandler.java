/*
 * Builds an ImageFeed of ImageDetails during a SAX parse. A content start creates a new
 * ImageDetails. Its contentId, contentTitle, contentShortDesc, contentImage, contentThumbnailUrl
 * and lastupdated children set the state that endElement uses to store the trimmed buffered text
 * into it. The item is added to the feed when content closes. interstitialcount and
 * interstitialduration text goes to the feed itself rather than to an item. Exceptions in the
 * start and end callbacks are swallowed, and the state and buffer are reset after every end except
 * content.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ImageDetailHandler extends DefaultHandler {

	ImageFeed _feed;
	ImageDetails _item;
	StringBuffer buff = null;

	int currentstate = 0;
	final int NEWSDTLS_TITLE = 1;
	final int NEWSDTLS_PDATE = 2;
	final int NEWSDTTLS_LINK = 3;
	final int NEWSDTTLS_TYPE = 4;
	final int NEWSDTLS_ID = 5;
	final int NEWSDTLS_CLINK = 6;
	final int NEWSDTLS_SIMG = 7;
	final int NEWSDTLS_DSC = 8;

	/**
	 * Kept apart from the item states 1 to 8, so these two cases write to the feed rather than to
	 * the current item.
	 */
	final int Rss_InterCount = 65;
	final int Rss_InterDuration = 66;

	public ImageDetailHandler() {
		buff = new StringBuffer("");
	}

	public ImageFeed getFeed() {
		return _feed;
	}

	public void startDocument() throws SAXException {
		_feed = new ImageFeed();
		// Gives _item a value before any content start. A child element closing before the first
		// content start is then stored on an ImageDetails that is never added to the feed.
		_item = new ImageDetails();
	}

	public void endDocument() throws SAXException {
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		try {
			if (localName.equals("channel")) {
				currentstate = 0;
			} else if (localName.equals("content")) {
				_item = new ImageDetails();
			} else if (localName.equals("contentId")) {
				currentstate = NEWSDTLS_ID;
			} else if (localName.equals("contentTitle")) {
				currentstate = NEWSDTLS_TITLE;
			} else if (localName.equals("contentShortDesc")) {
				currentstate = NEWSDTLS_DSC;
			} else if (localName.equals("contentImage")) {
				currentstate = NEWSDTTLS_LINK;
			} else if (localName.equals("contentThumbnailUrl")) {
				currentstate = NEWSDTLS_CLINK;
			} else if (localName.equals("lastupdated")) {
				currentstate = NEWSDTLS_PDATE;
			} else if (localName.equals("interstitialcount")) {
				currentstate = Rss_InterCount;
			} else if (localName.equals("interstitialduration")) {
				currentstate = Rss_InterDuration;
			} else {
				currentstate = 0;
			}
		} catch (Exception e) {
			currentstate = 0;
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		try {
			if (localName.equals("content")) {
				_feed.addItem(_item);
				return;
			} else {
				String theString = buff.toString();
				theString = theString.trim();
				switch (currentstate) {
				case NEWSDTLS_TITLE:
					_item.setTitle(theString);
					break;

				case NEWSDTLS_ID:
					_item.setID(theString);
					break;
				// lastupdated is stored per item, on whichever ImageDetails is current.
				case NEWSDTLS_PDATE:
					_item.setLUDate(theString);
					break;
				case NEWSDTLS_DSC:
					_item.setDesc(theString);

					break;
				case NEWSDTTLS_LINK:
					_item.setImageLink(theString);
					break;
				case NEWSDTLS_CLINK:
					_item.setThumbImageUrl(theString);
					break;
				case Rss_InterCount:
					_feed.setInterstialCount(theString);
					break;
				case Rss_InterDuration:
					_feed.setInterstialDuration(theString);
					break;
				}

			}
		} catch (Exception ex) {
		}
		currentstate = 0;
		buff = new StringBuffer("");
	}

	public void characters(char[] ch, int start, int length) {
		try {
			buff.append(ch, start, length);
		} catch (Exception ex) {
		}
	}
}
