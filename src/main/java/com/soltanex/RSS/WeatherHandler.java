/*
 * Parses weather XML through SAX callbacks into a WeatherFeed of WeatherItem objects. startElement
 * maps each known leaf tag to a state code and opens a new item on item. characters collects text
 * into buff. endElement trims that text and passes it to the item setter the state selects, then
 * clears state and buffer. A closing item tag adds the item to the feed under gflag, which indian
 * sets to 0 and world sets to 1. Call getFeed after parsing ends.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class WeatherHandler extends DefaultHandler {

	private WeatherFeed _feed;
	private WeatherItem _item;
	/**
	 * currentstate is the code of the open leaf tag, or 0 when none is open; gflag is the group
	 * passed to addItem.
	 */
	private int currentstate,gflag;
	
	/**
	 * Each code from 71 to 78 stands for one leaf tag, and the switch in endElement maps it back
	 * to a setter.
	 */
	final int NEWSDTLS_WCNAME=71;
	final int NEWSDTTLS_WCNMAET=72;
	final int NEWSDTTLS_WTYPE=73;
	final int NEWSDTLS_WSTATUS=74;
	final int NEWSDTLS_WIMGCNT=75;
	final int NEWSDTLS_WIMGNAME=76;
	final int NEWSDTLS_WMIN=77;
	final int NEWSDTLS_WMAX=78;
	
	/**
	 * Holds character data received since the last end tag that cleared it, which can include
	 * whitespace between tags.
	 */
	private StringBuffer buff = new StringBuffer("");
	public WeatherFeed getFeed() {return _feed;}

	public void startDocument() throws SAXException {
		super.startDocument();
		try {
			// A new feed per document keeps a reused handler from mixing results from earlier
			// parses.
			_feed = new WeatherFeed();
		} catch (Exception e) {
		}
	}

	public void startElement(String namespaceURI, String localName,String qName, Attributes atts) throws SAXException {
		super.startElement(namespaceURI, localName, qName, atts);
		try{
			if (localName.equals("item")) {
				_item = new WeatherItem();
				return;
			}else if (localName.equals("indian")) {
				gflag=0;
				return;
			}else if (localName.equals("world")) {
				gflag=1;
				return;
			}else if (localName.equals("cityname")) {
				currentstate=NEWSDTLS_WCNAME;
				return;
			}else if (localName.equals("citynameta")) {
				currentstate=NEWSDTTLS_WCNMAET;
				return;
			}else if (localName.equals("weathertype")) {
				currentstate=NEWSDTTLS_WTYPE;
				return;
			}else if (localName.equals("status")) {
				currentstate=NEWSDTLS_WSTATUS;
				return;
			}else if (localName.equals("imagenumber")) {
				currentstate=NEWSDTLS_WIMGCNT;
				return;
			}else if (localName.equals("imagename")) {
				currentstate=NEWSDTLS_WIMGNAME;
				return;
			}else if (localName.equals("mintemp")) {
				currentstate=NEWSDTLS_WMIN;
				return;
			}else if (localName.equals("maxtemp")) {
				currentstate=NEWSDTLS_WMAX;
				return;
			}
		}catch(Exception e){}
		// Unknown tags reach this line and clear the state, so their text is not assigned to any
		// field.
		currentstate=0;
	}

	public void endElement(String namespaceURI, String localName,String qName) throws SAXException {
		super.endElement(namespaceURI, localName, qName);
		try{
			if (localName.equals("item")) {
				// The return skips the reset below, so the buffer is not cleared at the end of an
				// item.
				_feed.addItem(gflag,_item);
				return;
			}
			String theString = buff.toString();
			// Trimming removes the surrounding whitespace, so "\n  Chennai " becomes "Chennai".
			theString = theString.trim();
			switch (currentstate) {
				case NEWSDTLS_WCNAME : {
					_item.setCityNmae(theString);
					break;}
				case NEWSDTTLS_WCNMAET : {
					_item.setCityNmaeTamil(theString);
					break;}
				
				case NEWSDTTLS_WTYPE : {
					_item.setType(theString);
					break;}
				case NEWSDTLS_WSTATUS : {
					_item.setStatus(theString);
					break;}
				case NEWSDTLS_WIMGCNT : {
					_item.setImageNumber(theString);
					break;}
				case NEWSDTLS_WIMGNAME : {
					_item.setImageName(theString);
					break;}
				case NEWSDTLS_WMIN : {
					_item.setMin(theString);
					break;}
				case NEWSDTLS_WMAX : {
					_item.setMax(theString);
					break;}				 
				default : {break;}
			}
		}catch(Exception e){}
		// After a reset, container end tags such as indian match no state and change no field.
		currentstate=0;
		buff= new StringBuffer("");
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		try{
			// SAX may split one element's text across several calls, so each chunk is appended.
			buff.append(ch, start, length);
		}catch (Exception e) {}
	}												
}
