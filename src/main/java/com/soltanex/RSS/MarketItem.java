/*
 * Holds one market entry's price change, previous close, name, opening value and exchange as the
 * strings MarketHandler passes in, unparsed; setters are package-private, so only same-package
 * code fills it, and unset fields stay null.
 */
package com.soltanex.RSS;

public class MarketItem {

	private String 	_Pricechange 			= null;
	private String 	_Prvclose 				= null;
	private String 	_name 					= null;
	private String 	_open					= null;
	private String 	_exchange 				= null;
	
	
	void setPricechange(String value)
	{
		_Pricechange = value;
	}
	
	void setPrvClose(String value)
	{
		_Prvclose = value;
	}
	
	void setName(String value)
	{
		_name = value;
	}
	
	void setOpen(String value)
	{
		_open = value;
	}
	void setExchange(String value)
	{
		_exchange = value;
	}
	
	
	public String getPricechange()
	{
		return _Pricechange;
	}
	public String getPrvClose()
	{
		return _Prvclose;
	}
	public String getName()
	{
		return _name;
	}
	public String getOpen()
	{
		return _open;
	}
	public String getExchange()
	{
		return _exchange;
	}
	
}
