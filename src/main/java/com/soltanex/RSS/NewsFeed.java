/*
 * Holds a parsed feed: rows of NewsItem lists, plus a title, a publication date and two
 * advertisement URLs. addItem appends rows and counts them, and setItem replaces a row in place.
 * Errors in either are logged and swallowed.
 */
package com.soltanex.RSS;

import android.util.Log;

import java.util.List;
import java.util.Vector;

public class NewsFeed {
	
	private String _title = null;
	private String _pubdate	= "";
	private String _adverurl	= "";
	
	/**
	 * Only addItem increases this count, and setItem replaces rather than inserts, so the count
	 * tracks the number of rows.
	 */
	private int _itemcount = 0;
	private List< List<NewsItem> > 	_rowitemlist;
	/**
	 * displays advertise in Portrait Mode
	 */
	private String				_adverurlp="";
	
	NewsFeed(){		
		try{_rowitemlist = new Vector< List<NewsItem> >(0);}catch(Exception e){Log.d("NewsFeed", "NewsFeed" + e.toString());}
	}

	/**
	 * Returns the new count, for example 3 after the third add, or 0 if the add failed.
	 */
	int addItem(List<NewsItem> item)
	{
		try{			
			_rowitemlist.add(item);
			_itemcount++;
			return _itemcount;
		}catch(Exception e){Log.d("NewsFeed", "addItem" + e.toString());}
		
		return 0;
	}
	
	public List< List<NewsItem> > getItems() 
	{		
		return _rowitemlist;
	}
	
	public int getItemCount() 
	{		
		return this._itemcount;
	}
	
	void	setTitle(String s){_title = s;}
	
	void	setPubDate(String s){_pubdate = s;}

	String	getTitle(){return _title;}
	
	public	String	getPubDate(){return _pubdate;}
	
	/**
	 * pos must be an existing index. An index out of range is logged and leaves the list
	 * unchanged. The return value is 0 in every case.
	 */
	public int setItem(List<NewsItem> item,int pos)
	{
		try{
			_rowitemlist.set(pos, item);
		}catch(Exception e)
		{
			Log.d("NewsFeed", "setItem" + e.toString());
		}
		return 0;
	}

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
}
