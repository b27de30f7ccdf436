/*
 * SAX callbacks that build a SeasonalFeed. startDocument creates the feed; startElement either
 * creates a fresh object for a container element or records in currentstate which field the next
 * text belongs to; characters collects text into buff; endElement either appends the finished
 * object or stores the trimmed text in the field chosen by currentstate. Because these callbacks
 * share that state, each leaf must appear inside its container, and getFeed is read after parsing
 * ends.
 */
package com.soltanex.RSS;

import android.util.Log;

import com.soltanex.RSS.SeasonalFeed.RelatedAudioItem;
import com.soltanex.RSS.SeasonalFeed.RelatedNewsItem;
import com.soltanex.RSS.SeasonalFeed.RelatedPhotoItem;
import com.soltanex.RSS.SeasonalFeed.RelatedVideoItem;
import com.soltanex.RSS.SeasonalFeed.SRelatedLink;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SeasonalHandler extends DefaultHandler {
	SeasonalFeed _feed;
	/**
	 * 0 means no field is being collected; 1 to 19 link element names in startElement to setters
	 * in endElement's switch.
	 */
	int currentstate;
	RelatedNewsItem _news;
	RelatedPhotoItem _photo;
	RelatedVideoItem _video;
	RelatedAudioItem _audio;
	SRelatedLink _item;
    StringBuffer buff = null;
	/**
	 * 0 until a Link1, Link2 or Link3 starts, then 1, 2 or 3; nothing here sets it back to 0, so
	 * feed-level title and description must come before the first Link block.
	 */
	int bInner = 0;

    public SeasonalHandler(){
        buff = new StringBuffer("");
    }

    public SeasonalFeed getFeed(){
		return _feed;
	}

	@Override
	public void startDocument() throws SAXException 
	{
		try
		{
			_feed = new SeasonalFeed();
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
	 * Matching uses localName; "channel" is tested on its own, the rest form one else-if chain.
	 * Start tags do not clear buff.
	 */
	public void startElement (String namespaceURI, String localName,String qName,
		Attributes atts)
	throws SAXException
	{
		try
		{
			if (localName.equals("channel"))
			{
				currentstate = 0;	
			}
			if (localName.equals("RelatedNewsItem"))
			{
				_news = new RelatedNewsItem();
			}
			else if (localName.equals("RelatedPhotoItem"))
			{
				_photo = new RelatedPhotoItem();
			}
			else if (localName.equals("RelatedVideoItem"))
			{
				_video = new RelatedVideoItem();
			}
			else if (localName.equals("RelatedAudioItem"))
			{
				_audio = new RelatedAudioItem();
			}
			else if (localName.equals("Link1"))
			{
				// Each Link block gets a new SRelatedLink, which receives Image, Link, title and
				// description until its end tag adds it.
				bInner = 1;
				_item = new SRelatedLink();
			}
			else if (localName.equals("Link2"))
			{
				bInner = 2;
				_item = new SRelatedLink();
			}
			else if (localName.equals("Link3"))
			{
				bInner = 3;
				_item = new SRelatedLink();
			}
			else if (localName.equals("title"))
			{
				currentstate = 1;
			}
			else if (localName.equals("iconImage"))
			{
				currentstate = 2;
			}		
			else if (localName.equals("GalleryImage"))
			{
				currentstate = 3;
			}
			else if (localName.equals("description"))
			{
				currentstate = 4;
			}
			else if (localName.equals("RelatedNewsTitle"))
			{
				currentstate = 5;
			}	
			else if (localName.equals("RelatedNewsLink"))
			{
				currentstate = 6;
			}	
			else if (localName.equals("RelatedPhotoTitle"))
			{
				currentstate = 7;
			}	
			else if (localName.equals("RelatedPhotoThumbnail"))
			{
				currentstate = 8;
			}	
			else if (localName.equals("RelatedPhotoLink"))
			{
				currentstate = 9;
			}	
			else if (localName.equals("RelatedVideoTitle"))
			{
				currentstate = 10;
			}	
			else if (localName.equals("RelatedVideoThumbnail"))
			{
				currentstate = 11;
			}	
			else if  (localName.equals("RelatedVideoLink"))
			{
				currentstate = 12;
			}
			else if (localName.equals("Image"))
			{
				currentstate = 13;
			}	
			else if (localName.equals("Link"))
			{
				currentstate = 14;
			}					
			else if (localName.equals("descriptionimage"))
			{
				currentstate = 15;
			}
			else if (localName.equals("RelatedAudioTitle"))
			{
				currentstate = 16;
			}
		
			else if (localName.equals("RelatedAudioThumbnail"))
			{
				currentstate = 17;
			}
			else if (localName.equals("RelatedAudioLink"))
			{
				currentstate = 18;
			}	
			else if (localName.equalsIgnoreCase("RelatedAudioTitleE"))
			{
				currentstate = 19;
			}	
		}
		catch (Exception e)
		{
			Log.d ("SSSEEE", "-EXCE" + localName + "-" + e.toString());
		}
	}

	public void endElement (String namespaceURI, String localName,String qName)
	throws SAXException
	{
		try
		{
			// Container end tags append and return at once, skipping the reset at the bottom;
			// leftover whitespace joins the next leaf's text and trim removes it.
			if (localName.equals("RelatedNewsItem"))
			{
				_feed.addRelatedNewsItem (_news);
				return;
			}
			else if (localName.equals("RelatedPhotoItem"))
			{
				_feed.addRelatedPhotoItem (_photo);
				return;
			}
			else if (localName.equals("RelatedVideoItem"))
			{
				_feed.addRelatedVideoItem (_video);
				return;
			}
			else if (localName.equals("Link1") | localName.equals("Link2") | localName.equals("Link3"))
			{
				_feed.addRelatedLinkItem (_item);
				return;
			}
			else if (localName.equals("RelatedAudioItem"))
			{
				_feed.addRelatedAudioItem (_audio);
				return;
			}
			// Example: <RelatedNewsTitle> Rain </RelatedNewsTitle> sets state 5 at the start tag,
			// buffers " Rain ", and here stores "Rain".
			String theString = buff.toString();
			theString = theString.trim();
			switch (currentstate)
			{		
				case 0:
					break;
				case 1:
						if (bInner == 0)
							_feed.setTitle (theString);
						else 
						{
							_item.setRelatedTitle (theString);
						}
					break;
				case 2:
						_feed.setHeaderIcon (theString);
					break;	
				case 3:
						_feed.addImageCallery (theString);
					break;	
				case 4:
						if (bInner == 0)
							_feed.setDescription (theString);
						else
						{
							_item.setRelatedDesc(theString);
						}
					break;
				case 5:
					_news.setRelatedNewsTitle(theString);
					break;
				case 6:
					_news.setRelatedNewsLink(theString);
					break;
				case 7:
					_photo.setRelatedPhotoTitle(theString);
					break;
				case 8:
					_photo.setRelatedPhotoThumbnail(theString);
					break;
				case 9:
					_photo.setRelatedPhotoLink(theString);
					break;
				case 10:
					_video.setRelatedVideoTitle(theString);
					break;
				case 11:
					_video.setRelatedVideoThumbnail(theString);
					break;
				case 12:
					_video.setRelatedVideoLink(theString);
					break;
				// Image and Link text is kept only once a Link block has started; before that it
				// is dropped.
				case 13:
					if (bInner >= 1)
					{
						_item.setRelatedImag(theString);
					}
					break;
				case 14:
					if (bInner >= 1)
					{
						_item.setRelatedLink(theString);
					}
					break;
				case 15:
						_feed.setDescriptionImg (theString);
					break;
				case 16:
						_audio.setRelatedAudioTitle(theString);
					break;
				case 17:
					_audio.setRelatedAudioThumbnail(theString);
					break;	
				case 18:
					_audio.setRelatedAudioLink(theString);
					break;		
				case 19:
					_audio.setRelatedAudioETitle(theString);
					break;	
			}	
		}
		catch (Exception e)
		{
			// A leaf outside its container hits a null object; the exception is only logged and
			// that text is lost.
			Log.d ("RSSNewsHandler", "-EXCE" + localName + "-" + e.toString());
		}
		// Reset after every leaf end so the next leaf starts with an empty buffer and no stale
		// target.
		currentstate = 0;	
        buff = new StringBuffer("");
	}

	/**
	 * One text node may arrive in several calls, so chunks are appended and read only at the end
	 * tag.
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
