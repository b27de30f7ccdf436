/*
 * Keeps the parsed Country entries, each a country name and a flag string, in document order.
 * getItem returns the live list itself, and only code in this package can add entries or set their
 * fields.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

/*
 *  This class provides a storage facility for the parsed
 *  RSS feed
 */

public class CountryFeed {

	private List<Country> _item = new Vector<Country>(0);

	CountryFeed() {
	}

	void addItem(Country item) {
		_item.add(item);
	}

	public List<Country> getItem() {
		return _item;
	}

	public static class Country {
		private String strCountry;
		private String strFlag;

		void setCountry(String value) {
			strCountry = value;
		}

		void setFlag(String value) {
			strFlag = value;
		}

		public String getCountry() {
			return strCountry;
		}

		public String getFlag() {
			return strFlag;
		}
	}
}
