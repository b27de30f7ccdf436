/*
 * Carries one news item's text fields plus three growing lists: extra images, image descriptions
 * and video entries. Scalar setters replace the stored value. setMoreImage, setMoreImageDesc and
 * setVideoData append instead, so calling one of them twice keeps both values. Most setters are
 * package-private, but the list, audio-title and advertisement setters are public, so code outside
 * the package can also change an item.
 */
package com.soltanex.RSS;

import java.util.Vector;

public class NewsDetails {

	/**
	 * Every string field starts empty, so getters return "" rather than null for anything never
	 * set.
	 */
	private String _detailTitle ="";
	private String _detaillink="";
	private String _detailPubDate="";
	private String _detailLUDate="";
	private String _detailCatagory="";
	private String _detailCC="";
	private String _detailCLink="";
	private String _detailImageUrl="";
	private String _detailDesc="";
	private String _detailWeb="";
	private String _detailaudioD="";
	private String _detailaudio="";
	private String _adverurl="";
	private String _adverurlp="";
	private String  _audiotitle="";
	private String  _audiotitle1="";
	/**
	 * The image and description lists are filled independently and their lengths are not kept
	 * equal, so a reader pairing them by index should check both sizes.
	 */
	private Vector<String> strImage = new Vector<String>(0);
	private Vector<String> strImageDesc = new Vector<String>(0);
	private Vector<String> strVideo = new Vector<String>(0);
	
	void setTitle(String value)
    {
		_detailTitle=value;
    }
	
	void setLink(String value)
    {
		_detaillink=value;
    }
	
	void setPubDate(String value)
    {
		_detailPubDate=value;
    }
	
	void setLUDate(String value)
    {
		_detailLUDate=value;
    }
	
	void setCatagory(String value)
    {
		_detailCatagory=value;
    }
	
	void setCommentCount(String value)
    {
		_detailCC=value;
    }
	
	void setCommentLink(String value)
    {
		_detailCLink=value;
    }
	
	void setImageUrl(String value)
    {
		_detailImageUrl=value;
    }
	
	void setDesc(String value)
    {
		_detailDesc=value;
    }
	void setWebLink(String value)
    {
		_detailWeb=value;
    }
	/**
	 * Path and duration are separate fields with no link between them; setting one leaves the
	 * other unchanged.
	 */
	void setAudioPath(String value)
    {
		_detailaudio=value;
    }
	void setAudioDuration(String value)
    {
		_detailaudioD=value;
    }
	
	
	
	
	
	 public void setMoreImage(String value)
     {
		 strImage.add(value);
     }
	 
	 public void setMoreImageDesc(String value)
     {
		 strImageDesc.add(value);
     }
	 
	 public void setVideoData(String value)
     {
		 strVideo.add(value);
     }
	 
	 public void setAudioTitle(String value)
     {
		 _audiotitle=value;
     }
	   public void setAudioEnglishTitle(String value)
	     {
			 _audiotitle1=value;
	     }
	    
	 
	    public String getTitle()
	    {
	    	return _detailTitle;
	    }
	    
	    public String getLink()
	    {
	    	return _detaillink;
	    }
	    public String getPubDate()
	    {
	    	return _detailPubDate;
	    }
	    public String getLUDate()
	    {
	    	return _detailLUDate;
	    }
	    public String getCatagory()
	    {
	    	return _detailCatagory;
	    }
	    
	    public String getCommentCount()
	    {
	    	return _detailCC;
	    }
	    public String getCommentLink()
	    {
	    	return _detailCLink;
	    }
	    public String getImageUrl()
	    {
	    	return _detailImageUrl;
	    }
	    public String getDesc()
	    {
	    	return _detailDesc;
	    }
	    public String getWebLink()
	    {
	    	return _detailWeb;
	    }
	    
	    /**
	     * Returns the internal Vector itself, so anything the caller adds or removes changes this
	     * item. The same holds for getMoreImageDesc and getVideoData.
	     */
	    public Vector<String> getMoreImage()
	    {
	    return strImage;
	    }
	    
	    public Vector<String> getMoreImageDesc()
	    {
	    return strImageDesc;
	    }
	    
	    public Vector<String> getVideoData()
	    {
	    return strVideo;
	    }
	  
	    /**
	     * The advertisement URL pair is stored apart from the item's own links and is set only
	     * through the public setters below.
	     */
	    public String getAdvertiseUrl()
	    {
	    	return _adverurl;
	    }
	    
	    public void setAdvertiseUrl(String value)
	    {
	    	_adverurl=value;
	    }
	  
	    public String getAdvertiseUrlP()
	    {
	    	return _adverurlp;
	    }
	    
	    public void setAdvertiseUrlP(String value)
	    {
	    	_adverurlp=value;
	    }
	  
	    
	    public String getAudioPath()
	    {
	    	return _detailaudio;
	    }
	    public String getAudioDuration()
	    {
	    	return _detailaudioD;
	    }
	    
	    public String getAudioTitle()
	    {
	    	return _audiotitle;
	    }
	    
	    public String getAudioEnglishTitle()
	    {
	    	return _audiotitle1;
	    }
	 
}
