package com.soltanex.RSS;

/**
 * Plain holder for one bowler's figures. Every getter reads the same field its matching setter
 * writes, so a value set with setOvers comes back from getOvers.
 */
public class MatchItem_bowler {

	/**
	 * Has no default, so getDisplayname returns null until setDisplayname is called. Every other
	 * field starts as "".
	 */
	private String _bname;
	private String _playerid="";
	private String _name="";
	private String _nname="";
	private String _runs="";
	private String _balls="";
	private String _fours="";
	private String _six="";
	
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
	    	_runs=value;
	    }
	    void setMaidens(String value)
	    {
	    	_balls=value;
	    }
	    void setRuns(String value)
	    {
	    	_fours=value;
	    } 
	    void setWickets(String value)
	    {
	    	_six=value;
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
		    	return _runs;
		    }
		    public String getMaidens()
		    {
		    	return _balls;
		    }
		    public String getRuns()
		    {
		    	return _fours;
		    } 
		    public String getWickets()
		    {
		    	return _six;
		    } 
		    
	
}
