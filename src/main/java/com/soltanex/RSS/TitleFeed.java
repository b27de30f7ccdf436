/*
 * Holds a parsed title list: items appended by TitleHandler, a feed date, and four interstitial
 * strings that stay null until set. The item count is a separate counter, not the list size.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class TitleFeed {

	private String _title;
	private String _time;
	private int _itemcount;
	private List<TitleItems> _itemlist;
	private String _strinterstialduration;
	private String _strinterstialcount;
	private String _strinterstialdetailcount;
	private String _strinterstialdetailduration;
	
	TitleFeed()
	{
		_title = null;
		_time = "";
		_itemcount = 0;
		_itemlist = new Vector<TitleItems>(0);
	}
	
	/**
	 * Returns the new count, e.g. 3 after the third add; returns 0 only if the add throws.
	 */
	int addItem (TitleItems item)
	{
		try
		{
			_itemlist.add(item);
			_itemcount++;
			return _itemcount;			
		}
		catch (Exception e)
		{
		}	
		return 0;
	}
	
	/**
	 * Indexes the Vector directly, so a location outside 0 to size-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public TitleItems getItem (int location)
	{
		return _itemlist.get(location);
	}

	public void setItem (int location, TitleItems im)
	{
		_itemlist.set (location, im);
	}
	
	public List getAllItems ()
	{
		return _itemlist;
	}
	
	public int getItemCount ()
	{
		return _itemcount;
	}

	
	
	public void setInterstialDuration (String theString)
	{
		_strinterstialduration = theString;
	}
	
	public void setInterstialCount (String theString)
	{
		_strinterstialcount = theString;
	}
	public void setInterstialDetailCount (String theString)
	{
		_strinterstialdetailcount = theString;
	}
	public void setInterstialDetailDuration (String theString)
	{
		_strinterstialdetailduration = theString;
	}
	
	public String getintersDuration ()
	{
		return _strinterstialduration;
	}
	public String getintersCount ()
	{
		return _strinterstialcount;
	}

	public String getintersDetailCount ()
	{
		return _strinterstialdetailcount;
	}

	public String getintersDetailDuration ()
	{
		return _strinterstialdetailduration;
	}

	/**
	 * Changes only the counter, not the list, so getItemCount can then differ from the number of
	 * stored items.
	 */
	public void setItemCount (int itemcount)
	{
		_itemcount = itemcount;
	}
	
	void setTitle (String	title)
	{
		_title = title;
	}
	
	String getTitle ()
	{
		return _title;
	}

	void setPubDate (String pubdate)
	{
		_time = pubdate;
	}

	public String getPubDate ()
	{
		return _time;
	}

}
