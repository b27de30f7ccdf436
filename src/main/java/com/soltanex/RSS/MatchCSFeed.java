/*
 * Aggregates a match's score data: a title, a current-score object, a last-wicket batsman entry,
 * and ordered lists of MatchItem_CS items, commentary lines, batsmen, bowlers and innings.
 * Package-private add and set methods fill it, while the public getters return the list fields
 * themselves, so callers see later additions. _itemcount counts only addItem calls, not the other
 * lists.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class MatchCSFeed {
	private String 					_title 			= null;
	private int 					_itemcount		= 0;
	
	private MatchItem_CuScore   	_cscore 		= null;
	private MatchItem_batsMan		_lwkt			= null;
	
	private List<MatchItem_CS>    	_itemlist     	= new Vector<MatchItem_CS>(0);
	private List<String>    		_commentry		= new Vector<String>(0);
	private List<MatchItem_batsMan>	_batsman 		= new Vector<MatchItem_batsMan>(0);
	private List<MatchItem_bowler> 	_bowler 		= new Vector<MatchItem_bowler>(0);
	private List<MatchItem_innings> _inningslist	= new Vector<MatchItem_innings>(0);
	
	MatchCSFeed(){}
	
	void setLastWicket(MatchItem_batsMan item)
	{
		_lwkt = item;
	}
	
	public MatchItem_batsMan gerLastWicket()
	{
		return _lwkt;
	}
	
	void serCurrentScore(MatchItem_CuScore item)
	{
		_cscore = item;
	}
	
	public MatchItem_CuScore getCurrentScore()
	{
		return _cscore;
	}
	
	void addcommentry(String item)
	{
		_commentry.add(item);
	}
	
	public List<String> getcommentry()
	{
		return _commentry;
	}
	
	void addBatsMan(MatchItem_batsMan item)
	{
		_batsman.add(item);
	}
	
	void addInnings(MatchItem_innings item)
	{
		_inningslist.add(item);
	}
	
	public List<MatchItem_innings> getInnings()
	{
		return _inningslist;
	}
	
	
	
	public List<MatchItem_batsMan> getBatsMan()
	{
		return _batsman;
	}
	
	void addBowler(MatchItem_bowler item)
	{
		_bowler .add(item);
	}

	public List<MatchItem_bowler> getBowler()
	{
		return _bowler ;
	}
	
	/**
	 * Returns the item count after appending, e.g. 1 on the first call; unlike ImageFeed.addItem,
	 * exceptions from the add are not caught.
	 */
	int addItem(MatchItem_CS item)
	{
		_itemlist.add(item);
		_itemcount++;
		return _itemcount;
	}
	
	public MatchItem_CS getItem(int location)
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
	
	public String getTitle()
	{
		return _title;
	}
}
