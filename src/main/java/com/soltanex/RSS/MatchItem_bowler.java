/*
 * Holds one bowler's figures as strings exactly as they were set. Only code in the same package
 * can set values, while the getters are public. Every field starts as an empty string except the
 * display name, which stays null until setDisplayname is called.
 */
package com.soltanex.RSS;

/**
 * Plain holder for one bowler's figures.
 */
public class MatchItem_bowler {

	/**
	 * Has no initializer, so getDisplayname returns null, not an empty string, for a bowler whose
	 * display name was never set.
	 */
	private String _bname;
	private String _playerid="";
	private String _name="";
	private String _nname="";
	/**
	 * Overs are kept as text, so a value such as 4.2 is never parsed or checked here.
	 */
	private String _overs="";
	private String _maidens="";
	private String _runs="";
	private String _wickets="";
	
	 void setPlayerId(String value)
	    {
	    	_playerid=value;
	    }
	 void setname(String value)
	    {
	    	_name=value;
	    }
	    void setDisplayname(String value)
	    {
	    	_bname=value;
	    }
	    void setNickname(String value)
	    {
	    	_nname=value;
	    } 
	    
	    void setOvers(String value)
	    {
	    	_overs=value;
	    }
	    void setMaidens(String value)
	    {
	    	_maidens=value;
	    }
	    void setRuns(String value)
	    {
	    	_runs=value;
	    } 
	    void setWickets(String value)
	    {
	    	_wickets=value;
	    } 
	  	    
	  	    
	  	    
	    
	  	  public  String getPlayerId()
		    {
		    	return _playerid;
		    }
	  	  public String getname()
		    {
		    	return _name;
		    }
		    public String  getDisplayname()
		    {
		    	return _bname;
		    }
		    public String getNickname()
		    {
		    	return _nname;
		    } 
		    
		    public String getOvers()
		    {
		    	return _overs;
		    }
		    public String getMaidens()
		    {
		    	return _maidens;
		    }
		    public String getRuns()
		    {
		    	return _runs;
		    } 
		    public String getWickets()
		    {
		    	return _wickets;
		    } 
		    
	
}
