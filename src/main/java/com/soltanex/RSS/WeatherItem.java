/*
 * Holds one weather entry as strings that start empty, so fields the XML never set read as empty
 * and not null. The parsing handler fills the fields through the setters, and callers read them
 * afterwards through the getters.
 */
package com.soltanex.RSS;

public class WeatherItem {

	private String _detailTitle="";
	private String _cityname="";
	private String _citynametamil="";
	private String _type="";
	private String _status="";
	private String _imagenumber="";
	private String _imagename="";
	private String _mintemp="";
	private String _maxtemp="";
		
	/**
	 * The setters are package-private, so only classes in this package can fill an item.
	 */
	void setCityNmae(String value) { _cityname = value; }
	void setCityNmaeTamil(String value) { _citynametamil = value; }
	void setType(String value) { _type = value; }
	void setStatus(String value) { _status = value; }
	void setImageNumber(String value) { _imagenumber = value; }
	void setImageName(String value) { _imagename = value; }
	void setMin(String value) { _mintemp = value; }
	void setMax(String value) { _maxtemp = value; }
	
	public String getCityNmae() { return _cityname; }
	public String getCityNmaeTamil() {return _citynametamil;}
	public String getType() { return _type; }
	public String getStatus() { return _status; }
	public String getImageNumber() { return _imagenumber; }
	public String getImageName() { return _imagename; }
	public String getMin() { return _mintemp; }
	public String getMax() { return _maxtemp; }
}
