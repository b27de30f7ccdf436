package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.soltanex.RSS.CompareFeed;
import com.soltanex.RSS.CompareItem;
import com.soltanex.RSS.GoldFeed;
import com.soltanex.RSS.MatchFeed;
import com.soltanex.RSS.MatchSchedule_Feed;
import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.NewsItem;
import com.soltanex.RSS.TitleFeed;
import com.soltanex.RSS.TitleItems;
import com.soltanex.middleware.GoogleAnalyticsSessionManager;
import com.soltanex.middleware.MiddleDataObject;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;
import java.util.List;

public class NewsActivity extends Activity {

	NewsFeed _feed;
	TitleFeed _feedImage;
	GoldFeed _goldfeed;
	boolean bCricket;
	boolean bFavourite;
	boolean bGold;
	Context cxt;
	MatchFeed gmatchfeed;
	MatchSchedule_Feed gschefeed;
	ImageLoader imageLoader;
	int lIntCricket;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	MyProgressDialog dialog = null;
	private String gstrTSurl = "";
	String strCatagory = "";
	String strgUrl = "";
	String strTypeId = "";
	private Handler handler = new Handler();
	int lintAdvideodetailCount = 0;
	int lintvideodetailinterval = 0;

	// Refreshes the flash news and reschedules itself every two minutes
	private Runnable runnable = new Runnable() {
		public void run() {
			try{
				Log.d("FlashCalled newsact", "flash");
				setFlashNews();
			}catch(Exception ex){}
			// Reschedules even when setFlashNews throws, so the refresh keeps running every 120000
			// ms (2 minutes) until onDestroy removes the callback.
			handler.postDelayed(this, 120000);
		}
	};

	private boolean VerifyTimeStamp(TitleFeed tfeed, String strTSurl){
		// timestamp verification is disabled
		boolean ret = false;
		try{
			// ret is always false, so this body never runs. The method always returns false and
			// leaves the feed and _feedImage unchanged.
			if(ret){
			Log.d("VerifyTimeStamp Img","strTSurl"+strTSurl);
			if(tfeed!=null && strTSurl.length()>=5){
				String urlToRssFeed = strTSurl;
				String strTS = tfeed.getPubDate();
				CompareFeed cfeed = AMI.getComparatorFeed(urlToRssFeed,getApplicationContext(),strTS);
				if(cfeed.getDataAvail()){
				List<CompareItem> citemlist = cfeed.getAllItems();
				List<TitleItems> itemlist = tfeed.getAllItems();
				int ccount = citemlist.size();
				int count = itemlist.size();
				for(int i=0; i<ccount; i++){
					String strCId = citemlist.get(i).getId();
					for(int j=0; j<count; j++){
						if(strCId.equals(itemlist.get(j).getID())){
							TitleItems im = itemlist.get(j);
							im.setCommentCount(citemlist.get(i).getcount());
							tfeed.setItem(j,im);
							break;
						}
					}
				}
				_feedImage = tfeed;
				return true;
				}
				else
					return false;
			}
			else
				return false;
			}
		}catch(Exception ex){}
		
		return false;
	}

	private boolean VerifyTimeStamp(NewsFeed tfeed, String strTSurl){
		// timestamp verification is disabled
		boolean ret = false;
		try{
			// ret is always false, so this body never runs. The method always returns false and
			// leaves the feed and _feed unchanged.
			if(ret){
			Log.d("VerifyTimeStamp","strTSurl"+strTSurl);
			if(tfeed!=null && strTSurl.length()>=5){
				String urlToRssFeed = strTSurl;
				String strTS = tfeed.getPubDate();
				CompareFeed cfeed = AMI.getComparatorFeed(urlToRssFeed,getApplicationContext(),strTS);
				if(cfeed.getDataAvail()){
				List<CompareItem> citemlist = cfeed.getAllItems();
				List<List<NewsItem>> listitem = tfeed.getItems();
				int ccount = citemlist.size();
				int count = listitem.size();
				for(int i=0; i<ccount; i++){
					boolean bAvail = false;
					String strCId = citemlist.get(i).getId();
					for(int j=0; j<count; j++){
						if(bAvail) break;
						List<NewsItem> listnews = listitem.get(j);
						int count1 = listnews.size();
						for(int k=0; k<count1; k++){
							NewsItem newsitems = listnews.get(k);
							if(strCId.equals(newsitems.getItemId())){
								listnews.set(k, newsitems);
								newsitems.setCommentsCount(citemlist.get(i).getcount());
								tfeed.setItem(listnews, j);
								bAvail = true;
								break;
							}
						}
					}
				}
				_feed = tfeed;
				return true;
				}else
					return false;
			}else
				return false;
			}
		}catch(Exception ex){}
		return false;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// -1 is the progress dialog id that Search shows and dismisses. If the dialog cannot be
		// built, it falls back to the default.
		if(id == -1)
		{
			try{
			dialog = new MyProgressDialog(this);
			((MyProgressDialog)dialog).setTitle(UnicodeUtil.unicode2tsc("NewsReader"));
			((MyProgressDialog)dialog).setIcon(R.drawable.icon);
			((MyProgressDialog)dialog).setMessage(UnicodeUtil.unicode2tsc(this.getString(R.string.wait)));
			((MyProgressDialog)dialog).setIndeterminate(false);
			((MyProgressDialog)dialog).setCancelable(true);
			}catch(Exception ex){ dialog = super.onCreateDialog(id);}

		}
		else
		{
			dialog = super.onCreateDialog(id);
		}
		return dialog;		
	}

	private void Search(String strurl)
    {
		
		showDialog(-1);
		new Thread(new Runnable() {
		       public void run() {
		          dismissDialog(-1);
		       }
		   }).start();
		  
		
    }

	
	private void showDetailPage(String[] tag, int pos)
    {
		try{
			// tag must hold at least two entries. tag[1] is the page link sent to analytics, and a
			// shorter array is only logged here.
			GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(tag[1]));
		} catch (Exception ex) {
			Log.d("News Page", "GoogleAnalyticsTracker"+ex.toString());
		}
		
    	Search("");
    	Intent itemintent = new Intent(NewsActivity.this, ShowDescription.class);
		Bundle b = new Bundle();
		b.putInt("pageindex", pos);		
		b.putStringArray("desarray", tag);
		// The target activity reads the bundle from EXTRA_INTENT under the keys "pageindex" and
		// "desarray".
		itemintent.putExtra(Intent.EXTRA_INTENT, b);
		startActivity(itemintent); 
    }
	
	/**
	 * These tasks are static, so they are shared by every NewsActivity instance. Each teardown
	 * path cancels them and sets them to null so no later instance sees a stale task.
	 */
	static AsyncTask<String, Void, NewsFeed> newstask  = null;
	static AsyncTask<String, Void, TitleFeed> imagetask  = null;

	private NewsFeed loadImageFromNetwork(String strurl) {
		NewsFeed feed = null;

		try{
			String url = strurl;
			// Any failure returns null rather than throwing, so callers must handle a null feed.
			Log.d("NOnline ",url);

			feed = AMI.getNewsFeedO(url, this);

		}catch (Exception ex) {
			Log.d("SSS", "url--" + ex.toString());
			feed = null;
		}


		return feed;
	}

	private void onRefresh()
	{
		try{
			// Order matters: favourites take precedence over gold, and gold over the image and
			// video types "5" and "6". Every other type loads as a news feed.
			if (bFavourite)
			{
				updateFav(null, 0);
			}
			else if (bGold)
			{
				new DownloadGoldTask(this).execute(strgUrl);
			}
			else if (strTypeId.equals("5") || strTypeId.equals("6"))
			{

				new DownloadTaskImage(this).execute(strgUrl);
			}
			else
			{
				new DownloadTask(this).execute(strgUrl);
			}
		}
		catch(Exception ex)
		{
			
		}
	}

	// [news / video] Show comment page
	private void ShowCommentPage(String[] str)
	{
		try
		{
			// str must hold at least two entries, because str[1] is the link tracked here.
			GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(str[1]));
		}
		catch(Exception ex)
		{
			Log.d("News Page", "GoogleAnalyticsTracker"+ex.toString());
		}
		try
		{
			Search("");
			Intent itemintent = new Intent(NewsActivity.this, ShowComments.class);
			Bundle b = new Bundle();
			b.putStringArray("array", str);
			itemintent.putExtra(Intent.EXTRA_INTENT, b);
			startActivity(itemintent);
		}
		catch(Exception ex)
		{
			Log.d("ShowCommentPage", ex.toString());
		}
	}

	/**
	 * Hands the loaded feeds and page state to the next instance across a configuration change.
	 * After that, it stops the loader, the dialog and the tasks so none of them outlive this
	 * instance.
	 */
	@Override 
	public Object onRetainNonConfigurationInstance() { 
		MiddleDataObject data = new MiddleDataObject();
		try{
		data.setNewsPageFeed(_feed);
		data.setNewsPageImageFeed(_feedImage);
		data.setNewsPageGoldFeed(_goldfeed);
		data.setNewsPageType(strTypeId);
		data.setFavourite(bFavourite);
		data.setGold(bGold);
		data.setNewsPageCatagory(strCatagory);
		data.setNewsPageurl(strgUrl);
		data.setNewsPageTSurl(gstrTSurl);
		// -1 marks a page that is not a cricket match. lIntCricket is saved only when bCricket is
		// set.
		if(bCricket)
		{
			data.setMatch(lIntCricket);
		}
		else
		{
			data.setMatch(-1);
		}
		data.setMatchMain(gmatchfeed);
		data.setMatchMainSch(gschefeed);
		}catch(Exception ex){};

		try{
			if(imageLoader!= null){
				imageLoader.stopThread();
				imageLoader = null;
			}
		}catch(Exception ex){}
		if(dialog != null){
			dialog.dismiss();
			dialog= null;
		}
		try{
			if(newstask != null){
				newstask.cancel(true);
				newstask=null;
			}
		}catch(Exception ex){}
		try{
			if(imagetask != null){
				imagetask.cancel(true);
				imagetask=null;
			}
		}catch(Exception ex){}
		return (data); 
	} 

	@Override
	public void onDestroy() {  
		try{
			handler.removeCallbacks(runnable);
			GoogleAnalyticsTracker.getInstance().dispatch();
			GoogleAnalyticsSessionManager.getInstance().decrementActivityCount();

		} catch (Exception ex) {
			Log.d("NewsPage destroy", "GoogleAnalyticsTracker"+ex.toString());
		}
		try{
			if(imageLoader!= null){
				imageLoader.stopThread();
				imageLoader = null;
			}
		}catch(Exception ex){}
		try{

			if(dialog != null){
				dialog.dismiss();
				dialog= null;
			}
			try{
				if(newstask != null){
					newstask.cancel(true);
					newstask=null;
				}
			}catch(Exception ex){}
			try{
				if(imagetask != null){
					imagetask.cancel(true);
					imagetask=null;
				}
			}catch(Exception ex){}
		}catch(Exception ex){}
		try{
			super.onDestroy();
		}catch(Exception ex){}
	}  


	/**
	 * The image loader is replaced with a fresh one only if one existed. The tasks are cancelled
	 * without being restarted.
	 */
	private void cleartasks()
	{
		try{
			if(imageLoader!= null){
				imageLoader.stopThread();
				imageLoader = null;
				imageLoader = new ImageLoader(this);
			}
		}catch(Exception ex){}         
		try{
			if(newstask != null){
				newstask.cancel(true);
				newstask=null;
			}
		}catch(Exception ex){}
		try{
			if(imagetask != null){
				imagetask.cancel(true);
				imagetask=null;
			}
		}catch(Exception ex){}

	}

	// [Image / Video] Show newsFeed in gallery page, Video page
	private void ShowGalleryPage(int position)
	{
		try
		{
			// Only types "5" and "6" open a page; any other type does nothing. A null _feedImage
			// or a bad position is caught, and no page opens.
			if (strTypeId.equals("5"))
			{
				TitleItems imagefeed = _feedImage.getItem(position);
				// Array layout: title, link, type, duration, publish date.
				String[] stra = new String[5];
				stra[0] = imagefeed.getTitle();
				stra[1] = imagefeed.getLink();
				stra[2] = "5";
				stra[3] = imagefeed.getMduration();
				stra[4] = imagefeed.getPubDate();

				try{
					GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(stra[1]));
				} catch (Exception ex) {
					Log.d("News Page", "GoogleAnalyticsTracker"+ex.toString());
				}
				Intent itemintent = new Intent(NewsActivity.this, ImageGallery.class);
				Bundle b = new Bundle();
				b.putStringArray("iarray", stra);
				// mflag 0 is the value sent from this page.
				b.putInt("mflag", 0);
				itemintent.putExtra(Intent.EXTRA_INTENT, b);
				startActivity(itemintent); 
			}
			else if (strTypeId.equals("6"))
			{
				TitleItems imagefeed = _feedImage.getItem(position);
				String[] stra = new String[5];
				stra[0] = imagefeed.getTitle();
				stra[1] = imagefeed.getLink();
				stra[2] = "6";
				stra[3] = imagefeed.getMduration();
				stra[4] = imagefeed.getPubDate();

				try{
					GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(stra[1]));
				} catch (Exception ex) {
					Log.d("News Page", "GoogleAnalyticsTracker"+ex.toString());
				}
				// interstitial ad for the video detail page
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
					SetVideoDetailAd();		
				}

				Intent itemintent = new Intent(NewsActivity.this, VideoPlayer.class);
				Bundle b = new Bundle();
				b.putStringArray("iarray", stra);
				itemintent.putExtra(Intent.EXTRA_INTENT, b);
				startActivity(itemintent);
			}

		}
		catch(Exception ex)
		{

		}
	}

	// SetVideo Detail Ad
	private void SetVideoDetailAd()
	{
		try 
		{
			boolean bcountAd=false;
			SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = app_preferences1.edit();

			// Counts each video detail open. The count persists across launches because it is
			// stored in preferences.
			int lintIcount=app_preferences1.getInt("AdvideodetailCount",0);
			lintIcount=lintIcount+1;
			editor.putInt("AdvideodetailCount",lintIcount);
			Log.d("lintIcount", lintIcount+"");
			Log.d("lintAdvideodetailCount", lintAdvideodetailCount+"ad--");

			// A threshold of 0 turns the count trigger off. Otherwise, reaching the threshold
			// resets the count to 0 and shows an ad. For example, with a threshold of 3, the third
			// open shows the ad.
			if(lintIcount>=lintAdvideodetailCount && lintAdvideodetailCount!=0)
			{
				Log.d("Advideodetail "+lintAdvideodetailCount,lintIcount+"Ad--");
				editor.putInt("AdvideodetailCount",0);
				bcountAd=true;
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) 
				{
					Dinamalartab_testActivity.callInterstitialAd(cxt);
				}
			}

			// This value must be committed before CheckInterstialAd, which reads it back as
			// "Advideodetailinterval" for type "1".
			editor.putInt("Advideodetailinterval", lintvideodetailinterval);
			editor.commit();
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				CheckInterstialAd("1",bcountAd);}
		}
		catch (Exception ex) {
		}
	}

	private void CheckInterstialAd(String strTypeid,boolean bshowadd)
	{
		long longintStartduration=0;
		long longintEndduration=0;
		int lintInterval=0;
		boolean bAdshown=false;
		try {

			// Type "5" is image, "6" is video and "1" is video detail. Any other value leaves the
			// start, end and interval at 0.
			SharedPreferences app_preferences = PreferenceManager
					.getDefaultSharedPreferences(cxt.getApplicationContext());
			if(strTypeid=="5")//image
			{
				longintStartduration=app_preferences.getLong("AdimageStarttime",0);
				longintEndduration=app_preferences.getLong("AdimageEndtime",0);
				lintInterval=app_preferences.getInt("Adimageinterval",0);
			}
			else if(strTypeid=="6")//video
			{
				longintStartduration=app_preferences.getLong("AdvideoStarttime",0);
				longintEndduration=app_preferences.getLong("AdvideoEndtime",0);
				lintInterval=app_preferences.getInt("Advideointerval",0);
			}
			else if(strTypeid=="1")//video detail
			{
				longintStartduration=app_preferences.getLong("AdvideodetailStarttime",0);
				longintEndduration=app_preferences.getLong("AdvideodetailEndtime",0);
				lintInterval=app_preferences.getInt("Advideodetailinterval",0);
			}

			SharedPreferences.Editor editor;
			long currentTimeinmillsec=System.currentTimeMillis();
			// No usable window is stored yet (a missing or equal start and end). Open one that
			// starts now, reset the counter, and show no ad on this call.
			if(longintStartduration==0 || longintEndduration==0 || longintEndduration==longintStartduration)
			{
				SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(cxt.getApplicationContext());
				editor = app_preferences1.edit();

				Long startTime = currentTimeinmillsec;

				if(lintInterval != 0)
				{
					// The interval is stored in minutes and converted to milliseconds here. For
					// example, 5 gives 5*1000*60 = 300000 ms, so the end time is now + 300000. The
					// product is an int, so intervals above 35791 minutes overflow.
					lintInterval=lintInterval*1000*60;
					Long EndTime = startTime + lintInterval;
					Log.d("Interval zero",lintInterval+"Ad--");
					Log.d("StartTime zero",startTime+"Ad--");
					Log.d("EndTime zero",EndTime+"Ad--");
					if(strTypeid=="5")//image
					{
						Log.d("image Ad start Zero","Ad--");
						editor.putLong("AdimageStarttime", startTime);
						editor.putLong("AdimageEndtime", EndTime);
						editor.putInt("AdimageCount",0);
					}
					else if(strTypeid=="6")//video
					{
						Log.d("image Ad start Zero","Ad--");
						editor.putLong("AdvideoStarttime", startTime);
						editor.putLong("AdvideoEndtime", EndTime);
						editor.putInt("AdvideoCount",0);
					}
					else if(strTypeid=="1")//video DETAIL
					{
						Log.d("image Ad start Zero","Ad--");
						editor.putLong("AdvideodetailStarttime", startTime);
						editor.putLong("AdvideodetailEndtime", EndTime);
						editor.putInt("AdvideodetailCount",0);
					}
					editor.commit();
				}
			}
			else
			{


				// Because of the lintInterval != 0 term, any nonzero interval enters this branch
				// even while the current time is inside the window, so the window restarts and an
				// ad is shown. With a zero interval, this branch is entered only outside the
				// window, and the commit then writes nothing.
				if(currentTimeinmillsec<longintStartduration || currentTimeinmillsec>longintEndduration || lintInterval != 0)
				{
					SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(cxt.getApplicationContext());
					editor = app_preferences1.edit();

					Long startTime = currentTimeinmillsec;

					if(lintInterval != 0)
					{
						lintInterval=lintInterval*1000*60;
						Long EndTime = startTime + lintInterval;
						Log.d("Interval",lintInterval+"Ad--");
						Log.d("StartTime",startTime+"Ad--");
						Log.d("EndTime",EndTime+"Ad--");
						if(strTypeid=="5")//image
						{
							Log.d("image Ad start","Ad--");
							editor.putLong("AdimageStarttime", startTime);
							editor.putLong("AdimageEndtime", EndTime);
							editor.putInt("AdimageCount",0);
						}
						else if(strTypeid=="6")//video
						{
							Log.d("video Ad start","Ad--");
							editor.putLong("AdvideoStarttime", startTime);
							editor.putLong("AdvideoEndtime", EndTime);
							editor.putInt("AdvideoCount",0);
						}
						else if(strTypeid=="1")//video details
						{
							Log.d("video detail Ad start Zero","Ad--");
							editor.putLong("AdvideodetailStarttime", startTime);
							editor.putLong("AdvideodetailEndtime", EndTime);
							editor.putInt("AdvideodetailCount",0);
						}

						bAdshown=true;	
						if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
							Dinamalartab_testActivity.callInterstitialAd(cxt);
						}
					}
					editor.commit();
				}

			}
			// show Ad only if interval and ad count OK



			if(bshowadd)
			{
				// The count threshold was reached but the window branch above showed nothing.
				// Reset the counter and show the ad here, so one call shows at most one ad from
				// the two paths.
				if(bAdshown==false )
				{
					SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(cxt.getApplicationContext());
					editor = app_preferences1.edit();
					if(strTypeid=="5")//image
					{

						editor.putInt("AdimageCount",0);

					}
					else if(strTypeid=="6")//video
					{
						editor.putInt("AdvideoCount",0);
					}
					else if(strTypeid=="1")//video details
					{

						editor.putInt("AdvideodetailCount",0);
					}
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
						Dinamalartab_testActivity.callInterstitialAd(cxt);
					}

					editor.commit();

				}
			}

		} catch (Exception e) {

		}
	}

	// [Image / Video] Increment Ad count
	private void IncrementAdCount()
	{
		{


			try{
				SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = app_preferences1.edit();

				int lintIcount=app_preferences1.getInt("AdimageCount",0);
				int lintVcount=app_preferences1.getInt("AdvideoCount",0);

				// Only image ("5") and video ("6") pages are counted. For other types, the commit
				// writes no changes.
				if(strTypeId.equals("5")){
					lintIcount+=1;

					Log.d("ImageCount Inc "+lintIcount,"Ad--");
					editor.putInt("AdimageCount",lintIcount);
				}
				else if(strTypeId.equals("6")){
					lintVcount+=1;
					Log.d("videoCount Inc "+lintVcount,"Ad--");
					editor.putInt("AdvideoCount",lintVcount);
				}
				editor.commit();

			}catch(Exception ex){

			}
		}
	}

	// set ad to image, video
	private void setAd(TitleFeed feed)
	{
		try{
			SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = app_preferences1.edit();

			int lintIcount=app_preferences1.getInt("AdimageCount",0);
			int lintVcount=app_preferences1.getInt("AdvideoCount",0);
			int interval=0,lintMaxCount=0;
			try{
				// If the duration or count is missing or not a number, it stays 0. A zero count
				// disables the count trigger, and a zero interval stops a new ad window from being
				// opened.
				interval=Integer.parseInt(feed.getintersDuration());
			}catch(Exception ex){}
			try{
				lintMaxCount=Integer.parseInt(feed.getintersCount());
			}catch(Exception ex){}
			boolean bcountAd=false;
			Log.d("Limit Max ",lintMaxCount+"Ad--");
			if(strTypeId=="5")
			{
				if(lintIcount>=lintMaxCount && lintMaxCount!=0)
				{
					try
					{
						Log.d("image count satisfy  "+lintIcount,"Ad--");
						bcountAd=true;
					}catch(Exception ex){}
				}

				// The interval is committed before CheckInterstialAd reads it back from
				// preferences.
				editor.putInt("Adimageinterval", interval);

			}
			else if(strTypeId=="6")
			{
				if(lintVcount>=lintMaxCount && lintMaxCount!=0)
				{
					try{
						Log.d("video count satisfy  "+lintVcount,"Ad--");
						bcountAd=true;
					}catch(Exception ex){}
				}

				editor.putInt("Advideointerval", interval);
			}
			editor.commit();
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
				CheckInterstialAd(strTypeId,bcountAd);}
		}catch(Exception ex){

		}
	}

}
