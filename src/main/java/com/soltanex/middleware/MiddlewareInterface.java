/*
 * Downloads and parses the app's XML feeds, keeps cached copies for offline reading, stores user
 * settings and opens screens chosen by numeric menu positions. Each feed type has a pair of
 * loaders. One parses a File obtained from FileCache. The other fetches the URL, parses it with
 * the matching SAX handler and, when that handler yields a result, writes the response into the
 * same cache file. Settings such as font size, play flags and the offline flag live in the default
 * SharedPreferences and are mirrored in fields of the single instance or in static fields. The
 * instance comes from GetInstance, and init must run before the fields it fills are read.
 */
package com.soltanex.middleware;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.soltanex.RSS.CategoryFeed;
import com.soltanex.RSS.CategoryHandler;
import com.soltanex.RSS.CompareFeed;
import com.soltanex.RSS.CompareHandler;
import com.soltanex.RSS.FlashNewsFeed;
import com.soltanex.RSS.FlashNewsHandler;
import com.soltanex.RSS.GoldFeed;
import com.soltanex.RSS.GoldHandler;
import com.soltanex.RSS.ImageDetailHandler;
import com.soltanex.RSS.ImageFeed;
import com.soltanex.RSS.MatchCSFeed;
import com.soltanex.RSS.MatchCSHandler;
import com.soltanex.RSS.MatchFeed;
import com.soltanex.RSS.MatchHandler;
import com.soltanex.RSS.MatchItem_CS;
import com.soltanex.RSS.MatchSchedule_Feed;
import com.soltanex.RSS.MatchSchedule_Handler;
import com.soltanex.RSS.NewsDetails;
import com.soltanex.RSS.NewsDetailsHandler;
import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.NewsItem;
import com.soltanex.RSS.RSSHomeHandler;
import com.soltanex.RSS.RSSNewsFeed;
import com.soltanex.RSS.RSSNewsHandler;
import com.soltanex.RSS.SeasonalFeed;
import com.soltanex.RSS.SeasonalHandler;
import com.soltanex.RSS.TitleFeed;
import com.soltanex.RSS.TitleHandler;
import com.soltanex.RSS.WeatherFeed;
import com.soltanex.RSS.WeatherHandler;
import com.soltanex.audiotest.PlaybackService;
import com.soltanex.dinamalartab.AboutActivity;
import com.soltanex.dinamalartab.Dinamalartab_testActivity;
import com.soltanex.dinamalartab.FeedbackActivity;
import com.soltanex.dinamalartab.FileCache;
import com.soltanex.dinamalartab.NewsActivity;
import com.soltanex.dinamalartab.R;
import com.soltanex.dinamalartab.SeasonalActivity;
import com.soltanex.dinamalartab.SettingActivity;
import com.soltanex.dinamalartab.ShowDescription;
import com.soltanex.dinamalartab.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Keeps state in two places: static fields shared across the process, and instance fields on the
 * one object that GetInstance returns. The constructor is protected, so screens reach this object
 * through GetInstance rather than by creating their own.
 */
public class MiddlewareInterface {

	/**
	 * The shared instance; it stays null until the first GetInstance call creates it.
	 */
	private static MiddlewareInterface AMW = null;

	//Common
	public static Drawable ImgMalar=null;
	public static String strScroll="";
	public static String strTopScroll="";
	public static String strFlashNews="";
	public static String strMatchInfo = "";
	public static String strWeatherInfo = "";
	/**
	 * Category feed set by getAllNewsFeed; it becomes null when both the live fetch and the cached
	 * copy fail, so readers must check it.
	 */
	public static CategoryFeed _CATFEED;
	public static String strVersionU= "";
	public static String strVersionM= "1.0.1";
	public static Typeface tf;
	public static NewsActivity mnewspage;
	public static Dinamalartab_testActivity mmainpage;
	public static ShowDescription 			mdescpage;
	public static SeasonalActivity mseasonal;
	public static boolean bAdFree = false;
	public static boolean bInterAdFree = false;
	
	public static String INTER_AD_UNIT_ID = "/0000000/INTERSTITIAL_AD_UNIT_PLACEHOLDER";
	public static String BANNER_AD_UNIT_ID = "/0000000/BANNER_AD_UNIT_PLACEHOLDER";
	
	
	private int lIntConnectTime = 30000;
	private int lIntReadTime = 30000;
	/**
	 * In-memory copies of the "dmplayi" and "dmplayn" preference values. setPlayflag updates
	 * memory and storage together, and getPlayflag reloads both with 0 as the default.
	 */
	public int lIntPlay_I, lIntPlay_N;
	/**
	 * Both lists are replaced with new empty Vectors by init, so they are null until init has run.
	 */
	public List<NewsItem> mainPageList = null,NewsPageList=null;
	/**
	 * bOffline_read follows the "dinamalaronline" preference only when getOfflineStatus runs;
	 * WriteStatus changes the stored value but not this field.
	 */
	public static boolean bOffline_read =false,bScrorll_news =true;
	public static String strAdvUrl ="false";
	/**
	 * Text size in use. getFontSize sets it from the stored preference or a density-based default,
	 * and setFontSize and setMenuFont change it.
	 */
	public int gFontSize;
	public RSSNewsFeed MainPagefeed;
	public FlashNewsFeed FlashNewsfeed;
	public String gstrCatagory="";

	public List<NewsItem> listlattest;
	public List<NewsItem> listph;
	public List<NewsItem> listvideo;

	public int TITLE_DIFF =2;
	/**
	 * Parallel arrays filled by setCountry: slot i of DMC_COUNTRYID holds the id for the name in
	 * slot i of DMC_COUNTRY. Both stay null until init has run.
	 */
	public String DMC_COUNTRY[], DMC_COUNTRYID[];


	protected MiddlewareInterface() {

	}
	/**
	 * Eight-slot tag array that showCricketScore passes to showMenuDetails. Slot 1 is sent as the
	 * title and slot 5 selects the screen type, so both must be filled before that call.
	 */
	public String[] ctag =new String[8];


	/**
	 * Creates the instance on the first call and returns that same object on every later call, so
	 * all screens share its fields.
	 */
	public static MiddlewareInterface GetInstance() {
		if (AMW == null) {
			AMW = new MiddlewareInterface();
		}
		return AMW;
	}

	/**
	 * Loads the saved settings, the country list and the category feed.
	 * 
	 * @param ctx
	 */
	public void init(Context ctx) {
		// Runs the loaders in this order: country arrays, offline flag, play flags, empty page
		// lists, font size, then the category feed. Only the category feed goes to the network.
		// Each called method catches its own exceptions, so a failing step leaves its fields
		// unchanged and the later steps still run.
		try {
			setCountry();
			getOfflineStatus(ctx);
			getPlayflag(ctx);
			NewsPageList 	= new Vector<NewsItem>(0);
			mainPageList 	= new Vector<NewsItem>(0);
			getFontSize(ctx);
			getAllNewsFeed(ctx);
		} catch (Exception e) {
		}
	}

	public void getAllNewsFeed(Context ctx){
		try{
			// getCatFeed falls back to the cached copy when the fetch fails, so _CATFEED ends up
			// null only when neither the network nor the cache gives a feed.
			_CATFEED  = getCatFeed("http://rss.newsreader.example/androidtab1_1/single-index.asp",ctx);
		}catch (Exception e) {
		}
	}

	/**
	 * Repeatedly removes the last character while it appears in trimChars, and trims whitespace
	 * after each removal. Example with trimChars ",;": "abc ,;" loses ";" to give "abc ,", then
	 * loses "," and is trimmed to "abc"; "c" is not listed, so the loop stops. A trailing space
	 * stops the loop at once unless trimChars contains a space, so "abc,; " comes back unchanged.
	 * When every character is removed, the substring call on "" throws and the catch returns "". A
	 * null trimChars returns arg as given.
	 */
	public String trimRight(String arg, String trimChars){
		String newStr = arg;
		try{
			while((trimChars.indexOf(newStr.substring(newStr.length() - 1))) >= 0)
			{
				newStr = newStr.substring(0, newStr.length() -1);
				newStr = newStr.trim();
			}
		}catch (Exception e) {
		}
		return newStr;
	}

	/**
	 * Parses a previously cached image document with ImageDetailHandler. A missing file or
	 * malformed XML is logged and yields null, so callers must treat null as meaning no usable
	 * cached copy.
	 */
	public ImageFeed getImageFeed(File file)
	{
		ImageFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			ImageDetailHandler theRssHandler = new ImageDetailHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}

	/**
	 * Live loader that the other URL-based loaders follow step for step: encode spaces, find the
	 * cache file, parse from the network, refresh the cache, return the handler's result. It
	 * returns null on any network or parse failure and does not read the cached copy.
	 */
	public ImageFeed getImageFeed(String urlToRssFeed,Context ctx){

		ImageFeed feedList= null;
		try{


			// Spaces are the only characters encoded. The cache entry is keyed on this encoded
			// form, so the File overload finds the same file only if the caller asks FileCache
			// with the encoded URL as well.
			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			ImageDetailHandler theRssHandler = new ImageDetailHandler();
			xmlreader.setContentHandler(theRssHandler);
			// The document is parsed straight from the network stream. Nothing is written to disk
			// until this parse has finished without throwing.
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			// When the handler gives null, the cache write is skipped and any earlier cached file
			// stays as it was.
			if(theRssHandler.getFeed()!=null){
				// The response is requested a second time and copied into a ".tmp" sibling, then
				// renamed over the cache file. A copy that fails part-way therefore leaves the old
				// cache file in place.
				File tmp = new File(file.getPath()+".tmp");
				// Errors while refreshing the cache are swallowed here, so the parsed feed is
				// still returned even when the cache could not be updated.
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();
		}
		catch (Exception ee){ 
			// Reached on a bad URL, a network error or malformed XML; feedList is still null, so
			// the method returns null.
			Log.d("getFeed", ee.toString());
		}
		return feedList;
	}

	/**
	 * Offline counterpart of getNewsFeed(String, Context). It parses the cached file with
	 * RSSHomeHandler and returns null on any failure, including a file that does not exist yet.
	 */
	public RSSNewsFeed getNewsFeed(File file)
	{
		RSSNewsFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			RSSHomeHandler theRssHandler = new RSSHomeHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}
	/**
	 * Fetches a document for RSSHomeHandler and refreshes its cache file with the same
	 * parse-then-copy steps as getImageFeed(String, Context). It returns null when the fetch or
	 * parse fails.
	 */
	public RSSNewsFeed getNewsFeed(String urlToRssFeed,Context ctx){

		RSSNewsFeed feedList= null;
		try{


			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			RSSHomeHandler theRssHandler = new RSSHomeHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();
		}
		catch (Exception ee){ 
			Log.d("getNewsFeed", ee.toString());
		}
		return feedList;
	} 
	/**
	 * Fetches flash news with FlashNewsHandler and writes the cache file the same way as the other
	 * live loaders. This class has no File overload for this type, so no method here reads that
	 * cached copy back.
	 */
	public FlashNewsFeed getFlashNewsFeed(String urlToRssFeed,Context ctx){
		FlashNewsFeed feedList= null;
		try{


			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			FlashNewsHandler theFlashHandler = new FlashNewsHandler();
			xmlreader.setContentHandler(theFlashHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theFlashHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theFlashHandler.getFeed();
		}
		catch (Exception ee){ 
			Log.d("getNewsFeed", ee.toString());
		}
		return feedList;
	}

	/**
	 * Uses RSSNewsHandler and returns a NewsFeed. getNewsFeed instead uses RSSHomeHandler and
	 * returns an RSSNewsFeed, so choose the pair whose handler matches the document being read.
	 */
	public NewsFeed getNewsFeedO(File file)
	{
		NewsFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			RSSNewsHandler theRssHandler = new RSSNewsHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedO", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}
	/**
	 * Live loader for the RSSNewsHandler format. It encodes spaces, parses from the network and
	 * refreshes the cache only when a feed was produced. It returns null on failure without trying
	 * the cache.
	 */
	public NewsFeed getNewsFeedO(String urlToRssFeed,Context ctx){

		NewsFeed feedList= null;
		try{


			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			RSSNewsHandler theRssHandler = new RSSNewsHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();
		}
		catch (Exception ee){ 
			Log.d("getNewsFeedO", ee.toString());
		}
		return feedList;
	}

	/**
	 * Parses a cached article-detail document with NewsDetailsHandler; it returns null when the
	 * file is missing or unreadable.
	 */
	public NewsDetails getNewsDetailsFeed(File file)
	{
		NewsDetails feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			NewsDetailsHandler theRssHandler = new NewsDetailsHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}

	/**
	 * Live loader for article details using NewsDetailsHandler. It follows the same cache-refresh
	 * steps and the same null-on-failure rule as the other live loaders.
	 */
	public NewsDetails getNewsDetailsFeed(String urlToRssFeed,Context ctx){

		NewsDetails feedList= null;
		try{


			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			NewsDetailsHandler theRssHandler = new NewsDetailsHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();
		}
		catch (Exception ee){ 
			Log.d("getFeed", ee.toString());
		}
		return feedList;
	}
	/**
	 * Parses a cached category document. getCatFeed(String, Context) also calls it as the fallback
	 * when the live fetch fails.
	 */
	public CategoryFeed getCatFeed(File file)
	{
		CategoryFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			CategoryHandler theRssHandler = new CategoryHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getCatFeed", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}
	/**
	 * The only live loader here with an offline fallback. An inner try covers the fetch and the
	 * parse, and its catch rereads the cached file through getCatFeed(File).
	 */
	public CategoryFeed getCatFeed(String urlToRssFeed,Context ctx){

		CategoryFeed feedList= null;

		try{

			Log.d("urlToRssFeed", urlToRssFeed+"-urlToRssFeed");
			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			// The cache file is found before the inner try, so the fallback can still reach it
			// when the network step throws.
			File file = fc.getFile(urlString);
			try{
				URL url = new URL(urlString);
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				XMLReader xmlreader = parser.getXMLReader();
				CategoryHandler theRssHandler = new CategoryHandler();
				xmlreader.setContentHandler(theRssHandler);
				InputSource is = new InputSource(url.openStream());
				xmlreader.parse(is);
				if(theRssHandler.getFeed()!=null){
					File tmp = new File(file.getPath()+".tmp");
					try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
						Utils.CopyStream(in, f);
						f.close();
						tmp.renameTo(file);
					}catch(Exception ex){		 

					}
				}
				feedList =theRssHandler.getFeed();

			}catch (Exception ee) {
				// The stack trace is printed before the cached copy is tried, so a fetch failure
				// shows up in the log even when the fallback succeeds.
				ee.printStackTrace();

				// fall back to the cached copy
				feedList =  getCatFeed(file);
				if(feedList ==null){
					feedList =null;
				}

			}
		}catch (Exception ee){

		}
		// Returns the live feed if there is one, else the cached feed, else null. The outer catch
		// only sees failures before the inner try, such as a null URL, and these also give null.
		return feedList;
	}

	/**
	 * Parses a cached seasonal document with SeasonalHandler; it returns null on any failure.
	 */
	public SeasonalFeed getSeasonalFeed(File file)
	{
		SeasonalFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			SeasonalHandler theRssHandler = new SeasonalHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}

	/**
	 * Live loader for seasonal content using SeasonalHandler. Failures print a stack trace instead
	 * of a tagged log line, and the method returns null without using the cache.
	 */
	public SeasonalFeed getSeasonalFeed(String urlToRssFeed,Context ctx){

		SeasonalFeed feedList= null;

		try{

			Log.d("urlToRssFeed", urlToRssFeed+"-urlToRssFeed");
			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);
			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			SeasonalHandler theRssHandler = new SeasonalHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList =theRssHandler.getFeed();

		}catch (Exception ee){
			ee.printStackTrace();

		}
		return feedList;
	}
	/**
	 * Parses a cached gold document with GoldHandler; it returns null on any failure.
	 */
	public GoldFeed getGoldFeed(File file)
	{
		GoldFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			GoldHandler theRssHandler = new GoldHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getGoldFeed", "getGoldFeed"+ee.toString());
		}
		return feedList;
	}

	/**
	 * Unlike most loaders here, this one uses the URL exactly as given. Spaces are not encoded,
	 * and the raw string is both the request URL and the FileCache key.
	 */
	public GoldFeed getGoldFeed(String urlToRssFeed,Context ctx){

		GoldFeed feedList= null;
		try{

			Log.d("getGoldFeed", "url=" + urlToRssFeed);
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlToRssFeed);

			URL url = new URL(urlToRssFeed);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			GoldHandler theRssHandler = new GoldHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();
		}
		catch (Exception ee){ 
			Log.d("getGoldFeed", ee.toString());
		}
		return feedList;
	}
	/**
	 * Parses a cached weather document with WeatherHandler; it logs under the "getGoldFeed" tag
	 * and returns null on failure.
	 */
	public WeatherFeed getWeatherFeed(File file)
	{
		WeatherFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			WeatherHandler theRssHandler = new WeatherHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getGoldFeed", "getGoldFeed"+ee.toString());
		}
		return feedList;
	}

	/**
	 * Uses the URL unencoded, like getGoldFeed, and logs under the "getGoldFeed" tag, so filter on
	 * that tag when tracing weather fetches.
	 */
	public WeatherFeed getWeatherFeed(String urlToRssFeed,Context ctx){

		WeatherFeed feedList= null;
		try{

			Log.d("getGoldFeed", "url=" + urlToRssFeed);
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlToRssFeed);

			URL url = new URL(urlToRssFeed);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			WeatherHandler theRssHandler = new WeatherHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();
		}
		catch (Exception ee){ 
			Log.d("getGoldFeed", ee.toString());
		}
		return feedList;
	}
	/**
	 * Parses a cached title document with TitleHandler; it returns null on any failure.
	 */
	public TitleFeed getTitleDetailsFeed(File file)
	{
		TitleFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			TitleHandler theRssHandler = new TitleHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}
	/**
	 * Live loader for TitleHandler documents, and the call behind getSubCatagory. It encodes
	 * spaces, refreshes the cache on success and returns null on failure.
	 */
	public TitleFeed getTitleDetailsFeed(String urlToRssFeed,Context ctx){

		TitleFeed feedList= null;

		try{

			Log.d("urlToRssFeed", urlToRssFeed+"-urlToRssFeed");
			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			TitleHandler theRssHandler = new TitleHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();

		}catch (Exception ee){
			ee.printStackTrace();

		}
		return feedList;
	}

	/**
	 * Parses a cached match schedule with MatchSchedule_Handler; it returns null on any failure.
	 */
	public MatchSchedule_Feed getMatchSchedule(File file)
	{
		MatchSchedule_Feed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			MatchSchedule_Handler theRssHandler = new MatchSchedule_Handler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}
	/**
	 * Live loader for match schedules. It follows the same cache-refresh steps as the other
	 * loaders and returns null when the fetch or parse fails.
	 */
	public MatchSchedule_Feed getMatchSchedule(String urlToRssFeed,Context ctx){

		MatchSchedule_Feed feedList= null;

		try{

			Log.d("urlToRssFeed", urlToRssFeed+"-urlToRssFeed");
			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			MatchSchedule_Handler theRssHandler = new MatchSchedule_Handler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();

		}catch (Exception ee){
			ee.printStackTrace();

		}
		return feedList;
	}


	/**
	 * Parses a cached match document with MatchHandler; it returns null on any failure.
	 */
	public MatchFeed getMatchFeed(File file)
	{
		MatchFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			MatchHandler theRssHandler = new MatchHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}
	/**
	 * Live loader for MatchHandler documents. It refreshes the cache only when a feed was produced
	 * and returns null on failure.
	 */
	public MatchFeed getMatchFeed(String urlToRssFeed,Context ctx){

		MatchFeed feedList= null;

		try{

			Log.d("urlToRssFeed", urlToRssFeed+"-urlToRssFeed");
			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			MatchHandler theRssHandler = new MatchHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getFeed()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();

		}catch (Exception ee){
			ee.printStackTrace();

		}
		return feedList;
	}


	/**
	 * Reads its result through getItems() rather than getFeed(), so it returns a single
	 * MatchItem_CS instead of a feed object.
	 */
	public MatchItem_CS getScoreDetails(File file)
	{
		MatchItem_CS feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			MatchCSHandler theRssHandler = new MatchCSHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getItems();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}

	/**
	 * Live score loader. Both the cache-write decision and the return value come from getItems().
	 */
	public MatchItem_CS getScoreDetails(String urlToRssFeed,Context ctx){

		MatchItem_CS feedList= null;

		try{

			Log.d("urlToRssFeed", urlToRssFeed+"-urlToRssFeed");
			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			MatchCSHandler theRssHandler = new MatchCSHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			if(theRssHandler.getItems()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getItems();

		}catch (Exception ee){
			ee.printStackTrace();

		}
		return feedList;
	}

	/**
	 * Uses the same MatchCSHandler as getScoreDetails but returns getFeed(), giving the whole
	 * MatchCSFeed from a cached file.
	 */
	public MatchCSFeed getScoreDetailsNew(File file)
	{
		MatchCSFeed feedList = null;
		try 
		{
			InputStream is =  new FileInputStream(file);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			MatchCSHandler theRssHandler = new MatchCSHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is1 = new InputSource(is);
			xmlreader.parse(is1);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee) {
			Log.d("getNewsFeedFC", "getNewsFeedFC"+ee.toString());
		}
		return feedList;
	}

	/**
	 * Live loader returning the MatchCSFeed from getFeed().
	 */
	public MatchCSFeed getScoreDetailsNew(String urlToRssFeed,Context ctx){

		MatchCSFeed feedList= null;

		try{

			Log.d("urlToRssFeed", urlToRssFeed+"-urlToRssFeed");
			String urlString = urlToRssFeed.replace( " ", "%20");
			FileCache fc  = new FileCache(ctx);
			File file = fc.getFile(urlString);

			URL url = new URL(urlString);
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			MatchCSHandler theRssHandler = new MatchCSHandler();
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			// Whether the cache is refreshed depends on getItems(), while the value returned comes
			// from getFeed(). The cache can therefore be rewritten while the method returns null,
			// or the reverse.
			if(theRssHandler.getItems()!=null){
				File tmp = new File(file.getPath()+".tmp");
				try(InputStream in = url.openStream(); OutputStream f = new FileOutputStream(tmp)){
					Utils.CopyStream(in, f);
					f.close();
					tmp.renameTo(file);
				}catch(Exception ex){		 

				}
			}
			feedList = theRssHandler.getFeed();

		}catch (Exception ee){
			ee.printStackTrace();

		}
		return feedList;
	}





	/**
	 * Takes the context first and the URL second, the reverse order of getTitleDetailsFeed. It
	 * returns that method's result unchanged, null included.
	 */
	public TitleFeed getSubCatagory(Context ctx,String url){
		TitleFeed f_title=null;

		try{
			f_title = getTitleDetailsFeed(url,ctx);
		}catch (Exception e) {
		}

		return f_title;

	}

	/**
	 * Returns true only when an active network is connected or connecting. getActiveNetworkInfo
	 * returns null when there is no active network. The exception that follows is caught, and the
	 * default false is returned.
	 */
	public boolean isOnline(Context cxt) {
		boolean bOnline=false;
		try 
		{
			ConnectivityManager cm = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
			bOnline = (cm.getActiveNetworkInfo().isConnectedOrConnecting());
		}
		catch (Exception ee) 
		{
			Log.d("SSSS", ee.toString());
		}
		return bOnline;
	}
	/**
	 * Shows a dialog built from the "checkconnection" string resource in the asset font. It is not
	 * cancelable, so only the OK button closes it. Any failure, such as a missing font asset or a
	 * context that cannot host a dialog, is swallowed, and then no dialog appears.
	 */
	public void showConnectionMessage(Context cxt)
	{
		try {
			final AlertDialog.Builder alt_bld = new AlertDialog.Builder(cxt);
			// This is a local Typeface; the static tf field is not assigned here.
			Typeface tf = Typeface.createFromAsset(cxt.getAssets(), "fonts/mylai.ttf");

			TextView txtv=new TextView(alt_bld.getContext());
			LinearLayout linear=new LinearLayout(cxt);
			linear.setOrientation(LinearLayout.VERTICAL);
			LayoutParams lp=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			lp.gravity=Gravity.CENTER;
			txtv.setTypeface(tf);
			String str=cxt.getString(R.string.checkconnection);
			// The resource text goes through UnicodeUtil.unicode2tsc before display and is drawn
			// with the asset typeface set above.
			txtv.setText(UnicodeUtil.unicode2tsc(str));
			txtv.setGravity(Gravity.CENTER);
			linear.addView(txtv,lp);
			alt_bld.setView(linear);
			alt_bld.setMessage("").setCancelable(false).setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			AlertDialog alert = alt_bld.create();
			alert.setTitle("Newsreader");
			alert.setIcon(R.drawable.icon);
			alert.show();
		} catch (Exception e) {
		}

	}
	/**
	 * Parses straight from the network with a CompareHandler built from TS. Nothing is cached and
	 * ctx is never used, so this behaves like the two-argument overload. Any failure returns null.
	 */
	public CompareFeed getComparatorFeed(String feedUrl,Context ctx,String TS){

		CompareFeed feedList = null;

		try{

			String urlString = feedUrl.replace( " ", "%20");
			URL url = new URL(urlString);

			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			CompareHandler theRssHandler = new CompareHandler(TS);
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee){

			Log.d("getTitleDetailsFeed", ee.toString());
		}
		return feedList;
	}

	/**
	 * Context-free form of getComparatorFeed; it has the same steps, writes no cache and returns
	 * null on failure.
	 */
	public CompareFeed getComparatorFeed(String feedUrl,String TS){

		CompareFeed feedList = null;

		try{

			String urlString = feedUrl.replace( " ", "%20");
			URL url = new URL(urlString);

			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			CompareHandler theRssHandler = new CompareHandler(TS);
			xmlreader.setContentHandler(theRssHandler);
			InputSource is = new InputSource(url.openStream());
			xmlreader.parse(is);
			feedList = theRssHandler.getFeed();
		}catch (Exception ee){

			Log.d("getTitleDetailsFeed", ee.toString());
		}
		return feedList;
	}

	public void showSetting(Context ctx){
		try{
			Log.d("SSSSSS",  "Inside showSetting");
			// Starts SettingActivity from the given context. A failure to start is logged and
			// otherwise ignored.
			Intent itemintent = new Intent(ctx, SettingActivity.class);
			ctx.startActivity(itemintent);

		}catch(Exception ex){
			Log.d("showSetting", ex.toString());
		}
	}

	public void showFeedback(Context ctx){
		try{
			// Starts FeedbackActivity. Failures are logged under the "showSetting" tag.
			Intent itemintent = new Intent(ctx, FeedbackActivity.class);
			ctx.startActivity(itemintent);

		}catch(Exception ex){
			Log.d("showSetting", ex.toString());
		}
	}
	public void showCricketScore(Context ctx){
		try{
			// Always uses code 86, so which screen opens depends on ctag[5]. ctag[1] becomes the
			// title.
			showMenuDetails(ctx,86,ctag);
		}catch (Exception e) {

		}
	}
	/**
	 * Maps a menu position to a screen. Codes 40, 87 and 86 and any value below 25 open
	 * NewsActivity. 88 opens settings, 30 and 31 the about screen, 50 the store page, 70 an
	 * enquiry email, 60 a share sheet and 85 SeasonalActivity. Any other value does nothing.
	 */
	public void showMenuDetails(Context ctx, int pos,String[] tag){
		try{

			// Every NewsActivity launch packs three values into a Bundle: a "pos" code, tag[1] as
			// "darraytitle" and the whole tag array as "ntag". That Bundle is stored under
			// Intent.EXTRA_INTENT, not as top-level extras. Here 40 maps to pos 5.
			if(pos==40){
				Intent itemintent = new Intent(ctx, NewsActivity.class);
				Bundle b = new Bundle();
				b.putInt("pos",5);
				b.putString("darraytitle", tag[1]);
				b.putStringArray("ntag", tag);
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				ctx.startActivity(itemintent);
			}else if(pos==88){
				showSetting(ctx);
			}else if(pos==89){
				// no action for this entry
			}else if(pos==87){
				Intent itemintent = new Intent(ctx, NewsActivity.class);
				Bundle b = new Bundle();
				b.putInt("pos",10);
				b.putString("darraytitle", tag[1]);
				b.putStringArray("ntag", tag);
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				ctx.startActivity(itemintent);
			}else if(pos==86){
				String strType ="";

				try{

					// A tag array with fewer than six slots throws here and leaves strType as "",
					// so neither branch below opens anything. A null tag[5] makes strType null
					// instead, and the comparison below throws; the outer catch logs it.
					strType = tag[5];


				}catch (Exception e) {



				}
				// "news" and "cricket news" lead to pos 0, and "cricket" leads to pos 11; case is
				// ignored. Any other type opens nothing.
				if(strType.equalsIgnoreCase("news") ||strType.equalsIgnoreCase("cricket news")){
					Intent itemintent = new Intent(ctx, NewsActivity.class);
					Bundle b = new Bundle();
					b.putInt("pos",0);
					b.putString("darraytitle", tag[1]);
					b.putStringArray("ntag", tag);
					itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
					ctx.startActivity(itemintent);



				}else if(strType.equalsIgnoreCase("cricket")){
					Intent itemintent = new Intent(ctx, NewsActivity.class);
					Bundle b = new Bundle();
					b.putInt("pos",11);
					b.putString("darraytitle", tag[1]);
					b.putStringArray("ntag", tag);
					itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
					ctx.startActivity(itemintent);


				}

			}else if(pos<25){
				Intent itemintent = new Intent(ctx, NewsActivity.class);
				Bundle b = new Bundle();
				b.putInt("pos",0);
				b.putString("darraytitle", tag[1]);
				b.putStringArray("ntag", tag);
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				ctx.startActivity(itemintent);

			}else if(pos==30){
				Intent itemintent = new Intent(ctx, AboutActivity.class);
				Bundle b = new Bundle();
				b.putString("index", "1");
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				ctx.startActivity(itemintent);

			}else if(pos==31){
				Intent itemintent = new Intent(ctx, AboutActivity.class);
				Bundle b = new Bundle();
				b.putString("index", "2");
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				// Only code 31 adds FLAG_ACTIVITY_NEW_TASK. Android needs that flag when an
				// activity is started from a Context that is not an Activity.
				itemintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(itemintent);

			}else if(pos==50){
				// Has its own try, so a device with nothing able to open the store link only logs
				// under "EDC Exc".
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.soltanex.dinamalartab"));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intent);
				} catch (Exception e) {
					Log.d("EDC Exc", e.toString());
				}
			}else if(pos==70){
				String[] mailto = {"contact@newsreader.example"};
				String emailText ="";
				// ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The
				// address and subject travel as extras, and the body is an empty string passed
				// through Html.fromHtml.
				Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
				sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, " Enquiry: Newsreader Android Tab App");
				sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(emailText));
				ctx.startActivity(Intent.createChooser(sendIntent, "Newsreader"));

			}else if(pos==60){
				// ACTION_SEND with type text/plain lets any sharing app receive the text. The HTML
				// tags in emailText reach the receiving app as they are, because this text is not
				// passed through Html.fromHtml.
				Intent sendMailIntent = new Intent(android.content.Intent.ACTION_SEND);

				String[] mailto ={""};
				String emailText ="Newsreader had launched First Android App in Tamil Newspaper industry. It is very easy to download & news are loading thick & fast even in India networks. News are updated 24x7 and Pictures & Videos are awesome. Now you would able to stay connect with the world, where ever you are. I strongly recommend you to have a look at the app! You will definitely enjoy a lot.<br /><a href=\"https://market.android.com/details?id=com.soltanex.dinamalartab\">Click here to download Newsreader Android Tab App</a> <br />";
				Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));

				sendMailIntent.putExtra(Intent.EXTRA_SUBJECT, "Newsreader Android Tab App: The App I had come across");
				sendMailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailText);

			    sendMailIntent.setType("text/plain");
			    ctx.startActivity(Intent.createChooser(sendMailIntent, "Email / SMS / Tweet ?"));

			}else if(pos==85){
				// Code 85 opens SeasonalActivity with pos 15 and the tag array, but sends no
				// "darraytitle".
				Intent itemintent = new Intent(ctx, SeasonalActivity.class);
				Bundle b = new Bundle();
				b.putInt("pos",15);
				b.putStringArray("ntag", tag);
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				ctx.startActivity(itemintent);

			}}catch(Exception ee)
			{
				// Any other exception, such as a null tag array or one with no slot 1, is logged,
				// and no screen opens.
				Log.d("showMenuDetails", ee.toString());
			}
		}
	
	 /**
	  * Returns the part of arr from its last "/" onward, keeping the slash. For example,
	  * "a/b/c.jpg" gives "/c.jpg". A string with no slash comes back unchanged, and a null arr
	  * comes back as null after the caught exception.
	  */
	 public String SplitString(String arr){
	  
		 try{
			
			 int pos=	arr.lastIndexOf("/");
			 arr = pos!=-1?	arr.substring(pos):arr;
				
			}catch (Exception e) {
		

		}
		return arr; 
	} 
	/**
	 * Handles part of the codes of showMenuDetails with the same extras: below 25, 40, 30, 31, 50,
	 * 70 and 60. Codes 85 to 89 do nothing here, so callers that need settings, seasonal content
	 * or the tag-driven screen must use showMenuDetails.
	 */
	public void showMenuDetailsnew(Context ctx, int pos,String[] tag){
		try{

			if(pos<25){
				Intent itemintent = new Intent(ctx, NewsActivity.class);
				Bundle b = new Bundle();
				b.putInt("pos",0);
				b.putString("darraytitle", tag[1]);
				b.putStringArray("ntag", tag);
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				ctx.startActivity(itemintent);
				
			}else if(pos==40){
				Intent itemintent = new Intent(ctx, NewsActivity.class);
				Bundle b = new Bundle();
				b.putInt("pos",5);
				b.putString("darraytitle", tag[1]);
				b.putStringArray("ntag", tag);
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				ctx.startActivity(itemintent);
			}else if(pos==30){
				Intent itemintent = new Intent(ctx, AboutActivity.class);
				Bundle b = new Bundle();
				b.putString("index", "1");
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				ctx.startActivity(itemintent);

			}else if(pos==31){
				Intent itemintent = new Intent(ctx, AboutActivity.class);
				Bundle b = new Bundle();
				b.putString("index", "2");
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				itemintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ctx.startActivity(itemintent);

			}else if(pos==50){
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.soltanex.dinamalartab"));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intent);
				} catch (Exception e) {
					Log.d("EDC Exc", e.toString());
				}
			}else if(pos==70){
				String[] mailto = {"contact@newsreader.example"};
				String emailText ="";
				Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
				sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, " Enquiry: Newsreader Android Tab App");
				sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(emailText));
				ctx.startActivity(Intent.createChooser(sendIntent, "Newsreader"));

			}else if(pos==60){
				Intent sendMailIntent = new Intent(android.content.Intent.ACTION_SEND);

				String[] mailto ={""};
				String emailText ="Newsreader had launched First Android App in Tamil Newspaper industry. It is very easy to download & news are loading thick & fast even in India networks. News are updated 24x7 and Pictures & Videos are awesome. Now you would able to stay connect with the world, where ever you are. I strongly recommend you to have a look at the app! You will definitely enjoy a lot.<br /><a href=\"https://market.android.com/details?id=com.soltanex.dinamalartab\">Click here to download Newsreader Android Tab App</a> <br />";
				Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));

				sendMailIntent.putExtra(Intent.EXTRA_SUBJECT, "Newsreader Android Tab App: The App I had come across");
				sendMailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailText);

			    sendMailIntent.setType("text/plain");
			    ctx.startActivity(Intent.createChooser(sendMailIntent, "Email / SMS / Tweet ?"));

			}
		}catch(Exception ee)
		{
			Log.d("showMenuDetails", ee.toString());
		}
	}

	/**
	 * Maps menu entries 1 to 5 onto sizes 10, 14, 18, 22 and 25; any other value falls back to 14.
	 * For example, pos 3 saves 18. The result is stored through setFontSize.
	 */
	public void setMenuFont(Context cont, int pos)
	{
		int iFont = 14;
		switch(pos)
		{ 
		case 1:
			iFont = 10;
			break;
		case 2:
			iFont = 14;
			break;
		case 3: 
			iFont = 18;
			break;
		case 4:
			iFont = 22;
			break;
		case 5: 
			iFont = 25;
			break;
		}
		try{
			setFontSize(cont,iFont);

		}catch(Exception ee)
		{

		}
	}

	/**
	 * flag 1 updates lIntPlay_I and "dmplayi"; any other flag updates lIntPlay_N and "dmplayn".
	 * The field changes before commit, so memory holds the new value even if the write fails.
	 */
	public void setPlayflag(Context cont,int flag,int value)
	{
		try{
			SharedPreferences app_preferences = 
					PreferenceManager.getDefaultSharedPreferences(cont);
			SharedPreferences.Editor editor = app_preferences.edit();

			if(flag==1){
				lIntPlay_I =value;

				editor.putInt("dmplayi", value);
			}
			else{
				lIntPlay_N =value;

				editor.putInt("dmplayn", value);
			}   
			editor.commit(); 

		}catch(Exception ee)
		{

		}
	}
	/**
	 * Loads both play flags, with 0 when no value has been saved yet.
	 */
	public void getPlayflag(Context cont)
	{
		try{
			SharedPreferences app_preferences = 
					PreferenceManager.getDefaultSharedPreferences(cont);
			int myFlag = app_preferences.getInt("dmplayn", 0);
			lIntPlay_N =  myFlag;
			myFlag = app_preferences.getInt("dmplayi", 0);
			lIntPlay_I =  myFlag;



		}catch(Exception ee)
		{

		}
	}

	/**
	 * gFontSize is set before the preference write, so the in-memory size changes even if storing
	 * it fails.
	 */
	public void setFontSize(Context cont,int value)
	{
		try{
			gFontSize = value;
			SharedPreferences app_preferences = 
					PreferenceManager.getDefaultSharedPreferences(cont);
			SharedPreferences.Editor editor = app_preferences.edit();
			editor.putInt("dinamalarftab", value);
			editor.commit(); 

		}catch(Exception ee)
		{

		}
	}
	/**
	 * Reads the saved text size under "dinamalarftab". When nothing has been saved yet, it uses a
	 * default chosen from the screen density.
	 */
	public void getFontSize(Context cont)
	{
		try{
			SharedPreferences app_preferences = 
					PreferenceManager.getDefaultSharedPreferences(cont);
			DisplayMetrics metrics = cont.getResources().getDisplayMetrics();
			// Here's the DPI
			int densityDpi = (int)(metrics.density * DisplayMetrics.DENSITY_DEFAULT);
			// We'll do a switch for the results.
			int defFontsize =0;
			// densityDpi is density × 160, truncated. A density of 1.0 gives 160 (medium), so 18.
			// 0.75 gives 120 (low), so 22. 1.5 gives 240, which falls to the default 14.
			switch(densityDpi){
			case DisplayMetrics.DENSITY_MEDIUM:
				// Medium DPI Device
				defFontsize = 18;
				break;
			case DisplayMetrics.DENSITY_LOW:
				// Low DPI Device
				defFontsize = 22;
				break;
			default:
				defFontsize = 14;
				break;
			}
			// A stored size always wins; the density default applies only when nothing has been
			// saved under this key.
			int myFlag = app_preferences.getInt("dinamalarftab", defFontsize);
			gFontSize =  myFlag;
		}catch(Exception ee)
		{

		}
	}
	/**
	 * Opens the app's store page with FLAG_ACTIVITY_NEW_TASK, like menu code 50. If nothing can
	 * handle the link, the failure is only logged.
	 */
	public void RatetheApp(Context ctx){
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.soltanex.dinamalartab"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);
		} catch (Exception e) {
			Log.d("EDC Exc", e.toString());
		}
	}

	public void playstop(Context cxt)
	{
		try {
			// Stops PlaybackService through stopService. If the service is not running, the call
			// has no effect.
			Intent intent = new Intent(cxt, PlaybackService.class);  

			cxt.stopService(intent);
		} catch (Exception e) {
			Log.d("playstop", e.toString());
		}
	}

	/**
	 * Fills DMC_COUNTRY and DMC_COUNTRYID from one string of "id~name" entries separated by "|".
	 */
	private void setCountry(){
		try{
			StringBuilder strdata =new StringBuilder();
			strdata.append("1~Afghanistan|");
			strdata.append("2~Albania|");
			strdata.append("3~Algeria|");
			strdata.append("4~Andorra|");
			strdata.append("5~Angola|");
			strdata.append("6~Argentina|");
			strdata.append("7~Armenia|");
			strdata.append("8~Australia|");
			strdata.append("9~Austria|");
			strdata.append("10~Azerbaijan|");
			strdata.append("11~Bahrain|");
			strdata.append("12~Bangladesh|");
			strdata.append("13~Barbados|");
			strdata.append("14~Belarus|");
			strdata.append("15~Belgium|");
			strdata.append("16~Belize|");
			strdata.append("17~Benin|");
			strdata.append("18~Bermuda|");
			strdata.append("19~Bhutan|");
			strdata.append("20~Bolivia|");
			strdata.append("21~Bosnia & Herzegovina|");
			strdata.append("22~Botswana|");
			strdata.append("23~Brazil|");
			strdata.append("24~Brunei|");
			strdata.append("25~Bulgaria|");
			strdata.append("26~Burkina Faso|");
			strdata.append("27~Burundi|");
			strdata.append("28~Cambodia|");
			strdata.append("29~Cameroon|");
			strdata.append("30~Canada|");
			strdata.append("31~Cape Verde|");
			strdata.append("32~Cent. African Republic|");
			strdata.append("33~Chad|");
			strdata.append("34~Chile|");
			strdata.append("35~China|");
			strdata.append("36~Christmas Is.|");
			strdata.append("37~Cocos(Keeling)Is.|");
			strdata.append("38~Colombia|");
			strdata.append("39~Comoros|");
			strdata.append("40~Congo|");
			strdata.append("41~Cook Is.|");
			strdata.append("42~Costa Rica|");
			strdata.append("43~Cote d'Ivoire|");
			strdata.append("44~Croatia|");
			strdata.append("45~Cyprus|");
			strdata.append("46~Czech Republic|");
			strdata.append("47~Dem Rep of Congo|");
			strdata.append("48~Denmark|");
			strdata.append("49~Djibouti|");
			strdata.append("50~Dominican Republic|");
			strdata.append("51~Ecuador|");
			strdata.append("52~Egypt|");
			strdata.append("53~El Salvador|");
			strdata.append("54~Equatorial Guinea|");
			strdata.append("55~Eritrea|");
			strdata.append("56~Estonia|");
			strdata.append("57~Ethiopia|");
			strdata.append("58~Faeroe Is.|");
			strdata.append("59~Falkland Is.|");
			strdata.append("60~Fiji|");
			strdata.append("61~Finland|");
			strdata.append("62~France|");
			strdata.append("63~French Guiana|");
			strdata.append("64~French Polynesia|"); 
			strdata.append("65~Gabon|");
			strdata.append("66~Georgia|");
			strdata.append("67~Germany|");
			strdata.append("68~Ghana|");
			strdata.append("69~Gibraltar|");
			strdata.append("70~Grand Cayman|");
			strdata.append("71~Greece|");
			strdata.append("72~Greenland|");
			strdata.append("73~Grenada|");
			strdata.append("74~Guadeloupe|");
			strdata.append("75~Guam|");
			strdata.append("76~Guatemala|");
			strdata.append("77~Guernsey|");
			strdata.append("78~Guinea|");
			strdata.append("79~Guinea|");
			strdata.append("80~Guyana|");
			strdata.append("81~Haiti|");
			strdata.append("82~Honduras|");
			strdata.append("83~Hungary|");
			strdata.append("84~Iceland|");
			strdata.append("85~India|");
			strdata.append("86~Indonesia|");
			strdata.append("87~Iran|");
			strdata.append("88~Iraq|");
			strdata.append("89~Ireland|");
			strdata.append("90~Isle of Man|");
			strdata.append("91~Israel|");
			strdata.append("92~Italy|");
			strdata.append("93~Jamaica|");
			strdata.append("94~Japan|");
			strdata.append("95~Jersey|");
			strdata.append("96~Jordan|");
			strdata.append("97~Kazakhstan|");
			strdata.append("98~Kenya|");
			strdata.append("99~Kiribati|");
			strdata.append("100~Korea North|");
			strdata.append("101~Korea South|");
			strdata.append("102~Kuwait|");
			strdata.append("103~Kyrgyzstan|");
			strdata.append("104~Laos|");
			strdata.append("105~Latvia|");
			strdata.append("106~Lebanon|");
			strdata.append("107~Lesotho|");
			strdata.append("108~Liberia|");
			strdata.append("109~Libya|");
			strdata.append("110~Liechtenstein|");
			strdata.append("111~Lithuania|");
			strdata.append("112~Luxembourg|");
			strdata.append("114~Macedonia, FYRO|");
			strdata.append("115~Madagascar|");
			strdata.append("116~Malawi|");
			strdata.append("117~Malaysia|");
			strdata.append("118~Maldives|");
			strdata.append("119~Mali|");
			strdata.append("120~Malta|");
			strdata.append("121~Marshall Is.|");
			strdata.append("122~Martinique|");
			strdata.append("123~Mauritania|");
			strdata.append("124~Mauritius|");
			strdata.append("125~Mexico|");
			strdata.append("126~Micronesia|");
			strdata.append("127~Moldova|");
			strdata.append("128~Monaco|");
			strdata.append("129~Mongolia|");
			strdata.append("130~Montserrat|");
			strdata.append("131~Morocco|");
			strdata.append("132~Mozambique|");
			strdata.append("133~Myanmar|");
			strdata.append("134~Namibia|");
			strdata.append("135~Nauru|");
			strdata.append("136~Nepal|");
			strdata.append("137~Netherlands|");
			strdata.append("138~Netherlands Antilles|");
			strdata.append("139~New Caledonia|");
			strdata.append("140~New Zealand|");
			strdata.append("141~Nicaragua|");
			strdata.append("142~Niger|");
			strdata.append("143~Nigeria|");
			strdata.append("144~Niue|");
			strdata.append("145~Norfolk Is.|");
			strdata.append("146~Northern Mariana Is.|");
			strdata.append("147~Norway|");
			strdata.append("148~Oman|");
			strdata.append("149~Pakistan|");
			strdata.append("150~Palau|");
			strdata.append("151~Panama|");
			strdata.append("152~Papua New Guinea|");
			strdata.append("153~Paraguay|");
			strdata.append("154~Peru|");
			strdata.append("155~Philippines|");
			strdata.append("\u00ef\u00bf\u00bd156~Pitcairn|");
			strdata.append("157~Poland|");
			strdata.append("158~Portugal|");
			strdata.append("159~Puerto Rico|");
			strdata.append("160~Qatar|");
			strdata.append("161~Reunion|");
			strdata.append("162~Romania|");
			strdata.append("163~Russia|");
			strdata.append("164~Rwanda|");
			strdata.append("165~Samoa(Western)|");
			strdata.append("166~San Marino|");
			strdata.append("167~Sao Tome & Principe|");
			strdata.append("168~Saudi Arabia|");
			strdata.append("169~Senegal|");
			strdata.append("170~Seychelles|");
			strdata.append("171~Sierra Leone|");
			strdata.append("172~Singapore|");
			strdata.append("173~Slovakia|");
			strdata.append("174~Slovenia|");
			strdata.append("175~Solomon Is.|");
			strdata.append("176~Somalia|");
			strdata.append("177~South Africa|");
			strdata.append("178~Spain|");
			strdata.append("179~Sri Lanka|");
			strdata.append("180~St Helena|");
			strdata.append("181~St Kitts & Nevis|");
			strdata.append("182~St Lucia|");
			strdata.append("183~St Pierre & Miquelon|");
			strdata.append("184~St Vincent & Grenad.|");
			strdata.append("185~Sudan|");
			strdata.append("186~Suriname|"); 
			strdata.append("187~Svalbard|");
			strdata.append("188~Swaziland|");
			strdata.append("189~Sweden|");
			strdata.append("190~Switzerland|");
			strdata.append("191~Syria|");
			strdata.append("193~Tajikistan|");
			strdata.append("194~Tanzania|");
			strdata.append("195~Thailand|");
			strdata.append("196~The Gambia|");
			strdata.append("197~Togo|");
			strdata.append("198~Tonga|");
			strdata.append("199~Trinidad & Tobago|");
			strdata.append("200~Tunisia|");
			strdata.append("201~Turkey|");
			strdata.append("202~Turkmenistan|");
			strdata.append("203~Turks & Caicos Is.|");
			strdata.append("204~Tuvalu|");
			strdata.append("205~Uganda|");
			strdata.append("206~Ukraine|");
			strdata.append("207~United Arab Emirates|");
			strdata.append("208~United Kingdom|");
			strdata.append("209~United States|");
			strdata.append("210~Uruguay|");
			strdata.append("211~Uzbekistan|");
			strdata.append("212~Vanuatu|");
			strdata.append("213~Vatican City|");
			strdata.append("214~Venezuela|");
			strdata.append("215~Vietnam|");
			strdata.append("216~Virgin Is.(USA)|");
			strdata.append("217~Wallis & Futuna Is.|");
			strdata.append("218~Western Sahara|");
			strdata.append("219~Yemen|");
			strdata.append("221~Zambia|");
			strdata.append("222~Zimbabwe|");
			strdata.append("223~ANTIGUA AND BARBUDA|");
			strdata.append("224~Anguilla|");
			strdata.append("225~Antarctica|");
			strdata.append("226~American Samoa|");
			strdata.append("227~Aruba|");
			strdata.append("228~BAHAMAS|");
			strdata.append("230~SERBIA AND MONTENEGRO|");
			strdata.append("231~CUBA|");
			strdata.append("232~DOMINICA|");
			strdata.append("233~SOUTH GEORGIA|");
			strdata.append("234~British Virgin Islands|");
			strdata.append("235~MAYOTTE|");
			// String.split drops trailing empty strings, so the final "|" adds no empty entry.
			// Some ids are skipped, for example 113 and 192, so an array index is not an id.
			// "114~Macedonia, FYRO" sits at index 112. Look countries up by the id value.
			String[] strCountrynId = strdata.toString().split( "[|]" );

			DMC_COUNTRY =new  String[strCountrynId.length];
			DMC_COUNTRYID =new  String[strCountrynId.length];
			for(int i=0;i<strCountrynId.length;i++){  

				try{
					// A piece with no "~" stores the whole piece as the id and then throws on
					// strsub[1], which leaves that name null. Only that entry is affected, and the
					// loop carries on.
					String[] strsub = strCountrynId[i].split( "[~]" );
					DMC_COUNTRYID[i]=strsub[0].trim();
					DMC_COUNTRY[i]=strsub[1].trim();

				}catch (Exception e2) {
				}

			}
		}catch (Exception e) {
		}
	}
	/**
	 * Saves the flag under "dinamalaronline" but leaves bOffline_read unchanged. Call
	 * getOfflineStatus afterwards if the static field must reflect the new value.
	 */
	public void WriteStatus(Context cont,boolean value)
	{
		try{
			SharedPreferences app_preferences = 
					PreferenceManager.getDefaultSharedPreferences(cont);
			SharedPreferences.Editor editor = app_preferences.edit();
			editor.putBoolean("dinamalaronline", value);
			editor.commit(); 
		}catch(Exception ee)
		{

		}
	}
	/**
	 * Copies the stored "dinamalaronline" flag into the static bOffline_read. The flag defaults to
	 * false when it has never been written.
	 */
	public void getOfflineStatus(Context cont)
	{
		try{
			SharedPreferences app_preferences = 
					PreferenceManager.getDefaultSharedPreferences(cont);
			boolean myFlag = app_preferences.getBoolean("dinamalaronline", false);
			bOffline_read =  myFlag;

		}catch(Exception ee)
		{

		}
	}



}
