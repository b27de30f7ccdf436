/*
 * Plain holder for one news entry. Package-private setters fill it during parsing, and public
 * getters read it back. Every field except the web link starts as an empty string, or "0" for the
 * comment count. Two getters apply fallbacks instead of returning the stored value directly: the
 * last-updated date falls back to the publication date, and the comment count is normalized.
 */
package com.soltanex.RSS;

public class NewsItem{
	
    private String 	_mtitle		="";

    private String 	_title		= "";

    private String	_link		= "";

    private String	_pubdate	= "";
    
    private String	_id			= "";

    private String	_publastupdate	= "";

    /**
     * Starts at "0" so that an entry without a comment count still shows a number.
     */
    private String	_commentscnt	= "0";

    private String _commentslink	= "";
    
    private String _imagelink	= "";
    
    private String _itemCatatgory	= "";

    private String _itemdesc	= "";

    private String _itemimageurl	= "";

    private String _itemphototoatal	= "";

    private String _itemphotothumburl	= "";

    private String _itemphotoalbumurl	= "";

    private String _itemmediaduration	= "";
    
    private String _itype 			= "";
    
    private String _catname 		= "";
    
    private String _bannertitle 			= "";
    
    private String _bannerimage 			= "";
    
    /**
     * Unlike the other fields this one has no initializer, so getWebLink returns null until
     * setWebLink is called.
     */
    private String _web;
    
    
    
    void	setMainTitle(String s){_mtitle = s;}
    
	void	setTitle(String s){_title = s;}
	
	void	setLink(String s){_link = s;}
	
	void	setWebLink(String s){_web = s;}
	
	void	setPubDate(String s){_pubdate = s;}

	void	setNewsId(String s){_id = s;}
	
	void 	setPubUpadte(String s){_publastupdate = s;}
	
	public void 	setCommentsCount(String s){_commentscnt = s;}
	
	void 	setCommentLink(String s){_commentslink= s;}	
	
	void 	setImageLink(String s){_imagelink= s;}	
	
	void 	setCatagory(String s){_itemCatatgory= s;}	
	
	void 	setItemDesc(String s){_itemdesc= s;}	
	
	void 	setImageUrl(String s){_itemimageurl= s;}	
	
	void 	setPhotoTotal(String s){_itemphototoatal= s;}	
	
	void 	setThumbUrl(String s){_itemphotothumburl= s;}	
	
	void 	setAlbumUrl(String s){_itemphotoalbumurl= s;}	
	
	void 	setMediaDuration(String s){_itemmediaduration= s;}
	
	void setThumeImageType(String s){_itype= s;}
	
	void setCategoryname(String value){_catname=value;}
	
	void setBannerTitle(String value){_bannertitle=value;}
	
	void setBannerImage(String value){_bannerimage=value;}
	
	public String getTitle() {return _title;}
	
	public String getLink() {return _link;}
	
	public String getWebLink() {return _web;}
	
	public String getPubDate() {return _pubdate;}
	
	public String getNewsId() {return _id;}
	
	/**
	 * Uses the last-updated value only if it is longer than one character. For example, "" or "-"
	 * falls back to the publication date.
	 */
	public String getPubUpadte() {
		if(_publastupdate.length()>1)
			return _publastupdate;
		return _pubdate;
	}

	/**
	 * A null or empty count is replaced with "0" and stored, so this method never returns null or
	 * an empty string.
	 */
	public String getCommentsCount() {
		if(_commentscnt==null || _commentscnt.equals("") || (_commentscnt.equals("0")))
		{
			_commentscnt="0";
		}
		return _commentscnt;
	}
	
	public String getCommentLink() {return _commentslink;}
	
	public String getImageLink() {return _imagelink;}
	
	public String getCatagory() {return _itemCatatgory;}
	
	public String getMainTitle() {return _mtitle;}

	public String getItemDesc() {return _itemdesc;}

	public String getImageUrl() {return _itemimageurl;}
	
	public String getPhotoTotal() {return _itemphototoatal;}

	public String getThumbUrl() {return _itemphotothumburl;}
	
	public String getAlbumUrl() {return _itemphotoalbumurl;}

	public String getMediaDuration() {return _itemmediaduration;}
	
	/**
	 * Reads the same field as getNewsId.
	 */
	public String getItemId() {return _id;}
	
	public String getThumeImageType() {return _itype;}
	
	public String getCategoryname() {return _catname;}
	
	public String getBannerTitle() {return _bannertitle;}
	
	public String getBannerImage() {return _bannerimage;}
	
	@Override
	public String toString() 
	{
		// Titles longer than 42 characters are cut to their first 42 and get "..." appended, so a
		// 50-character title becomes 45 characters. A title of exactly 42 characters is returned
		// unchanged.
		if(_title.length()>42) return _title.substring(0, 42) + "..."; else return _title;
	}
}
