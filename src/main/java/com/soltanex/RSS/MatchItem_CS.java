/*
 * Holds one match's details as separate strings, each with its own setter and getter. No method
 * reads or combines any other field, so each value comes back just as the last caller gave it.
 */
package com.soltanex.RSS;

/**
 * Match record of plain strings. Setters are package-private, so only code in com.soltanex.RSS
 * can fill it, while getters are public. Values are stored exactly as given, with no trimming or
 * parsing.
 */
public class MatchItem_CS {
	/**
	 * These six have no starting value, so their getters return null until their setters run;
	 * every other field starts as an empty string.
	 */
	private String _home, _gameDesc, _away, _matchday, _series, _teamsabbr;
	
	/**
	 * A getter for a field starting here returns "" rather than null if its setter was never
	 * called.
	 */
	private 	String	_type = "";
	private 	String	_inningsno = "";
	private 	String	_homeabbr = "";
	private 	String	_awayabbr = "";
	private 	String	_homeId = "";
	private 	String	_awayId = "";
	private 	String	_venue = "";
	private 	String	_startdate = "";
	private 	String	_enddate = "";
	private 	String	_winner = "";
	private 	String	_decision = "";
	private 	String	_state = "";
	private 	String	_winningteam = "";
	private 	String	_wonbyruns = "";
	private 	String	_wonbywickets = "";
	private 	String	_manofmatch = "";
	private 	String	_manofseries = "";
	private 	String	_Umpire1 = "";
	private 	String	_Umpire2 = "";
	private 	String	_ThirdUmpire = "";
	private 	String	_MatchReferee = "";
	private 	String	_starttimeGMT = "";
	private 	String	_prevDayPerGMT = "";
	private 	String _status = "";
	private 	String _maxovers = "";
	private 	String _target = "";
	
	/**
	 * Each setter overwrites the last value, null included.
	 */
	void setstatus(String str){
		_status = str;
	}
	void settype(String str){
		_type = str;
	}
	void setinningsno(String str){
		_inningsno = str;
	}
	void setgameDesc(String str){
		_gameDesc = str;
	}
	void setseries(String str){
		_series = str;
	}
	void setmatchday(String str){
		_matchday = str;
	}
	void sethome(String str){
		_home = str;
	}
	void setaway(String str){
		_away = str;
	}
	void setteamsabbr(String str){
		_teamsabbr = str;
	}
	void sethomeabbr(String str){
		_homeabbr = str;
	}
	void setawayabbr(String str){
		_awayabbr = str;
	}
	void sethomeId(String str){
		_homeId = str;
	}
	void setawayId(String str){
		_awayId = str;
	}
	void setvenue(String str){
		_venue = str;
	}
	void setstartdate(String str){
		_startdate = str;
	}
	void setenddate(String str){
		_enddate = str;
	}
	void setwinner(String str){
		_winner = str;
	}
	void setdecision(String str){
		_decision = str;
	}
	void setstate(String str){
		_state = str;
	}
	void setwinningteam(String str){
		_winningteam = str;
	}
	void setwonbyruns(String str){
		_wonbyruns = str;
	}
	void setwonbywickets(String str){
		_wonbywickets = str;
	}
	void setmanofmatch(String str){
		_manofmatch = str;
	}
	void setmanofseries(String str){
		_manofseries = str;
	}
	void setUmpire1(String str){
		_Umpire1 = str;
	}
	void setUmpire2(String str){
		_Umpire2 = str;
	}
	void setThirdUmpire(String str){
		_ThirdUmpire = str;
	}
	void setMatchReferee(String str){
		_MatchReferee = str;
	}
	void setstarttimeGMT(String str){
		_starttimeGMT = str;
	}
	void setprevDayPerGMT(String str){
		_prevDayPerGMT = str;
	}

	/**
	 * Unlike the other setters, these two use capitalised names, so callers must match that
	 * spelling.
	 */
	void setMaxOvers(String str){
		_maxovers = str;
	}
	void setTargets(String str){
		_target = str;
	}
	
	/**
	 * Each getter returns the stored reference unchanged; nothing is computed or copied.
	 */
	public String getstatus(){
		return _status;
	}
	public String gettype(){
		return _type;
	}
	public String getinningsno(){
		return _inningsno;
	}
	public String getgameDesc(){
		return _gameDesc;
	}
	public String getseries(){
		return _series;
	}
	public String getmatchday(){
		return _matchday;
	}
	public String gethome(){
		return _home;
	}
	public String getaway(){
		return _away;
	}
	public String getteamsabbr(){
		return _teamsabbr;
	}
	public String gethomeabbr(){
		return _homeabbr;
	}
	public String getawayabbr(){
		return _awayabbr;
	}
	public String gethomeId(){
		return _homeId;
	}
	public String getawayId(){
		return _awayId;
	}
	public String getvenue(){
		return _venue;
	}
	public String getstartdate(){
		return _startdate;
	}
	public String getenddate(){
		return _enddate;
	}
	public String getwinner(){
		return _winner;
	}
	public String getdecision(){
		return _decision;
	}
	public String getstate(){
		return _state;
	}
	public String getwinningteam(){
		return _winningteam;
	}
	public String getwonbyruns(){
		return _wonbyruns;
	}
	public String getwonbywickets(){
		return _wonbywickets;
	}
	public String getmanofmatch(){
		return _manofmatch;
	}
	public String getmanofseries(){
		return _manofseries;
	}
	public String getUmpire1(){
		return _Umpire1;
	}
	public String getUmpire2(){
		return _Umpire2;
	}
	public String getThirdUmpire(){
		return _ThirdUmpire;
	}
	public String getMatchReferee(){
		return _MatchReferee;
	}
	public String getstarttimeGMT(){
		return _starttimeGMT;
	}
	public String getprevDayPerGMT(){
		return _prevDayPerGMT;
	}
	/**
	 * getTargets returns the one value given to setTargets.
	 */
	public String getMaxOvers(){
		return _maxovers;
	}
	public String getTargets(){
		return _target;
	}


}
