/*
 * Builds a MatchSchedule_Feed from a schedule XML document as a SAX parser streams it. Start tags
 * create the feed, each series and each match. End tags move finished objects into their parent or
 * copy the collected text into a field. Text arrives through characters into one shared buffer,
 * which every end tag reads and then empties. Elements must nest as schedule, series, match, with
 * leaf elements inside, because each end tag writes to whichever series or match was created most
 * recently.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MatchSchedule_Handler extends DefaultHandler {
	
	
	MatchSchedule_Feed _feed;
	MatchItems _items;
	Match_Series _itemseries;
	int currentstate =0;
	boolean DEBUG=false;
	String strTitle="";
	private StringBuffer buff = new StringBuffer("");
	
	
	/**
	 * Returns null until a schedule start tag has been seen, and the filled feed once parsing
	 * finishes.
	 */
	public MatchSchedule_Feed getFeed(){
		return _feed;
	}
	
	@Override
	public void startDocument() throws SAXException {
	}

	@Override
	public void endDocument() throws SAXException {
	}

	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// Only the container elements create objects. Leaf element names just set currentstate,
		// and any unrecognized name sets it back to zero.
		if(localName.equals("schedule")) {
			_feed = new MatchSchedule_Feed();
		} else if(localName.equals("series")) {
			_itemseries = new Match_Series();
		} else if(localName.equals("match")) {
			_items = new MatchItems();
		} else if(localName.equals("title")) {
			currentstate = 1;
		} else if(localName.equals("id")) {
			currentstate = 2;
		} 
		else if(localName.equals("team1")) {
			currentstate = 10;
		}
		else if(localName.equals("team2")) {
			currentstate = 11;
		}
		
		else if(localName.equals("desc")) {
			currentstate = 13;
		}
		
		else if(localName.equals("startdate")) {
			currentstate = 14;
		}
		
		else if(localName.equals("enddate")) {
			currentstate = 15;
		}
		
		else if(localName.equals("venue")) {
			currentstate = 16;
		}
		
		else if(localName.equals("result")) {
			currentstate = 17;
		}
		
		else if(localName.equals("starttimeGMT")) {
			currentstate = 18;
		}
		
		else if(localName.equals("isTimePrevDay")) {
			currentstate = 19;
		}
		
		else if(localName.equals("starttimeIST")) {
			currentstate = 20;
		}
		else if(localName.equals("detailed-scores")) {
			currentstate = 21;
		}
		
		else {
			currentstate = 0;
		}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		// The buffer holds everything received since the previous end tag, including whitespace
		// between tags. For "<series>\n  <title>Ashes</title>" it holds "\n  Ashes" at the title
		// end tag, and trimming leaves "Ashes".
		String theString = buff.toString();
		theString = theString.trim();

		// A series end tag adds the series to the feed, so a series outside any schedule element
		// finds _feed null and throws a NullPointerException.
		if(localName.equals("series")) {
			_feed.addItem(_itemseries);
			currentstate = 0;
			buff = new StringBuffer("");
		} else if(localName.equals("match")) {
			_itemseries.addMatch(_items);
			currentstate = 0;
			buff = new StringBuffer("");
		} else if(localName.equals("title")) {
			// The text of title and id always goes to the current series, even when these elements
			// appear inside a match element.
			_itemseries.setTitle(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		} else if(localName.equals("id")) {
			_itemseries.setId(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		} 
		else if(localName.equals("team1")) {
			_items.setTeamA(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		else if(localName.equals("team2")) {
			_items.setTeamB(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		
		else if(localName.equals("desc")) {
			_items.setDesc(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}

		else if(localName.equals("startdate")) {
			_items.setStartDate(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		
		else if(localName.equals("enddate")) {
			_items.setEndDate(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		
		
		else if(localName.equals("venue")) {
			_items.setVenue(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		
		else if(localName.equals("result")) {
			_items.setMatchstate(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		
		else if(localName.equals("starttimeGMT")) {
			_items.setstartTimeGMT(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		
		else if(localName.equals("isTimePrevDay")) {
			_items.setprevDayPerGMT(theString);
			buff = new StringBuffer("");
		}
		
		else if(localName.equals("starttimeIST")) {
			_items.setstartTimeIST(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		
		else if(localName.equals("detailed-scores")) {
			_items.setScoresUrl(theString);
			currentstate = 0;
			buff = new StringBuffer("");
		}
		
		else {

			currentstate = 0;
			buff = new StringBuffer("");
		}		
	}

	@Override
	public void characters(char[] ch, int start, int length)  {
		// A SAX parser may split one text node across several calls, so each chunk is appended
		// rather than assigned.
		buff.append(ch, start, length);
	}
}
