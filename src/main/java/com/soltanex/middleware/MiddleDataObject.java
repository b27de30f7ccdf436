/*
 * Holds the state that the app's screens hand to one another: the feeds for the main page, a news
 * page and its images, gold and match data, the current news page's type, URLs and category, and
 * the arrays and positions used by the description pages. It has no logic of its own: each setter
 * stores the reference it is given and each getter returns the field unchanged, so callers share
 * the same arrays and feed objects.
 */
package com.soltanex.middleware;

import com.soltanex.RSS.GoldFeed;
import com.soltanex.RSS.MatchFeed;
import com.soltanex.RSS.MatchSchedule_Feed;
import com.soltanex.RSS.NewsDetails;
import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.RSSNewsFeed;
import com.soltanex.RSS.TitleFeed;

public class MiddleDataObject {
	private RSSNewsFeed _mainfeed = null;
	private NewsFeed	_newsfeed = null;
	private TitleFeed	_newsimagefeed = null;
	/**
	 * The String fields start as empty strings rather than null.
	 */
	private String	_newspagetype = "";
	private String _newspagetsurl = "";
	private String _newspageurl = "";
	private String _newspagecat = "";
	private GoldFeed	_newsgoldfeed = null;
	private boolean _newsfav = false;
	private boolean	_newsgold = false;
	/**
	 * The three description arrays are null until their setters run, so callers reading them must
	 * allow for that.
	 */
	private NewsDetails[] _descfeed;	
	private String[][] _desctag;
	private String[] _desctitle;
	/**
	 * _index and _cindex start at 0 and are stored without any check against the length of the
	 * description arrays.
	 */
	private int _index;
	private int _cindex;
	/**
	 * Stays -1 until setMatch is called.
	 */
	private int _lIntMatch = -1;
	private MatchFeed _matchmain = null;
	private MatchSchedule_Feed _matchsch = null; 
	
	public MiddleDataObject(){
		
	}
	
	public void setMainPageFeed(RSSNewsFeed afeed){
		_mainfeed = afeed;
	}
	
	public RSSNewsFeed getMainPageFeed(){
		return _mainfeed;
	}
	
	public void setNewsPageFeed(NewsFeed afeed){
		_newsfeed = afeed;
	}
	
	public NewsFeed getNewsPageFeed(){
		return _newsfeed;
	}
	
	public void setNewsPageImageFeed(TitleFeed afeed){
		_newsimagefeed = afeed;
	}
	
	public TitleFeed getNewsPageImageFeed(){
		return _newsimagefeed;
	}
	
	public void setNewsPageType(String atype){
		_newspagetype = atype;
	}
	
	public String getNewsPageType(){
		return _newspagetype;
	}

	public void setFavourite(boolean lshoe){
		_newsfav = lshoe;
	}
	
	public boolean getFavourite(){
		return _newsfav;
	}
	
	public void setGold(boolean lshoe){
		_newsgold = lshoe;
	}
	
	public boolean getGold(){
		return _newsgold;
	}
	
	public void setNewsPageurl(String apageurl){
		_newspageurl = apageurl;
	}
	
	public String getNewsPageurl(){
		return _newspageurl;
	}

	public void setNewsPageTSurl(String apageurl){
		_newspagetsurl = apageurl;
	}
	
	public String getNewsTSPageurl(){
		return _newspagetsurl;
	}
	
	public void setNewsPageCatagory(String value){
		this._newspagecat = value;
	}
	
	public void setNewsPageGoldFeed(GoldFeed value){
		this._newsgoldfeed = value;
	}
	
	public GoldFeed getNewsPageGoldFeed(){
		return this._newsgoldfeed;
	}

	public void setMatchMain(MatchFeed value){
		this._matchmain = value;
	}
	
	public void setMatch(int value){
		this._lIntMatch = value;
	}
	
	public void setMatchMainSch(MatchSchedule_Feed value){
		this._matchsch = value;
	}

	public String getNewsPageCatagory(){
		return this._newspagecat;
	}
	
	public void setDescPageIndex(int Value){
		this._index = Value;
	}
	
	public int getDescPageIndex(){
		return this._index;
	}
	
	public void setDescCurrentPage(int Value){
		this._cindex = Value;
	}
	
	public int getDescCurrentPage(){
		return this._cindex;
	}
	
	public void setDescTitles(String[] Value){
		this._desctitle = Value;
	}
	
	public String[] getDescTitles(){
		return this._desctitle;
	}
	
	public void setDescTags(String[][] Value){
		this._desctag = Value;
	}
	
	public String[][] getDescTags(){
		return this._desctag;
	}
	
	public void setDescFeed(NewsDetails[] Value){
		this._descfeed = Value;
	}
	
	public NewsDetails[] getDescFeed(){
		return this._descfeed;
	}
	
	public MatchFeed getMatchMain(){
		return this._matchmain;
	}
	
	public int getMatch(){
		return this._lIntMatch;
	}
}
