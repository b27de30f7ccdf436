/*
 * Holds one player's details and figures as strings, with a setter and getter for each. Three
 * flags become booleans by a case-insensitive "yes" test. setSR parses runs and balls, divides
 * them, and stores the ratio as text for getSR.
 */
package com.soltanex.RSS;

public class MatchItem_Player {
		private 	String	_playerid = "";
		private 	String	_name = "";
		/**
		 * Unlike the other fields this one starts null, so getDisplayname returns null until
		 * setDisplayname runs.
		 */
		private 	String	_bname;
		private 	String	_nname = "";
		private 	String 	_pcapt = "";
		private 	String	_pkeep = "";
		private 	String 	_runs = "";
		private 	String 	_balls = "";
		private 	String 	_fours = "";
		private 	String	_six = "";
		private 	String	_wbname = "";
		private 	String	_wbid = "";
		private 	String 	_fielderName = "";
		private 	String 	_fielderId = "";
		private 	String	_fielderName2 = "";
		private 	String	_fielderId2 = "";
		private 	String 	_fielderName3 = "";
		private 	String 	_fielderId3 = "";

		private 	String	_yettobat = "";
		private 	String	_status = "";
		private 	String	_wides = "";
		private 	String	_strNB = "";
		private 	String	_strRO = "";
		
		void setPlayerId(String str){
			_playerid = str;
		}
		void setname(String str){
			_name = str;
		}
		void setDisplayname(String str){
			_bname = str;
		}
		void setNickname(String str){
			_nname = str;
		}
		void setRuns(String str){
			_runs = str;
		}
		void setBalls(String str){
			_balls = str;
		}
		void setFour(String str){
			_fours = str;
		}
		void setSix(String str){
			_six = str;
		}
		void setFielderName(String str){
			_fielderName = str;
		}
		void setFielderId(String str){
			_fielderId = str;
		}
		void setFielderNmae2(String str){
			_fielderName2 = str;
		}
		void setFielderId2(String str){
			_fielderId2 = str;
		}
		void setFielderNmae3(String str){
			_fielderName3 = str;
		}
		void setFielderId3(String str){
			_fielderId3 = str;
		}
		void setBowlerid(String str){
			_wbid = str;
		}
		void setBowlerName(String str){
			_wbname = str;
		}
		void setCaptain(String str){
			_pcapt = str;
		}
		void setKeeper(String str){
			_pkeep = str;
		}
		void setYettobat(String str){
			_yettobat = str;
		}
		void setStatus(String str){
			_status = str;
		}
		void setWides(String str){
			_wides = str;
		}
		void setNB(String str){
			_strNB = str;
		}
		void setRunsOff(String str){
			_strRO = str;
		}
		
		public String getPlayerId(){
			return _playerid;
		}
		public String getname(){
			return _name;
		}
		public String getDisplayname(){
			return _bname;
		}
		public String getNickname(){
			return _nname;
		}
		public String getRuns(){
			return _runs;
		}
		public String getBalls(){
			return _balls;
		}
		public String getFour(){
			return _fours;
		}
		public String getSix(){
			return _six;
		}
		public String getFielderName(){
			return _fielderName;
		}
		public String getFielderId(){
			return _fielderId;
		}
		public String getFielderNmae2(){
			return _fielderName2;
		}
		public String getFielderId2(){
			return _fielderId2;
		}
		public String getFielderNmae3(){
			return _fielderName3;
		}
		public String getFielderId3(){
			return _fielderId3;
		}

		public String getBowlerid(){
			return _wbid;
		}
		public String getBowlerName(){
			return _wbname;
		}
		/**
		 * Compares without case, so "Yes" and "YES" give true, while the default "" or any other
		 * text gives false; after setCaptain(null) this call throws NullPointerException.
		 */
		public boolean IsCaptain(){
			return _pcapt.equalsIgnoreCase("yes");
		}
		public boolean IsKeeper(){
			return _pkeep.equalsIgnoreCase("yes");
		}
		public boolean IsYettobat(){
			return _yettobat.equalsIgnoreCase("yes");
		}
		public String getStatus(){
			return _status;
		}
		public String getWides(){
			return _wides;
		}
		public String getNB(){
			return _strNB;
		}
		public String getRunsOff(){
			return _strRO;
		}
		/**
		 * Starts as "", so getSR returns "" until a setSR call succeeds.
		 */
		private 	String	_dsr = "";
		// Stores the ratio cut to at most two decimal places.
		void setSR(String str, String str1){
			// If either string is null or not a number, parsing throws, the catch ignores it, and
			// _dsr keeps its old value.
			try {
				double dRuns = Double.parseDouble(str);
				double dBalls = Double.parseDouble(str1);
				// Runs over balls with no scaling; dividing by zero throws nothing but gives
				// Infinity or NaN.
				double dSR = dRuns/dBalls;
				String strSR = "" + dSR ;
				int iDot = strSR.indexOf('.');
				if(iDot != -1){
					String strTemp = strSR.substring(iDot);
					// strTemp includes the dot, so length above 3 means more than two decimals:
					// 7/3 gives "2.3333333333333335", cut to "2.33", and 2/3 gives "0.66", cut
					// rather than rounded.
					if(strTemp.length()>3){
						_dsr = strSR.substring(0, iDot+3);
					}else{
						// Covers results such as 6/3, whose text "2.0" is stored unchanged.
						_dsr = strSR;
					}
				}else{
					// Reached for "Infinity" or "NaN", which contain no dot.
					_dsr = strSR;
				}
			} catch (Exception e) {
			}
		}
		public String getSR(){
			return _dsr;
		}



}
