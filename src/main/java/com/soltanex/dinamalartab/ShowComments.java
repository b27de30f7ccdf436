/*
 * Shows the comments for one news item as a list, with an add-comment button and a banner ad above
 * it. onCreate reads a string array from the starting intent's bundle and uses it to fill the
 * title and comment count. It then shows a cached feed from FileCache at once and, unless offline
 * reading is on, starts DownloadTask to fetch the feed again. Both paths go through UpdateDisplay,
 * which builds a new TamilCArrayAdapter. The same array is set as the tag of the title and the add
 * button, so the click listener can pass it on to ShowAddComment. After that, constructRequest
 * builds the ad URL for VDOParser, whose adParseStatus callback shows or hides the ad WebView.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.soltanex.RSS.TitleFeed;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class ShowComments extends ListActivity implements VDOParser.AdParseEventListener {
	WebView mmainAdv;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	TitleFeed _feed = null;
	Typeface tf;
	/**
	 * Static, so every instance shares it, and each onCreate replaces it with a new parser.
	 */
	static VDOParser parser;
	TextView txtv, btnAdd, txtcomment;
	private TamilCArrayAdapter m_adapter;
	/**
	 * Holds the last instance whose onCreate setup finished without an exception.
	 */
	private static android.app.Activity activity;
	String strCatagory = "";
	/**
	 * Built by constructRequest and shared across instances; if ads are turned off it keeps its
	 * earlier value, which is null on the first run.
	 */
	static URL requestURL = null;
	static final String SCHEME_TALK2ME_GOTOAPP = "gotoapp:";
	static final String SCHEME_TALK2ME_REPLAY = "replay:";
	static String AD_FETCH_URI = new String(
			"http://serve.vdopia.com/adserver/html5/adFetch/?output=xhtml"
			+"&container=androidWeb");
	   GoogleAnalyticsTracker tracker;
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.clayout);
		try
		{
			
	        tracker = GoogleAnalyticsTracker.getInstance();
	 	    // The second argument is the tracker's automatic dispatch period.
	 	    tracker.startNewSession(getString(R.string.analytics_id)
	 	    		, 20, this);
			
			 btnAdd = (TextView) findViewById(R.id.btnAdddcmd);
			 mmainAdv = (WebView) findViewById(R.id.commentAdv);
			 mmainAdv.setBackgroundColor(Color.TRANSPARENT);
				
				 WebSettings webSettings = mmainAdv.getSettings();
				  webSettings.setSavePassword(false);
				  webSettings.setSaveFormData(false);
				  // No caching, so each ad fetch loads fresh HTML; JavaScript lets the ad markup
				  // loaded in adParseStatus run scripts.
				  webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
				  webSettings.setJavaScriptEnabled(true);
				  webSettings.setSupportZoom(true);
			 
			btnAdd
					.setOnClickListener(myClicklistener);
            txtv = (TextView) findViewById(R.id.firsttxttitle);
            txtcomment = (TextView) findViewById(R.id.commentcount);
			txtv.setOnClickListener(myClicklistener);
			// From API 21 on, tf stays null, and setTypeface(null) falls back to the default
			// typeface.
			if (Build.VERSION.SDK_INT < 21) {
				tf = Typeface.createFromAsset(this.getAssets(),
						"fonts/mylai.ttf");
			}
			txtv.setTypeface(tf);
			txtcomment.setTypeface(tf);
			btnAdd.setTextSize(12);
			
			Intent startingIntent = getIntent();
			String strurl="";
			String strComments=getString(R.string.comments);
			if (startingIntent != null) {

				Bundle b = startingIntent
						.getBundleExtra(Intent.EXTRA_INTENT);
				if (b != null) {
					// Index 2 is the title, 4 the news id, 6 the feed URL and 7 the comment count;
					// an array shorter than eight throws, and the catch below ends onCreate.
					String strA[] = b.getStringArray("array");
					strurl=strA[6];
					
					btnAdd.setTag(strA);
					txtv.setTag(strA);	
							if(Build.VERSION.SDK_INT < 21){
								// Below API 21 the text goes through UnicodeUtil.unicode2tsc
								// before HTML parsing, to match the asset font; with a label "C"
								// and a count "5" the text is "C( 5 )".
								txtcomment.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(strComments+"( "+strA[7]+" )")));
								 	
							}
							else{
								txtcomment.setText(Html.fromHtml(strComments+"( "+strA[7]+" )"));
							}
						
							// A failure here is swallowed, so a bad title does not stop the feed
							// from loading.
							try
							{
								if(Build.VERSION.SDK_INT < 21){
									txtv.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(strA[2])));
								}
								else{
									txtv.setText(Html.fromHtml(strA[2]));
								}	
							}
							catch(Exception e)
							{
							}

				}
				// The cache file is keyed by the feed URL, which stays empty when no bundle
				// arrived.
				FileCache fileCache=new FileCache(getApplicationContext());
	    	    File f= fileCache.getFile(strurl);
	    	   _feed= AMI.getTitleDetailsFeed(f); 			
				// The cached feed is shown first; UpdateDisplay ignores null, so with no cache the
				// list stays empty until the download ends.
				UpdateDisplay(_feed);
				// Only the last path segment of the feed URL goes into the page name.
				tracker.trackPageView("Comments-"+SplitString(strurl));
				// In offline reading mode only the cached copy is shown.
				if(!MiddlewareInterface.bOffline_read)	
            			new DownloadTask().execute(strurl);				
		
			}
			activity = this;
		}
		catch(Exception e)
		{	
			Log.d("SSSSSS", e.toString());
			// This early return also skips the ad request below.
			return;
		}
		 
		
		try
		{
			
			// requestURL must be built before initParser reads it; any failure is ignored and the
			// page simply shows no ad.
			constructRequest();
			parser = new VDOParser();
			parser.initParser(requestURL, this);
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 * Returns the text after the last '/', e.g. "a/b/c" gives "c" and "a/b/" gives "b", since
	 * split drops trailing empty strings; a string with no '/' comes back whole, and null yields
	 * "".
	 */
	String SplitString(String arr)
    {
    	String s="";
    	try
    	{
    		String temp[]=arr.split("/");
    		s=temp[temp.length-1];
    	}catch(Exception e){}
    	return s;
    }
	 public void constructRequest() {

	        try {
	        	// An ad URL setting of "false" turns ads off and leaves requestURL untouched.
	        	if(MiddlewareInterface.strAdvUrl.equals("false"))
	        		return;
				
	            String strUrl = new String(AD_FETCH_URI);
	            String adType = "banner";
	            String key = "AX123";	            
	            
	            // adType and key fill the second and third %s, so the base URL gets
	            // "&caller=vdosdk&adFormat=banner&ak=" plus the key, followed by the fixed flags.
	            String formatted = new String(String.format(
	                    "%s&caller=vdosdk&adFormat=%s&ak=%s" +
	                    "&version=1.0&fullscreen=1&showClose=0&vdo=1&locbot=1", strUrl, adType, key));
	            
	            String strDetUrl = new String(formatted);
				
				try {
					requestURL = new URL(formatted);
					
				} catch (MalformedURLException ue) {
					Log.d("ADD", "Bad URL:="+requestURL);
					System.out.println("Bad URL: " + requestURL);
				}
			} catch (Exception e) {
				Log.d("ADD", "Exception caught="+e);
				System.out.println("Exception caught " + e);
			}
		}
		
		/**
		 * This method is the callback method and gets the status and the string
		 * to load. Also - make sure that there are no errors during loading. If
		 * there are - abort.
		 */
		@Override
		public void adParseStatus(Boolean status, String adData) {
	            // HTML is loaded only when parsing succeeded and returned data; otherwise the ad
	            // view is set to GONE so it takes no space.
	            if(status && adData != null) {
					mmainAdv.loadData(adData, "text/html", "UTF-8");
					mmainAdv.setVisibility(View.VISIBLE);
				}
				else{
					mmainAdv.setVisibility(View.GONE);  
				}
		}
	// Downloads the comments feed and shows it in the list.
	private class DownloadTask extends AsyncTask<String, Void, TitleFeed> {
		MyProgressDialog dialog;

		// Do the long-running work in here
		protected TitleFeed doInBackground(String... urls) {

			// Runs off the UI thread; only the first URL passed to execute is used.
			return loadCommentsFromNetwork(urls[0]);

		}

		@Override
		protected void onPreExecute() {
			dialog = new MyProgressDialog(ShowComments.this);
			dialog.setIcon(R.drawable.icon);
			dialog.setTitle("Dinamalar");
			dialog.setMessage(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(getString(R.string.wait)) : getString(R.string.wait));
			dialog.setCancelable(true);
			dialog.setIndeterminate(true);
			dialog.show();
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(TitleFeed result) {
			// A null result means the fetch failed, so the cached list stays; the dialog is
			// dismissed either way.
			if (result != null) {
				UpdateDisplay(result);
			}
			if (dialog != null)
				dialog.dismiss();

		}

		/**
		 * Any exception becomes null, which onPostExecute treats as "keep the current list".
		 */
		private TitleFeed loadCommentsFromNetwork(String url) {
			TitleFeed temp = null;
			try {
				Log.d("CURL", "INSIDE DOWNLAOD IN BG" + url);
				temp = AMI.getTitleDetailsFeed(url, getApplicationContext());
			} catch (Exception e) {
				Log.d("SSS", "url--" + e.toString());
				temp = null;
			}
			return temp;

		}

	}

	/**
	 * Opens the screen for posting a comment on the given news item.
	 * @category AddComment Button Click
	 */
	private void ShowAddComment(String[] info) {
		try {
			// Passes indexes 4, 2 and 6 of the array under the same EXTRA_INTENT bundle key that
			// onCreate reads from.
			Intent itemintent = new Intent(this, PostCommend.class);
			Bundle b = new Bundle();
			b.putString("newsid", info[4]);
			b.putString("newstitle", info[2]);
			b.putString("newsclink", info[6]);
			itemintent.putExtra(Intent.EXTRA_INTENT, b);
			
			startActivity(itemintent);
		} catch (Exception e) {
			Log.d("ShowAddComment", e.toString());
		}
	}

// shows the given feed in the list.
	private void UpdateDisplay(TitleFeed feed) {
		if (feed == null)
			return;
			_feed = feed;
			 
			// A new adapter is built for each feed rather than updating the old one.
			m_adapter = new TamilCArrayAdapter(this,
					R.layout.crowlayout, _feed);
			setListAdapter(m_adapter);
	}

	private void showDetailPage(String[] tag) {
	}

	View.OnClickListener myClicklistener = new View.OnClickListener() {
		public void onClick(View v) {
			// Branches on the clicked view's id; both tags hold the string array stored in
			// onCreate, or null if no bundle arrived.
			int quoteId = v.getId();
			if (quoteId == R.id.btnAdddcmd) {
				String []Qtag=(String[]) v.getTag();
				tracker.trackPageView("Add Comment Clicked");
						ShowAddComment(Qtag);
			} else if (quoteId == R.id.firsttxttitle) {
				String []Qtag=(String[]) v.getTag();
						showDetailPage(Qtag);
			}

		}
	};
	// this is called onClick menuitem.
		private void RefreshPages() {
			try
			{
				// This makes the list rebind its rows so getView reads the new shared font size;
				// before any feed is shown m_adapter is null and the exception is swallowed.
				m_adapter.notifyDataSetChanged();
			}catch(Exception e)
			{}
			
		}
		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.newsmenu, menu);
			return true;
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item)
		{
			boolean bstatus = true;
			switch (item.getItemId())
			{
			case R.id.rate:
				AMI.RatetheApp(getApplicationContext());
				break;

			case R.id.audio_off:
				AMI.playstop(getApplicationContext());
				break;
			// Font items map to sizes 1 through 5, from very small to very large.
			case R.id.verysmall:
				AMI.setMenuFont(getApplicationContext(),1);
				RefreshPages();
				break;
			case R.id.small:
				AMI.setMenuFont(getApplicationContext(),2);
				RefreshPages();
				break;
			case R.id.medium:
				AMI.setMenuFont(getApplicationContext(),3);
				RefreshPages();
				break;
			case R.id.large:
				AMI.setMenuFont(getApplicationContext(),4);
				RefreshPages();
				break;
			case R.id.verylarge:
				AMI.setMenuFont(getApplicationContext(),5);
				RefreshPages();
				break;

			default:
				// Unhandled items go to the superclass, and its result is returned.
				bstatus = super.onOptionsItemSelected(item);
				break;
			}
			return bstatus;

		}

}
