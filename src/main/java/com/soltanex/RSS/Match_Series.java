/*
 * Groups one series' title and id with its matches, which MatchSchedule_Handler appends in
 * document order. getmatchSchedule returns the live internal list rather than a copy.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class Match_Series {

	
	
	private String strTitle = "";
	private String strid="";
    List<MatchItems> listmatch = new Vector<MatchItems>(0);
	
    void setTitle(String value)
    {
    	strTitle=value;
    }
    void setId(String value)
    {
    	strid=value;
    }
    void addMatch (MatchItems value)
    {
    	listmatch.add(value);
    }
    
    
   
    
    public String getTitle()
    {
    	return strTitle;
    }
    
    public String getId()
    {
    	return strid;
    }
    public List<MatchItems>  getmatchSchedule()
    {
    	return listmatch;
    }
    
}
