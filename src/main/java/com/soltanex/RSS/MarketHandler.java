/*
 * Builds a MaretFeed of MarketItem entries from SAX events: startDocument creates a fresh feed,
 * each "element" start opens a new item, and a recognised child tag sets currentstate so the text
 * that characters gathers into buff is stored on that item when the tag ends. Read the result with
 * getFeed after parsing.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MarketHandler extends DefaultHandler{
	MaretFeed _feed		;
	MarketItem _item	;
	StringBuffer buff=null;
	int currentstate = 0;
	
	/**
	 * State codes for the tag being read; 0 means no field is being captured.
	 */
	final int NEWSDTLS_PRICECHANGE	= 1;
	final int NEWSDTLS_OPEN	= 2;
	final int NEWSDTLS_PREVIOUSCLOSE	= 3;
	final int NEWSDTLS_NAME	= 4;
	final int NEWSDTLS_EXCHANGE		= 5;
	final int NEWSDTLS_CLINK	= 6;
	final int NEWSDTLS_SIMG		= 7;
	final int NEWSDTLS_DSC		= 8;
	final int NEWSDTLS_MPATH	= 9;
	final int NEWSDTLS_MDURATION = 10;
	
	
	public  MarketHandler()
	{
		 buff = new StringBuffer("");
	}
	
	public MaretFeed getFeed() {
		
		return _feed;
	}
	public void startDocument() throws SAXException {
		try
		{
			_feed = new MaretFeed();
			_item = new MarketItem();
		}
		catch(Exception e)
		{
			
		}
	}
	
	public void endDocument() throws SAXException {
		
	}
	
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		try
		{
			if(localName.equals("channel"))
			{
				currentstate = 0;
			}
			else if(localName.equals("element")){
				_item = new MarketItem();
			}
			
			else if(localName.equals("price_change")){
				currentstate = NEWSDTLS_PRICECHANGE;
			}
			else if(localName.equals("previous_close")){
				currentstate = NEWSDTLS_PREVIOUSCLOSE;
			}
			else if(localName.equals("name")){
				currentstate = NEWSDTLS_NAME;
			}
			else if(localName.equals("open")){
				currentstate = NEWSDTLS_OPEN;
			}
			else if(localName.equals("exchange")){
				currentstate = NEWSDTLS_EXCHANGE;
			}
			else
			{
				currentstate = 0;
			}

		}
		catch(Exception e)
		{
			currentstate = 0;
		}
	}
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		String theString ;
		try
		{
			// Finishing an element appends the item built so far and returns early, skipping the
			// state reset and buffer clear below.
			if(localName.equals("element"))
			{
				_feed.addItem(_item);
				return;
			}
			else
			{
				// buff also holds any whitespace between the previous end tag and this tag's
				// start, since startElement does not clear it; trim removes it, so "\n  12.5 "
				// becomes "12.5".
				theString = buff.toString();
				theString = theString.trim();
				// Only states 1 to 5 store anything; in state 0 the gathered text is discarded.
				switch(currentstate)
				{
				case NEWSDTLS_PRICECHANGE:
					_item.setPricechange(theString);
					break;
				case NEWSDTLS_OPEN:
					_item.setOpen(theString);
					break;
				case NEWSDTLS_PREVIOUSCLOSE:
					_item.setPrvClose(theString);
					break;
				case NEWSDTLS_NAME:
					_item.setName(theString);
					break;
				case NEWSDTLS_EXCHANGE:
					_item.setExchange(theString);
					break;
				}
			}
			
		}
		catch(Exception e)
		{
			
		}
		// Clearing buff here keeps one field's text from leaking into the next field's value.
		currentstate = 0;
		buff = new StringBuffer("");
	}
	
	public void characters(char[] ch, int start, int length) {
		try
		{
			buff.append(ch, start, length);
		}
		catch(Exception e)
		{
			
		}
	}

}
