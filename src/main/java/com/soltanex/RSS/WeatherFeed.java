/*
 * Holds parsed weather entries in two lists chosen by a flag, with a separate count for each, plus
 * a title and a date.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class WeatherFeed {

	private String _title;
	private String _time;
	private int _itemcount;
	private int _witemcount;
	private List<WeatherItem> _iitemlist;
	private List<WeatherItem> _witemlist;
	
	WeatherFeed()
	{
		_title = null;
		_time = "";
		_itemcount = _witemcount = 0;
		_iitemlist = new Vector<WeatherItem>(0);
		_witemlist = new Vector<WeatherItem>(0);
	}
	
	/**
	 * Flag 0 selects the first list and its counter; any other value, e.g. 1 or -1, selects the
	 * second. Returns that list's new count, or 0 if the add throws.
	 */
	int addItem (int flag, WeatherItem item)
	{
		try
		{
			if (flag == 0)
			{
				_iitemlist.add(item);
				_itemcount++;
				return _itemcount;					
			}
			else
			{
				_witemlist.add(item);
				_witemcount++;
				return _witemcount;					
			}
		}
		catch (Exception e)
		{
		}	
		return 0;
	}
	
	public List getAllItems (int flag)
	{
		return flag==0?_iitemlist:_witemlist;
	}
	
	public List getIndianWether ()
	{
		return _iitemlist;
	}
	
	public List getWorldWether ()
	{
		return _witemlist;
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
