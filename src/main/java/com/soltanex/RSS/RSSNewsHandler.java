/*
 * Builds a NewsFeed from a feed document as a SAX callback handler: startDocument makes a fresh
 * feed, startElement picks a parsing state from the tag name, characters collects text into a
 * buffer, and endElement trims that text and stores it by state in the feed or the current news
 * item. Each item element opens a new section list, and each newsitem, photoitem or videoitem
 * inside it is added to that list when it closes. The list goes to the feed when the item closes.
 * Tags are matched on localName, so the parser must report local names.
 */
package com.soltanex.RSS;

import android.util.Log;

import java.util.List;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RSSNewsHandler extends DefaultHandler {

 // Parsing States
 final int RSS_TITLE = 2;
 /**
  * These constants, together with RSS_TITLE above, are the parsing states set by startElement and
  * read by endElement; only their being distinct matters, and 0 stands for no state.
  */
 final int RSS_FEEDTS = 3;
 //RSS Managed
 final int RSS_NEWSITEMWLINK = 10;
 final int RSS_NEWSITEMLINK = 11;
 final int RSS_NEWSITEMDATE = 12;
 final int RSS_NEWSITEMDESC = 13;
 final int RSS_NEWSITEMID = 14;
 final int RSS_NEWSITEMLU = 15;
 final int RSS_NEWSITEMCC = 16;
 final int RSS_NEWSITEMCL = 17;
 final int RSS_NEWSITEMSI = 18;
 final int RSS_NEWSITEMPU = 19;
 final int RSS_NEWSITEM_CATNAME=20;
 final int RSS_NEWSITEM_BTITLE=21;
 final int RSS_NEWSITEM_BIMAGE=22;
 private boolean bAVail=false;

 final int RSS_ADURL = 555;
 final int RSS_ADURL_PORTRAIT = 666;

 // Member Variables 
 NewsFeed _feed; 
 /**
  * The news item being filled; it is created when an item opens and replaced at each inner element
  * after the first.
  */
 NewsItem _item;
  /**
   * Section list for the item now open; it is null until the first item tag, so an inner element
   * closed before any item fails inside the try, is logged and is lost.
   */
  private List<NewsItem> _itemlist;
 	/**
 	 * Becomes true once an inner element opens within the current item. It stays true after that
 	 * element closes and is reset only when the next item opens, so later title tags go to the
 	 * item rather than to the feed.
 	 */
 	boolean bInner;
 /**
  * Text collected by characters since the last end tag, including whitespace between tags, which
  * trim in endElement removes.
  */
 StringBuffer buff = null;
 String strCatagoryName="";
 // Constructor
 public RSSNewsHandler() { 
 super(); 
 buff = new StringBuffer(""); 
} 
 // Public Methods
public NewsFeed getFeed() { 
// Null until startDocument has run; after parsing it holds the result.
return _feed; 
 } 

 // Overridden DefaultHandler methods 
 int currentstate;
 
 public void startDocument() throws SAXException { 
 try { 
 // A new feed per document, so a second parse with the same handler does not add to the first
 // result.
 _feed = new NewsFeed();
 } catch (Exception ex) { 
 	} 
 }

 @Override 
 public void endDocument() throws SAXException {
}

public void startElement(String namespaceURI, String localName, 
                  String qName, Attributes atts) 
  throws SAXException 
  { 
 try { 
		
		if (localName.equals("channel"))
		{
		currentstate=0;
		}
		if (localName.equals("item")) {
		// A fresh list per item, so each section gets only its own entries.
		_itemlist= new Vector<NewsItem>(0);  
		_item = new NewsItem();
		bInner=false;
		} else if (localName.equals("newsitem") || localName.equals("photoitem") || localName.equals("videoitem")) {
		// The first inner element reuses the item made when the item opened, and each later one
		// gets a new item. For an item with two newsitems: item makes I1, the first newsitem keeps
		// I1, the second makes I2, and the section ends as [I1, I2].
		if (bInner)
		{
		_item = new NewsItem();
		}
		bInner=true;
		} else if (localName.equals("title")){
			currentstate=RSS_TITLE;
		} else if (localName.equals("link")){
			currentstate=RSS_NEWSITEMLINK;
		} else if (localName.equals("web")){
			currentstate=RSS_NEWSITEMWLINK;
		} else if (localName.equals("id") || localName.equals("guid")){
			currentstate=RSS_NEWSITEMID;
		} else if (localName.equals("pubDate")){
			currentstate=RSS_NEWSITEMDATE;
		} else if (localName.equals("lastupdated")){
			currentstate=RSS_NEWSITEMLU;
		} else if (localName.equals("commentscount")){
			currentstate=RSS_NEWSITEMCC;
		} else if (localName.equals("CommentsLink")){
			currentstate=RSS_NEWSITEMCL;
		} else if (localName.equals("StoryImage")){
			currentstate=RSS_NEWSITEMSI;
		} else if (localName.equals("description")){
			currentstate=RSS_NEWSITEMDESC;
		} else if (localName.equalsIgnoreCase("categoryname")) {
		currentstate = RSS_NEWSITEM_CATNAME;
		} else if (localName.equalsIgnoreCase("bannertitle")) {
		currentstate = RSS_NEWSITEM_BTITLE;
		}  else if (localName.equalsIgnoreCase("bannerimage")) {
		currentstate = RSS_NEWSITEM_BIMAGE;
		}  else if (localName.equals("timestamp")){
			currentstate=RSS_FEEDTS;
                } else if (localName.equals("advlink")){
                    currentstate=RSS_ADURL;
                } else if (localName.equals("advlink_portrait")){
                    currentstate=RSS_ADURL_PORTRAIT;
                }           

} catch (Exception ex) { 
		Log.d("SSSEEE","-EXCE"+localName+"-"+ex.toString()); 
	} 
} 

 public void endElement(String namespaceURI, String localName, 
                        String qName) throws SAXException { 
      	 	
        try
        {
              	  		if (localName.equals("item")) {
  		// If no inner entry closed, the single entry made at item is added, so every section list
  		// holds at least one entry.
  		if (_itemlist.size()==0)
  		{
           _itemlist.add(_item);
  		}
  		_feed.addItem(_itemlist);
		}else if (localName.equals("newsitem") || localName.equals("photoitem") || localName.equals("videoitem")) {
          _itemlist.add(_item);
        }else
        {

             // An end tag with no text of its own gives an empty string after trimming.
             String theString = buff.toString(); 
             theString=theString.trim();

              switch (currentstate) {
              case RSS_TITLE:
            			if (bInner==false) {
            		     _feed.setTitle(theString);
            			} else {
                        _item.setTitle(theString);
            			}
                        break;
              case RSS_FEEDTS: 
                        _feed.setPubDate(theString);
                        break;            
              case RSS_NEWSITEMWLINK: 
  				// Per-item fields are stored only once an inner element has opened in the current
  				// item; before that they are dropped.
  				if (bInner)
  				{
                        _item.setWebLink(theString);
  				}
                        break;            
              case RSS_NEWSITEMLINK: 
  				if (bInner)
  				{
                        _item.setLink(theString);
  				}
                        break;  
              case RSS_NEWSITEMDATE: 
  				if (bInner)
  				{
                        _item.setPubDate(theString);
  				}
                        break;  
			  case RSS_NEWSITEMDESC: 
  				if (bInner)
  				{
                        _item.setItemDesc(theString);
  				}
                        break;  
			  case RSS_NEWSITEMID: 
  				if (bInner)
  				{
                        _item.setNewsId(theString);
  				}
                        break;  
			  case RSS_NEWSITEMLU: 
  				if (bInner)
  				{
                        _item.setPubUpadte(theString);
  				}
                        break;  
              case RSS_NEWSITEMCC: 
  				if (bInner)
  				{
                        _item.setCommentsCount(theString);
  				}
                        break; 
			  case RSS_NEWSITEMCL: 
  				if (bInner)
  				{
                        _item.setCommentLink(theString);
  				}
                        break;
              case RSS_NEWSITEMSI:
                            if (bInner) {
                                _item.setImageUrl(theString);
                            }
                        break;
              case RSS_NEWSITEMPU: 
  				if (bInner)
  				{
                         _item.setPubUpadte(theString);
  				}
                        break;  
   			  case RSS_NEWSITEM_CATNAME: 
  				if (bInner)
  				{
                        _item.setCategoryname(theString);
  				}
                        break;  
   			  case RSS_NEWSITEM_BTITLE: 
  				if (bInner)
  				{
                        _item.setBannerTitle(theString);
  				}
                        break;
  			  case RSS_NEWSITEM_BIMAGE: 
  				if (bInner)
  				{
                        _item.setBannerImage(theString);
  				}
                        break;
                // advlink sets both URLs, so an advlink on its own fills the portrait one too, and
                // a later advlink_portrait overrides only the portrait. If advlink comes after
                // advlink_portrait, it overwrites the portrait value with its own.
                case RSS_ADURL:
                    _feed.setAdvertiseUrl(theString);
                    _feed.setAdvertiseUrlP(theString);
                    break;
                case RSS_ADURL_PORTRAIT:
                    _feed.setAdvertiseUrlP(theString);
                    break;

                }

        }



        } catch (Exception ex) { 
		Log.d("RSSNewsHandler","-EXCE"+localName+"-"+ex.toString()); 
	}	
	// Reset after every end tag, even on error, so a closing tag with no state of its own, such as
	// channel, matches no case.
	currentstate=0;
	buff = new StringBuffer("");
}

 /**
  * SAX may split one text node over several calls, so text is appended instead of replaced.
  */
 public void characters(char[] ch, int start, int length) {
        try {
            buff.append(ch, start, length);
        }
        catch (Exception ex) { 
	}
  }



 }
