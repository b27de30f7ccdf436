/*
 * Holds the series parsed from one schedule document, in the order MatchSchedule_Handler adds
 * them.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class MatchSchedule_Feed {

	
	List<Match_Series> _itemlist = new Vector<Match_Series>(0);
	
	
    void addItem(Match_Series item)
    {
    	_itemlist.add(item);
    }
    
    
    
    public List<Match_Series> getItem()
    {
    	return _itemlist;
    }
    
}
