/*
 * Holds a score summary for one innings as strings, with a setter and a getter for each. Values
 * are stored and returned as given, and no method depends on another field.
 */
package com.soltanex.RSS;

public class MatchItem_CuScore {
	/**
	 * These six start null, so their getters return null until set; the fields below start as
	 * empty strings.
	 */
	private String _batteamname, _bowlteamname, _batteamruns, _batteamwkts, _batteamovers, _batteamscore;
	
	private 	String	_currentinningsno = "";
	private 	String	_inningsno = "";
	private 	String	_bwlteamscore = "";
	private 	String 	_status = "";
	private 	String	_ebyes = "";
	private 	String	_ewides = "";
	private 	String 	_enoballs = "";
	private 	String	_elbyes = "";
	private 	String 	_epenality = "";
	private 	String	_etotal = "";
	private 	String	_pOvers = "";
	private 	String	_lOverLink = "";
	
	/**
	 * Each setter overwrites the field, null included; naming mixes lower-case forms with
	 * capitalised ones such as setStatus and setEByes.
	 */
	void setcurrentinningsno(String str){
		_currentinningsno = str;
	}
	void setinningsno(String str){
		_inningsno = str;
	}
	void setbatteamname(String str){
		_batteamname = str;
	}
	void setbowlteamname(String str){
		_bowlteamname = str;
	}
	void setbatteamruns(String str){
		_batteamruns = str;
	}
	void setbatteamwkts(String str){
		_batteamwkts = str;
	}
	void setbatteamovers(String str){
		_batteamovers = str;
	}
	void setbatteamscore(String str){
		_batteamscore = str;
	}
	void setbwlteamscore(String str){
		_bwlteamscore = str;
	}
	void setStatus(String str){
		_status = str;
	}
	void setEByes(String str){
		_ebyes = str;
	}
	void setEWides(String str){
		_ewides = str;
	}
	void setENoballs(String str){
		_enoballs = str;
	}
	void setELByes(String str){
		_elbyes = str;
	}
	void setEPenality(String str){
		_epenality = str;
	}

	void setETotal(String str){
		_etotal = str;
	}
	void setPrvOvers(String str){
		_pOvers = str;
	}
	void setLastOverLink(String str){
		_lOverLink = str;
	}

	/**
	 * Each getter hands back the last value set, or the starting value if no setter ran.
	 */
	public String getcurrentinningsno(){
		return _currentinningsno;
	}
	public String getinningsno(){
		return _inningsno;
	}
	public String getbatteamname(){
		return _batteamname;
	}
	public String getbowlteamname(){
		return _bowlteamname;
	}
	public String getbatteamruns(){
		return _batteamruns;
	}
	public String getbatteamwkts(){
		return _batteamwkts;
	}
	public String getbatteamovers(){
		return _batteamovers;
	}
	public String getbatteamscore(){
		return _batteamscore;
	}
	public String getbwlteamscore(){
		return _bwlteamscore;
	}
	public String getStatus(){
		return _status;
	}
	public String getEByes(){
		return _ebyes;
	}
	public String getEWides(){
		return _ewides;
	}
	public String getENoballs(){
		return _enoballs;
	}
	public String getELByes(){
		return _elbyes;
	}
	public String getEPenality(){
		return _epenality;
	}
	public String getETotal(){
		return _etotal;
	}
	public String getPrvOvers(){
		return _pOvers;
	}
	public String getLastOverLink(){
		return _lOverLink;
	}

}
