/*
 * Builds an RSSNewsFeed from a SAX event stream of a home-page XML document that mixes category
 * sections, news, photo and video items, audio items, cricket matches, weather blocks and
 * feed-level settings. startElement maps each element name to a numeric state in currentstate.
 * characters collects text into buff, and endElement uses the state to store the trimmed text in
 * the current feed, item, match, audio or weather object, then clears both. The flags bAudio,
 * bCricket and bInner, and the strings strCatagoryName and strType, carry context across elements.
 * That context decides which setter receives a value and which feed list a finished item joins.
 */
package com.soltanex.RSS;

import android.util.Log;

import java.util.List;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RSSHomeHandler extends DefaultHandler
{
	
    /**
     * Created fresh at each newsitems start. It only collects items of the "Remaining news items"
     * category, and the whole list is handed to the feed when newsitems ends.
     */
    private List<NewsItem> _itemlist;
	/**
	 * Created in startDocument and returned by getFeed, so it is null until a parse has begun.
	 */
	RSSNewsFeed _feed;
	/**
	 * Item being filled. Replaced at each newsitem, photoitem or videoitem start and null before
	 * the first one, so an item field met earlier throws and is logged by the inner catch.
	 */
	NewsItem _item;
	/**
	 * Audio entry being filled. Created at each audioitem start and added to the feed when that
	 * element ends.
	 */
	RSSNewsFeed.AudioItem _audioi;
	/**
	 * Weather entry being filled. startDocument creates the first one, and a new one replaces it
	 * each time one is added to the feed.
	 */
	WeatherItem _witem;
	/**
	 * Match being filled. Created at each match start and added to the feed when match ends.
	 */
	MatchItems _mitem;
    
    /**
     * Text delivered by characters since the last reset. endElement replaces it with an empty
     * buffer after storing a value.
     */
    StringBuffer buff = null;
    
    /**
     * English section name from an item-level title. endElement compares it with fixed names to
     * decide which feed list a finished item joins and which section title a tamiltitle sets. It
     * is cleared at every item end.
     */
    String strCatagoryName = "";
    /**
     * Text of the latest tamiltitle, stamped as the category of each item title. It is not cleared
     * at item end, so it carries over until the next tamiltitle.
     */
    String strCatagoryName1 = "";
    /**
     * Text of the last type element. When an item closes, a "Weather" type adds the weather item
     * to the feed; the value is then cleared so that later items are not taken for weather.
     */
    String strType ="";
    
    /**
     * State codes stored in currentstate. They are compile-time constants used as case labels, so
     * codes that share a switch must differ or the class will not compile.
     */
    final int RSS_TITLE = 2;
    final int RSS_TAMILTITLE = 3;
    final int RSS_TYPE = 1;
    
    final int RSS_MAIN_TS = 4;
    
    
    final int RSS_NEWSTITLE = 10;
    final int RSS_NEWSITEMLINK = 11;
    final int RSS_NEWSITEMDATE = 12;
    final int RSS_NEWSITEMDESC = 13;
    final int RSS_NEWSITEMID = 14;
    final int RSS_NEWSITEMLU = 15;
    final int RSS_NEWSITEMCC = 16;
    final int RSS_NEWSITEMCL = 17;
    final int RSS_NEWSITEMSI = 18;
    final int RSS_NEWSITEMPU = 19;

    final int RSS_NEWSITEM_CATNAME = 20;
    final int RSS_NEWSITEM_BTITLE = 21;
    final int RSS_NEWSITEM_BIMAGE = 22;
    
    final int RSS_IMGITEMSTOTAL = 30;
    final int RSS_IMGITEMSTHUMBURL = 31;
    final int RSS_IMGITEMSALBUMURL = 32;
    final int RSS_MEDIADURATION = 33;
    final int RSS_THUMBIMGTYPE = 34;
    
    
    final int RSS_BSEUPDATES = 50;
    final int RSS_FLASHUPDATES = 51;
    final int RSS_SCROLLUPDATES = 52;
    final int RSS_VERSIONUPDATES = 53;
    final int RSS_TAMILDATE = 54;
    final int RSS_ENGDATE = 55;
    final int RSS_CRICKETUPDATES = 56;
    final int RSS_WETHERUPDATES = 57;
    
    final int RSS_INERSTITALSEPCIALURL = 101;
    final int RSS_INERSTITALOPEN = 102;
    final int RSS_INERSTITALSEPCIALNAME =103;
    final int RSS_SEPCIALMAINPAGE = 104;
    final int RSS_Specialclosebtn = 115;  

    /**
     * True between the start and end of matches or audioitems. endElement uses them to pick the
     * audio switch first, then the cricket switch, and otherwise the general switch.
     */
    private boolean bCricket = false;
    private boolean bAudio = false;
    
    final int NEWSDTLS_TEAMSABBR = 81;
    final int NEWSDTLS_TEAM1SABBR = 82;
    final int NEWSDTLS_TEAM2SABBR = 83;
    final int NEWSDTLS_TEAM1 = 84;
    final int NEWSDTLS_TEAM2 = 85;
    final int NEWSDTLS_SERIES = 86;
    final int NEWSDTLS_DATE = 87;
    final int NEWSDTLS_VENUE = 88;
    final int NEWSDTLS_TEAM2SCORE = 89;
    final int NEWSDTLS_TEAM1SCORE =90;
    final int NEWSDTLS_STATUS = 91;
    final int NEWSDTLS_BATTEAM = 92;
    final int NEWSDTLS_BAT1 = 93;
    final int NEWSDTLS_BAT2 = 94;
    final int NEWSDTLS_BALL1 = 95;
    final int NEWSDTLS_BALL2 = 96;
    
    final int NEWSDTLS_WCNAME = 71;
    final int NEWSDTTLS_WCNMAET = 72;
    final int NEWSDTTLS_WTYPE = 73;
    final int NEWSDTLS_WSTATUS = 74;
    final int NEWSDTLS_WIMGCNT = 75;
    final int NEWSDTLS_WIMGNAME = 76;
    final int NEWSDTLS_WMIN = 77;
    final int NEWSDTLS_WMAX = 78;
    
    final int RSS_ADURL = 555;
    final int RSS_ADURL_PORTRAIT = 666;
    
    final int RSS_ATITLE = 60;
    final int RSS_ATTITLE = 61;
    final int RSS_ALINK = 62;
    final int RSS_ADURATION = 63;
    
    final int Rss_InterDuration = 65;
    final int Rss_InterADId = 66;
    final int Rss_BannerId = 67;
    
    
    final int RSS_MAINVIDEOCOUNT = 105;
    final int RSS_MAINIMAGECOUNT = 106;
    final int RSS_MAINVIDEODURATION =107;
    final int RSS_MAINIMAGEDURATION =108;
    
    /**
     * Field that the pending text belongs to. startElement sets it, and endElement reads it and
     * sets it back to 0, which matches no case, so a container's own end stores nothing.
     */
    int currentstate;

    /**
     * False from an item start and true from a newsitem, photoitem or videoitem start onwards. It
     * decides whether a title names the section or the current item, and it stays true until the
     * next item start.
     */
    boolean bInner;
    
    /**
     * The buffer is made here and not in startDocument, so it must exist before the first
     * characters call.
     */
    public RSSHomeHandler() {
        buff = new StringBuffer("");
    }
    
    public RSSNewsFeed getFeed() {
        return _feed;
    }
    
    /**
     * Starts a new feed and a first weather entry for each parse. Any failure is swallowed, which
     * leaves _feed as it was.
     */
    @Override
    public void startDocument() throws SAXException {
        try {
            _feed = new RSSNewsFeed();
            _witem = new WeatherItem();
        }catch(Exception er) {
            
        }
    }

    @Override
    public void endDocument() throws SAXException {
        // Nothing to do
    }
    
    /**
     * Only sets state and creates container objects; no text is stored here. An element name not
     * listed leaves currentstate unchanged. Names are compared case-sensitively, except
     * categoryname, bannertitle and bannerimage.
     */
    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
        try {
            // This test is separate from the chain below, so channel resets the state and then
            // matches nothing else.
            if (localName.equals("channel")) {
                currentstate = 0;
            }
            // An item start marks the section level, so the next title is read as the category
            // name.
            if (localName.equals("item")) {
                bInner = false;
         
            } else if (localName.equals("audioitems")) {
                bAudio = true;
            } else if (localName.equals("audioitem")) {
            	_audioi = new RSSNewsFeed.AudioItem();
            } else if (localName.equals("matches")) {
                bCricket = true;
            } else if (localName.equals("match")) {
            	_mitem = new MatchItems();
            } else if (localName.equals("timestamp")) {
                currentstate = RSS_MAIN_TS;
                
            } else if(localName.equals("newsitems")) {
                // Each newsitems block starts an empty list, so items from an earlier block are
                // never carried into it.
                _itemlist = new Vector<NewsItem>(0);
            } else if(localName.equals("newsitem") || localName.equals("photoitem") || localName.equals("videoitem")) {
                // All three item kinds share NewsItem and the same field states; only the category
                // decides where the item ends up.
                bInner = true;
                _item = new NewsItem();
            } else if (localName.equals("title")) {
                currentstate = RSS_TITLE;
            } else if (localName.equals("tamiltitle")) {
                currentstate = RSS_TAMILTITLE;
            } else if (localName.equals("newsitemtitle")) {
                currentstate = RSS_NEWSTITLE;
            } else if (localName.equals("newsitemlink")) {
                currentstate = RSS_NEWSITEMLINK;
            } else if (localName.equals("newsitempubDate")) {
                currentstate = RSS_NEWSITEMDATE;
            }else if (localName.equals("newsitemdescription") || localName.equals("description")) {
                currentstate = RSS_NEWSITEMDESC;
            } else if (localName.equals("id")) {
                currentstate = RSS_NEWSITEMID;
            } else if (localName.equals("newslastupdated")) {
                currentstate = RSS_NEWSITEMLU;
            } else if (localName.equals("newscommentscount") || localName.equals("commentscount")) {
                    currentstate = RSS_NEWSITEMCC;
            } else if (localName.equals("CommentsLink")) {
                currentstate = RSS_NEWSITEMCL;
            } else if (localName.equals("StoryImage")) {
                currentstate = RSS_NEWSITEMSI;
            } else if (localName.equals("TotalImages")) {
                currentstate = RSS_IMGITEMSTOTAL;
            } else if (localName.equals("thumbnailUrl") || localName.equals("mediathumbnailurl")) {
                currentstate = RSS_IMGITEMSTHUMBURL;
            } else if (localName.equals("albumurl") || localName.equals("mediafilepath")) {
                currentstate = RSS_IMGITEMSALBUMURL;
            } else if (localName.equals("mediaduration")) {
                currentstate = RSS_MEDIADURATION;
            } else if (localName.equals("thumbtype")) {
                currentstate = RSS_THUMBIMGTYPE;   
            } else if (localName.equalsIgnoreCase("categoryname")) {
                currentstate = RSS_NEWSITEM_CATNAME;
            } else if (localName.equalsIgnoreCase("bannertitle")) {
                currentstate = RSS_NEWSITEM_BTITLE;
            } else if (localName.equalsIgnoreCase("bannerimage")) {
                currentstate = RSS_NEWSITEM_BIMAGE;
            }
            
            
            else if (localName.equals("bseupdates")) {
                currentstate = RSS_BSEUPDATES;
            } else if (localName.equals("cricketupdates")) {
                currentstate = RSS_CRICKETUPDATES;
            } else if (localName.equals("weatherupdates")) {
                currentstate = RSS_WETHERUPDATES;
            } else if (localName.equals("scrollnews")) {
                currentstate = RSS_SCROLLUPDATES;
            } else if (localName.equals("Tamildate")) {
                currentstate = RSS_TAMILDATE;
            } else if (localName.equals("Englishdate")) {
                currentstate = RSS_ENGDATE;
            } else if (localName.equals("flashnews")) {
                currentstate = RSS_FLASHUPDATES;
            }
            
            
            else if (localName.equals("teamsabbr")) {
            	currentstate = NEWSDTLS_TEAMSABBR;
            }
            else if (localName.equals("team1sabbr")) {
            	currentstate = NEWSDTLS_TEAM1SABBR;
            }
            else if (localName.equals("team2sabbr")) {
            	currentstate = NEWSDTLS_TEAM2SABBR;
            }
            else if (localName.equals("team1")) {
            	currentstate = NEWSDTLS_TEAM1;
            }
            else if (localName.equals("team2")) {
            	currentstate = NEWSDTLS_TEAM2;
            }
            else if (localName.equals("series")) {
            	currentstate = NEWSDTLS_SERIES;
            }
            else if (localName.equals("date")) {
            	currentstate = NEWSDTLS_DATE;
            }
            else if (localName.equals("venue")) {
            	currentstate = NEWSDTLS_VENUE;
            }
            else if (localName.equals("team1score")) {
            	currentstate = NEWSDTLS_TEAM1SCORE;
            }
            else if (localName.equals("team2score")) {
            	currentstate = NEWSDTLS_TEAM2SCORE;
            }
            else if (localName.equals("status")) {
            	currentstate = NEWSDTLS_STATUS;
            }
            else if (localName.equals("BatTeam")) {
            	currentstate = NEWSDTLS_BATTEAM;
            }
            else if (localName.equals("bat1")) {
            	currentstate = NEWSDTLS_BAT1;
            }
            else if (localName.equals("bat2")) {
            	currentstate = NEWSDTLS_BAT2;
            }
            else if (localName.equals("ball1")) {
            	currentstate = NEWSDTLS_BALL1;
            }
            else if (localName.equals("ball2")) {
            	currentstate = NEWSDTLS_BALL2;
            }
            else if (localName.equals("type")) {
            	currentstate = RSS_TYPE;
            }
            
            
            else if (localName.equals("cityname")) {
            	currentstate = NEWSDTLS_WCNAME;
            }
            else if (localName.equals("citynameta")) {
            	currentstate = NEWSDTTLS_WCNMAET;
            }
            else if (localName.equals("weathertype")) {
            	currentstate = NEWSDTTLS_WTYPE;
            }
            else if (localName.equals("status")) {
            	currentstate = NEWSDTLS_WSTATUS;
            }
            else if (localName.equals("imagenumber")) {
            	currentstate = NEWSDTLS_WIMGCNT;
            }
            else if (localName.equals("imagename")) {
            	currentstate = NEWSDTLS_WIMGNAME;
            }
            else if (localName.equals("mintemp")) {
            	currentstate = NEWSDTLS_WMIN;
            }
            else if (localName.equals("maxtemp")) {
            	currentstate = NEWSDTLS_WMAX;
            }
            
         else if (localName.equals("advlink")) {
        	 currentstate = RSS_ADURL;
            }
         else if (localName.equals("advlink_portrait")) {
        	 currentstate = RSS_ADURL_PORTRAIT;
            }
            
        else 	if (localName.equals("duration"))
        {
        	currentstate = RSS_ADURATION;
        }
        else 	if (localName.equals("link"))
        {
        	currentstate = RSS_ALINK;
        }
        else 	if (localName.equals("englishtitle"))
        {
        	currentstate = RSS_ATTITLE;
        }
        else if (localName.equals("version")) {
        	currentstate = RSS_VERSIONUPDATES;
           }
        else if (localName.equals("interstitialduration")) {
        	currentstate = Rss_InterDuration;
           }
        else if (localName.equals("specialurl")) {
        	currentstate = RSS_INERSTITALSEPCIALURL;
           }
        else if (localName.equals("specialclosebtn")) {
        	currentstate = RSS_Specialclosebtn;
           }

        else if (localName.equals("open")) {
        	currentstate = RSS_INERSTITALOPEN;
           }
        else if (localName.equals("speicalname")) {
        	currentstate = RSS_INERSTITALSEPCIALNAME;
           }
        else if (localName.equals("specialpage")) {
        	currentstate = RSS_SEPCIALMAINPAGE;
           }
        else if (localName.equals("interstitialid")) {
        	currentstate = Rss_InterADId;
           }
        else if (localName.equals("bannerid")) {
        	currentstate = Rss_BannerId;
           }
        else if (localName.equals("videointerstitialcount")) {
        	currentstate = RSS_MAINVIDEOCOUNT;
           }
        else if (localName.equals("photointerstitialcount")) {
        	currentstate = RSS_MAINIMAGECOUNT;
           }
        else if (localName.equals("videointerstitialduration")) {
        	currentstate = RSS_MAINVIDEODURATION;
           }
        else if (localName.equals("photointerstitialduration")) {
        	currentstate = RSS_MAINIMAGEDURATION;
           }

        } catch(Exception er) {
            // A failure while mapping one element is logged and the parse continues with the state
            // it had.
            Log.d("RSSHomeHSE ",er.toString());
        }
    }
    
    /**
     * Container ends are handled first and return early, without touching buff or currentstate.
     * After that, the trimmed text is routed by mode: audio, then cricket, then general. Any
     * whitespace left in buff by an early return is removed by the trim before the next stored
     * value.
     */
    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
        try {
            String theString;
            // Ending an item adds the weather entry only when its type text was exactly "Weather".
            // It then clears the section name and type, so the next item starts without context.
            if (localName.equals("item")) {
                if(strType.equals("Weather")) {
                    _feed.addWetherItem(_witem);
                    _witem = new WeatherItem();
                }
                strCatagoryName = "";
                strType = "";
                return;
            
            } else if(localName.equals("newsitems")) {
                // Only the "Remaining news items" section is delivered as one list. Other sections
                // add their items one at a time below.
                if(strCatagoryName.equals("Remaining news items")) {
                    _feed.addItem(_itemlist);
                }
                return;
            } else if(localName.equals("newsitem") || localName.equals("photoitem") || localName.equals("videoitem")) {
                // The item joins the feed list named by the current section. For example, with
                // strCatagoryName "Top 5 News" it goes to addTopNewsItem. With a name matching
                // none of these, the item is built but added nowhere.
                if(strCatagoryName.equals("Top 5 News")) {
                    _feed.addTopNewsItem(_item);
                } else if(strCatagoryName.equals("Top 5 photo")) {
                    _feed.addTopPhotoItem(_item);
                } else if(strCatagoryName.equals("Remaining news items")) {
                    _itemlist.add(_item);
                } else if(strCatagoryName.equals("Latest news")) {
                    _feed.addLattestNewsItem(_item);
                } else if(strCatagoryName.equals("\u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bcb")) {
                    _feed.addPhotoItem(_item);
                } else if(strCatagoryName.equals("\u0bb5\u0bc0\u0b9f\u0bbf\u0baf\u0bcb")) {
                    _feed.addVideoItem(_item);
                }
                    
                return;
            } else if (localName.equals("matches")) {
                bCricket = false;
                return;
            } else if (localName.equals("audioitems")) {
                bAudio = false;
                return;
            }

            // Trimming removes whitespace and line breaks collected between elements, as well as
            // padding around the value.
            theString =buff.toString();
            theString = theString.trim();
            
            if (bAudio) {
                // The finished audio entry is added. The return skips the buffer reset, but the
                // next stored value is trimmed anyway.
                if (localName.equals("audioitem")) {
                    _feed.addAudioItem(_audioi);
                    return;
                }
                switch (currentstate) {
                    
	                // In audio mode, title is the audio title, and this case has no null check,
	                // unlike the three below.
	                case RSS_TITLE:
	                    _audioi.setAudioTitle(theString);
	                    break;
	                case RSS_ATTITLE:
	                	if(_audioi != null) {
	                		_audioi.setAudioTTitle(theString);
	                	}
	                    break;
	                case RSS_ALINK:
	                	if(_audioi != null) {
	                		_audioi.setAudioLink(theString);
	                	}
	                    break;
	                case RSS_ADURATION:
	                	if(_audioi != null) {
	                		_audioi.setAudioDuration(theString);
	                	}
	                	break;
                }
                // The audio and cricket paths return before the shared reset at the end, so each
                // clears the state and buffer itself.
                currentstate = 0;
                buff = new StringBuffer("");
                return;
            } else if (bCricket) {
                if(localName.equals("match")) {
                    // When match ends, currentstate is already 0 from its last child, so the
                    // switch below stores nothing and only the add happens.
                    _feed.addMatchItem(_mitem);
                }
                switch (currentstate) {
                case NEWSDTLS_TEAMSABBR:
                	_mitem.setMatchName(theString);
                    break;
                case NEWSDTLS_TEAM1SABBR:
                	_mitem.setTeamAAbr(theString);
                    break;
                case NEWSDTLS_TEAM2SABBR:
                	_mitem.setTeamBAbr(theString);
                    break;
                case NEWSDTLS_TEAM1:
                	_mitem.setTeamA(theString);
                    break;
                case NEWSDTLS_TEAM2:
                	_mitem.setTeamB(theString);
                    break;
                case NEWSDTLS_SERIES:
                	_mitem.setSeries(theString);
                    break;
                case NEWSDTLS_DATE:
                	_mitem.setDate(theString);
                    break;
                case NEWSDTLS_VENUE:
                	_mitem.setVenue(theString);
                    break;
                case NEWSDTLS_TEAM2SCORE:
                	_mitem.setTeamBScore(theString);
                    break;
                case NEWSDTLS_TEAM1SCORE:
                	_mitem.setTeamAScore(theString);
                	break;
                case NEWSDTLS_STATUS:
                	_mitem.setStatus(theString);
                	break;
                case NEWSDTLS_BATTEAM:
                	 _mitem.setBatTeam(theString);
                	break;
                case NEWSDTLS_BAT1:
                	_mitem.setBat1(theString);
                	break;
                case NEWSDTLS_BAT2:
                	_mitem.setBat2(theString);
                	break;
                case NEWSDTLS_BALL1:
                	_mitem.setBall1(theString);
                	break;
                case NEWSDTLS_BALL2:
                	_mitem.setBall2(theString);
                	break;
               }
                currentstate = 0;
                buff = new StringBuffer("");
                return;
            } else {
            	// The inner catch keeps one bad field, such as an item field before any item
            	// exists, from skipping the state reset at the end.
            	try{
                    switch (currentstate) {
                        case RSS_MAIN_TS:
                            _feed.setPubDate(theString);
                            break;
                            
                        case RSS_TYPE:
                        	strType = theString;
                        	break;
                            
                            
                        case RSS_TITLE:
                        	
                            // Outside an inner item, the title sets the section name that later
                            // routing compares against. Inside one, it becomes the item title,
                            // tagged with the current tamiltitle text.
                            if (!bInner)
                            {
                            	strCatagoryName= theString;
                            }
                            else
                            {
                            	_item.setTitle(theString);
                                _item.setCatagory(strCatagoryName1);
                            }
                            
                            
                            break;
                            
                        // The section title is picked using strCatagoryName. The item-level title
                        // must therefore come before tamiltitle in the same item, or no feed title
                        // is set.
                        case RSS_TAMILTITLE:
                            strCatagoryName1= theString;
                            if(strCatagoryName.equals("Top 5 News")) {
                                _feed.setTopNewsTitle(theString);
                            } else if(strCatagoryName.equals("Top 5 photo")) {
                                _feed.setTopPhotoTitle(theString);
                            } else if(strCatagoryName.equals("Remaining news items")) {
                                _feed.setReminingNewsTitle(theString);
                            } else if(strCatagoryName.equals("Latest news")) {
                                _feed.setLattestNewsTitle(theString);
                            } else if(strCatagoryName.equals("\u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bcb")) {
                                _feed.setPhotoTitle(theString);
                            } else if(strCatagoryName.equals("\u0bb5\u0bc0\u0b9f\u0bbf\u0baf\u0bcb")) {
                                _feed.setVideoTitle(theString);
                            }
                            
                            break;
                        /********    News Items Start *******/
                        case RSS_NEWSTITLE:
                            _item.setTitle(theString);
                            _item.setCatagory(strCatagoryName1);
                            break;
                        case RSS_NEWSITEMLINK:
                            _item.setLink(theString);
                            break;
                        case RSS_NEWSITEMDATE:
                            _item.setPubDate(theString);
                            break;
                        case RSS_NEWSITEMDESC:
                            _item.setItemDesc(theString);
                            break;
                            
                        case RSS_NEWSITEMID:
                            _item.setNewsId(theString);
                            break;
                            
                        // Both newslastupdated and the PU state write the same item field.
                        case RSS_NEWSITEMLU:
                            _item.setPubUpadte(theString);
                            break;
                        
                        case RSS_NEWSITEMCC:
                            _item.setCommentsCount(theString);
                            break;
                            
                        case RSS_NEWSITEMCL:
                            _item.setCommentLink(theString);
                            break;
                        case RSS_NEWSITEMSI:
                            _item.setImageUrl(theString);
                            break;
                        case RSS_NEWSITEMPU:
                            _item.setPubUpadte(theString);
                            break;
                        case RSS_IMGITEMSTHUMBURL:
                            _item.setThumbUrl(theString);
                            break;
                        case RSS_IMGITEMSTOTAL:
                            _item.setPhotoTotal(theString);
                            break;
                        case RSS_IMGITEMSALBUMURL:
                            _item.setAlbumUrl(theString);
                            break;
                        case RSS_MEDIADURATION:
                            _item.setMediaDuration(theString);
                            break;
                        case RSS_THUMBIMGTYPE:
                            _item.setThumeImageType(theString);
                            break;
                        case RSS_NEWSITEM_CATNAME:
                            _item.setCategoryname(theString);
                            break;
                        case RSS_NEWSITEM_BTITLE:
                            _item.setBannerTitle(theString);
                            break;
                        case RSS_NEWSITEM_BIMAGE:
                            _item.setBannerImage(theString);
                            break;
                        /******  News Items End  *********/
                            
                            
                        /* Updates */
                        case RSS_BSEUPDATES:
                            // Feed-level values are stored as raw text, with no parsing.
                            _feed.setBseUpdates(theString);
                            break;
                        case RSS_FLASHUPDATES:
                            _feed.setFlashUpdates(theString);
                            break;

                        case RSS_SCROLLUPDATES:
                            _feed.setScrollUpdates(theString);
                            break;
                        case RSS_VERSIONUPDATES:
                            _feed.setVersionUpdates(theString);
                            break;
                        case RSS_CRICKETUPDATES:
                            _feed.setCricketUpdates(theString);
                            break;
                            
                          case RSS_WETHERUPDATES:
                            _feed.setWetherUpdates(theString);
                            break;
                          // Interstitial duration and identifiers are also kept as text on the
                          // feed.
                          case Rss_InterDuration:
                        	  _feed.setInterstialDuration(theString);
                        	  break;
                          case Rss_InterADId:
                        	  _feed.setInterstialId(theString);
                        	  break;
                          case Rss_BannerId:
                        	  _feed.setBannerId(theString);
                        	  break;
                          case RSS_TAMILDATE:
                              _feed.setTamilDate(theString);
                              break;
                          case RSS_ENGDATE:
                              _feed.setEnglishDate(theString);
                              break;
                              
                        /** Weather Items */
                        case NEWSDTLS_WCNAME:
                        	// Weather fields write into the current WeatherItem. A weather item's
                        	// end adds it to the feed and starts a fresh one for the next block.
                        	_witem.setCityNmae(theString);
                        	break;
                        case NEWSDTTLS_WCNMAET:
                        	_witem.setCityNmaeTamil(theString);
                        	break;
                        case NEWSDTTLS_WTYPE:
                        	_witem.setType(theString);
                        	break;
                        // Both status codes share this weather setter. As mapped in startElement,
                        // a status outside matches arrives here as NEWSDTLS_STATUS.
                        case NEWSDTLS_STATUS:
                        case NEWSDTLS_WSTATUS:
                        	_witem.setStatus(theString);
                        	break;
                        case NEWSDTLS_WIMGCNT:
                        	_witem.setImageNumber(theString);
                        	break;
                        case NEWSDTLS_WIMGNAME:
                        	_witem.setImageName(theString);
                        	break;
                        case NEWSDTLS_WMIN:
                        	_witem.setMin(theString);
                        	break;
                        case NEWSDTLS_WMAX:
                        	_witem.setMax(theString);
                        	break;
                            /** EOF Weather  */
                            
                	case RSS_ADURL:
                		// advlink fills both the landscape and portrait URLs, and advlink_portrait
                		// then overrides only the portrait one. For example, advlink A followed by
                		// advlink_portrait B gives A and B. In the reverse order, both end as A.
                		_feed.setAdvertiseUrl(theString);
                		_feed.setAdvertiseUrlP(theString);
                		break;
                	case RSS_ADURL_PORTRAIT:
                		_feed.setAdvertiseUrlP(theString);
                		break;
                		case RSS_INERSTITALSEPCIALURL:
                  		_feed.setspecialurl(theString);
                    		break;
                		case RSS_INERSTITALOPEN:
                  		_feed.setsepcialopen(theString);
                    		break;
                		case RSS_INERSTITALSEPCIALNAME:
                      		_feed.setsepcialname(theString);
                        		break;
                		case RSS_SEPCIALMAINPAGE:
                          		_feed.setsepcialpage(theString);
                            		break;
                		// The special page settings are stored as plain text for the feed's
                		// interstitial screen.
                		case RSS_Specialclosebtn:
                      		_feed.setspecialclosebtn(theString);
                        		break;
                		// Interstitial counts and durations for video and photo pages are stored
                		// as text, with no numeric check.
                		case RSS_MAINVIDEOCOUNT:
                          		_feed.setmaininvideocount(theString);
                            		break;
                		case RSS_MAINIMAGECOUNT:
                      		_feed.setmainimagecount(theString);
                        		break;
                		case RSS_MAINVIDEODURATION:
                          		_feed.setmaininvideoduration(theString);
                            		break;
                		case RSS_MAINIMAGEDURATION:
                      		_feed.setmainimageduration(theString);
                        		break;
                        
                    }
            	}catch(Exception er)
            	{
            		 // A failing setter is logged and only that value is lost; the shared reset
            		 // below still runs.
            		 Log.d("RSSHomeH",er.toString());
            	}
            }
        }catch(Exception er)
        {
        	 // Failures in the audio or cricket paths reach this catch, which also falls through
        	 // to the shared reset.
        	 Log.d("RSSHomeH",er.toString());
        } 
        // Every element end that reaches this point clears the state, so text after it cannot land
        // in the previous field.
        currentstate = 0;
        buff = new StringBuffer("");
    }
    
    
    @Override
    public void characters(char[] ch, int start, int length) {
        try {
            buff.append(ch,start,length);
        } catch(Exception er) {
            Log.d("RSSHomeH characters",er.toString());
        }
    }
}
