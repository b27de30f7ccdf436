/*
 * Holds one entry's type, title, link, id and items as text, filled by package-private setters.
 */
package com.soltanex.RSS;

public class RSSNewsItem { 

	private String _type = null; 
	private String _title = null; 
	private String _link = null; 
	private String _id = null; 
	private String _items = null; 
	
	RSSNewsItem() {
	
	}
	
	void setType(String type) { 
		_type = type; 
	} 

	void setTitle(String title) { 
		_title = title; 
	} 

	void setLink(String link) { 
		_link = link; 
	} 

	void setId(String id) { 
		_id = id; 
	} 

	void setItems(String items) { 
		_items = items; 
	} 
	
	public String getType() { 
		return _type; 
	} 

	public String getTitle() { 
		return _title; 
	} 

	public String getLink() { 
		return _link; 
	} 

	public String getId() { 
		return _id; 
	} 

	public String getItems() { 
		return _items; 
	} 

	// Titles longer than 42 characters are cut and end with "..."
	public String toString() {
		
		// A 50-character title gives its first 42 characters plus "...", 45 in all; a 42-character
		// title is returned unchanged, and a null title throws NullPointerException.
		String dtitle = "";
		if (_title.length()>42)
		{
		   dtitle=_title.substring(0,42)+"...";
		} else
		{
		  dtitle=_title;
		}
		
		return dtitle;
	} 
	
}
