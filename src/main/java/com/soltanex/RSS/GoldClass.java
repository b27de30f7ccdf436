/*
 * Holds one subitem row as plain strings: a town name and two rates. Each stays empty until
 * GoldHandler sets it from the matching child element.
 */
package com.soltanex.RSS;

public class GoldClass {

	private String _townname = "";
	private String _rate = "";
	private String _rate1 = "";

	void setTownname(String value) {
		_townname = value;
	}

	void setRate(String value) {
		_rate = value;
	}

	void setRate1(String value) {
		_rate1 = value;
	}

	public String getTownname() {
		return _townname;
	}

	public String getRate() {
		return _rate;
	}

	public String getRate1() {
		return _rate1;
	}

}
