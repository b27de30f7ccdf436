/*
 * SAX callbacks that build a TitleFeed. startDocument creates the feed and a placeholder item;
 * startElement opens a new TitleItems at each item and sets currentstate for known leaf elements;
 * characters buffers text; endElement appends finished items and, inside an item, stores the
 * trimmed text through the switch on currentstate. bEnd tells endElement when parsing is outside
 * every item, where only interstitial values and timestamp are kept.
 */
package com.soltanex.RSS;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TitleHandler extends DefaultHandler {
	TitleFeed _feed;
    TitleItems _item;
    StringBuffer buff = null;
    int currentstate;

    public TitleHandler(){
    	currentstate= 0;
        buff = new StringBuffer("");
    }

    public TitleFeed getFeed(){
		return _feed;
	}

	@Override
	public void startDocument() throws SAXException 
	{
		try
		{
			_feed = new TitleFeed();
			// Gives _item a value before the first item start tag; each item start replaces it.
			_item = new TitleItems ();
		}
		catch (Exception e)
		{
			
		}		
	}

	@Override
	public void endDocument() throws SAXException 
	{

	}

	/**
	 * Codes for currentstate; 0 means no field is being collected.
	 */
	final int NEWSDTLS_TITLE = 1;
	final int NEWSDTLS_PDATE = 2;
	final int NEWSDTTLS_LINK = 3;
	final int NEWSDTLS_ID = 4;
	final int NEWSDTLS_CCNT= 5;
	final int NEWSDTLS_CLINK = 6;
	final int NEWSDTLS_SIMG = 7;
	final int NEWSDTLS_DSC = 8;
	final int NEWSDTLS_MPATH=9;
	final int NEWSDTLS_MDURATION=10;
	final int RSS_FEEDTS=11;
	final int RSS_TSLINK=12;
	/**
	 * Set once the first in-item timestamp has set the feed date; cleared at each channel start.
	 */
	boolean bFeedDate=false;
	/**
	 * True outside items; it starts true so text before the first item takes the outside-item
	 * branch.
	 */
	boolean bEnd = true;
	public void startElement (String namespaceURI, String localName,String qName,
		Attributes atts)
	throws SAXException
	{
		try
		{
			if (localName.equals("channel"))
			{
				bFeedDate = false;
				currentstate = 0;
			}
			else if  (localName.equals("item"))
			{
				bEnd = false;
				_item = new TitleItems ();
			}
			else if (localName.equals("title"))
			{
				currentstate = NEWSDTLS_TITLE;
			}
			else if (localName.equals("link") || localName.equals("albumurl"))
			{
				// Both names fill the same link field; a later one in the same item overwrites an
				// earlier one.
				currentstate = NEWSDTTLS_LINK;
			}		
			else if (localName.equals("id") || localName.equals("guid"))
			{
				currentstate = NEWSDTLS_ID;
			}
			else if (localName.equals("pubDate"))
			{
				currentstate = NEWSDTLS_PDATE;
			}	
			else if (localName.equals("commentscount"))
			{
				currentstate = NEWSDTLS_CCNT;
			}	
			else if (localName.equals("CommentsLink"))
			{
				currentstate = NEWSDTLS_CLINK;
			}	
			else if (localName.equals("StoryImage") || localName.equals("thumbnailUrl")|| localName.equals("mediathumbnailurl"))
			{
				currentstate = NEWSDTLS_SIMG;
			}	
			else if (localName.equals("description"))
			{
				currentstate = NEWSDTLS_DSC;
			}						
			else if (localName.equals("mediaduration"))
			{
				currentstate = NEWSDTLS_MDURATION;
			}
			else if (localName.equals("mediafilepath"))
			{
				currentstate = NEWSDTLS_MPATH;
			}	
			else if  (localName.equals("timestamp"))
			{
				currentstate = RSS_FEEDTS;
			}
			else if  (localName.equals("tslink"))
			{
				currentstate = RSS_TSLINK;
			}
			else if (localName.equals("interstitialduration"))
			{
				// The start tag stores "", so a present but empty element reads back as "" rather
				// than null; its text is stored only by endElement's outside-item branch.
				_feed.setInterstialDuration("");
			}
			else if (localName.equals("interstitialcount"))
			{
				_feed.setInterstialCount("");
			}
			else if (localName.equals("interstitialdetailcount"))
			{
				_feed.setInterstialDetailCount("");
			}
			else if (localName.equals("interstitialdetailduration"))
			{
				_feed.setInterstialDetailDuration("");
			}
			else
			{
				// Any other element clears currentstate, so its text is not stored.
				currentstate = 0;
			}
		}
		catch (Exception e)
		{
			
		}
	}

	public void endElement (String namespaceURI, String localName,String qName)
	throws SAXException
	{
		try
		{
			if (localName.equals("item"))
			{
				_feed.addItem (_item);
				bEnd = true;
				return;
			}
			// Outside items, other fields such as the channel's own title text are dropped.
			if (bEnd)
			{
				// Outside items, interstitial text is stored trimmed, as inside them. Each timestamp
				// overwrites the feed date.
				if (localName.equals("interstitialduration"))
				{
					_feed.setInterstialDuration(buff.toString().trim());
				}
				if (localName.equals("interstitialcount"))
				{
					_feed.setInterstialCount(buff.toString().trim());
				}
				if (localName.equals("interstitialdetailcount"))
				{
					_feed.setInterstialDetailCount(buff.toString().trim());
				}
				if (localName.equals("interstitialdetailduration"))
				{
					_feed.setInterstialDetailDuration(buff.toString().trim());
				}
				if (currentstate == RSS_FEEDTS)
				{
					_feed.setPubDate (buff.toString().trim());
				}
				currentstate = 0;
				buff = new StringBuffer("");
				return;
			}
			String theString = buff.toString();
			theString = theString.trim();
			switch (currentstate)
			{		
			case NEWSDTLS_TITLE: 
					_item.setTitle(theString);
				break; 
			case NEWSDTLS_PDATE: 
					_item.setPubDate(theString);
				break;
			case NEWSDTTLS_LINK:
					_item.setLink(theString);
				break;
			case NEWSDTLS_ID:
					_item.setID(theString);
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
			case NEWSDTLS_MPATH:
					_item.setMPath(theString);
				break; 
			case NEWSDTLS_MDURATION:
					_item.setMduration(theString);
				break;
			// Example: a channel timestamp A is stored by the outside-item branch; in the items, B
			// then overwrites it because bFeedDate is still false, and a later C is ignored.
			case RSS_FEEDTS:
				if (!bFeedDate)
				{
					_feed.setPubDate(theString);
				    bFeedDate = true;
				}
				break;
			case RSS_TSLINK:
					_item.setTSLink(theString);
				break;
			}	
		}
		catch (Exception e)
		{
			
		}
		currentstate = 0;	
        buff = new StringBuffer("");
	}

	/**
	 * Text may arrive in several chunks, so it is appended and read only at the end tag.
	 */
	public void characters (char[] ch,int start, int length)
	{
		try
		{
			buff.append (ch,start,length);
		}
		catch (Exception e)
		{
			
		}		
	}


}
