/*
 * Fills a MatchFeed with MatchItems from a SAX parse of match XML. startElement picks a state code
 * from the element's local name, characters gathers text into one buffer, and endElement passes
 * the trimmed text to the setter for that code. Each closing match tag adds the current item to
 * the feed. Element names are compared with equals, so case matters ("BatTeam" is not "batteam"),
 * and the parser must report local names.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MatchHandler  extends DefaultHandler {
	
	/**
	 * Both start null and are made by startDocument; fields that come before the first match go to
	 * an item that is dropped when a match opens.
	 */
	MatchFeed _feed;
	MatchItems _item;
	/**
	 * Gathers text across characters calls, since SAX may split one element's text into several
	 * chunks; it is emptied only when an element other than match closes.
	 */
	StringBuffer buff=null;
	/**
	 * Names the setter endElement will call; 0 or any code with no case stores nothing.
	 */
	int currentstate=0;
	
	final int NEWSDTLS_TEAMSABBR = 1;
	final int NEWSDTLS_TEAM1SABBR = 2;
	final int NEWSDTLS_TEAM2SABBR = 3;
	final int NEWSDTLS_TEAM1 = 4;
	final int NEWSDTLS_TEAM2 = 5;
	final int NEWSDTLS_SERIES = 6;
	final int NEWSDTLS_DATE = 7;
	final int NEWSDTLS_VENUE = 8;
	final int NEWSDTLS_TEAM2SCORE = 9;
	final int NEWSDTLS_TEAM1SCORE = 10;
	final int NEWSDTLS_STATUS = 11;
	final int NEWSDTLS_BATTEAM = 12;
	final int NEWSDTLS_BAT1 = 13;
	final int NEWSDTLS_BAT2 = 14;
	final int NEWSDTLS_BALL1 = 15;
	final int NEWSDTLS_BALL2 = 16;
	
	public MatchHandler(){
		super();
		buff =  new StringBuffer("");
		
	}
	
	/**
	 * Returns null until startDocument has run.
	 */
	public MatchFeed getFeed(){
		return _feed;
	}
		
	public void startDocument() throws SAXException {
		
		_feed = new MatchFeed();
		_item = new MatchItems();
		
	}
	
   	public void endDocument() throws SAXException {
	   
 	}
	
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
				
		if (localName.equals("channel")){
			currentstate = 0;
		}else if(localName.equals("match")){
			_item = new MatchItems(); 
		}else if(localName.equals("teamsabbr")){
			currentstate = NEWSDTLS_TEAMSABBR;
		}else if(localName.equals("team1sabbr")){
			currentstate = NEWSDTLS_TEAM1SABBR;
		}else if(localName.equals("team2sabbr")){
			currentstate = NEWSDTLS_TEAM2SABBR;
		}else if(localName.equals("team1")){
			currentstate = NEWSDTLS_TEAM1;
		}else if(localName.equals("team2")){
			currentstate = NEWSDTLS_TEAM2;
		}else if(localName.equals("series")){
			currentstate = NEWSDTLS_SERIES;
		}else if(localName.equals("date")){
			currentstate = NEWSDTLS_DATE;
		}else if(localName.equals("venue")){
			currentstate = NEWSDTLS_VENUE;
		}else if(localName.equals("team1score")){
			currentstate = NEWSDTLS_TEAM1SCORE;
		}else if(localName.equals("team2score")){
			currentstate = NEWSDTLS_TEAM2SCORE;
		}else if(localName.equals("status")){
			currentstate = NEWSDTLS_STATUS;
		}else if(localName.equals("BatTeam")){
			currentstate = NEWSDTLS_BATTEAM;
		}else if(localName.equals("bat1")){
			currentstate = NEWSDTLS_BAT1;
		}else if(localName.equals("bat2")){
			currentstate = NEWSDTLS_BAT2;
		}else if(localName.equals("ball1")){
			currentstate = NEWSDTLS_BALL1;
		}else if(localName.equals("ball2")){
			currentstate = NEWSDTLS_BALL2;
		}else if(localName.equals("team1Id")){
			// Bare codes such as 30 or 60 need a matching case in endElement, and each must differ
			// from 1 to 16 and from every other code.
			currentstate = 30;
		}else if(localName.equals("team2Id")){
			currentstate = 31;
		}else if(localName.equals("startdate")){
			currentstate = 32;
		}else if(localName.equals("enddate")){
			currentstate = 33;
		}else if(localName.equals("starttimeGMT")){
			currentstate = 34;
		}else if(localName.equals("prevDayPerGMT")){
			currentstate = 35;
		}else if(localName.equals("type")){
			currentstate = 36;
		}else if(localName.equals("state")){
			currentstate = 37;
		}else if(localName.equals("scores-url")){
			currentstate = 38;
		}else if(localName.equals("squads-url")){
			currentstate = 39;
		}else if(localName.equals("highlights-url")){
			currentstate = 40;
		}else if(localName.equals("graphs-url")){
			currentstate = 41;
		}else if(localName.equals("schedule-url")){
			currentstate = 42;
		}else if(localName.equals("currentinningsno")){
			currentstate = 43;
		}else if(localName.equals("inningsno")){
			currentstate = 60;
		}else if(localName.equals("batteamname")){
			currentstate = 61;
		}else if(localName.equals("bowlteamname")){
			currentstate = 62;
		}else if(localName.equals("batteamruns")){
			currentstate = 63;
		}else if(localName.equals("batteamwkts")){
			currentstate = 64;
		}else if(localName.equals("batteamovers")){
			currentstate = 65;
		}else if(localName.equals("batteamscore")){
			currentstate = 66;
		}else if(localName.equals("bwlteamscore")){
			currentstate = 67;
		}else{
			currentstate = 0;
		}
		
	}
	
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		// Adds the item even if none of its child elements set a field.
		if(localName.equals("match")){
			_feed.addItem(_item);	
		}else{
			// For "<team1> India </team1>", state becomes 4 and the buffer holds " India ", so
			// setTeamA gets "India".
			String theString = buff.toString();
			theString = theString.trim();
			switch (currentstate) {
			case NEWSDTLS_TEAMSABBR:
				_item.setMatchName(theString);
				break;
			case NEWSDTLS_TEAM1SABBR:
				_item.setTeamAAbr(theString);
				break;
			case NEWSDTLS_TEAM2SABBR:
				_item.setTeamBAbr(theString);
				break;
			case NEWSDTLS_TEAM1:
				_item.setTeamA(theString);
				break;
			case NEWSDTLS_TEAM2:
				_item.setTeamB(theString);
				break;
			case NEWSDTLS_SERIES:
				_item.setSeries(theString);
				break;
			case NEWSDTLS_DATE:
				_item.setDate(theString);
				break;
			case NEWSDTLS_VENUE:
				_item.setVenue(theString);
				break;
			case NEWSDTLS_TEAM1SCORE:
				_item.setTeamAScore(theString);
				break;
			case NEWSDTLS_TEAM2SCORE:
				_item.setTeamBScore(theString);
				break;
			case NEWSDTLS_STATUS:
				_item.setStatus(theString);
				break;
			case NEWSDTLS_BATTEAM:
				_item.setBatTeam(theString);
				break;
			case NEWSDTLS_BAT1:
				_item.setBat1(theString);
				break;
			case NEWSDTLS_BAT2:
				_item.setBat2(theString);
				break;
			case NEWSDTLS_BALL1:
				_item.setBall1(theString);
				break;
			case NEWSDTLS_BALL2:
				_item.setBall2(theString);
				break;
				
			case 30:
				_item.setTeam1Id(theString);
				break;
			case 31:
				_item.setTeam2Id(theString);
				break;
			case 32:
				_item.setStartDate(theString);
				break;
			case 33:
				_item.setEndDate(theString);
				break;
			case 34:
				_item.setstartTimeGMT(theString);
				break;
			case 35:
				_item.setprevDayPerGMT(theString);
				break;
			case 36:
				_item.setMatchType(theString);
				break;
			case 37:
				_item.setMatchstate(theString);
				break;
			case 38:
				_item.setScoresUrl(theString);
				break;
			case 39:
				_item.setSquadsUrl(theString);
				break;
			case 40:
				_item.setHighlightUrl(theString);
				break;
			case 41:
				_item.setGraphsUrl(theString);
				break;
			case 42:
				_item.setScheduleUrl(theString);
				break;
			case 43:
				_item.setcurrentinningsno(theString);
				break;
			case 60:
				_item.setinningsno(theString);
				break;
			case 61:
				_item.setbatteamname(theString);
				break;
			case 62:
				_item.setbowlteamname(theString);
				break;
			case 63:
				_item.setbatteamruns(theString);
				break;
			case 64:
				_item.setbatteamwkts(theString);
				break;
			case 65:
				_item.setbatteamovers(theString);
				break;
			case 66:
				_item.setbatteamscore(theString);
				break;
			case 67:
				_item.setbwlteamscore(theString);
				break;
				
			default:
				break;
			}
			// Clearing both here means that when a known element has child elements, the child's
			// close resets the state, so the parent's own close stores nothing.
			currentstate = 0;
			buff = new StringBuffer("");
		}
	}
	
	public void characters(char[] ch, int start, int length) {
		// Appends whatever the parser sends, including whitespace between tags, which the trim in
		// endElement later removes.
		buff.append(ch, start, length);
	}

}
