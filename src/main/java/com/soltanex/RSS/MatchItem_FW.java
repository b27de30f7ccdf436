/*
 * Holds six strings, each with a setter and a getter; all start null, so a getter returns null
 * until its setter has run.
 */
package com.soltanex.RSS;

public class MatchItem_FW {
	private String _playerid, _nbr, _runs, _overs, _batsman, _bname;

	void setPlayerId(String str){
		_playerid = str;
	}
	void setNBR(String str){
		_nbr = str;
	}
	void setRuns(String str){
		_runs = str;
	}
	void setOvers(String str){
		_overs = str;
	}
	void setBatsman(String str){
		_batsman = str;
	}
	void setname(String str){
		_bname = str;
	}

	public String getPlayerId(){
		return _playerid;
	}
	public String getNBR(){
		return _nbr;
	}
	public String getRuns(){
		return _runs;
	}
	public String getOvers(){
		return _overs;
	}
	public String getBatsman(){
		return _batsman;
	}
	public String getname(){
		return _bname;
	}

}
