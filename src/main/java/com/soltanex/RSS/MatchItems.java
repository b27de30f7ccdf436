/*
 * Stores every detail of a match as a plain string, with no parsing or validation: names and
 * abbreviations of both teams, series, venue, dates and start times, status and result text, links
 * to related pages, and a summary of the batting side. MatchSchedule_Handler creates one instance
 * per match element and sets fields as each child element closes. Any field it never sees keeps
 * its default. Reads and writes are independent, so setters may be called in any order and more
 * than once, and the last value is kept.
 */
package com.soltanex.RSS;

/**
 * One match as built by the feed handlers. Setters are package-private, so only classes in
 * com.soltanex.RSS fill it, and callers elsewhere just read.
 */
public class MatchItems {

	/**
	 * These six batting and bowling team fields have no initializer, so their getters return null
	 * until set.
	 */
	private String _batteamname;
	private String _batteamovers;
	private String _batteamruns;
	private String _batteamscore;
	private String _batteamwkts;
	private String _bowlteamname;
	/**
	 * From here on, fields default to the empty string, so a reader can call string methods on any
	 * value that was never set without a null check.
	 */
	private String _detailTitle="";
	private String _detailTeamAAbr="";
	private String _detailTeamBAbr="";
	private String _detailTeamA="";
	private String _detailTeamB="";
	private String _detailSeries="";
	private String _detailVenue="";
	private String _detailDate="";
	private String _detailAScore="";
	private String _detailBScore="";
	private String _detailStatus="";
	private String _detailBatTeam="";
	private String _detailBall1="";
	private String _detailBall2="";
	private String _detailBat1="";
	private String _detailBat2="";
	private String _team1id="";
	private String _team2id="";
	private String _startdate="";
	private String _enddate="";
	private String _startTime="";
	/**
	 * Holds whatever text the schedule feed's isTimePrevDay element contains; nothing here turns
	 * it into a boolean.
	 */
	private String _prevDayPerGMT="";
	private String _matchType="";
	/**
	 * MatchSchedule_Handler fills this from the trimmed text of the result element.
	 */
	private String _state="";
	/**
	 * MatchSchedule_Handler sets this from the detailed-scores element. The other four URL fields
	 * keep their empty default when only that handler fills the object.
	 */
	private String _scoreurl="";
	private String _squadsurl="";
	private String _highlightsurl="";
	private String _graphssurl="";
	private String _scheduleurl="";
	/**
	 * Set from the starttimeIST element. The GMT start time is kept separately in _startTime, and
	 * no conversion between the two is done here.
	 */
	private String _timeIST="";
	private String _desc = "";
	private String _currentinningsno="";
	private String _inningsno="";
	private String _bwlteamscore="";
	
	
	
	
	
	void setstartTimeIST(String value)
	{
		_timeIST=value;
	}
	public String getstartTimeIST()
	{
		return _timeIST;
	}
	
	void setDesc(String value)
	{
		_desc=value;
	}
	public String getDesc()
	{
		return _desc;
	}
	

	void setMatchName(String value)
	{
		_detailTitle=value;
	}
	void setTeamAAbr(String value)
	{
		_detailTeamAAbr=value;
	}
	void setTeamBAbr(String value)
	{
		_detailTeamBAbr=value;
	}
	
	/**
	 * MatchSchedule_Handler passes the trimmed text of the team1 and team2 elements here. The
	 * abbreviations set through setTeamAAbr and setTeamBAbr are stored separately and are not
	 * derived from these names.
	 */
	void setTeamA(String value)
	{
		_detailTeamA=value;
	}
	void setTeamB(String value)
	{
		_detailTeamB=value;
	}
	void setSeries(String value)
	{
		_detailSeries=value;
	}
	
	void setDate(String value)
	{
		_detailDate=value;
	}
	void setVenue(String value)
	{
		_detailVenue=value;
	}
	void setTeamAScore(String value)
	{
		_detailAScore=value;
	}
	void setTeamBScore(String value)
	{
		_detailBScore=value;
	}
	void setStatus(String value)
	{
		_detailStatus=value;
	}
	void setBatTeam(String value)
	{
		_detailBatTeam=value;
	}
	void setBat1(String value)
	{
		_detailBat1=value;
	}
	void setBat2(String value)
	{
		_detailBat2=value;
	}
	void setBall1(String value)
	{
		_detailBall1=value;
	}
	void setBall2(String value)
	{
		_detailBall2=value;
	}
	void setTeam1Id(String value)
	{
		_team1id=value;
	}
	void setTeam2Id(String value)
	{
		_team2id=value;
	}
	void setStartDate(String value)
	{
		_startdate=value;
	}
	void setEndDate(String value)
	{
		_enddate=value;
	}
	void setstartTimeGMT(String value)
	{
		_startTime=value;
	}
	void setprevDayPerGMT(String value)
	{
		_prevDayPerGMT=value;
	}
	void setMatchType(String value)
	{
		_matchType=value;
	}
	/**
	 * The schedule handler stores the text of the result element through this setter.
	 */
	void setMatchstate(String value)
	{
		_state=value;
	}
	void setScoresUrl(String value)
	{
		_scoreurl=value;
	}
	void setSquadsUrl(String value)
	{
		_squadsurl=value;
	}
	void setHighlightUrl(String value)
	{
		_highlightsurl=value;
	}
	void setGraphsUrl(String value)
	{
		_graphssurl=value;
	}
	void setScheduleUrl(String value)
	{
		_scheduleurl=value;
	}
	
	public String getMatchName()
	{
		return _detailTitle;
	}
	public String getTeamAAbr()
	{
		return _detailTeamAAbr;
	}
	public String getTeamBAbr()
	{
		return _detailTeamBAbr;
	}
	public String getTeamA()
	{
		return _detailTeamA;
	}
	public String getTeamB()
	{
		return _detailTeamB;
	}
	
	public String getSeries()
	{
		return _detailSeries;
	}
	public String getDate()
	{
		return _detailDate;
	}
	public String getVenue()
	{
		return _detailVenue;
	}
	
	public String getTeamAScore()
	{
		return _detailAScore;
	}
	public String getTeamBScore()
	{
		return _detailBScore;
	}
	public String getStatus()
	{
		return _detailStatus;
	}
	public String getBatTeam()
	{
		return _detailBatTeam;
	}
	
	public String getBat1()
	{
		return _detailBat1;
	}
	public String getBat2()
	{
		return _detailBat2;
	}
	public String getBall1()
	{
		return _detailBall1;
	}
	public String getBall2()
	{
		return _detailBall2;
	}
	public String getTeam1Id()
	{
		return _team1id;
	}
	public String getTeam2Id()
	{
		return _team2id;
	}
	public String getStartDate()
	{
		return _startdate;
	}
	public String getEndDate()
	{
		return _enddate;
	}
	public String getstartTimeGMT()
	{
		return _startTime;
	}
	public String getprevDayPerGMT()
	{
		return _prevDayPerGMT;
	}
	
	public String getMatchType()
	{
		return _matchType;
	}
	public String getMatchstate()
	{
		return _state;
	}
	public String getScoresUrl()
	{
		return _scoreurl;
	}
	public String getSquadsUrl()
	{
		return _squadsurl;
	}
	public String getHighlightUrl()
	{
		return _highlightsurl;
	}
	public String getGraphsUrl()
	{
		return _graphssurl;
	}
	public String getScheduleUrl()
	{
		return _scheduleurl;
	}
	
	/**
	 * Innings numbers are stored as text, so any parsing of a value such as "2" is left to the
	 * reader.
	 */
	void    setcurrentinningsno(String value)
	{
		_currentinningsno=value;
	}
	
	void    setinningsno(String value)
	{
		_inningsno=value;
	}
	
	void    setbatteamname(String value)
	{
		_batteamname=value;
	}
	
	void    setbowlteamname(String value)
	{
		_bowlteamname=value;
	}
	
	void    setbatteamruns(String value)
	{
		_batteamruns=value;
	}
	void    setbatteamwkts(String value)
	{
		_batteamwkts=value;
	}
	void    setbatteamovers(String value)
	{
		_batteamovers=value;
	}
	void    setbatteamscore(String value)
	{
		_batteamscore=value;
	}
	void    setbwlteamscore(String value)
	{
		_bwlteamscore=value;
	}
	
	
	
	
	
	
	public String getcurrentinningsno()
	{
		return _currentinningsno;
	}
	public String getinningsno()
	{
		return _inningsno;
	}
	
	public String getbatteamname()
	{
		return _batteamname;
	}
	
	public String getbowlteamname()
	{
		return _bowlteamname;
	}
	
	public String getbatteamruns()
	{
		return _batteamruns;
	}
	public String getbatteamwkts()
	{
		return _batteamwkts;
	}
	public String getbatteamovers()
	{
		return _batteamovers;
	}
	public String getbatteamscore()
	{
		return _batteamscore;
	}
	/**
	 * Unlike the batting-side fields, this one defaults to an empty string, so it is null only if
	 * a caller set null.
	 */
	public String getbwlteamscore()
	{
		return _bwlteamscore;
	}
	

	
}
