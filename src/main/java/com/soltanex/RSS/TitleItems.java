/*
 * Plain holder for one feed item, filled by TitleHandler through setters and read through getters.
 * Fields start null except _detailDesc and _TSLink, which start as empty strings.
 */
package com.soltanex.RSS;

public class TitleItems {

	private String _detailTitle;
	private String _detaillink;
	private String _detailPubDate;
	private String _detailCC;
	private String _detailCLink;
	private String _detailImageUrl;
	private String _detailDesc;
	private String _detailid;
	private String _MPath;
	private String _Mduration;
	private String _TSLink;
	
	public TitleItems()
	{
		_detailTitle = null;
		_detaillink = null;
		_detailPubDate = null;
		_detailCC = null;
		_detailCLink = null;
		_detailImageUrl = null;
		_detailDesc = "";
		_detailid = null;
		_MPath = null;
		_Mduration =null;
		_TSLink = "";
	}

	/**
	 * Setters replace the value, so a repeated element keeps only its last text.
	 */
	void setTitle (String value)
	{
		_detailTitle =value;
	}
	
	void setLink (String value)
	{
		_detaillink = value;		
	}

	void setID (String value)
	{
		_detailid = value;		
	}

	
	void setPubDate (String value)
	{
		_detailPubDate =value;
	}
	
	public void setCommentCount (String value)
	{
		_detailCC = value;
	}

	void setCommentLink (String value)
	{
		_detailCLink = value;		
	}

	void setImageUrl (String value)
	{
		_detailImageUrl = value;		
	}
	
	void setDesc (String value)
	{
		_detailDesc = value;		
	}
		
	void setMduration (String value)
	{
		_Mduration = value;		
	}
	
	void setMPath (String value)
	{
		_MPath = value;		
	}
	
	void setTSLink (String value)
	{
		_TSLink = value;		
	}

	
	public String getTitle ()
	{
		return _detailTitle;
	}
	public String getLink ()
	{
		return _detaillink;
	}
	public String getPubDate ()
	{
		return _detailPubDate;
	}
	
	/**
	 * Replaces a null or empty count with "0" and keeps it, so this never returns null or "" and
	 * later calls see "0" too; a count such as "12" comes back unchanged.
	 */
	public String getCommentCount ()
	{
		if ( _detailCC ==null || _detailCC.equals(""))
		{
			_detailCC = "0";
		}
		return _detailCC;
	}

	public String getCommentLink ()
	{
		return _detailCLink;
	}	
	
	public String getImageUrl ()
	{
		return _detailImageUrl;
	}	

	public String getID ()
	{
		return _detailid;
	}	

	/**
	 * Returns "" rather than null when no description was set.
	 */
	public String getDesc ()
	{
		return _detailDesc;
	}	

	public String getMduration ()
	{
		return _Mduration;
	}	

	public String getMPath ()
	{
		return _MPath;
	}	

	public String getTSLink ()
	{
		return _TSLink;
	}	

}
