/*
 * Collects ImageDetails entries in insertion order, along with a title and unparsed count and
 * duration strings; same-package code fills it, and callers read items by index or as the backing
 * list.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class ImageFeed {
	private String 		_title 				= null;
	private int 		_itemcount			= 0;
	private List<ImageDetails>    _itemlist     = new Vector<ImageDetails>(0);
	
	private String 		_count				= null;
	private String 		_duration			= null;

	
	ImageFeed(){}
	
	/**
	 * Returns the count after appending, e.g. 3 on the third add, or 0 if the add throws, in which
	 * case the count is left unchanged.
	 */
	int addItem(ImageDetails item)
	{
		int retCode = 0;
		try
		{
			_itemlist.add(item);
			_itemcount++;
			retCode = _itemcount;
		}
		catch(Exception e)
		{
			
		}
		return retCode;
	}
	
	public ImageDetails getItem(int location)
	{
		return _itemlist.get(location);
	}
	
	
	public List getAllItems()
	{
		return _itemlist;
	}
	int getItemCount()
	{
		return _itemcount;
	}
	
	void setTitle(String title)
	{
		_title = title;
	}
	
	String getTitle()
	{
		return _title;
	}
	
	void setInterstialCount(String theString)
	{
		_count = theString;
	}
	
	public String getCount()
	{
		return _count;
	}	
	
	void setInterstialDuration(String theString)
	{
		_duration = theString;
	}
	
	public String getDuration()
	{
		return _duration;
	}	
}
