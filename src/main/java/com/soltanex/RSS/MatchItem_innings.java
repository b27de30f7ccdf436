/*
 * Collects one innings of a scorecard: totals, extras and team name as strings, plus two separate
 * player lists and a fall-of-wicket list. Package code appends to these lists one item at a time.
 * The getters hand back the internal lists themselves, so anything a caller adds or removes
 * changes this innings. The declared and follow-on flags are kept as text and become booleans only
 * when read.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class MatchItem_innings {

	private String _totalRuns="";
	private String _totalwkt="";
	private String _totalovers="";
	private String _declared="";
	private String _followon="";
	private String _byes="";
	private String _wides="";
	private String _noballs="";
	private String _legbyes="";
	private String _penality="";
	private String _total="";
	private String _name="";
	/**
	 * Each list is a Vector created with capacity zero that grows on the first add, so an innings
	 * with no entries returns an empty list rather than null.
	 */
	private List<MatchItem_Player> _playerlist = 
			new Vector<MatchItem_Player>(0);
	private List<MatchItem_Player> _playerlist1 = 
			new Vector<MatchItem_Player>(0);
	private List<MatchItem_FW> _fwlist = 
			new Vector<MatchItem_FW>(0);
	/**
	 * Package-private, so only code in this package creates instances.
	 */
	MatchItem_innings()
	{
		
	}
	public List<MatchItem_FW> getFWList()
	{
		return _fwlist;
	}
	void    addFW(MatchItem_FW item)
	{
		_fwlist.add(item);
	}
	void    addPlayer1(MatchItem_Player item)
	{
		_playerlist1.add(item);
	}
	void    addPlayer(MatchItem_Player item)
	{
		_playerlist.add(item);
	}
	
	void setTotalRuns(String value)
	{
		_totalRuns=value;
	}
	void setTotalWicket(String value)
	{
		 _totalwkt=value;
	}
	void setTotalOvers(String value)
	{
		 _totalovers=value;
	}
	void setDeclared(String value)
	{
		  _declared=value;
	}
	void setFollowon(String value)
	{
		 _followon=value;
	}
	void setEByes(String value)
	{
		_byes=value;
	}
	void setEWides(String value)
	{
		_wides=value;
	}
	void setENoBalls(String value)
	{
		_noballs=value;
	}
	
	void setELegByes(String value)
	{
		_legbyes=value;
	}
	void setEPenality(String value)
	{
		_penality=value;
	}
	void setETotal(String value)
	{
		_total=value;
	}
	void setScoreTeamName(String value)
	{
		_name=value;
	}
	
	public List<MatchItem_Player> getPlayer()
	{
		return _playerlist;
	}
	
	public List<MatchItem_Player> getPlayer1()
	{
		return _playerlist1;
	}
	
	
	public String getTotalRuns()
	{
		return _totalRuns;
	}
	public String getTotalWicket()
	{
		return _totalwkt;
	}
	public String getTotalOvers()
	{
		return _totalovers;
	}
	
	/**
	 * True only when the stored text is "yes" in any letter case, such as "YES". The default empty
	 * string and values like "no" or "Y" give false.
	 */
	public boolean IsDeclared()
	{
		return _declared.equalsIgnoreCase("yes");
	}
	public boolean IsFollowon()
	{
		return _followon.equalsIgnoreCase("yes");
	}
	public String getEByes()
	{
		return _byes;
	}
	public String getEWides()
	{
		return _wides;
	}
	public String getENoBalls()
	{
		return _noballs;
	}
	
	public String getLegByes()
	{
		return _legbyes;
	}
	public String getPenality()
	{
		return _penality;
	}
	public String getETotal()
	{
		return _total;
	}
	public String getScoreTeamName()
	{
		return _name;
	}
	
}
