/*
 * Holds a batsman's details and figures as strings, with a setter and getter for each. Captain and
 * keeper flags are read as booleans by a case-insensitive "yes" test; every other value is
 * returned as stored.
 */
package com.soltanex.RSS;

public class MatchItem_batsMan {
	private 	String	_playerid = "";
	private 	String	_name = "";
	/**
	 * Starts null, unlike the other fields, so getDisplayname returns null until setDisplayname
	 * runs.
	 */
	private 	String	_bname;
	private 	String	_nname = "";
	private 	String 	_runs = "";
	private 	String 	_balls = "";
	private 	String 	_fours = "";
	private 	String	_six = "";
	private 	String	_wbname = "";
	private 	String	_wbid = "";
	private 	String 	_wno = "";
	private 	String 	_pruns = "";
	private 	String	_pballs = "";
	private 	String 	_pcapt = "";
	private 	String 	_pkeep = "";
	
	void setPlayerId(String str){
		_playerid = str;
	}
	void setname(String str){
		_name = str;
	}
	void setDisplayname(String str){
		_bname = str;
	}
	void setNickname(String str){
		_nname = str;
	}
	void setRuns(String str){
		_runs = str;
	}
	void setBalls(String str){
		_balls = str;
	}
	void setFour(String str){
		_fours = str;
	}
	void setSix(String str){
		_six = str;
	}
	void setWicketNumber(String str){
		_wno = str;
	}
	void setBowlerid(String str){
		_wbid = str;
	}
	void setBowlerName(String str){
		_wbname = str;
	}
	void setPlayerRuns(String str){
		_pruns = str;
	}
	void setPlayerBalls(String str){
		_pballs = str;
	}
	void setCaptain(String str){
		_pcapt = str;
	}
	void setKeeper(String str){
		_pkeep = str;
	}
	
	public String getPlayerId(){
		return _playerid;
	}
	public String getname(){
		return _name;
	}
	public String getDisplayname(){
		return _bname;
	}
	public String getNickname(){
		return _nname;
	}
	public String getRuns(){
		return _runs;
	}
	public String getBalls(){
		return _balls;
	}
	public String getFour(){
		return _fours;
	}
	public String getSix(){
		return _six;
	}
	public String getWicketNumber(String str){
		return _wno;
	}
	public String getBowlerid(String str){
		return _wbid;
	}
	public String getBowlerName(String str){
		return _wbname;
	}
	public String getPlayerRuns(){
		return _pruns;
	}
	public String getPlayerBalls(){
		return _pballs;
	}
	/**
	 * True only for "yes" in any case; the default "" gives false.
	 */
	public boolean IsCaptain(){
		return _pcapt.equalsIgnoreCase("yes");
	}
	/**
	 * Uses the same case-insensitive "yes" test on the keeper value.
	 */
	public boolean IsKeeper(String str){
		return _pkeep.equalsIgnoreCase("yes");
	}

}
