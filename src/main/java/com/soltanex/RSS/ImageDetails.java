/*
 * Holds one image entry's title, description, link, thumbnail URL, update-date string and id, set
 * by package-private setters and read by public getters; each field stays null until its setter
 * runs.
 */
package com.soltanex.RSS;

public class ImageDetails {
	private String  _detailTitle		= null;
	private String  _detailDesc			= null;
	private String  _detaillink			= null;
	private String  _detailImageUrl		= null;
	private String  _detailLUDate		= null;
	private String  _detailId		= null;
	
	void setID(String value)
	{
		_detailId = value;
	}
	void setTitle(String value)
	{
		_detailTitle = value;
	}
	
	void setImageLink(String value)
	{
		_detaillink = value;
	}

	void setLUDate(String value)
	{
		_detailLUDate = value;	
	}
	
	void setThumbImageUrl(String value)
	{
		_detailImageUrl = value;
	}
	
	void setDesc(String value)
	{
		_detailDesc = value;
	}
	
	
	/**
	 * The argument is ignored; the stored id is returned whatever is passed.
	 */
	public String getID(String value)
	{
		return _detailId;
	}
	public String getTitel()
	{
		return _detailTitle;
	}
	public String getImagLink()
	{
		return _detaillink;
	}
	public String getLUDate()
	{
		return _detailLUDate;
	}
	public String getThumbImageUrl()
	{
		return _detailImageUrl;
	}
	public String getDesc()
	{
		return _detailDesc;
	}
}
