/*
 * Holds shared state for a feed screen: the RSS feed, two title feeds, the flash-news text, a
 * refresh URL, a category, tags, a page position and count, a status flag, and references to two
 * AsyncTask instances that take String arguments and produce a TitleFeed or a NewsDetails. Every
 * member is a plain stored value with a matching setter and getter. The class neither starts nor
 * cancels the tasks it stores.
 */
package com.soltanex.middleware;

import android.os.AsyncTask;

import com.soltanex.RSS.NewsDetails;
import com.soltanex.RSS.RSSNewsFeed;
import com.soltanex.RSS.TitleFeed;

public class MyDataObject 
{
	private RSSNewsFeed _newsfeed = null;
	private TitleFeed	_titlefeed = null;
	private TitleFeed	_titleCfeed = null;
	/**
	 * False until setTaskStatus is called.
	 */
	private boolean TaskStatus = false; 
	private String strFlashNews = "";
	private String _url = "";
	private String _strCMain = "";
	/**
	 * Null until setTag runs.
	 */
	private String[] _strTag;
	/**
	 * These two counts are package-private, so classes in this package can read and write them
	 * without the setters.
	 */
	int _lIntPageIndex = 0;
	int _lIntPageCnt = 0;
	
	/**
	 * Only references are kept here; starting, cancelling or checking these tasks is left to the
	 * code that obtains them.
	 */
	private AsyncTask<String, Void, TitleFeed> _task;
	private AsyncTask<String, Void, NewsDetails> _ntask;
	public MyDataObject() 
	{
		
	}

	public void setFlashNews(String value){
		this.strFlashNews = value;
	}
	
	public String getFlashNews(){
		return strFlashNews;
	}
	
	public void setNewsFeed(RSSNewsFeed afeed)
	{
		_newsfeed = afeed;
	}
	
	public RSSNewsFeed getNewsFeed()
	{
		return _newsfeed;
	}
	
	public void setTitleFeed(TitleFeed afeed)
	{
		_titlefeed = afeed;
	}
	
	public TitleFeed getTitleFeed()
	{
		return _titlefeed;
	}
	public void setTaskStatus(boolean value){
			this.TaskStatus = value;	
	}
	public boolean getTaskStatus(){
		return this.TaskStatus;
	}
	public void setRefreshUrl(String value){
		this._url = value;
	}
	public String getRefreshUrl(){
		return this._url;
	}
	
	public void setCTitleFeed(TitleFeed afeed)
	{
		_titleCfeed = afeed;
	}
	
	public TitleFeed getCTitleFeed()
	{
		return _titleCfeed;
	}
	
	public void setCatagoryMain(String value){
		this._strCMain = value;
	}
	
	public String getCatagoryMain(){
		return _strCMain;
	}
	
	public void setTag(String[] value){
		this._strTag = value;
	}
	
	public String[] getTag(){
		return this._strTag;
	}
	
	public void setPageIndex(int value){
		this._lIntPageIndex = value;
	}
	
	public int getPageIndex(){
		return this._lIntPageIndex;
	}
	
	public void setTask(AsyncTask<String, Void, TitleFeed> task){
		this._task = task;
	}
	
	public AsyncTask<String, Void, TitleFeed> getTask(){
		return this._task;
	}
	public void setPageCnt(int values) {
		
		this._lIntPageCnt = values;
	}
	
	public int getPageCnt(){
		return this._lIntPageCnt;
	}
	
	public void setnewstask(AsyncTask<String, Void, NewsDetails> task){
		this._ntask = task;
	}
	
	public AsyncTask<String, Void, NewsDetails> getnewstask(){
		return this._ntask;
	}
}
