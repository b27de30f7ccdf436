/*
 * Collects the parsed content of one feed: a list of section lists, separate top, latest,
 * top-photo, photo and video news lists, audio, match and weather items, and many string settings
 * such as ad ids, dates, special-page fields and section titles. The package-private add methods
 * fill the lists during parsing, and most of them return a running count. The public getters
 * return the lists themselves, so readers see later additions and any changes made through them.
 * Public set methods that take a position replace an entry in place without touching any count,
 * and the constructor must run first because it alone creates the lists.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class RSSNewsFeed {

    /**
     * The feed title starts as null, unlike most text fields here, which start empty, so getTitle
     * returns null until setTitle runs.
     */
    private String _title = null;

    private String _pubdate = "";
    private String _BSENews = "";
    /**
     * The special-page fields, the banner and interstitial ids, the interstitial duration and the
     * main count and duration strings have no initializer and read as null until set.
     */
    private String _specialpage;
    private String _specialopen;
    private String _specialname;
    private String _specialurl;
    private String _specialclosebtn;
    private String _FlashNews = "";
    private String _ScrollNews = "";
    private String _Version = "";
    private String _CricketNews = "";
    private String _WetherNews = "";
    private String _strTamilTitle ="";

    /**
     * Running count for the latest-news list; it relies on Java's default of 0, since the
     * constructor does not set it.
     */
    private int _lattestcount;

    private String _strTamilTitle1 ="";
    private String _strTamilTitle2 ="";
    private String _strTamilTitle3 ="";
    private String _strTamilTitle4 ="";
    private String _strTamilTitle5 ="";

    /**
     * Counts the section lists passed to addItem and is the value addItem returns.
     */
    private int _itemcount=0;
    private int _nitemcount=0;
    private String _BannerId;
    private String _InterAdId;
    private String _tamildate="";
    private String _englishdate="";
    private String _strinterstialduration;

    private String _mainvideocount;
    private String _mainimagecount;
    private String _mainvideoduration;
    private String _mainimageduration;
    private int _topnewscount;
    private int _topphotocount;
    private int _photocount;
    private int _videocount;
    /**
     * The plain and portrait advertise URLs start empty rather than null.
     */
    String _adverurl="";
    String _adverurlp="";

    private List<MatchItems> _matchNews;

    private List<WeatherItem> _WNews;

    /**
     * One entry per section, each itself a list of news items, kept in the order addItem received
     * them.
     */
    private List< List<NewsItem> > _itemlist;

    private List<NewsItem> _topNews;
    private List<NewsItem> _lattestNews;
    private List<NewsItem> _topPhoto;
    private List<NewsItem> _Photo;
    private List<NewsItem> _Video;

    private List<AudioItem> _Audio;

    /**
     * Per-position counts read by getItemCount(int); the fixed size of 13 makes 0 to 12 the only
     * valid positions.
     */
    private int[] _newsitemcount = new int[13];


    /**
     * Package-private, so only code in this package can create a feed; it creates every list empty
     * and sets all counters and the 13 position counts to 0.
     */
    RSSNewsFeed() {
        try {
       _WNews= new Vector<WeatherItem>(0);
          _matchNews= new Vector<MatchItems>(0);

         _itemlist = new Vector< List<NewsItem> >(0);


        _topNews = new Vector<NewsItem>(0);
        _lattestNews = new Vector<NewsItem>(0);
        _topPhoto = new Vector<NewsItem>(0);
        _Photo = new Vector<NewsItem>(0);
        _Video = new Vector<NewsItem>(0);

        _topnewscount=0;
        _topphotocount=0;
        _photocount=0;
        _videocount=0;

        _Audio=new Vector<AudioItem>(0);

        for (int i=0;i<13;i++) {
            _newsitemcount[i]=0;
        }
        }catch(Exception ex) {
        }
    }


    //AudioItem Adding Value
    void addAudioItem(AudioItem item) {
        // Unlike the other add methods, this one keeps no count, returns nothing and has no
        // try/catch.
        _Audio.add(item);
    }
    public List<AudioItem> getAudioItem() {
        return _Audio;
    }


    //MatchItem Adding Value
    int addMatchItem(MatchItems item) {
        // Returns 1 when the add succeeds and 0 when it throws, so the result is a success flag,
        // not a running count as in the news add methods.
        int itemcount=0;
        try {
            _matchNews.add(item);
            itemcount=1;
        }catch (Exception ex) {
        }
        return itemcount;
    }
    //WetherItem Adding Value
    int addWetherItem(WeatherItem item) {
        // Same 1-or-0 success flag as addMatchItem.
        int itemcount=0;
        try {
            _WNews.add(item);
            itemcount=1;
        }catch (Exception ex) {
        }
        return itemcount;
    }

     //MatchItem Getting Value
    public List<MatchItems> getMatchItem() {
        return _matchNews;
    }
     //WetherItem Getting Value
    public List<WeatherItem> getWetherItem() {
        return _WNews;
    }
    //TopNewsItem Adding Value
      int addTopNewsItem(NewsItem item) {
          // Returns the count after the add, so the first call gives 1 and the third gives 3; a
          // result of 0 means the add threw and the count was not raised.
          int itemcount=0;
          try {
              _topNews.add(item);
              // The count is raised only after the add succeeds, so it equals the number of items
              // added through this method, even if entries are later replaced by setTopNewsItem.
              _topnewscount=_topnewscount+1;
              itemcount=  _topnewscount;
          }catch (Exception ex) {
          }
        return itemcount;
     }
    //TopNewsItem Getting value
    public List<NewsItem> getTopNews() {
        return _topNews;
    }

      //LattestNewsItem Adding Value
    int addLattestNewsItem(NewsItem item) {
        // Same running-count scheme as addTopNewsItem, kept in _lattestcount.
        int itemcount=0;
        try {
            _lattestNews.add(item);
            _lattestcount=_lattestcount+1;
            itemcount=  _lattestcount;
        }catch (Exception ex) {
        }
        return itemcount;
    }
    //LattestNewsItem Getting value
    public List<NewsItem> getLattestNews() {
        return _lattestNews;
    }

      //TopPhotoItem Adding value
    int addTopPhotoItem(NewsItem item) {
        // Same running-count scheme, kept in _topphotocount.
        int itemcount=0;
        try {
            _topPhoto.add(item);
            _topphotocount=_topphotocount+1;
            itemcount=  _topphotocount;
        }catch (Exception ex) {
        }
        return itemcount;
    }
   //TopPhotoItem Getting value
    public List<NewsItem> getTopPhotoItem() {
        return _topPhoto;
    }


     //PhotoItem Adding value
    int addPhotoItem(NewsItem item) {
        // Same running-count scheme, kept in _photocount.
        int itemcount=0;
        try {
            _Photo.add(item);
            _photocount=_photocount+1;
            itemcount=  _photocount;
        }catch (Exception ex) {
        }
        return itemcount;
    }
    //PhotoItem Getting value
    public List<NewsItem> getPhotoItem() {
        return _Photo;
    }


    //VideoItem Adding value
     int addVideoItem(NewsItem item) {
        // Same running-count scheme, kept in _videocount.
        int itemcount=0;
        try {
            _Video.add(item);
            _videocount=_videocount+1;
            itemcount=  _videocount;
        }catch (Exception ex) {
        }
        return itemcount;
    }
    //VideoItem Getting value
    public List<NewsItem> getVideoItem() {
        return _Video;
    }


    /**
     * Each call appends one whole section list and returns the number of sections so far, for
     * example 2 after the second section.
     */
    int addItem(List<NewsItem> item) {
        int itemcount=0;
        try {
            _itemlist.add(item);
            _itemcount=_itemcount+1;
            itemcount=  _itemcount;
        }catch (Exception ex) {
        }
        return itemcount;
    }
    public List<List<NewsItem>> getItems() {
        return _itemlist;
    }

    public int getNewsItemCount() {
        return _nitemcount;
    }
    public int getItemCount() {
        return _itemcount;
    }
    /**
     * pos must be 0 to 12; any other value throws ArrayIndexOutOfBoundsException, which this
     * method does not catch.
     */
    public int getItemCount(int pos) {
        return _newsitemcount[pos];
    }

    void setTitle(String title) {
        _title=title;
    }
    void setPubDate(String pubdate) {
        _pubdate=pubdate;
    }

    String getTitle() {
        return _title;
    }
    public String getPubDate() {
        return _pubdate;
    }

    public void setBseUpdates(String theString) {
        _BSENews = theString;
    }

    public void setCricketUpdates(String theString) {
        _CricketNews = theString;
    }
    public void setWetherUpdates(String theString) {
        _WetherNews = theString;
    }

    public String getCricketUpdates() {
        return _CricketNews;
    }
    public String getWetherUpdates() {
        return _WetherNews;
    }
    public void setFlashUpdates(String theString) {
        _FlashNews = theString;
    }
    public void setScrollUpdates(String theString) {
        _ScrollNews = theString;
    }
    public void setVersionUpdates(String theString) {
        _Version = theString;
    }

    public void setTamilDate(String theString) {
        _tamildate = theString;
    }
    public void setEnglishDate(String theString) {
        _englishdate = theString;
    }

    public void setInterstialId(String theString) {
        _InterAdId= theString;
    }

    public void setBannerId(String theString) {
        _BannerId= theString;
    }

    public void setInterstialDuration(String theString) {
        _strinterstialduration= theString;
    }

    public void setsepcialpage(String theString) {
        _specialpage = theString;
    }
    public String getsepcialpage(){
        return _specialpage;
    }
    public void setsepcialopen(String theString) {
        _specialopen = theString;
    }
    public String getsepcialopen(){
        return _specialopen;
    }


    public void setsepcialname(String theString) {
        _specialname= theString;
    }
    public String getsepcialname(){
        return _specialname;
    }
    public void setspecialurl(String theString) {
        _specialurl = theString;
    }
    public String getspecialurl(){
        return _specialurl;
    }
    public void setspecialclosebtn(String theString){
        _specialclosebtn = theString;
    }
    public String getspecialclosebtn(){
        return _specialclosebtn;
    }


    public String getBseUpdates() {
        return _BSENews;
    }
    public String getFlashUpdates() {
        return _FlashNews;
    }
    public String getScrollUpdates() {
        return _ScrollNews;
    }
    public String getVersionUpdates() {
        return _Version;
    }

    public  String getTamilDate() {
        return _tamildate;
    }
    public  String getEnglishDate() {
        return _englishdate;
    }

    public  String getintersDuration() {
        return _strinterstialduration;
    }

    public  String getInterAdId() {
        return _InterAdId;
    }
    public  String getBannerId() {
        return _BannerId;
    }

    //Video Count
    public void setmaininvideocount(String theString) {
        _mainvideocount = theString;
    }
    public  String getmaininvideocount() {
        return _mainvideocount;
    }

    //Image Count
    public void setmainimagecount(String theString) {
        _mainimagecount = theString;
    }
    public  String getmainimagecount() {
        return _mainimagecount;
    }

      //Video Duration
    public void setmaininvideoduration(String theString) {
        _mainvideoduration = theString;
    }
    public  String getmaininvideoduration() {
        return _mainvideoduration;
    }

    //Image Duration
    public void setmainimageduration(String theString) {
        _mainimageduration = theString;
    }
    public  String getmainimageduration() {
        return _mainimageduration;
    }

    /**
     * Replaces the entry at pos in place; pos must be 0 to size-1, or the exception from List.set
     * is swallowed and nothing changes. The result is always 0 whatever happens, and the running
     * count is left as it was.
     */
    public int setTopNewsItem(NewsItem item , int pos) {
        try {
            _topNews.set(pos, item);
        }catch (Exception ex) {
        }
        return 0;
    }
    /**
     * Same in-place replacement and constant 0 result as setTopNewsItem, on the latest-news list.
     */
    public int setLattestNewsItem(NewsItem item , int pos) {
        try {
            _lattestNews.set(pos, item);
        }catch (Exception ex) {
        }
        return 0;
    }
    /**
     * Same as setTopNewsItem, on the top-photo list.
     */
    public int setTopPhotoItem(NewsItem item , int pos) {
        try {
            _topPhoto.set(pos, item);
        }catch (Exception ex) {
        }
        return 0;
    }
    /**
     * Same as setTopNewsItem, on the photo list.
     */
    public int setPhotoItem(NewsItem item , int pos) {
        try {
            _Photo.set(pos, item);
        }catch (Exception ex) {
        }
        return 0;
    }
    /**
     * Same as setTopNewsItem, on the video list.
     */
    public int setVideoItem(NewsItem item , int pos) {
        try {
            _Video.set(pos, item);
        }catch (Exception ex) {
        }
        return 0;
    }


    /**
     * Section titles are kept in the _strTamilTitle fields: latest uses the unnumbered one, then
     * top news 1, top photo 2, remaining news 3, photo 4 and video 5. All of them start empty.
     */
    void setLattestNewsTitle(String title) {
       _strTamilTitle = title;
   }
   public String getLattestNewsTitle() {
       return _strTamilTitle;
   }

   void setTopNewsTitle(String title) {
       _strTamilTitle1 = title;
   }
   public String getTopNewsTitle() {
       return _strTamilTitle1;
   }

   void setTopPhotoTitle(String title) {
       _strTamilTitle2 = title;
   }
   public String getTopPhotoTitle() {
       return _strTamilTitle2;
   }

   void setReminingNewsTitle(String title) {
       _strTamilTitle3 = title;
   }
   public String getReminingNewsTitle() {
       return _strTamilTitle3;
   }

    void setPhotoTitle(String title) {
       _strTamilTitle4 = title;
   }
   public String getPhotoTitle() {
       return _strTamilTitle4;
   }
    void setVideoTitle(String title) {
       _strTamilTitle5 = title;
   }
   public String getVideoTitle() {
       return _strTamilTitle5;
   }

   /**
    * Holds one audio entry's title, link, duration and TTitle as strings; the setters are
    * package-private and the getters public, so only this package fills it. Fields that are never
    * set read as null.
    */
   public static class AudioItem {

        private String strTitle;
        private String strLink;
        private String strDuration;
        private String strTTitle;


        void setAudioTitle(String value) {
            strTitle = value;
        }
        void setAudioLink(String value) {
            strLink = value;
        }
        void setAudioDuration(String value) {
            strDuration = value;
        }
        void setAudioTTitle(String value) {
            strTTitle = value;
        }

        public  String getAudioTitle() {
            return strTitle;
        }
        public  String getAudioLink() {
            return strLink;
        }
        public  String getAudioDuration() {
            return strDuration;
        }
        public  String getAudioTTitle() {
            return strTTitle;
        }

    }

   //Advertise URL
  public String getAdvertiseUrl() {
         return _adverurl;
     }
     public void setAdvertiseUrl(String value) {
          _adverurl=value;
     }

    public String getAdvertiseUrlP() {
         return _adverurlp;
     }
     public void setAdvertiseUrlP(String value) {
          _adverurlp =value;
     }
}
