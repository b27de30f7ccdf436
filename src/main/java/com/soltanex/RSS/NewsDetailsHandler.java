/*
 * Builds one NewsDetails object from an XML document by acting as a SAX callback handler.
 * startDocument creates a new target object. startElement turns a recognized element name into a
 * state code, and characters collects text into a shared buffer. endElement trims that text and
 * passes it to the setter that matches the state, then clears both the state and the buffer. Call
 * getFeed after parsing finishes to get the filled object.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NewsDetailsHandler extends DefaultHandler {
	
	/**
	 * Replaced with a new instance at each startDocument, so getFeed returns null until a parse
	 * has started.
	 */
	NewsDetails 		_item;
	
	/**
	 * SAX may deliver one element's text in several characters calls, so text builds up here and
	 * is only read in endElement.
	 */
	StringBuffer 		buff=null;
	
	/**
	 * Holds 0 when incoming text should be discarded; otherwise holds one of the codes below, set
	 * by startElement and cleared by endElement.
	 */
	int 				currentstate				=	0;
	final int			NEWSDTLS_TITLE					= 1;
	final int			NEWSDTLS_PDATE					= 2;
	final int			NEWSDTLS_LUDATE                 = 3;
	final int           NEWSDTLS_CNAME                  = 4;
	final int           NEWSDTLS_CCNT                   = 5;
	final int           NEWSDTLS_CLINK                  = 6;
	final int           NEWSDTLS_SIMG                   = 7;
	final int           NEWSDTLS_DSC                    = 8;
	final int           NEWSDTLS_WLONK                  = 9;
	final int           NEWSDTLS_MIMAGE                 = 10;
	final int          NEWSDTLS_IMAGE                   = 11;
	final int          NEWSDTLS_VLINK                   = 12;
	final int		NEWSDTLS_VPATH                   = 13;
	final int		NEWSDTLS_VDURATION               = 14;
	final int          NEWSDTLS_IMAGED                  = 15;
	final int 		NEWSDTLS_APATH                   = 16;
	final int		NEWSDTLS_ADURATION               = 17;
	final int 		NEWSDTLS_ATITLE                  = 18;
	final int 		NEWSDTLS_ATITLE1                 = 19;
	/**
	 * These two values only need to differ from the other state codes and from 0.
	 */
	final int RSS_ADURL	=	555;
	final int RSS_ADURL_PORTRAIT	=	66;
	
	public NewsDetailsHandler() 
	{
		buff = new StringBuffer("");
	}	    

	public NewsDetails getFeed()
	{        
		return _item;
	}
	
	public void startDocument() throws SAXException 
	{
		this._item 		= new NewsDetails();	
	}

	public void endDocument() throws SAXException {}

	/**
	 * Matches on localName, so namespace prefixes do not matter. Both contentShortDesc and
	 * footnote map to the same state, so both go to setMoreImageDesc. AudioTitle and
	 * audioenglishtitle match in any letter case; all other names must match exactly. Opening an
	 * item leaves the current state as it was.
	 */
	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException 
	{
		try{
			if (localName.equals("channel"))
			{
				currentstate=0;
				return;
			}else if(localName.equals("item"))
			{
				return;

			}else if (localName.equals("title"))
			{
				currentstate=NEWSDTLS_TITLE;
				return;
			}else if (localName.equals("pubDate"))
			{
				currentstate=NEWSDTLS_PDATE;
				return;
			}else if (localName.equals("lastupdated"))
			{
				currentstate=NEWSDTLS_LUDATE;
				return;
			}else if (localName.equals("categoryname"))
			{
				currentstate=NEWSDTLS_CNAME;
				return;
			}else if (localName.equals("commentscount"))
			{
				currentstate=NEWSDTLS_CCNT;
				return;
			}else if (localName.equals("CommentsLink"))
			{
				currentstate=NEWSDTLS_CLINK;
				return;
			}else if (localName.equals("StoryImage"))
			{
				currentstate=NEWSDTLS_SIMG;
				return;
			}else if (localName.equals("description"))
			{
				currentstate=NEWSDTLS_DSC;
				return;
			}else if (localName.equals("web"))
			{
				currentstate=NEWSDTLS_WLONK;
				return;
			}else if (localName.equals("MoreImages"))
			{
				currentstate=NEWSDTLS_MIMAGE;
				return;
			}else if (localName.equals("contentImage"))
			{
				currentstate=NEWSDTLS_IMAGE;
				return;
			}
			else if(localName.equals("contentShortDesc"))
			{
				currentstate=NEWSDTLS_IMAGED;
				return;
			}
			else if (localName.equals("mediafilepath"))
			{
				currentstate=NEWSDTLS_VPATH;
				return;
			}else if(localName.equals("mediaduration"))
			{
				currentstate=NEWSDTLS_VDURATION;
				return;

			}else if (localName.equals("AudioLink"))
			{
				currentstate=NEWSDTLS_APATH;
				return;
			}
			else if(localName.equalsIgnoreCase("AudioTitle"))
			{
				currentstate=NEWSDTLS_ATITLE;
				return;
			}
			else if(localName.equalsIgnoreCase("audioenglishtitle"))
			{
				currentstate=NEWSDTLS_ATITLE1;
				return;
			}
			else if(localName.equals("audioduration"))
			{
				currentstate=NEWSDTLS_ADURATION;
				return;
			}
			else if(localName.equals("advlink")){
				currentstate=RSS_ADURL;
				return;
			}
			else if(localName.equals("advlink_portrait")){
				currentstate=RSS_ADURL_PORTRAIT;
				return;
			}
			else if(localName.equals("footnote"))
			{
				currentstate=NEWSDTLS_IMAGED;
				return;
			}
			
		}catch(Exception e){}
		
		// Reached for unlisted element names and after a caught exception, so text inside unknown
		// elements matches no case in endElement.
		currentstate=0;
		return;
	}
	
	public void endElement(String namespaceURI, String localName, String qName)  throws SAXException 
	{
		try{
			// These closing tags return before the reset below, so both the state and the buffered
			// text carry over to the next element.
			if(localName.equals("item") || localName.equals("MoreImages") || localName.equals("VideoLink"))
				return;
			
			String theString = buff.toString();
			// The buffer also holds whitespace that came before the opening tag, because it is
			// only cleared at closing tags. For example, "\n  " followed by "News" becomes "News"
			// after trimming.
			theString=theString.trim();
			switch(currentstate)
			{
				case NEWSDTLS_TITLE:						
									_item.setTitle(theString);
									break;
									
				case NEWSDTLS_PDATE:					
									_item.setPubDate(theString);
									break;
				
				case NEWSDTLS_LUDATE:					
									_item.setLUDate(theString);
									break;
				
				case NEWSDTLS_CNAME:
									_item.setCatagory(theString);
									break;
				
				case NEWSDTLS_CCNT:
									_item.setCommentCount(theString);
									break;
	
				case NEWSDTLS_CLINK:                           
									_item.setCommentLink(theString);
									break;
	
				case NEWSDTLS_SIMG:
									_item.setImageUrl(theString);
									break;
	
				case NEWSDTLS_DSC:
									_item.setDesc(theString);
									break;
	
				case NEWSDTLS_WLONK:                            
									_item.setWebLink(theString);
									break;
	
				case NEWSDTLS_IMAGE:
									_item.setMoreImage(theString);
									break;
	
				// Path and duration both go to setVideoData, in the order the elements appear.
				case NEWSDTLS_VPATH:
				case NEWSDTLS_VDURATION:
									_item.setVideoData(theString);
									break;
	
				case NEWSDTLS_IMAGED:
									_item.setMoreImageDesc(theString);
									break;
	
				case NEWSDTLS_ADURATION:
									_item.setAudioDuration(theString);
									break;
	
				case NEWSDTLS_APATH:
									_item.setAudioPath(theString);
									break;
				case NEWSDTLS_ATITLE:
									_item.setAudioTitle(theString);
									break;
				case NEWSDTLS_ATITLE1:
									_item.setAudioEnglishTitle(theString);
									break;
				case RSS_ADURL_PORTRAIT:                       
									_item.setAdvertiseUrlP(theString);			               
									break;
				// A plain advlink also sets the portrait URL. advlink A followed by
				// advlink_portrait B gives A and B. The reverse order gives A for both.
				case RSS_ADURL:                         
									_item.setAdvertiseUrl(theString);
									_item.setAdvertiseUrlP(theString);
									break;
			}
		}catch(Exception e)
		{}
		currentstate=0;
		// A new buffer here means the next element's text does not include this element's text.
		buff = new StringBuffer("");
	}
	
	public void characters(char ch[], int start, int length) 
	{
		try{
			buff.append(ch, start, length);
		}catch(Exception ex)
		{ }
	}
}
