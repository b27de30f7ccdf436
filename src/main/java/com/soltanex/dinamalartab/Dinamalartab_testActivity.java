/*
 * Builds and runs the tablet home screen of a news reader. onCreate wires the views and builds a
 * section popup menu from MiddlewareInterface._CATFEED. It then shows a retained or file-cached
 * home feed at once and, when online, starts a DownloadTask whose result goes through
 * UpdateFeedData. UpdateFeedData fills the two pagers, the story rows, the photo and video strips
 * and the ad settings; setHeaderData then fills the setBSEData, weather and match tickers and the
 * scrolling headline. Handler runnables refetch flash news every 120 seconds and step the pagers
 * until onDestroy. Static helpers such as setwebview and CheckInterstialAd rely on static fields
 * that only onCreate sets.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.soltanex.RSS.CategoryItems;
import com.soltanex.RSS.CompareFeed;
import com.soltanex.RSS.CompareItem;
import com.soltanex.RSS.FlashNewsFeed;
import com.soltanex.RSS.MatchItems;
import com.soltanex.RSS.NewsItem;
import com.soltanex.RSS.RSSNewsFeed;
import com.soltanex.RSS.WeatherFeed;
import com.soltanex.RSS.WeatherItem;
import com.soltanex.middleware.GoogleAnalyticsSessionManager;
import com.soltanex.middleware.MiddleDataObject;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;
import com.soltanex.pushnotification.ServerUtilities;
import com.soltanex.pushnotification.WakeLocker;

import java.io.File;
import java.util.List;

public class Dinamalartab_testActivity extends Activity {

	/**
	 * Loads row images for the story list. cleartasks stops its thread and swaps in a new
	 * instance, and onRetainNonConfigurationInstance stops it and leaves the field null until the
	 * next onCreate.
	 */
	ImageLoader imageLoader;
	LinearLayout linear;
	/**
	 * Banner view, static so refreshadd and LoadAd share it. LoadAd creates a new instance only
	 * while MiddlewareInterface.bAdFree is true, so it stays null until a feed has supplied a
	 * banner id.
	 */
	public static PublisherAdView adview;
	/**
	 * Created once in onCreate and static so the static callInterstitialAd can load it.
	 * InterstitialAdListener shows it as soon as a load completes. Its unit id is read from
	 * MiddlewareInterface.INTER_AD_UNIT_ID at creation time only.
	 */
	private static PublisherInterstitialAd interstitialAds = null;
	/**
	 * Sender id handed to GCMRegistrar.register when the device has no registration id yet.
	 */
	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	/**
	 * Broadcast action that displayMessage sends and that PushNotificatioinTask registers
	 * mHandleMessageReceiver for; the two must stay equal or the receiver never fires.
	 */
	public static final String DISPLAY_MESSAGE_ACTION = "com.soltanex.pushnotifications.DISPLAY_MESSAGE";
	public static final String EXTRA_MESSAGE = "message";
	public static final String SERVER_URL = "http://epaperrss.newsdaily.example/androidpush/register.php";
	/**
	 * name and email are the identity strings passed to ServerUtilities.register when the device
	 * has a GCM id but is not yet registered on the server.
	 */
	public static String name = "NewsDailyTab";
	public static String email = "newsdailytab@example.com";
	/**
	 * Feed currently on screen. onCreate sets it from the retained object or the cache,
	 * UpdateFeedData and VerifyTimeStamp replace it, and setHeaderData, VerifyVersion and
	 * RefreshPages read it.
	 */
	RSSNewsFeed _feed = null;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

	/**
	 * Home feed address, also used as the FileCache key, so onCreate reads back the file that an
	 * earlier download of the same address left.
	 */
	private String HOME_URL = "http://rss.newsdaily.example/androidtab1_1/homepage.asp";
	/**
	 * Flash-news address fetched by DownloadFlashTask each time runnable fires.
	 */
	private String Flash_URl = "http://rss.newsdaily.example/androidtab1_1/flash.asp";
	private String gstrTSurl = "http://rss.newsdaily.example/androidtab1_1/homepage-idc.asp";
	MyProgressDialog dialog=null;
	/**
	 * Static handle to the running home download. DownloadTask.onPreExecute sets it only when the
	 * device is online; cleartasks, onRetainNonConfigurationInstance and onDestroy cancel it and
	 * null it.
	 */
	static AsyncTask<String, Void, RSSNewsFeed> maintask;
	AsyncTask<Void, Void, Void> mRegisterTask;
	/**
	 * True from a DownloadTask's online onPreExecute until its onPostExecute.
	 */
	private boolean bDTask = false;
	private ViewPager awesomePagerImage;
	private ViewPager awesomePagerNews;
	/**
	 * Page counts returned by the pager adapters' getCount and used as the wrap bound of the
	 * auto-advance runnables. They start at 1 and only change when a feed brings a non-empty list.
	 */
	private int NUM_TOPNEWS_VIEWS = 1; //awesomePagerNews
	private int NUM_TOPIMG_VIEWS = 1; //awesomePagerImage
	/**
	 * Back the image and news pagers by position. They stay null until UpdateFeedData sees a
	 * non-empty list; before that instantiateItem fails inside its try and logs.
	 */
	private List<NewsItem> listphoto;
	private List<NewsItem> listtop;
	public static TextView txtFlipper1;
	public static  TextView txtFlipper2;
	public static  TextView txtFlipper3;
	public static TextView txtFlipper4;
	private ProgressBar progress;
	private TextView mTextView01;
	private Typeface tf;
	TextView mmainsection;//btnsubgat
	public static Button mbtnscroll;
	public static TextView mmainVtxt;
	public static TextView specialbtntxt;
	private Typeface tftitle;
	private LinearLayout ltFlashlayout;
	private static View includedLayout;
	private static View mainlayout;

	LinearLayout mcenter_pane;
	LinearLayout mbottom_pane;
	LinearLayout mslinear;
	LinearLayout mblinear;
	LinearLayout mblinearv;
	private LinearLayout mflinear;
	/**
	 * Hidden with GONE in onCreate yet set flipping there.
	 */
	private static FixedFlipper mFlipper;
	private TextView mtxtLattest;
	TopImagePagerAdapter topimgAdapter;
	TopNewsPagerAdapter topnewsAdapter;
	private ListView list_LN;
	WebView madvweb;
	TextView mRefresh;
	TextView txtversion;
	Button btnv;
	Button btnp;
	public ImageButton maudiobtn;
	/**
	 * Both hold this activity, set in onCreate. They are static so static methods
	 * (CheckInterstialAd, callInterstitialAd, setwebview) and the pager adapters can reach a
	 * Context.
	 */
	static Context ctx = null;
	public static Context cxt = null;
	public  ScrollTextView topmainflashscroll;
	public  ScrollTextView topmainscroll;
	/**
	 * Start stamps of the news and image auto-advance. Zero means stopped; StartNews and
	 * StartImage post their runnable only while the stamp is zero, which keeps a second tap from
	 * queuing a second copy.
	 */
	private long mStartTime = 0;
	private long mStartTime1 = 0;

	private Handler mHandler = new Handler();
	private Handler mHandler1 = new Handler();
	/**
	 * Milliseconds between pager steps. The news pager reposts after 7000 + 100 = 7100 ms and the
	 * image pager after 7000 ms, so the two drift apart over time.
	 */
	private final int lIntTimeCahnge = 7000;
	
	
	/**
	 * Runs the flash-news runnable; onDestroy removes its callbacks.
	 */
	private Handler handler = new Handler();
	/**
	 * Tap thresholds parsed from the feed for videomaincount and imagemaincount. Zero, the start
	 * value, means no interstitial is ever triggered by taps.
	 */
	private int lintvideomaincount=0;
	private int lintimagemaincount=0;
	private int lintimagemainduration=0;
	private int lintvideomainduration=0;
	/**
	 * Interstitial id of the last feed, shown only by showregid.
	 */
	private String lintfeed=null;

	
	/**
	 * Runs the whole screen setup inside one try. If any step throws, the error is logged and the
	 * method returns before the autoplay block at the end, so the pagers do not auto-advance.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToggleButton mtogle_paly1;
		ToggleButton mtogle_paly;
		try{
			setContentView(R.layout.main);
			// Must run first: getFontSize, _CATFEED, MainPagefeed and the play flags are all read
			// from AMI afterwards.
			AMI.init(this);
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// Fonts are loaded only below API 21. On 21 and above tf and tftitle keep their
			// default null, so every setTypeface call in this class passes null there.
			if (Build.VERSION.SDK_INT < 21){
				tf = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");
				tftitle = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");
			}
			AMI.getFontSize(this);
			// The interstitial must exist before UpdateFeedData can reach CheckInterstialAd and
			// callInterstitialAd, which call loadAd on it without a null check.
			interstitialAds = new PublisherInterstitialAd(this);
			interstitialAds.setAdUnitId(MiddlewareInterface.INTER_AD_UNIT_ID);
			interstitialAds.setAdListener(new InterstitialAdListener());
			
			ctx = this;

			// Paired with decrementActivityCount in onDestroy; a failure here is ignored so it
			// cannot stop the screen from loading.
			try {
				GoogleAnalyticsSessionManager.getInstance(getApplication()).incrementActivityCount();
			} catch (Exception e) {
				// Ignore
			}
			// Reset to zero so the StartNews and StartImage calls at the end of this method
			// actually post their runnables.
			mStartTime = 0;
			mStartTime1 = 0;
			mbottom_pane=(LinearLayout)findViewById(R.id.bottom_pane);
			ToggleButton mshohide = (ToggleButton) findViewById(R.id.shohide);
			mshohide.setOnClickListener(mClickListener);
			mtogle_paly1 = (ToggleButton) findViewById(R.id.togle_paly1);
			mtogle_paly1.setOnClickListener(mStartListener1);
			
			mtogle_paly = (ToggleButton) findViewById(R.id.togle_paly);
			mtogle_paly.setOnClickListener(mStartListener);
			
			madvweb = (WebView) findViewById(R.id.adweb);
			madvweb.getSettings().setJavaScriptEnabled(true);
			madvweb.getSettings().setBuiltInZoomControls(true);
			madvweb.getSettings().setSavePassword(false);
			madvweb.getSettings().setSaveFormData(false);
			madvweb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);	
		
			mmainsection = (TextView) findViewById(R.id.btnsubgat);
			topmainflashscroll =(ScrollTextView) findViewById(R.id.maintxtflashscroll);
			topmainscroll =(ScrollTextView) findViewById(R.id.maintxtscroll);
			ltFlashlayout = (LinearLayout)findViewById(R.id.flashlayout);
			
			// LoadAd runs here with the ad flags left by earlier feeds; UpdateFeedData calls it
			// again once the new feed has set them.
			if (Build.VERSION.SDK_INT >= 9) {
				LoadAd();
			}
			// API 19 and above uses the plain face, older levels ask for bold. The same split
			// repeats for every text view in this class.
			if (Build.VERSION.SDK_INT >= 19) {
				topmainscroll.setTypeface(tf);
				topmainflashscroll.setTypeface(tf);
			}
			else {
				topmainscroll.setTypeface(tf, Typeface.BOLD);
				topmainflashscroll.setTypeface(tf, Typeface.BOLD);
			}
			// Fires once now, which starts a flash download and schedules the next run 120 seconds
			// later.
			runnable.run();
			mbtnscroll = (Button) findViewById(R.id.btnscroll);
			// A headline string of three characters or fewer hides both the scroll text and its
			// button. MiddlewareInterface.bScrorll_news chooses between starting the scroll and
			// showing the paused icon.
			if(MiddlewareInterface.strTopScroll.length()>3)
			{
				if (Build.VERSION.SDK_INT < 21){
					topmainscroll.setText(UnicodeUtil.unicode2tsc(MiddlewareInterface.strTopScroll));
				} else
				{
					topmainscroll.setText(MiddlewareInterface.strTopScroll);
				}
				if (MiddlewareInterface.bScrorll_news)
				{
					topmainscroll.startScroll();
				} else{
					mbtnscroll.setBackgroundResource(R.drawable.pause_scr);
				}
				topmainscroll.setVisibility(View.VISIBLE);
				mbtnscroll.setVisibility(View.VISIBLE);
			}
			else
			{
				topmainscroll.setVisibility(View.GONE);
				mbtnscroll.setVisibility(View.GONE);
			}
			
			// Toggles the static MiddlewareInterface.bScrorll_news, so the paused or running
			// choice carries over when this activity is created again. pause_scr is shown while
			// paused and play_scr while scrolling.
			mbtnscroll.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if(MiddlewareInterface.bScrorll_news)
					{
						MiddlewareInterface.bScrorll_news=false;
						topmainscroll.pauseScroll();
						mbtnscroll.setBackgroundResource(R.drawable.pause_scr);
					}
					else
					{
						MiddlewareInterface.bScrorll_news=true;
						topmainscroll.resumeScroll();
						mbtnscroll.setBackgroundResource(R.drawable.play_scr);
					}
				}
			});
			mmainVtxt = (TextView) findViewById(R.id.mainvtext);
			specialbtntxt = (TextView) findViewById(R.id.txtspecial);
			mRefresh = (TextView) findViewById(R.id.TextView02);
			maudiobtn = (ImageButton) findViewById(R.id.audiobtn);
			
			mTextView01 = (TextView) findViewById(R.id.TextView01);
			txtFlipper1 = (TextView) findViewById(R.id.txtflipper1);
			txtFlipper2 = (TextView) findViewById(R.id.txtflipper2);
			txtFlipper3 = (TextView) findViewById(R.id.txtflipper3);
			txtFlipper4 = (TextView) findViewById(R.id.txtflipper4);		
			includedLayout = findViewById(R.id.specialview);
			mainlayout = findViewById(R.id.toplay);
			mflinear = (LinearLayout) findViewById(R.id.flinear);
			mFlipper = (FixedFlipper) findViewById(R.id.flipper);
			mFlipper.setVisibility(View.GONE);
			txtversion = (TextView) findViewById(R.id.TextVersion);
			mFlipper.startFlipping();
			if (Build.VERSION.SDK_INT >= 19){
				txtFlipper1.setTypeface(tf);
				txtFlipper2.setTypeface(tf);
				txtFlipper3.setTypeface(tf);
				txtFlipper4.setTypeface(tf);
				txtversion.setTypeface(tf);
			}
			else{
				txtFlipper1.setTypeface(tf, Typeface.BOLD);
				txtFlipper2.setTypeface(tf, Typeface.BOLD);
				txtFlipper3.setTypeface(tf, Typeface.BOLD);
				txtFlipper4.setTypeface(tf, Typeface.BOLD);
				txtversion.setTypeface(tf, Typeface.BOLD);
			}
			
			// Status label that reflects MiddlewareInterface.bOffline_read; tapping it opens the
			// settings screen.
			if(MiddlewareInterface.bOffline_read)
			{
				mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline, 0, 0,0);
				mmainVtxt.setText(" Offline");
				mmainVtxt.setBackgroundColor(Color.WHITE);
				mmainVtxt.setTextColor(Color.RED);
			}
			else
			{
				mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online, 0, 0,0);
				mmainVtxt.setText(" Online");
				mmainVtxt.setBackgroundColor(Color.WHITE);
				mmainVtxt.setTextColor(Color.GREEN);
			}
			mmainVtxt.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					AMI.showSetting(Dinamalartab_testActivity.this);
			}});
			
			if (Build.VERSION.SDK_INT >= 19){
				mTextView01.setTypeface(tf);
			}
			else{
				mTextView01.setTypeface(tf, Typeface.BOLD);
			}
			// Only in online mode is the file cache wiped here. In offline mode the cached home
			// feed read further down is what gets shown.
			if(MiddlewareInterface.bOffline_read==false)
				clearChache();
			mRefresh.setOnClickListener(myTopClickListener);
			maudiobtn.setOnClickListener(myTopClickListener);
			
			// Categories Menu Specified	
			try
			{
				// The section menu is built once per onCreate from the category feed. Each
				// ActionItem carries a String[] tag: [0] submenu size or "-1" for an entry that
				// opens directly, [1] number parsed by showDeatailDashborad, [2] title, [3] link,
				// [4] timestamp, [5] type, [6] item id, [7] category index.
				List<CategoryItems> list =   MiddlewareInterface._CATFEED.getAllItems();
				
				// Three fixed entries follow the categories. With 5 categories lpos is 8: indexes
				// 0 to 4 are categories, 5 gets cat17 with id "40", 6 gets cat15 with id "50", and
				// 7 is Settings with id "88".
				int lpos = list.size() + 3;
				int pos = 0;
				List<String> strT;
				List<String> strL;
				List<String> strType;
				List<String> strID;
				List<String> _lTSlink;
				
				ActionItem[] dashboard = new ActionItem[lpos];
				final QuickAction quickAction = new QuickAction(this);
				ActionItem dashboard_main = new ActionItem();
				dashboard_main.setTitle(getString(R.string.cat0));
				// The leading home entry carries "0" in tag[1]; showDeatailDashborad does nothing
				// for 0, so choosing it just closes the menu.
				dashboard_main.setTag(new String[]{"-1", "0", "", "", "", "","","0"});
				quickAction.addActionItem(dashboard_main);
				for(int i=0;i<lpos;i++)
				{
					dashboard[i] = new ActionItem();
					if(i==lpos -1)
					{
						dashboard[i].setTitle("Settings");
					}else if(i==lpos -2)
					{
						dashboard[i].setTitle(getString(R.string.cat15));
					}else if(i==lpos -3)
					{
						dashboard[i].setTitle(getString(R.string.cat17));
					}else
					{
						dashboard[i].setTitle(list.get(i).getTitle()); //pull down menu
					}
					dashboard[i].setIcon(null);
					if(i==lpos -3)
					{
						dashboard[i].setTag(new String[]{"-1","40","","","","",""});
						quickAction.addActionItem(dashboard[i]);
					}else if(i==lpos -2)
					{
						dashboard[i].setTag(new String[]{"-1","50","","","","",""});
						quickAction.addActionItem(dashboard[i]);
					}
					else if(i==lpos -1)
					{
						dashboard[i].setTag(new String[]{"-1","88","","","","",""});
						quickAction.addActionItem(dashboard[i]);
					}
					else
					{
						String strtitcat = "";
						String strtitlenew = "";
						// "special" categories build their sub-entries with every title prefixed
						// by the category title and " : ".
						if (list.get(i).getType().equals("special") ){
							
							strT = list.get(i).getTitles();
							strL = list.get(i).getLinks();
							strType = list.get(i).getTypes();
							strID = list.get(i).getIDs();
							_lTSlink = list.get(i).getTimeStamps();
							String strTTitle = "";
							pos = strT.size();
							ActionItem[] dashboard1 = new ActionItem[pos];
							
							strTTitle = list.get(i).getTitle()+" : ";
							for(int j=0;j<pos;j++)
							{
								dashboard1[j] = new ActionItem();
								dashboard1[j].setTitle(strT.get(j));
								dashboard1[j].setIcon(null);
								dashboard1[j].setTag(new String[]{"-1",list.get(i).getID(),strTTitle+strT.get(j),strL.get(j),_lTSlink.get(j),strType.get(j),strID.get(j),i+""});
							}
							// An empty category gets -1 instead of 0, which marks it as a directly
							// opening entry in tag[0] and adds it without a submenu.
							if(pos==0)
							{
								pos = -1;
							}
							dashboard[i].setTag(new String[]{pos+"",list.get(i).getID(),list.get(i).getTitle(),list.get(i).getLink(),"",list.get(i).getType(),list.get(i).getID()});
							if(pos>0)
								quickAction.addActionItem(dashboard[i],i,dashboard1);
							else
								quickAction.addActionItem(dashboard[i]);	
						}
						else
						{
							strT = list.get(i).getTitles();
							strL = list.get(i).getLinks();
							strType = list.get(i).getTypes();
							strID = list.get(i).getIDs();
							_lTSlink = list.get(i).getTimeStamps();
							String strTTitle = "";
							pos = strT.size();
							ActionItem[] dashboard1 = new ActionItem[pos];
							strTTitle = list.get(i).getTitle()+" : ";
							for(int j=0;j<pos;j++)
							{
								dashboard1[j] = new ActionItem();
								dashboard1[j].setTitle(strT.get(j));
								dashboard1[j].setIcon(null);
								// Under the cat7 category the sub-entry titles are used without
								// the category prefix; every other category prefixes them.
								strtitcat = getResources().getString(R.string.cat7)+" : ";
								if(strTTitle.equalsIgnoreCase(strtitcat))
								{
									strtitlenew=strT.get(j);
								}
								else
								{
									strtitlenew=strTTitle+strT.get(j);
								}
								// Remember the cricket entry for the score view
								if(list.get(i).getID().equals("86") && strType.get(j).equals("cricket"))	
								{AMI.ctag = new String[]{"-1",list.get(i).getID(),strTTitle+strT.get(j),strL.get(j),_lTSlink.get(j),strType.get(j),strID.get(j),i+""};}
								dashboard1[j].setTag(new String[]{"-1",list.get(i).getID(),strtitlenew,strL.get(j),_lTSlink.get(j),strType.get(j),strID.get(j),i+""});
							}
							
							if(pos==0)
							{
								pos = -1;
							}
							dashboard[i].setTag(new String[]{pos+"",list.get(i).getID(),list.get(i).getTitle(),list.get(i).getLink(),"",list.get(i).getType(),list.get(i).getID()});
							if(pos>0)
								quickAction.addActionItem(dashboard[i],i,dashboard1);
							else
								quickAction.addActionItem(dashboard[i]);
						}
					}
				}
				
				// The popup is anchored to the section label that was tapped.
				mmainsection.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						quickAction.show(v);
					}
				});
				quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
					public void onItemClick(int pos,String[] strID) {
						showDeatailDashborad(pos,strID);
					}
				});
				 
			}
			catch(Exception e)
			{
				// A failure while building the menu is only logged; setup continues, so the page
				// still loads even if the menu is incomplete.
				Log.d("MAINPAGE", e.toString());
			}
			
			mcenter_pane=(LinearLayout)findViewById(R.id.center_pane);
			mslinear = (LinearLayout) findViewById(R.id.slinear);
			mblinear = (LinearLayout) findViewById(R.id.blinear);
			mblinearv = (LinearLayout) findViewById(R.id.blinearv);
		
			awesomePagerNews = (ViewPager)findViewById( R.id.topnewsf );
			awesomePagerImage = (ViewPager)findViewById( R.id.topimgf );
			list_LN = (ListView)findViewById(R.id.listvl);			
			
			mtxtLattest = (TextView)findViewById( R.id.txtLattest );
			if (Build.VERSION.SDK_INT >= 19){
				mtxtLattest.setTypeface(tf);
			}
			else{
				mtxtLattest.setTypeface(tf, Typeface.BOLD);
			}
			if (Build.VERSION.SDK_INT < 21){
				mtxtLattest.setText(UnicodeUtil.unicode2tsc(getString(R.string.lattestNews)));
			}else
			{
				mtxtLattest.setText(getString(R.string.lattestNews));
			}
			btnv = (Button)findViewById(R.id.btnvideo);
			btnv.setOnClickListener(myVClickListener);
			btnp = (Button)findViewById(R.id.btnphoto);
			btnp.setOnClickListener(myPClickListener);
			btnv.setBackgroundResource(R.drawable.mlink);
			btnp.setBackgroundResource(R.drawable.moreimagea);
			cxt = this;
			
			imageLoader=new ImageLoader(this);
			topnewsAdapter = new TopNewsPagerAdapter();
			awesomePagerNews.setAdapter( topnewsAdapter );
			
			CirclePageIndicator titleIndicator = (CirclePageIndicator)findViewById( R.id.indicator );
			titleIndicator.setViewPager( awesomePagerNews );
			
			topimgAdapter = new TopImagePagerAdapter();
			awesomePagerImage.setAdapter( topimgAdapter );
			
			CirclePageIndicator titleIndicator1 = (CirclePageIndicator)findViewById( R.id.indicator1 );
			titleIndicator1.setViewPager( awesomePagerImage );
			
			mcenter_pane.setVisibility(View.VISIBLE);
			
			// getLastNonConfigurationInstance returns what onRetainNonConfigurationInstance packed
			// before a configuration change. If it holds a feed, that feed is shown and neither
			// the cache nor the network is touched.
			boolean bOrienation = true;
			Object data = getLastNonConfigurationInstance();
			if(data!=null)
			{
				bOrienation = true;
				MiddleDataObject mydata = (MiddleDataObject)data;
				RSSNewsFeed feed = mydata.getMainPageFeed();
				if(feed != null)
				{
					bOrienation = false;
					_feed = feed;
					UpdateFeedData(_feed);
				}
			}
			// First start or no retained feed: show the cached file right away, then, when online,
			// refresh it in the background.
			if(bOrienation)
			{
				FileCache fileCache = new FileCache(this);
				File f = fileCache.getFile(HOME_URL);
				_feed = AMI.getNewsFeed(f);
				UpdateFeedData(_feed);
				if(MiddlewareInterface.bOffline_read==false)
					new DownloadTask(Dinamalartab_testActivity.this).execute(HOME_URL);
			}
			setHeaderData();
		}
		catch(Exception ex)
		{
			Log.d("Main oncreat ", ex.toString());
			return;
		}
		try
		{
			// A play flag of 0 means autoplay is on. The toggle is checked to match before the
			// runnable starts, so the button and the pager agree.
			if(AMI.lIntPlay_N==0)
			{
				mtogle_paly.setChecked(true);
				StartNews(0);
			}
			if(AMI.lIntPlay_I==0)
			{
				mtogle_paly1.setChecked(true);
				StartImage(0);
			}
		}catch(Exception e){}
	}
	
	/**
	 * Shows the GCM registration id and the last feed's interstitial id in a dismiss-only dialog.
	 * It reads the static cxt, not its argument.
	 */
	private void showregid(Context ctxts) {
		String regId = GCMRegistrar.getRegistrationId(cxt);
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(cxt);
		alt_bld.setMessage("Device Reg Id="+regId+"\nFeed Interstitial Id="+lintfeed);
		alt_bld.setCancelable(true);
		alt_bld.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = alt_bld.create();
		alt_bld.setMessage("Device Reg Id="+regId+"\nFeed Interstitial Id="+lintfeed);
		alert.show();
	}
	// Clear the Chache:
	private void clearChache()
	{
		// Empties the file cache; any error is ignored.
		try{
			FileCache ch = new FileCache(this);
			ch .clearAll();
		}catch(Exception ex){}
	}
/**
 * Fills the four text views of a second flipper from a '~'-separated string, up to four segments.
 * A segment containing '-' is red, otherwise dark green. Strings of three characters or fewer make
 * the flipper INVISIBLE.
 */
private void setBSEData(String str)
{
	try{
		int color1 = Color.parseColor("#004000");
		TextView BtxtFlipper1 = (TextView) findViewById(R.id.Btxtflipper1);
		TextView BtxtFlipper2 = (TextView) findViewById(R.id.Btxtflipper2);
		TextView BtxtFlipper3 = (TextView) findViewById(R.id.Btxtflipper3);
		TextView BtxtFlipper4 = (TextView) findViewById(R.id.Btxtflipper4);
		 
		FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView042);
		BmFlipper.startFlipping();
		if (Build.VERSION.SDK_INT >= 19){
			BtxtFlipper1.setTypeface(tf);
			BtxtFlipper2.setTypeface(tf);
			BtxtFlipper3.setTypeface(tf);
			BtxtFlipper4.setTypeface(tf);
		}
		else{
			BtxtFlipper1.setTypeface(tf, Typeface.BOLD);
			BtxtFlipper2.setTypeface(tf, Typeface.BOLD);
			BtxtFlipper3.setTypeface(tf, Typeface.BOLD);
			BtxtFlipper4.setTypeface(tf, Typeface.BOLD);
		}
		BtxtFlipper1.setTextColor(color1);
		BtxtFlipper2.setTextColor(color1);
		BtxtFlipper3.setTextColor(color1);
		BtxtFlipper4.setTextColor(color1);
		try{ // green (#004000) for gains, red for losses
			// Segment mapping: one segment fills all four views; two alternate [0],[1],[0],[1];
			// three give [0],[1],[2],[1]. Example "A~B-": views 1 and 3 show A in #004000, views 2
			// and 4 show B- in red.
			if(str.length()>3)
			{
				int color;
				String strTemp = str;
				String strArray[] = strTemp.split("[~]");
				int len = strArray.length;
				if(len == 1){
					color = Color.parseColor("#004000");
					if (strArray[0].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper1.setTextColor(color);
					BtxtFlipper2.setTextColor(color);
					BtxtFlipper3.setTextColor(color);
					BtxtFlipper4.setTextColor(color);
					if (Build.VERSION.SDK_INT < 21)
						strArray[0] = UnicodeUtil.unicode2tsc(strArray[0]);
					BtxtFlipper1.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper2.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper3.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper4.setText((Html.fromHtml(strArray[0])));

				}else if(len == 2)
				{
					color = Color.parseColor("#004000");
					if (strArray[0].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper1.setTextColor(color);
					BtxtFlipper3.setTextColor(color);
					color = Color.parseColor("#004000");
					if (strArray[1].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper2.setTextColor(color);
					BtxtFlipper4.setTextColor(color);
					
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
					} else
					{
						BtxtFlipper1.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml((strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper4.setText((Html.fromHtml((strArray[1]))));
					}
					

				}else if(len == 3)
				{
					// With three segments the fourth view repeats segment [1] and takes its
					// colour.
					color = Color.parseColor("#004000");
					if (strArray[0].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper1.setTextColor(color);
					
					color = Color.parseColor("#004000");
					if (strArray[1].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper2.setTextColor(color);
					BtxtFlipper4.setTextColor(color);
					
					color = Color.parseColor("#004000");
					if (strArray[2].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper3.setTextColor(color);
					
					
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
					} else
					{
						BtxtFlipper1.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml((strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml((strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml((strArray[1]))));
					}
					
				}else if(len == 4)
				{
					
					// With four segments only the first uses #004000; segments two to four use
					// Color.GREEN when they have no '-'.
					color = Color.parseColor("#004000");
					if (strArray[0].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper1.setTextColor(color);
					
					color = Color.GREEN;
					if (strArray[1].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper2.setTextColor(color);
					
					color = Color.GREEN;
					if (strArray[2].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper3.setTextColor(color);
					
					color = Color.GREEN;
					if (strArray[3].indexOf('-') != -1)
						color = Color.RED;
					BtxtFlipper4.setTextColor(color);
					
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[3]))));
					} else
					{
						BtxtFlipper1.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml((strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml((strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml((strArray[3]))));
					}
					
				}else
				{
					
					// More than four segments: only the first four are shown, all in black.
					color = Color.BLACK;
					BtxtFlipper1.setTextColor(color);
					BtxtFlipper2.setTextColor(color);
					BtxtFlipper3.setTextColor(color);
					BtxtFlipper4.setTextColor(color);
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[3]))));
					}
					else{
						BtxtFlipper1.setText((Html.fromHtml(strArray[0])));
						BtxtFlipper2.setText((Html.fromHtml(strArray[1])));
						BtxtFlipper3.setText((Html.fromHtml(strArray[2])));
						BtxtFlipper4.setText((Html.fromHtml(strArray[3])));
					}
				}

				// Animations are reset on each update and the flipper is made visible only after
				// its texts are set.
				BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,R.anim.push_up_in));
				BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,R.anim.push_up_out));
				BmFlipper.setVisibility(View.VISIBLE);
			}else
			{
				// INVISIBLE keeps the flipper's space in the layout.
				BmFlipper.setVisibility(View.INVISIBLE);
			}
		}catch(Exception e){Log.d("BSE UPDATE",e.toString());}
	}catch(Exception e){Log.d("BSE UPDATE1",e.toString());}
}
//Version Verify		
private void VerifyVersion()
{
	// Compares the feed's "version~message" string with the value last stored under
	// "dinamalartversion", not with the installed versionName, which is only logged. The first run
	// stores the value silently. A changed value is stored first and then the message is shown
	// once with Ignore and Update.
	try{
		PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
		String version = pInfo.versionName;
		Log.d("version", version+"ver");
		String str = _feed.getVersionUpdates();
		MiddlewareInterface.strVersionU = str;
		// Example: stored "2.1" and feed "2.2~<b>New</b>" store "2.2" and show the dialog; the
		// next load finds them equal and stays silent. If the string has no '~', strA[1] throws
		// after the save and the outer catch swallows it.
		if(str.length()>3){
			String strA[] = str.split("[~]");
			
			final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
			String strVer = settings.getString("dinamalartversion","");
			if (strVer.equals(""))
			{
				final SharedPreferences app_preferences = PreferenceManager
						.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = app_preferences.edit();
				editor.putString("dinamalartversion", strA[0]);
				editor.commit();
			} else if (strVer.equals(strA[0]) == false) {
				
				final SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = app_preferences.edit();
				editor.putString("dinamalartversion", strA[0]);
				editor.commit();
				
				if (Build.VERSION.SDK_INT < 21)
					strA[1] = UnicodeUtil.unicode2tsc(strA[1]);
				AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
				alt_bld.setMessage(Html.fromHtml(strA[1])).setCancelable(true)
				.setNegativeButton("Ignore",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
				alt_bld.setMessage(Html.fromHtml(strA[1])).setCancelable(true)
				.setPositiveButton("Update", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						// Opens the market details page for this app's own package name.
						Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
						Intent rateAppIntent = new Intent(Intent.ACTION_VIEW,uri);
						startActivity(rateAppIntent);
					}
				});  
				
				AlertDialog alert = alt_bld.create();
				alert.setTitle("NewsDaily");
				alert.setIcon(R.drawable.icon);
				alert.show();
			}
		}
	}catch(Exception e){}
}
		   
		 
/**
 * Fills the match flipper with the same segment mapping as setBSEData, without colours. Tapping it
 * opens AMI.showCricketScore.
 */
private void setCricketData(String str)
{
	try{
		FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView041);
		// Only INVISIBLE stops the update. GONE, which this method sets for short strings, does
		// not, so a hidden flipper is filled again when a later string is long enough.
		if(BmFlipper.getVisibility()!=View.INVISIBLE)
		{
			TextView BtxtFlipper1 = (TextView) findViewById(R.id.Ctxtflipper1);
			TextView BtxtFlipper2 = (TextView) findViewById(R.id.Ctxtflipper2);
			TextView BtxtFlipper3 = (TextView) findViewById(R.id.Ctxtflipper3);
			TextView BtxtFlipper4 = (TextView) findViewById(R.id.Ctxtflipper4);
			
			BmFlipper.startFlipping();
			
			BmFlipper.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					AMI.showCricketScore(Dinamalartab_testActivity.this);
			}});
			
			// Strings of three characters or fewer hide the flipper with GONE and leave the old
			// texts in place.
			if(str.length()>3)
			{
				String strTemp = str;
				String strArray[] = strTemp.split("[~]");
				int len = strArray.length;
				if(len == 1){
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
					}else
					{
						BtxtFlipper1.setText((Html.fromHtml(strArray[0])));
						BtxtFlipper2.setText((Html.fromHtml(strArray[0])));
						BtxtFlipper3.setText((Html.fromHtml(strArray[0])));
						BtxtFlipper4.setText((Html.fromHtml(strArray[0])));
					}
					
				}else if(len == 2)
				{
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
					} else
					{
						BtxtFlipper1.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml((strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper4.setText((Html.fromHtml((strArray[1]))));
					}
					
				}else if(len == 3)
				{
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
					}else
					{
						BtxtFlipper1.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml((strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml((strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml((strArray[1]))));
					}
					
				}else if(len == 4)
				{
					
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[3]))));
					}else
					{
						BtxtFlipper1.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml((strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml((strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml((strArray[3]))));
					}
				}else
				{
					
					if (Build.VERSION.SDK_INT < 21){
						BtxtFlipper1.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml(UnicodeUtil.unicode2tsc(strArray[3]))));
					}
					else
					{
						BtxtFlipper1.setText((Html.fromHtml((strArray[0]))));
						BtxtFlipper2.setText((Html.fromHtml((strArray[1]))));
						BtxtFlipper3.setText((Html.fromHtml((strArray[2]))));
						BtxtFlipper4.setText((Html.fromHtml((strArray[3]))));
					}
					
				}
				BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,R.anim.push_up_in));
				BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,R.anim.push_up_out));
				BmFlipper.setVisibility(View.VISIBLE);
			}else
			{
				BmFlipper.setVisibility(View.GONE);
			}
		}}catch(Exception e){}
}


/**
 * Returns the weather feed from its cache file, or null. When nothing is cached and the app is
 * online, a background task fetches it into the cache and later calls setWeatherData again. That
 * call runs this method a second time, which now finds the file.
 */
private WeatherFeed getWeatherData()
{	
	WeatherFeed wfeed=null;
	try{
		String strweburl = "http://rss.newsdaily.example/androidtab/weather_cc.asp";
		FileCache fileCache = new FileCache(getApplicationContext());
		final File f = fileCache.getFile(strweburl);
		wfeed = AMI.getWeatherFeed(f);
		if(wfeed==null && MiddlewareInterface.bOffline_read == false)
		{
			// fetched off the UI thread into the cache; the weather is set again from there
			final String strurl = strweburl;
			new AsyncTask<Void, Void, WeatherFeed>() {
				@Override
				protected WeatherFeed doInBackground(Void... params) {
					AMI.getWeatherFeed(strurl, getApplicationContext());
					return AMI.getWeatherFeed(f);
				}
				@Override
				protected void onPostExecute(WeatherFeed result) {
					// A null result ends the chain, so a failed fetch does not loop; the next
					// setHeaderData call tries again.
					if(result!=null)
						setWeatherData(5,MiddlewareInterface.strWeatherInfo);
				}
			}.execute();
		}
	}catch(Exception ex){
		wfeed = null;
	}
	return wfeed;
}

/**
 * Maps the popup's button ids 555 and 556 to weather page 0 and 1; anything else falls back to 0.
 * Both results are below 2, so the two-argument version reopens the popup.
 */
private void setWeatherData(int pos)
{
	int i=0;
	if(pos == 555)
	{
		i = 0;
	}
	else if(pos == 556)
	{
		i = 1;
	}
	setWeatherData(i,MiddlewareInterface.strWeatherInfo);
}
/**
 * pos chooses the weather page and also whether the popup opens by itself: only values below 2
 * show it. setHeaderData passes 5, so page 0 loads without a popup, while a 556 button tap opens
 * page 1 and shows the popup again.
 */
private void setWeatherData(int pos,String str)
{
	try{
		int tpos = pos;
		// Runs the cache lookup, and possibly the background fetch, on every header refresh.
		WeatherFeed wfeed=getWeatherData();
		FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView04);
		if(BmFlipper.getVisibility()!=View.INVISIBLE)
		{
			TextView BtxtFlipper1 = (TextView) findViewById(R.id.Wtxtflipper1);
			TextView BtxtFlipper2 = (TextView) findViewById(R.id.Wtxtflipper2);
			TextView BtxtFlipper3 = (TextView) findViewById(R.id.Wtxtflipper3);
			TextView BtxtFlipper4 = (TextView) findViewById(R.id.Wtxtflipper4);
			
			BmFlipper.startFlipping();
			 
			if(wfeed!=null)
			{
				
				// Values above 1 are clamped to page 0 before indexing getAllItems; tpos keeps the
				// original value for the popup decision.
				if (pos > 1)
					pos = 0;
				List<WeatherItem> witem = wfeed.getAllItems(pos);
				int size = witem.size();
				if(size>0){
					// A new popup is built on every call and the flipper's click listener is
					// replaced with it, so only the latest list is reachable. The blank first item
					// carries pos to addActionItem1.
					final SQuickAction quickActionD = new SQuickAction(this,SQuickAction.VERTICAL,this);
					SActionItem buttonItem = new SActionItem();
					buttonItem.setTitle("");
					quickActionD.addActionItem1(buttonItem,pos);
					
					for(int i=0;i<size;i++){
						try{
							final SActionItem dashboard_mainD = new SActionItem();
		
							dashboard_mainD.setTitle(witem.get(i).getCityNmae());
							dashboard_mainD.setLine1(witem.get(i).getType());
							String strtemp = "<b>Temperature:</b> Max:"+witem.get(i).getMax() +" \u00b0C";
							dashboard_mainD.setLine2(strtemp);
							strtemp = "Min:"+witem.get(i).getMin() +" \u00b0C";
							dashboard_mainD.setLine3(strtemp);
							dashboard_mainD.setImgText(witem.get(i).getStatus());
							String strimg = witem.get(i).getImageNumber();
							Drawable drwable=null;
							String strAppath = "weather/";
							// Icons come from assets at weather/<image number>.png; a missing file
							// leaves the icon null and the item is still added.
							strAppath = strAppath+strimg+".png";
							try
							{
								drwable = Drawable.createFromStream(getAssets().open(strAppath), null);
							}catch(Exception e){};
							dashboard_mainD.setIcon(drwable);
						
							quickActionD.addActionItem(dashboard_mainD);
						}catch(Exception e){}
					}
					
					BmFlipper.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							quickActionD.show(v);
					}});
					
					// Button taps re-enter setWeatherData(int), which rebuilds the popup for the
					// chosen page.
					quickActionD.setOnActionButtonClickListener(new SQuickAction.OnActionButtonClickListener() {
						public void onItemClick(SQuickAction source,
								int pos, int actionId) {
							setWeatherData(pos);
						}
					});
					
					if(tpos < 2){
						try{
							quickActionD.show(BmFlipper);
						}catch(Exception e){Log.d("TEST ","tes="+e.toString());}
					}
				}
			}
			
			// Same segment mapping as setCricketData but without UnicodeUtil.unicode2tsc
			// conversion, since the weather string is built here from feed fields.
			if(str.length()>3)
			{
				String strTemp = str;
				String strArray[] = strTemp.split("[~]");
				int len = strArray.length;
				if(len == 1){
					BtxtFlipper1.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper2.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper3.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper4.setText((Html.fromHtml(strArray[0])));
				}else if(len == 2)
				{
					BtxtFlipper1.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper2.setText((Html.fromHtml(strArray[1])));
					BtxtFlipper3.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper4.setText((Html.fromHtml(strArray[1])));
					
				}else if(len == 3)
				{
					BtxtFlipper1.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper2.setText((Html.fromHtml(strArray[1])));
					BtxtFlipper3.setText((Html.fromHtml(strArray[2])));
					BtxtFlipper4.setText((Html.fromHtml(strArray[1])));
				}else if(len == 4)
				{
					BtxtFlipper1.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper2.setText((Html.fromHtml(strArray[1])));
					BtxtFlipper3.setText((Html.fromHtml(strArray[2])));
					BtxtFlipper4.setText((Html.fromHtml(strArray[3])));
				}else
				{
					BtxtFlipper1.setText((Html.fromHtml(strArray[0])));
					BtxtFlipper2.setText((Html.fromHtml(strArray[1])));
					BtxtFlipper3.setText((Html.fromHtml(strArray[2])));
					BtxtFlipper4.setText((Html.fromHtml(strArray[3])));
				}
				BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,R.anim.push_up_in));
				BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,R.anim.push_up_out));
				BmFlipper.setVisibility(View.VISIBLE);
			}else
			{
				BmFlipper.setVisibility(View.GONE);
			}
		}
	}catch(Exception e){}
}
/**
 * Reads only _feed and does nothing when it is null. Values of three characters or fewer keep the
 * previous static strings in MiddlewareInterface, so every ticker keeps showing its last good data
 * when a feed brings empty fields.
 */
private void setHeaderData()
{
	RSSNewsFeed feed= _feed;
	try{
		if (feed!= null )
		{
			// The audio button is shown only when the feed lists audio items.
			if(feed.getAudioItem().size()<1)
			{
				maudiobtn.setVisibility(View.GONE);
			}
			else
			{
				maudiobtn.setVisibility(View.VISIBLE);
			}
			
			// Landscape uses the feed's landscape ad address, any other orientation the portrait
			// one.
			String strAdUrl="";
			Configuration config = getResources().getConfiguration();
			if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				strAdUrl = feed.getAdvertiseUrl();
			}
			else
			{
				strAdUrl = feed.getAdvertiseUrlP();
			}
			
			// The ad page is loaded while madvweb is kept GONE; nothing in this method makes it
			// visible.
			if (strAdUrl.length()>=5  && MiddlewareInterface.bOffline_read == false) {
				
				madvweb.loadUrl(strAdUrl);
				madvweb.setVisibility(View.GONE);
			}else
			{
				madvweb.setVisibility(View.GONE);
			}
			
			// The latest-news heading keeps the string resource text unless the feed gives a title
			// longer than three characters.
			if(feed.getLattestNewsTitle().length()>3)
			{
				if (Build.VERSION.SDK_INT < 21){
					mtxtLattest.setText(UnicodeUtil.unicode2tsc(feed.getLattestNewsTitle()));
				}
				else
				{
					mtxtLattest.setText(feed.getLattestNewsTitle());
				}
			}
			//Scroll News
			String str = feed.getBseUpdates();
			// Colons and opening brackets become line breaks and closing brackets are dropped.
			// Example "X: 10 (+1)" becomes "X<br/> 10 <br/>+1", two lines per segment in the
			// flipper.
			if(str.length()>3)
				MiddlewareInterface.strScroll = str.replace(":","<br/>").replace("(","<br/>").replace(")","");
			
			setBSEData(MiddlewareInterface.strScroll);
			
			// Each city adds two segments: "min - max °C<br/>city" and "type<br/>status". Two
			// cities give four segments and fill all four views; three cities give six, of which
			// only the first four are shown.
			str="";
			List<WeatherItem> listw = feed.getWetherItem();
			int i,count = listw.size();
			for(i=0;i<count;i++)
			{
				if(i>0)
					str +="~";
				str += listw.get(i).getMin()+" - "+listw.get(i).getMax()+" \u00b0C"+"<br/>";
				str += listw.get(i).getCityNmae();
				str +="~";
				str += listw.get(i).getType()+"<br/>";
				str +=listw.get(i).getStatus();
			}
			// An empty weather list leaves str empty, so the previous weather text is used.
			if(str.length()>3)
				MiddlewareInterface.strWeatherInfo = str;
			setWeatherData(5,MiddlewareInterface.strWeatherInfo);
			
			// Each match adds two segments: the match name with team A and its score, and the
			// match name with team B and its score.
			str="";
			List<MatchItems> listc = feed.getMatchItem();
			count = listc.size();
			for(i=0;i<count;i++)
			{
				if(i>0)
					str +="~";
				str += listc.get(i).getMatchName()+"<br/>";
				str += listc.get(i).getTeamA()+"-"+listc.get(i).getTeamAScore();
				str +="~";
				str += listc.get(i).getMatchName()+"<br/>";
				str += listc.get(i).getTeamB()+"-"+listc.get(i).getTeamBScore();
			}
			if(str.length()>3)
				MiddlewareInterface.strMatchInfo = str;
			setCricketData(MiddlewareInterface.strMatchInfo);
			
			// Date labels are set on every header refresh, with the conversion below API 21.
			TextView txtdate = (TextView) findViewById(R.id.TextView01);
			txtdate.setTypeface(tf);
			if (Build.VERSION.SDK_INT < 21){
				txtdate.setText(UnicodeUtil.unicode2tsc(feed.getTamilDate()));
			}
			else
			{
				txtdate.setText(feed.getTamilDate());
			}
			TextView txtdate1 = (TextView) findViewById(R.id.TextView021);
			txtdate1.setTypeface(tf);
			if (Build.VERSION.SDK_INT < 21){
				txtdate1.setText(UnicodeUtil.unicode2tsc(feed.getEnglishDate()));
			}
			else
			{
				txtdate1.setText(feed.getEnglishDate());
			}
			//Scroll News
			str = feed.getScrollUpdates();
			// The feed's separators become " *** ". The replace runs on the stored static string
			// each time; once no '~' is left, repeating it changes nothing.
			if(str.length()>3)
				MiddlewareInterface.strTopScroll = str;

			MiddlewareInterface.strTopScroll = MiddlewareInterface.strTopScroll.replace("~"," *** ");
			
			
			if(MiddlewareInterface.strTopScroll.length()>3)
			{
				if (Build.VERSION.SDK_INT < 21){
					topmainscroll.setText(UnicodeUtil.unicode2tsc(MiddlewareInterface.strTopScroll));
				} else
				{
					topmainscroll.setText(MiddlewareInterface.strTopScroll);
				}
				if (MiddlewareInterface.bScrorll_news)
				{
					topmainscroll.startScroll();
				} else
				{
					mbtnscroll.setBackgroundResource(R.drawable.pause_scr);
				}
				topmainscroll.setVisibility(View.VISIBLE);
				mbtnscroll.setVisibility(View.VISIBLE);
			}
			else
			{
				topmainscroll.setVisibility(View.GONE);
				mbtnscroll.setVisibility(View.GONE);
			}
		}
	}catch(Exception e){}
}

//Flash News
private FlashNewsFeed loadFlashFromNetwork(String url) {
	// Runs on the DownloadFlashTask worker thread and returns null on any failure, so
	// onPostExecute leaves the current flash ticker unchanged.
	FlashNewsFeed result = null;

	try {
		Log.d("Online ", url);
		result = AMI.getFlashNewsFeed(url, this);
	} catch (Exception e) {
		Log.d("SSS", "url--"+e.toString());
	}

	return result;
}
//FlashUI
private  void setFlashNews(FlashNewsFeed _feed) 
{
	// Stores the feed in AMI.FlashNewsfeed before any check, so other screens see the latest flash
	// feed even when it is too short to show here.
	AMI.FlashNewsfeed=_feed;
	String str = _feed.getFlashUpdate();
	
	// Three characters or fewer hide the whole flash strip; otherwise '~' separators become " ***
	// " and the text scrolls from the start.
	if(str.length()>3)
	{
		ltFlashlayout.setVisibility(View.VISIBLE);
		MiddlewareInterface.strFlashNews = "";
		MiddlewareInterface.strFlashNews = str;
		MiddlewareInterface.strFlashNews = MiddlewareInterface.strFlashNews.replace("~"," *** ");
		if(MiddlewareInterface.strFlashNews.length()>3)
		{
			if (Build.VERSION.SDK_INT < 21){
				topmainflashscroll.setText(UnicodeUtil.unicode2tsc(MiddlewareInterface.strFlashNews));
			} else
			{
				topmainflashscroll.setText(MiddlewareInterface.strFlashNews);
			}
			topmainflashscroll.startScroll();
			topmainflashscroll.setVisibility(View.VISIBLE);
		}
		else
		{
			topmainflashscroll.setVisibility(View.GONE);
		}
	}else
	{
		ltFlashlayout.setVisibility(View.GONE);
		return;
	}
}
private void blink() {
	Animation anim = new AlphaAnimation(0.0f, 1.0f);
	anim.setDuration(500); //You can manage the blinking time with this parameter
	anim.setStartOffset(20);
	anim.setRepeatMode(Animation.REVERSE);
	anim.setRepeatCount(Animation.INFINITE);
}
/**
 * Handles menu choices. Only tags whose [0] is "-1" (entries that open directly) act, and an item
 * id of "13" in Tag[6] is ignored. Tag[1] is parsed as a number: 0 (the home entry) does nothing.
 * Any other value cancels loading work, flashes the wait dialog and calls AMI.showMenuDetails, for
 * example 88 for Settings.
 */
private void showDeatailDashborad(int pos,String[] Tag)
{
	try{
	if (Tag[0].equals("-1"))
	{
		try{
			if(Tag[6].equals("13"))
			{
				return;
			}
		}catch(Exception e){}
		String strNewsTypeId = "";
		
		// Tracks a page view for the entry's link before opening it; tracker errors are only
		// logged.
		try {
			GoogleAnalyticsTracker.getInstance().trackPageView(
					AMI.SplitString(Tag[3]));
		} catch (Exception e) {
			Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
		}
		
		strNewsTypeId = Tag[1];
		int tpos=0;
		tpos = Integer.parseInt(strNewsTypeId);
		// A non-numeric Tag[1] makes parseInt throw; the outer catch logs it and nothing opens.
		if(tpos!=0)
		{
			cleartasks();
			Search("");
			AMI.showMenuDetails(this, tpos,Tag);
		}
	}
	
}catch(Exception e){Log.d("showDeatailDashborad Exception",e.toString()+"--");}
}

/**
 * Opens the audio list for AMI.MainPagefeed; the feed only gates the call.
 */
private void onAudio(){
	try{
		UpdateAudionData(AMI.MainPagefeed);
	}catch(Exception e){}
}
/**
 * Manual refresh: cancels the running download and image loading, then downloads the home feed
 * again.
 */
private void onRefresh(){
	try{
		cleartasks();
		new DownloadTask(Dinamalartab_testActivity.this).execute(HOME_URL);			
	}catch(Exception e){}
}

/**
 * Qtag comes from TopImagePagerAdapter as [album link, "", thumb type]. Type "video", compared
 * ignoring case, opens VideoPlayer with {"", link}; every other type opens the image gallery.
 */
private void CallImageVideo(String[] Qtag1){
	
	if(Qtag1[2].equalsIgnoreCase("video")){
		String[] str = new String[]{"",Qtag1[0]};
		Intent itemintent = new Intent(Dinamalartab_testActivity.this, VideoPlayer.class);			  
		Bundle b = new Bundle();
		b.putStringArray("iarray", str);
		itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
		startActivity(itemintent);
	}else{
		CallImage(Qtag1[0]);
	}
}
/**
 * Opens ImageGallery with {"", link} under "iarray" and mflag 0 inside the EXTRA_INTENT bundle.
 */
private void CallImage(String Qtag1){
	String[] str = new String[]{"",Qtag1};
	Intent itemintent = new Intent(Dinamalartab_testActivity.this, ImageGallery.class);			  
	Bundle b = new Bundle();
	b.putStringArray("iarray", str);
	b.putInt("mflag", 0);//from home
	itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
	startActivity(itemintent);
}

/**
 * Expects the clicked view's tag to hold the album link at index 0.
 */
View.OnClickListener myTopIClickListener = new View.OnClickListener() {
	public void onClick(View v) {
		try{
			String[]  Qtag=(String[]) v.getTag();
			CallImage(Qtag[0]);	
		}catch(Exception e){}
	}
};

/**
 * One listener serves both header buttons, dispatching on view id.
 */
View.OnClickListener myTopClickListener = new View.OnClickListener() {
	public void onClick(View v) {
		try{
			int id = v.getId();
			if (id == R.id.TextView02) {
				onRefresh();
			} else if (id == R.id.audiobtn) {
				onAudio();
			}
		}
		catch(Exception e){}
	}
};

/**
 * The photo and video tabs swap which strip is visible and which tab image looks selected.
 */
View.OnClickListener myPClickListener = new View.OnClickListener() {
	public void onClick(View v) {
		try{
			btnv.setBackgroundResource(R.drawable.mlink);
			btnp.setBackgroundResource(R.drawable.moreimagea);
			mblinearv.setVisibility(View.GONE);
			mblinear.setVisibility(View.VISIBLE);
		}
		catch(Exception e){}
	}
};
View.OnClickListener myVClickListener = new View.OnClickListener() {
	public void onClick(View v) {
		try{
			btnv.setBackgroundResource(R.drawable.mlinka);
			btnp.setBackgroundResource(R.drawable.moreimage);
			mblinear.setVisibility(View.GONE);
			mblinearv.setVisibility(View.VISIBLE);
		}
		catch(Exception e){}
	}
};

/**
 * Top-news pager taps open the detail page with page index 10.
 */
View.OnClickListener myTItemClickListener = new View.OnClickListener() { //TopNews
	public void onClick(View v) {
		try{
			String [] Qtag= (String[]) v.getTag();
			try {
				GoogleAnalyticsTracker.getInstance().trackPageView(
						AMI.SplitString(Qtag[1]));
			} catch (Exception e) {
				Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
			}
			showDetailPage(Qtag,10);
		}
		catch(Exception e){}
	}
};
/**
 * Photo and video strip taps: tag[2] "5" counts a photo tap and "6" a video tap toward an
 * interstitial, then the gallery or player opens.
 */
View.OnClickListener myPVtemClickListener = new View.OnClickListener() {
	public void onClick(View v) {
		try{
			String [] Qtag= (String[]) v.getTag();
			if(Qtag[2].equalsIgnoreCase("5")){
				Log.d("Photo image  count",Qtag[2]);
				if (Build.VERSION.SDK_INT >= 9 ) {
					imagemaincount();
				}
			}  else if(Qtag[2].equalsIgnoreCase("6")){
				Log.d("Video image  count",Qtag[2]);
				if (Build.VERSION.SDK_INT >= 9 ) {
					videomaincount();
				}
			}
			try {
				GoogleAnalyticsTracker.getInstance().trackPageView(
						AMI.SplitString(Qtag[1]));
			} catch (Exception e) {
				Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
			}
			ShowGalleryPage(Qtag);
		}
		catch(Exception e){}
	}
	// Counts video taps in default preferences. Example with threshold 3: the stored count goes 1,
	// 2, then 3 reaches the threshold, so both video counters are reset to 0 and an interstitial
	// is requested. The later putInt on the same editor wins, and one commit writes everything. A
	// threshold of 0 never triggers.
	private void videomaincount()
	{
		try{
			SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(ctx);
			SharedPreferences.Editor editor = app_preferences1.edit();
			
			int lintIcountvideo = app_preferences1.getInt("AdvideoCount", 0);
			
			lintIcountvideo =lintIcountvideo +1;
			editor.putInt("AdvideoCount", lintIcountvideo);
			Log.d("Ad main video  Count Max="+lintvideomaincount, "count "+lintIcountvideo+"Ad--");

			if(lintIcountvideo >= lintvideomaincount && lintvideomaincount != 0){
				Log.d("Ad detail Count satisfy "+lintvideomaincount, lintIcountvideo+"Ad--");
				editor.putInt("AdvideoCount", 0);
				editor.putInt("AdvideodetailCount", 0);
				callInterstitialAd(ctx);
			}
			
			editor.commit();
		}catch(Exception e){e.printStackTrace();}
	}
	
	
	// Same counting as videomaincount, with the image keys and the image threshold.
	private void imagemaincount()
	{
		try{
			SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(ctx);
			SharedPreferences.Editor editor = app_preferences1.edit();
			
			int lintIcountimage = app_preferences1.getInt("AdimageCount", 0);
			
			lintIcountimage =lintIcountimage +1;
			editor.putInt("AdimageCount", lintIcountimage);
			Log.d("Ad main image Count Max="+lintimagemaincount, "count "+lintIcountimage+"Ad--");

			if(lintIcountimage >= lintimagemaincount && lintimagemaincount != 0){
				Log.d("Ad main image Count satisfy "+lintimagemaincount, lintIcountimage+"Ad--");
				editor.putInt("AdimageCount", 0);
				editor.putInt("AdimagedetailCount", 0);
				callInterstitialAd(ctx);
			}
			
			editor.commit();
		}catch(Exception e){e.printStackTrace();}
	}
};
/**
 * Row story taps open the detail page with page index 0.
 */
View.OnClickListener myIItemClickListener = new View.OnClickListener() { //Other News
	public void onClick(View v){
		try{
			String [] Qtag= (String[]) v.getTag();
			try {
				GoogleAnalyticsTracker.getInstance().trackPageView(
						AMI.SplitString(Qtag[1]));
			} catch (Exception e) {
				Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
			}
			
			showDetailPage(Qtag,0);
		}
		catch(Exception ex){}
	}
};
/**
 * Comment-count taps open the comments screen with the full row tag.
 */
View.OnClickListener myCSubItemClickListener = new View.OnClickListener() {
	public void onClick(View v){
		try{
			String [] str= (String[])  v.getTag();
			try {
				GoogleAnalyticsTracker.getInstance().trackPageView(
						AMI.SplitString(str[1]));
			} catch (Exception e) {
				Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
			}
			ShowCommentPage(str);
		}
		catch(Exception ex){}
	}
};
/**
 * Checked hides the bottom pane, unchecked shows it again.
 */
View.OnClickListener mClickListener = new View.OnClickListener(){
	public void onClick(View v) {
		ToggleButton btn = (ToggleButton)v;
		if(btn.isChecked()){
			mbottom_pane.setVisibility(View.GONE);
		}
		else {
			mbottom_pane.setVisibility(View.VISIBLE);
		}
	}
};
/**
 * Checked passes 0 (start) and unchecked passes 1 (stop); StartNews hands the same value to
 * AMI.setPlayflag.
 */
View.OnClickListener mStartListener = new View.OnClickListener() {
	public void onClick(View v) {
		ToggleButton btn = (ToggleButton)v;
		if(btn.isChecked()){
			StartNews(0);
		}
		else {
			StartNews(1);
		}
	}
};
/*
 * play Timer
 */
private Runnable mUpdateTimeTask = new Runnable() {
	// Steps the news pager one page and wraps. With 4 pages the index runs 1, 2, 3, 0, 1 and so
	// on. A negative index also resets to 0.
	public void run() {
		lIntItem += 1;

		if (lIntItem >= NUM_TOPNEWS_VIEWS || lIntItem < 0) {
			lIntItem = 0;
		}
		awesomePagerNews.setCurrentItem(lIntItem); // item
		// Reposts itself, so it runs until StartNews(1) or onDestroy removes the callbacks.
		mHandler.postDelayed(this, lIntTimeCahnge + 100);
	}
};
private int lIntItem;
View.OnClickListener mStartListener1 = new View.OnClickListener() {
	public void onClick(View v) {
		ToggleButton btn = (ToggleButton)v;
		if(btn.isChecked()){
			StartImage(0);
		}
		else {
			StartImage(1);
		}
	}
};
/*
 * play Timer
 */
private Runnable mUpdateTimeTask1 = new Runnable() {
	// Same stepping for the image pager against NUM_TOPIMG_VIEWS, reposting every 7000 ms.
	public void run() {
		lIntItem1 += 1;

		if (lIntItem1 >= NUM_TOPIMG_VIEWS || lIntItem1 < 0) {
			lIntItem1 = 0;
		}
		awesomePagerImage.setCurrentItem(lIntItem1);
		mHandler1.postDelayed(this, lIntTimeCahnge);
	}
};
private int lIntItem1;
/**
 * Wakes the device for each DISPLAY_MESSAGE_ACTION broadcast and releases the lock at once; the
 * message extra is not read here.
 */
private final BroadcastReceiver mHandleMessageReceiver =new BroadcastReceiver()
{
	@Override
	public void onReceive(Context context, Intent intent) {
		//Waking up mobile if it is sleeping
		WakeLocker.acquire(getApplicationContext());
		// Releasing wake lock
		WakeLocker.release();
	}
};
/**
 * Called from DownloadTask.doInBackground, so it runs on every home download. A device with no GCM
 * id is registered with SENDER_ID. A device with an id that is not yet registered on the server is
 * registered there by a background task.
 */
private void PushNotificatioinTask() {
	try{
		// Make sure the device has the proper dependencies.
		GCMRegistrar.checkDevice(this);
		// Make sure the manifest was properly set.
		GCMRegistrar.checkManifest(this);
		
		registerReceiver(mHandleMessageReceiver, new IntentFilter(DISPLAY_MESSAGE_ACTION));
		
		// Get GCM registration id
		final String regId = GCMRegistrar.getRegistrationId(this);

		// Check if regid already presents
		if (regId.equals("")) {
			// Register with GCM
			GCMRegistrar.register(this, SENDER_ID);
		} else {
			// Device is already registered on GCM
			if (GCMRegistrar.isRegisteredOnServer(this)) {
				// Skips registration.
			} else {
				// Try to register again, but not in the UI thread.
				final Context context = this;
				// Kept in a field so onDestroy can cancel it; onPostExecute clears it when it
				// finishes.
				mRegisterTask = new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... params) {
						// Register on our server
						ServerUtilities.register(context, name, email, regId);
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						mRegisterTask = null;
					}

				};
				mRegisterTask.execute(null, null, null);
			}
		}
	}
	catch(Exception e1)
	{
		Log.d("GCM Exception ex", e1.toString());
	}
}
		
/**
 * Notifies UI to display a message.
 *
 * @param context application's context.
 * @param message message to be displayed.
 */
public static void displayMessage(Context context, String message) {
	// Sends the broadcast that mHandleMessageReceiver listens for, with the text under
	// EXTRA_MESSAGE.
	Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
	intent.putExtra(EXTRA_MESSAGE, message);
	context.sendBroadcast(intent);
}
// ASYNCTASK
private class DownloadFlashTask extends AsyncTask<String, Void, FlashNewsFeed> {
	/**
	 * Fetches flash news off the UI thread for runnable; only a non-null result reaches
	 * setFlashNews.
	 */
	Dinamalartab_testActivity activity;

	private DownloadFlashTask(Dinamalartab_testActivity activity) {
		this.activity = activity;
	}

	@Override
	protected FlashNewsFeed doInBackground(String... urls) {
		try {
			// A task cancelled before it starts its work returns null at once.
			if (this.isCancelled()) {
				return null;
			}
		} catch (Exception e) {
		}

		return loadFlashFromNetwork(urls[0]);
	}
	@Override
	protected void onPreExecute() 
	{
		try
		{
			// When offline it only shows the connection message; doInBackground still runs.
			boolean bConn = false;
			bConn = AMI.isOnline(Dinamalartab_testActivity.this);
			if(bConn==false)
			{
				AMI.showConnectionMessage(Dinamalartab_testActivity.this);
			}
		}catch(Exception e){Log.d("SSSSSpre",e.toString());}
	}
	
	@Override
	protected void onPostExecute(FlashNewsFeed result) {
		if(result != null)
			setFlashNews(result);
	}
}

	
/**
 * Downloads the home feed. onPreExecute shows the top progress bar when online, doInBackground
 * first runs push registration and then fetches the feed, and onPostExecute renders it through
 * UpdateFeedData.
 */
private class DownloadTask extends AsyncTask<String, Void, RSSNewsFeed> {
	Dinamalartab_testActivity activity;

	private DownloadTask(Dinamalartab_testActivity activity) {
		this.activity = activity;
	}

	@Override
	protected RSSNewsFeed doInBackground(String... urls) {
		try {
			if (this.isCancelled()) {
				return null;
			}
		} catch (Exception e) {
		}
		
		// Push registration runs on this worker thread before the feed download, so a slow GCM
		// call delays the home refresh.
		PushNotificatioinTask();
		return loadNewsFromNetwork(urls[0]);
	}

	@Override
	protected void onPreExecute() {
		try
		{
			boolean bConn = false;
			bConn = AMI.isOnline(Dinamalartab_testActivity.this);
			if(bConn==false)
			{
				AMI.showConnectionMessage(Dinamalartab_testActivity.this);
			}else
			{
				Dinamalartab_testActivity.this.bDTask = true;
				// Only an online start is published as maintask, so only those runs can be
				// cancelled by cleartasks.
				maintask = this;
				if(activity.dialog == null)
				{
					progress = new ProgressBar(Dinamalartab_testActivity.this);
				}
				progress = (ProgressBar) findViewById(R.id.mainprogress1);
				progress.setIndeterminate(false);
				progress.setVisibility(View.VISIBLE);
			}
		}catch(Exception e){Log.d("SSSSSpre",e.toString());}
	}
	
	@Override
	protected void onPostExecute(RSSNewsFeed result) {
		
		// A null result (a failed fetch) leaves the current page as it is; the progress bar is
		// hidden either way.
		if(result != null)
			UpdateFeedData(result);
		if(progress != null)
		{
			progress.setVisibility(View.GONE);	
		}
		
		bDTask = false;
	}
}

	/**
	 * Builds the wait dialog for ID_DIALOG_SEARCHING; any other id, or a failure while building
	 * it, falls back to the default handling.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		if(id == ID_DIALOG_SEARCHING)
		{
			try{
				MyProgressDialog dialog1 = new MyProgressDialog(this);
				dialog = dialog1;
				dialog1.setTitle(UnicodeUtil.unicode2tsc("NewsDaily"));
				dialog1.setIcon(R.drawable.icon);
				dialog1.setMessage(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(getString(R.string.wait)) : getString(R.string.wait));
				dialog1.setIndeterminate(false);
				dialog1.setCancelable(true);
				return dialog;
			}catch(Exception e){}
		}
		
		dialog = super.onCreateDialog(id);
		return dialog;
	}
	static final int ID_DIALOG_SEARCHING = -1;
	private void Search(String strurl1)
	{
		try{
			showDialog(ID_DIALOG_SEARCHING); // start the progress bar
			// The dismiss starts on a new thread right after showDialog, so the wait dialog is
			// shown only for a moment while the next screen starts.
			new Thread(new Runnable() {
				public void run()
				{
					dismissDialog(ID_DIALOG_SEARCHING);
				}
			}).start();
		}catch(Exception e){}
	}
/*Call Description Page*/
	private void showDetailPage(String[] str2,int pos) 
	{
		try {
			GoogleAnalyticsTracker.getInstance().trackPageView(
					AMI.SplitString(str2[1]));
		} catch (Exception e) {
			Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
		}
		// Starts ShowDescription with the story tag under "desarray" and the caller's index under
		// "pageindex": 10 for top news, 0 for rows, 11 for the latest list.
		try {
			Search("");
			Intent itemintent = new Intent(this, ShowDescription.class);
			Bundle b = new Bundle();
			b.putInt("pageindex", pos);
			b.putStringArray("desarray", str2);
			itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
			startActivity(itemintent);
		} catch (Exception e) {
		}
	}
//   CommentsPage
	private void ShowCommentPage(String[] str) 
	{
		try {
			GoogleAnalyticsTracker.getInstance().trackPageView(
					AMI.SplitString(str[1]));
		} catch (Exception e) {
			Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
		}
		try {
			Search("");
			// Passes the whole tag to ShowComments under "array".
			Intent itemintent = new Intent(this,  ShowComments.class);			  
			Bundle b = new Bundle();
			b.putStringArray("array", str);
			itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
			startActivity(itemintent);
		} catch (Exception e) {
			Log.d("ShowCommentPage", e.toString());
		}
	}
	
	
	private void ShowGalleryPage(String[] str) 
	{
		try {
			GoogleAnalyticsTracker.getInstance().trackPageView(
					AMI.SplitString(str[1]));
		} catch (Exception e) {
			Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
		}
		try {
			Search("");
			// Tag type "5" opens ImageGallery with mflag 0; any other type, in practice "6", opens
			// VideoPlayer.
			if(str[2].equals("5")){   	
				Intent itemintent = new Intent(this, ImageGallery.class);			  
				Bundle b = new Bundle();
				b.putStringArray("iarray", str);
				b.putInt("mflag", 0);//from where the calling gallery
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				startActivity(itemintent);
			}
			else{
				Intent itemintent = new Intent(this, VideoPlayer.class);			  
				Bundle b = new Bundle();
				b.putStringArray("iarray", str);
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				startActivity(itemintent);
			}
		} catch (Exception e) {
		}
	}
//   audio list Page Call
	private void UpdateAudionData(RSSNewsFeed feed)
	{
		// Nothing happens for a null feed; otherwise DMAudioList gets the audio button's on-screen
		// x, y, width and height under "array".
		if(feed != null)
		try { 
			View anchor = maudiobtn;
			int[] location = new int[2];
			anchor.getLocationOnScreen(location);
			int wid = anchor.getWidth();
			int ht = anchor.getHeight();
			int[] value = { location[0], location[1], wid, ht };

			Intent itemintent = new Intent(this, DMAudioList.class);
			Bundle b = new Bundle();
			b.putIntArray("array", value);
			itemintent
					.putExtra(android.content.Intent.EXTRA_INTENT, b);
			startActivity(itemintent);
		} catch (Exception e) {
			Log.d("UpdateAudionData", e.toString());
		}
	}
	
	/**
	 * MiddlewareInterface.bAdFree is set true by UpdateFeedData when the feed carries a banner id,
	 * so only then is a banner built. Each such call clears the container and creates a new
	 * PublisherAdView.
	 */
	private void LoadAd() {
		if(MiddlewareInterface.bAdFree)
		{
			Log.d("Load ad Called", MiddlewareInterface.BANNER_AD_UNIT_ID+"ban--");
			linear = (LinearLayout) findViewById(R.id.ad_layout);
			linear.setVisibility(View.VISIBLE);
			linear .removeAllViews();
			adview = new PublisherAdView(ctx);
			adview.setAdUnitId(MiddlewareInterface.BANNER_AD_UNIT_ID);
			adview.setAdSizes(AdSize.BANNER);
			adview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT  ,  ViewGroup.LayoutParams.WRAP_CONTENT));
			linear.addView(adview);
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
			adview.loadAd(adRequest);
			// The container stays hidden until onAdLoaded shows it, so a failed load leaves no
			// empty banner space.
			linear.setVisibility(View.GONE);
		}
		try{
			// The listener is attached outside the if; when no banner was ever created adview is
			// null and the catch absorbs the call.
			adview.setAdListener(new AdListener(){
				
				public void onAdFailedToLoad(int error)
				{
					Log.d("On Fail called", "Ad");
					super.onAdFailedToLoad(error);
				}
				
				public void onAdLoaded()
				{
					Log.d("On Load called", "Ad");
					linear.setVisibility(View.VISIBLE);
					super.onAdLoaded();
				}	   
			});
		}catch(Exception e){}
	}
/**
 * Requests a fresh banner on the existing view, only while banners are enabled.
 */
private void refreshadd() {
	if(MiddlewareInterface.bAdFree)
	{
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
		adview.loadAd(adRequest);
	}
}
/**
 * Decides whether a feed load should trigger an interstitial, using a time window kept in
 * preferences. Adinterval is in minutes and becomes interval × 60000 ms. The first call only opens
 * a window, calls inside the window do nothing, and the first call after it opens a new window and
 * requests an ad.
 */
public static void CheckInterstialAd() {
	try{
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
		long longintStartduration = app_preferences.getLong("AdStarttime", 0);
		long longintEndduration = app_preferences.getLong("AdEndtime", 0);					    
		int lintInterval=app_preferences.getInt("Adinterval", 0);
		long currentTimeinmillsec=System.currentTimeMillis();
		Log.d("Main EndTime",String.valueOf(longintEndduration)+"Ad--");
		// Example with interval 5: the first load at t=0 sets the window to 0–300000 ms without an
		// ad; a load at 200000 ms does nothing; a load at 400000 ms sets 400000–700000 ms and
		// requests an ad. An interval of 0 writes nothing and never shows an ad.
		if(longintStartduration==0 || longintEndduration==0 || longintEndduration==longintStartduration)
		{
			SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
			SharedPreferences.Editor editor = app_preferences1.edit();
			Long startTime=currentTimeinmillsec;
			if(lintInterval!=0)
			{
				// The product is computed in int, which holds intervals up to 35791 minutes.
				lintInterval=(lintInterval*1000)*60;
				Long EndTime=startTime+lintInterval;
				Log.d("Interval zero", lintInterval+"Ad--");
				Log.d("StartTime zero", startTime+"Ad--");
				Log.d("EndTime zero", EndTime+"Ad--");
				editor.putLong("AdStarttime", startTime);
				editor.putLong("AdEndtime", EndTime);
				editor.commit();
			}
		}			 									 	
		else if(currentTimeinmillsec>=longintStartduration && currentTimeinmillsec <=longintEndduration ) {
			// nothing to do inside the duration time
		}else{
			SharedPreferences app_preferences1 = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
			SharedPreferences.Editor editor = app_preferences1.edit();
			Long startTime=currentTimeinmillsec;
			if(lintInterval!=0)
			{
				lintInterval=(lintInterval*1000)*60;
				Long EndTime=startTime+lintInterval;
				Log.d("Interval", lintInterval+"Ad--");
				Log.d("StartTime", startTime+"Ad--");
				Log.d("EndTime", EndTime+"Ad--");
				Log.d("Main Ad start", "Ad--");
				editor.putLong("AdStarttime", startTime);
				editor.putLong("AdEndtime", EndTime);
				editor.commit();
				callInterstitialAd(ctx);
			}
		}
	}catch(Exception e){}
}
	
	
	//do Feed
	private void UpdateFeedData(RSSNewsFeed feed) {
		// Central render path. It stores the feed, applies the ad and interstitial settings, then
		// rebuilds the latest list, both pagers, the story rows and the photo and video strips,
		// and finally runs setHeaderData. A null feed returns at once without touching the header.
		try {
			Log.d("UpdateFeedData ",feed+"-");
			if(feed==null)
			{
				return;
			}
			if (feed != null )
			{
				// AMI.MainPagefeed is what onRetainNonConfigurationInstance saves, so a rotated
				// screen reuses this feed instead of downloading again.
				AMI.MainPagefeed = feed;
				_feed = feed;
				//adv
				setAdvertisewebs(feed);
				try
				{
					// If either count is not a number, the parse throws and the old thresholds
					// stay.
					lintvideomaincount=Integer.parseInt(feed.getmaininvideocount());
					lintimagemaincount=Integer.parseInt(feed.getmainimagecount());
				}catch(Exception e){}
				// A non-empty banner id enables banners and an empty one disables them; the
				// interstitial id works the same way through bInterAdFree.
				String strBannerId = feed.getBannerId();
				String strInterId = feed.getInterAdId();
				lintfeed=feed.getInterAdId();
				if(strBannerId!=null && !strBannerId.equals("")){
					MiddlewareInterface.BANNER_AD_UNIT_ID=feed.getBannerId();
					MiddlewareInterface.bAdFree=true;
				}else
				{
					MiddlewareInterface.bAdFree=false;
				}
				if(strInterId!=null && !strInterId.equals("")){
					MiddlewareInterface.INTER_AD_UNIT_ID=feed.getInterAdId();
					Log.d("ineterstioal ad feed", MiddlewareInterface.INTER_AD_UNIT_ID);
					MiddlewareInterface.bInterAdFree=true;
				}else
				{
					MiddlewareInterface.bInterAdFree=false;
				}
				
				if (Build.VERSION.SDK_INT >= 9) {
					LoadAd();
				}
				try
				{
					// The duration is stored in minutes under "Adinterval" for CheckInterstialAd;
					// a value that is not a number throws and the stored interval stays.
					if(feed.getintersDuration()!="")
					{
						SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
						SharedPreferences.Editor editor = app_preferences.edit();
						int interval=Integer.parseInt(feed.getintersDuration());
						editor.putInt("Adinterval", interval);
						editor.commit();
					}
				}catch(Exception e){}
				if (Build.VERSION.SDK_INT >= 9) {
					CheckInterstialAd();
				}
			 
				try {
					GoogleAnalyticsTracker.getInstance().trackPageView(
							AMI.SplitString("TAB Home Page"));
				} catch (Exception e) {
					Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());
				}

			try{
				if (Build.VERSION.SDK_INT < 21){
					txtversion.setText(UnicodeUtil.unicode2tsc("Updated on :"+feed.getPubDate()));
				}else
				{
					txtversion.setText("Updated on :"+feed.getPubDate());
				}
				List<NewsItem> listtopt = feed.getTopNews();
				List<NewsItem> listphotot = feed.getTopPhotoItem();
				List<List<NewsItem>> rowlistnew = feed.getItems();
				List<NewsItem> listph = feed.getPhotoItem();
				List<NewsItem> listvideo = feed.getVideoItem();
				List<NewsItem> listlattest = feed.getLattestNews();
				// The latest list is replaced only when the feed has items. Clicks read
				// AMI.listlattest at tap time and build a 9-element tag, from pub update to
				// category, for detail page index 11.
				if(listlattest!=null)
				if(listlattest.size()>0)
				{
					
					AMI.listlattest=listlattest;
					String[] strval =new String[AMI.listlattest.size()];
					
					for(int i=0;i<AMI.listlattest.size();i++)
					{
						strval[i]=AMI.listlattest.get(i).getTitle();
					}
					
					LNewsArrayAdapter m_adapter = new LNewsArrayAdapter(this, this,R.layout.irowlayout, AMI.listlattest, strval);
					list_LN.setAdapter(m_adapter);
					list_LN.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int pos, long arg3) {
							try{
								String[] tag = new String[9];
								tag[0] = AMI.listlattest.get(pos).getPubUpadte();
								tag[1] = AMI.listlattest.get(pos).getLink();
								tag[2] = AMI.listlattest.get(pos).getTitle();
								tag[3] = AMI.listlattest.get(pos).getItemDesc();
								tag[4] = AMI.listlattest.get(pos).getItemId();
								tag[5] = AMI.listlattest.get(pos).getImageUrl();
								tag[6] = AMI.listlattest.get(pos).getCommentLink();
								tag[7] = AMI.listlattest.get(pos).getCommentsCount();
								tag[8] = AMI.listlattest.get(pos).getCatagory();
								showDetailPage(tag,11);
								
							}catch(Exception e){}
						}				
					});
				}
				
				// Pagers are repointed only for non-empty lists, so a feed with an empty top
				// section keeps the previous pages. notifyDataSetChanged rebuilds every page
				// because both adapters return POSITION_NONE.
				int count = listtopt.size();

				if(count>0)
				{
					listtop = listtopt;
					NUM_TOPNEWS_VIEWS = count;
					topnewsAdapter.notifyDataSetChanged();
				}
				count = listphotot.size();
				if(count>0)
				{
					listphoto = listphotot;
					NUM_TOPIMG_VIEWS = count;
					topimgAdapter.notifyDataSetChanged();
				}
				
				// The row area and AMI.mainPageList are cleared only when the new feed has rows.
				count = rowlistnew.size();
				
				if(count>0){
					try{
						mslinear.removeAllViews();
						AMI.mainPageList.clear();
					}catch(Exception e){}
				}
				
				for(int i=0;i<count;i++)
				{
					
					List<NewsItem> listnew = rowlistnew.get(i);
					
					int subcnt = listnew.size();
					
					// Every item with a title longer than three characters goes into
					// AMI.mainPageList in feed order, whether or not its row is drawn below.
					for(int j=0;j<subcnt;j++){
						if(listnew.get(j).getTitle().length()>3){
							AMI.mainPageList.add(listnew.get(j));
						}
					}
					// Only rows with at least two items are drawn. A blank first title (under 3
					// characters) with a real second title draws the second item alone; two real
					// titles draw a pair. Other cases, such as a real first and blank second, or a
					// title of exactly 3 characters, draw nothing.
					if(subcnt>1)
					{
						// A row with an empty first item shows the second item alone
						if((listnew.get(0).getTitle().length()<3) && (listnew.get(1).getTitle().length()>3))
						{
							
							// Single-item layouts tag with 10 entries: [0] pub update, [1] link,
							// [2] title, [3] description, [4] item id, [5] image, [6] comment
							// link, [7] comment count, [8] category, [9] category name.
							int pos = 1;
							try
							{
								NewsItem newsitems2 = listnew.get(pos);
								// The category name picks the layout, ignoring case: "Net
								// galatta", "special", "Kural", or the plain single layout for
								// anything else.
								if(newsitems2.getCategoryname().equalsIgnoreCase("Net galatta")){
									LayoutInflater vii = (LayoutInflater)getSystemService(
											Context.LAYOUT_INFLATER_SERVICE);
									View v1 = vii.inflate(R.layout.mirowlayoutone_net, null);
									try
									{
										TextView txttop=(TextView)v1.findViewById(R.id.ititle_top);
										TextView txtt=(TextView)v1.findViewById(R.id.ititle);
										TextView txtd= (TextView) v1.findViewById(R.id.idate);
										TextView txtdesc= (TextView) v1.findViewById(R.id.idesc);
										
										ImageView img=(ImageView)v1.findViewById(R.id.imgirow);
										ImageView img_top=(ImageView) v1.findViewById(R.id.imgirow_top);
										LinearLayout lin = (LinearLayout) v1.findViewById(R.id.milinear);
										TextView cc= (TextView) v1.findViewById(R.id.txtpubd);
										imageLoader.DisplayImage(newsitems2.getImageUrl(), this, img);
										imageLoader.DisplayImage(newsitems2.getBannerImage(), this, img_top);
										if (Build.VERSION.SDK_INT >= 19){
											txtt.setTypeface(tftitle);
											txttop.setTypeface(tftitle);
										}
										else{
											txtt.setTypeface(tftitle, Typeface.BOLD);
											txttop.setTypeface(tftitle, Typeface.BOLD);
										}
										
										txtdesc.setTypeface(tf);
										txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
										txttop.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
										txtdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize);
										cc.setTypeface(tf);
										// In this layout the comment count is always visible, and
										// tapping it opens the story rather than the comments.
										String str = newsitems2.getCommentsCount();
										cc.setText(str);
										String[] tag = new String[10];
										tag[0] = newsitems2.getPubUpadte();
										tag[1] = newsitems2.getLink();
										tag[2] = newsitems2.getTitle();
										tag[3] = newsitems2.getItemDesc();
										tag[4] = newsitems2.getItemId();
										tag[5] = newsitems2.getImageUrl();
										tag[6] = newsitems2.getCommentLink();
										tag[7] = newsitems2.getCommentsCount();
										tag[8] = newsitems2.getCatagory();
										tag[9] = newsitems2.getCategoryname();
										
										if (Build.VERSION.SDK_INT < 21){
											txtt.setText(UnicodeUtil.unicode2tsc(newsitems2.getTitle()));
											txttop.setText(UnicodeUtil.unicode2tsc(newsitems2.getBannerTitle()));
											Spanned sstxt=Html.fromHtml(UnicodeUtil.unicode2tsc(newsitems2.getItemDesc()));
											txtdesc.setText(sstxt);
											txtd.setTypeface(tf);
											txtd.setText(UnicodeUtil.unicode2tsc(newsitems2.getPubUpadte()));
										}else
										{
											txtt.setText(newsitems2.getTitle());
											txttop.setText(newsitems2.getBannerTitle());
											Spanned sstxt=Html.fromHtml(newsitems2.getItemDesc());
											txtdesc.setText(sstxt);
											txtd.setTypeface(tf);
											txtd.setText(newsitems2.getPubUpadte());
										}
										
										txtdesc.setTag(tag);
										txtt.setTag(tag);
										txtd.setTag(tag);
										img.setTag(tag);
										lin.setTag(tag);
										cc.setTag(tag);
										txtdesc.setOnClickListener(myIItemClickListener);
										txtt.setOnClickListener(myIItemClickListener);
										txtd.setOnClickListener(myIItemClickListener);
										img.setOnClickListener(myIItemClickListener);
										lin.setOnClickListener(myIItemClickListener);
										cc.setOnClickListener(myIItemClickListener);
										
										pos = pos+1;
										mslinear.addView(v1);
									} catch (Exception e) {
										Log.d("mirowlayoutone_special", e.toString());
									}
								}else if(newsitems2.getCategoryname().equalsIgnoreCase("special")){
									LayoutInflater vii = (LayoutInflater)getSystemService(
											Context.LAYOUT_INFLATER_SERVICE);
									View v1 = vii.inflate(R.layout.mirowlayoutone_special, null);
									try
									{
										TextView txttop=(TextView)v1.findViewById(R.id.ititle_top);
										TextView txtt=(TextView)v1.findViewById(R.id.ititle);
										TextView txtd= (TextView) v1.findViewById(R.id.idate);
										TextView txtdesc= (TextView) v1.findViewById(R.id.idesc);
										
										ImageView img=(ImageView)v1.findViewById(R.id.imgirow);
										ImageView img_top=(ImageView) v1.findViewById(R.id.imgirow_top);
										LinearLayout lin = (LinearLayout) v1.findViewById(R.id.milinear);
										TextView cc= (TextView) v1.findViewById(R.id.txtpubd);
										imageLoader.DisplayImage(newsitems2.getImageUrl(), this, img);
										imageLoader.DisplayImage(newsitems2.getBannerImage(), this, img_top);
										if (Build.VERSION.SDK_INT >= 19){
											txtt.setTypeface(tftitle);
											txttop.setTypeface(tftitle);
										}
										else{
											txtt.setTypeface(tftitle, Typeface.BOLD);
											txttop.setTypeface(tftitle, Typeface.BOLD);
										}
										
										txtdesc.setTypeface(tf);
										txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
										txttop.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
										txtdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize);
										cc.setTypeface(tf);
										String str = newsitems2.getCommentsCount();
										cc.setText(str);
										if(str.equals("0") || str == null){
											cc.setVisibility(View.INVISIBLE);
										}else{
											cc.setVisibility(View.VISIBLE);
										}
										
										String[] tag = new String[10];
										tag[0] = newsitems2.getPubUpadte();
										tag[1] = newsitems2.getLink();
										tag[2] = newsitems2.getTitle();
										tag[3] = newsitems2.getItemDesc();
										tag[4] = newsitems2.getItemId();
										tag[5] = newsitems2.getImageUrl();
										tag[6] = newsitems2.getCommentLink();
										tag[7] = newsitems2.getCommentsCount();
										tag[8] = newsitems2.getCatagory();
										tag[9] = newsitems2.getCategoryname();
										
										if (Build.VERSION.SDK_INT < 21){
											txtt.setText(UnicodeUtil.unicode2tsc(newsitems2.getTitle()));
											txttop.setText(UnicodeUtil.unicode2tsc(newsitems2.getBannerTitle()));
											Spanned sstxt=Html.fromHtml(UnicodeUtil.unicode2tsc(newsitems2.getItemDesc()));
											txtdesc.setText(sstxt);
											txtd.setTypeface(tf);
											txtd.setText(UnicodeUtil.unicode2tsc(newsitems2.getPubUpadte()));
										}else
										{
											txtt.setText(newsitems2.getTitle());
											txttop.setText(newsitems2.getBannerTitle());
											Spanned sstxt=Html.fromHtml(newsitems2.getItemDesc());
											txtdesc.setText(sstxt);
											txtd.setTypeface(tf);
											txtd.setText(newsitems2.getPubUpadte());
										}
										txtdesc.setTag(tag);
										txtt.setTag(tag);
										txtd.setTag(tag);
										img.setTag(tag);
										lin.setTag(tag);
										cc.setTag(tag);
										txtdesc.setOnClickListener(myIItemClickListener);
										txtt.setOnClickListener(myIItemClickListener);
										txtd.setOnClickListener(myIItemClickListener);
										img.setOnClickListener(myIItemClickListener);
										lin.setOnClickListener(myIItemClickListener);
										cc.setOnClickListener(myCSubItemClickListener);
										pos = pos+1;
										mslinear.addView(v1);
									} catch (Exception e) {
										Log.d("mirowlayoutone_special", e.toString());
									}
								} else if(newsitems2.getCategoryname().equalsIgnoreCase("Kural")){
									LayoutInflater vii = (LayoutInflater)getSystemService(
											Context.LAYOUT_INFLATER_SERVICE);
									View v1 = vii.inflate(R.layout.mirowlayoutone_kural, null);
									try
									{
										TextView txtt=(TextView)v1.findViewById(R.id.ititle_top);
										TextView txtd= (TextView) v1.findViewById(R.id.idate);
										if (Build.VERSION.SDK_INT >= 19){
											txtd.setTypeface(tftitle);
										}
										else{
											txtd.setTypeface(tftitle, Typeface.BOLD);
										}
										TextView txtdesc= (TextView) v1.findViewById(R.id.idesc);
										ImageView img=(ImageView)v1.findViewById(R.id.imgirow);
										ImageView img_top=(ImageView) v1.findViewById(R.id.imgirow_top);
										LinearLayout lin = (LinearLayout) v1.findViewById(R.id.milinear);
										TextView cc= (TextView) v1.findViewById(R.id.txtpubd);
										if (Build.VERSION.SDK_INT >= 19){
											cc.setTypeface(tftitle);
										}
										else{
											cc.setTypeface(tftitle, Typeface.BOLD);
										}
										// Kural rows use a fixed thumbnail instead of the item
										// image and show the item id after the kural_n text.
										img.setImageResource(R.drawable.thiruvalluvar_thumb);
										imageLoader.DisplayImage(newsitems2.getBannerImage(), this, img_top);
										if (Build.VERSION.SDK_INT >= 19){
											txtt.setTypeface(tftitle);
										}
										else{
											txtt.setTypeface(tftitle, Typeface.BOLD);
										}
										txtdesc.setTypeface(tf);
										txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
										// The Kural description uses a fixed 12sp size instead of
										// AMI.gFontSize, so font menu changes do not affect it.
										txtdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
										cc.setTypeface(tf);
										String str = newsitems2.getItemId();
										if (Build.VERSION.SDK_INT < 21){
											cc.setText(UnicodeUtil.unicode2tsc(getString(R.string.kural_n)+str));
										}
										else
										{
											cc.setText(getString(R.string.kural_n)+str);
										}
										if(str.equals("0") || str == null){
											cc.setVisibility(View.INVISIBLE);
										}else{
											cc.setVisibility(View.VISIBLE);
										}
										String[] tag = new String[10];
										tag[0] = newsitems2.getPubUpadte();
										tag[1] = newsitems2.getLink();
										tag[2] = newsitems2.getTitle();
										tag[3] = newsitems2.getItemDesc();
										tag[4] = newsitems2.getItemId();
										tag[5] = newsitems2.getImageUrl();
										tag[6] = newsitems2.getCommentLink();
										// Comment count is fixed to "0" in the Kural tag, and the
										// date line shows the kural_v string.
										tag[7] = "0";
										tag[8] = newsitems2.getCatagory();
										tag[9] = newsitems2.getCategoryname();
										if (Build.VERSION.SDK_INT < 21){
											txtt.setText(UnicodeUtil.unicode2tsc(newsitems2.getBannerTitle()));
											Spanned sstxt=Html.fromHtml(UnicodeUtil.unicode2tsc(newsitems2.getItemDesc()));
											txtdesc.setText(sstxt);
											txtd.setTypeface(tf);
											txtd.setText(UnicodeUtil.unicode2tsc(getString(R.string.kural_v)));
										}else
										{
											txtt.setText(newsitems2.getBannerTitle());
											Spanned sstxt=Html.fromHtml(newsitems2.getItemDesc());
											txtdesc.setText(sstxt);
											txtd.setTypeface(tf);
											txtd.setText(getString(R.string.kural_v));
										}
										txtdesc.setTag(tag);
										txtt.setTag(tag);
										txtd.setTag(tag);
										img.setTag(tag);
										lin.setTag(tag);
										cc.setTag(tag);
										
										txtdesc.setOnClickListener(myIItemClickListener);
										txtt.setOnClickListener(myIItemClickListener);
										txtd.setOnClickListener(myIItemClickListener);
										img.setOnClickListener(myIItemClickListener);
										lin.setOnClickListener(myIItemClickListener);
										cc.setOnClickListener(myIItemClickListener);
										pos = pos+1;
										mslinear.addView(v1);
									} catch (Exception e) {
										Log.d("mirowlayoutone_kural", e.toString());
									}
								} else{
									
									LayoutInflater vii = (LayoutInflater)getSystemService(
											Context.LAYOUT_INFLATER_SERVICE);
									View v1 = vii.inflate(R.layout.mirowlayoutone, null);
									try
									{
										TextView txtt=(TextView)v1.findViewById(R.id.ititle);
										TextView txtd= (TextView) v1.findViewById(R.id.idate);
										TextView txtdesc= (TextView) v1.findViewById(R.id.idesc);
										
										ImageView img=(ImageView)v1.findViewById(R.id.imgirow);
										LinearLayout lin = (LinearLayout) v1.findViewById(R.id.milinear);
										TextView cc= (TextView) v1.findViewById(R.id.txtpubd);
										imageLoader.DisplayImage(newsitems2.getImageUrl(), this, img);
										if (Build.VERSION.SDK_INT >= 19){
											txtt.setTypeface(tftitle);
										}
										else{
											txtt.setTypeface(tftitle, Typeface.BOLD);
										}
										
										txtdesc.setTypeface(tf);
										txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
										txtdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize);
										cc.setTypeface(tf);
										String str = newsitems2.getCommentsCount();
										cc.setText(str);
										if(str.equals("0") || str == null){
											cc.setVisibility(View.INVISIBLE);
										}else{
											cc.setVisibility(View.VISIBLE);
										}
										String[] tag = new String[10];
										tag[0] = newsitems2.getPubUpadte();
										tag[1] = newsitems2.getLink();
										tag[2] = newsitems2.getTitle();
										tag[3] = newsitems2.getItemDesc();
										tag[4] = newsitems2.getItemId();
										tag[5] = newsitems2.getImageUrl();
										tag[6] = newsitems2.getCommentLink();
										tag[7] = newsitems2.getCommentsCount();
										tag[8] = newsitems2.getCatagory();
										tag[9] = newsitems2.getCategoryname();
										
										if (Build.VERSION.SDK_INT < 21){
											txtt.setText(UnicodeUtil.unicode2tsc(newsitems2.getTitle()));
											Spanned sstxt=Html.fromHtml(UnicodeUtil.unicode2tsc(newsitems2.getItemDesc()));
											txtdesc.setText(sstxt);
											txtd.setTypeface(tf);
											txtd.setText(UnicodeUtil.unicode2tsc(newsitems2.getPubUpadte()));
										}else
										{
											txtt.setText(newsitems2.getTitle());
											Spanned sstxt=Html.fromHtml(newsitems2.getItemDesc());
											txtdesc.setText(sstxt);
											txtd.setTypeface(tf);
											txtd.setText(newsitems2.getPubUpadte());
										}
										txtdesc.setTag(tag);
										txtt.setTag(tag);
										txtd.setTag(tag);
										img.setTag(tag);
										lin.setTag(tag);
										cc.setTag(tag);
										txtdesc.setOnClickListener(myIItemClickListener);
										txtt.setOnClickListener(myIItemClickListener);
										txtd.setOnClickListener(myIItemClickListener);
										img.setOnClickListener(myIItemClickListener);
										lin.setOnClickListener(myIItemClickListener);
										cc.setOnClickListener(myCSubItemClickListener);
										pos = pos+1;
										mslinear.addView(v1);
									} catch (Exception e) {
										Log.d("mirowlayoutone", e.toString());
									}
								}
							}catch(Exception e)
							{
								Log.d("SSM",e.toString());
							}
						}
						// Both items present: show them side by side
						else if((listnew.get(0).getTitle().length()>3) && (listnew.get(1).getTitle().length()>3))
						{
							// pos walks 0 then 1 to fill the left and right halves of the
							// two-column row; these tags have 9 entries, without the category
							// name.
							int pos = 0;
							try
							{
								LayoutInflater vii = (LayoutInflater)getSystemService(
										Context.LAYOUT_INFLATER_SERVICE);
								View v1 = vii.inflate(R.layout.mirowlayout, null);
								try
								{
									TextView txtt=(TextView)v1.findViewById(R.id.ititle);
									TextView txtd= (TextView) v1.findViewById(R.id.idate);
									TextView txtdesc= (TextView) v1.findViewById(R.id.idesc);
									
									ImageView img=(ImageView)v1.findViewById(R.id.imgirow);
									
									TextView txtt1=(TextView)v1.findViewById(R.id.ititle1);
									TextView txtd1= (TextView) v1.findViewById(R.id.idate1);
									TextView txtdesc1= (TextView) v1.findViewById(R.id.idesc1);
									
									// density × 160 gives the dpi bucket; density 1.0 gives 160,
									// which equals DENSITY_MEDIUM, so both descriptions are fixed
									// at three lines on such screens.
									DisplayMetrics metrics = getResources().getDisplayMetrics();
									int density = (int)(metrics.density * DisplayMetrics.DENSITY_DEFAULT);
									if(density == DisplayMetrics.DENSITY_MEDIUM){
										txtdesc1.setMaxLines(3);
										txtdesc1.setMinLines(3);
										txtdesc.setMaxLines(3);
										txtdesc.setMinLines(3);
									}
									
									ImageView img1=(ImageView)v1.findViewById(R.id.imgirow1);
									
									LinearLayout lin = (LinearLayout) v1.findViewById(R.id.milinear);
									LinearLayout lin1 = (LinearLayout) v1.findViewById(R.id.milinear1);
									TextView cc= (TextView) v1.findViewById(R.id.txtpubd);
									TextView cc1= (TextView) v1.findViewById(R.id.txtpubd1);
									NewsItem newsitems = listnew.get(pos);
									imageLoader.DisplayImage(newsitems.getImageUrl(), this, img);
									if (Build.VERSION.SDK_INT >= 19){
										txtt.setTypeface(tftitle);
									}
									else{
										txtt.setTypeface(tftitle, Typeface.BOLD);
									}
									
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
									txtdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize);
									cc.setTypeface(tf);
									String str = newsitems.getCommentsCount();
									cc.setText(str);
									if(str.equals("0") || str == null){
										cc.setVisibility(View.INVISIBLE);
									}else{
										cc.setVisibility(View.VISIBLE);
									}
									String[] tag = new String[9];
									tag[0] = newsitems.getPubUpadte();
									tag[1] = newsitems.getLink();
									tag[2] = newsitems.getTitle();
									tag[3] = newsitems.getItemDesc();
									tag[4] = newsitems.getItemId();
									tag[5] = newsitems.getImageUrl();
									tag[6] = newsitems.getCommentLink();
									tag[7] = newsitems.getCommentsCount();
									tag[8] = newsitems.getCatagory();
									if (Build.VERSION.SDK_INT < 21){
										txtt.setText(UnicodeUtil.unicode2tsc(newsitems.getTitle()));
										Spanned sstxt=Html.fromHtml(UnicodeUtil.unicode2tsc(newsitems.getItemDesc()));
										txtdesc.setText(sstxt);
										txtd.setTypeface(tf);
										txtd.setText(UnicodeUtil.unicode2tsc(newsitems.getPubUpadte()));
									}else
									{
										txtt.setText(newsitems.getTitle());
										Spanned sstxt=Html.fromHtml(newsitems.getItemDesc());
										txtdesc.setText(sstxt);
										txtd.setTypeface(tf);
										txtd.setText(newsitems.getPubUpadte());
									}
									
									txtdesc.setTag(tag);
									txtt.setTag(tag);
									txtd.setTag(tag);
									img.setTag(tag);
									lin.setTag(tag);
									cc.setTag(tag);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myCSubItemClickListener);

									pos = pos+1;
									NewsItem newsitems1 = listnew.get(pos);
									imageLoader.DisplayImage(newsitems1.getImageUrl(), this, img1);
									if (Build.VERSION.SDK_INT >= 19){
										txtt1.setTypeface(tftitle);
									}
									else{
										txtt1.setTypeface(tftitle, Typeface.BOLD);
									}
									
									txtdesc1.setTypeface(tf);
									txtt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
									txtdesc1.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize);
									cc1.setTypeface(tf);
									str = newsitems1.getCommentsCount();
									cc1.setText(str);
									if(str.equals("0") || str == null){
										cc1.setVisibility(View.INVISIBLE);
									}else{
										cc1.setVisibility(View.VISIBLE);
									}
									if (Build.VERSION.SDK_INT < 21){
										txtt1.setText(UnicodeUtil.unicode2tsc(newsitems1.getTitle()));
										Spanned sstxt1=Html.fromHtml(UnicodeUtil.unicode2tsc(newsitems1.getItemDesc()));
										txtdesc1.setText(sstxt1);
										txtd1.setTypeface(tf);
										txtd1.setText(UnicodeUtil.unicode2tsc(newsitems1.getPubUpadte()));
									}else
									{
										txtt1.setText(newsitems1.getTitle());
										Spanned sstxt1=Html.fromHtml(newsitems1.getItemDesc());
										txtdesc1.setText(sstxt1);
										txtd1.setTypeface(tf);
										txtd1.setText(newsitems1.getPubUpadte());
									}
									String[] strD = new String[9];
									strD[0] = newsitems1.getPubUpadte();
									strD[1] = newsitems1.getLink();
									strD[2] = newsitems1.getTitle();
									strD[3] = newsitems1.getItemDesc();
									strD[4] = newsitems1.getItemId();
									strD[5] = newsitems1.getImageUrl();
									strD[6] = newsitems1.getCommentLink();
									strD[7] = newsitems1.getCommentsCount();
									strD[8] = newsitems1.getCatagory();
									txtdesc1.setTag(strD);
									txtt1.setTag(strD);
									txtd1.setTag(strD);
									img1.setTag(strD);
									lin1.setTag(strD);
									cc1.setTag(strD);
									pos = pos+1;
									txtdesc1.setOnClickListener(myIItemClickListener);
									txtt1.setOnClickListener(myIItemClickListener);
									txtd1.setOnClickListener(myIItemClickListener);
									img1.setOnClickListener(myIItemClickListener);
									lin1.setOnClickListener(myIItemClickListener);
									cc1.setOnClickListener(myCSubItemClickListener);
									
									mslinear.addView(v1);
								} catch (Exception e) {
									Log.d("SSMKSMS:LM", e.toString());
								}
								
							}catch(Exception e)
							{
								Log.d("SSM",e.toString());
							}
						}
					}
				}
				
				// Builds a new horizontal photo strip each time. Each tile tags [title, album
				// link, "5", duration, pub date] and shows "title(total)". Thumbnails load only
				// for links longer than three characters; otherwise the spinner is hidden.
				AMI.listph  = listph;
				count = listph.size();
				HorizontalScrollView scollviewh1 = new HorizontalScrollView(this);
				LinearLayout linear_pmain1 = new LinearLayout(this);
				linear_pmain1.setOrientation(LinearLayout.HORIZONTAL);
				View v2;
				for(int i=0;i<count;i++)
				{
					LayoutInflater vii = (LayoutInflater)getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
					v2 = vii.inflate(R.layout.thumbnailrowlayout, null);
					
					ImageView img=(ImageView)v2.findViewById(R.id.imgg);
					TextView txt = (TextView)v2.findViewById(R.id.txtg);
					ProgressBar pbar = (ProgressBar) v2.findViewById(R.id.sprogrss2);
					txt.setTypeface(tf);
					NewsItem newsitems = listph.get(i);
					String myStr = newsitems.getTitle();
					myStr = myStr + "("+newsitems.getPhotoTotal()+")";
					String[] tag = new String[5];
					tag[0] = newsitems.getTitle();
					tag[1] = newsitems.getAlbumUrl(); //link
					tag[2] = "5";//type
					tag[3] = newsitems.getMediaDuration();
					tag[4] = newsitems.getPubDate();	
					txt.setTag(tag);
					img.setTag(tag);
					if (Build.VERSION.SDK_INT < 21){
						Spanned sstxt=Html.fromHtml(UnicodeUtil.unicode2tsc(myStr));
						txt.setText(sstxt);
					}else
					{
						Spanned sstxt=Html.fromHtml(myStr);
						txt.setText(sstxt);
					}
					
					txt.setOnClickListener(myPVtemClickListener);
					img.setOnClickListener(myPVtemClickListener);
					
					if(newsitems.getThumbUrl().length()>3)
					{
						new DownloadImageTaskNew(img,getApplicationContext(),pbar).execute(newsitems.getThumbUrl());
					}  	else
					{
						pbar.setVisibility(View.GONE);
					}

					linear_pmain1.addView(v2);
				}
				scollviewh1.addView(linear_pmain1);
				// The strip container is emptied before the new strip is added, so old tiles never
				// stack.
				mblinear.removeAllViews();
				mblinear.addView(scollviewh1);
				
				
				// The video strip follows the same pattern with 4-element tags of type "6" and
				// "title(duration)"; any non-empty thumbnail link is loaded.
				count = listvideo.size();
				AMI.listvideo=listvideo;
				
				HorizontalScrollView scollviewh = new HorizontalScrollView(this);
				LinearLayout linear_pmain = new LinearLayout(this);
				linear_pmain.setOrientation(LinearLayout.HORIZONTAL);
				
				for(int i=0;i<count;i++)
				{
					LayoutInflater vii = (LayoutInflater)getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
					View v1 = vii.inflate(R.layout.thumbnailrowlayout, null);
					
					ImageView img=(ImageView)v1.findViewById(R.id.imgg);
					TextView txt= (TextView) v1.findViewById(R.id.txtg);
					ProgressBar pbar = (ProgressBar) v1.findViewById(R.id.sprogrss2);
					txt.setTypeface(tf);
					NewsItem newsitems = listvideo.get(i);
					String myStr = newsitems.getTitle();
					myStr = myStr + "("+newsitems.getMediaDuration()+")";
					String[] tag = new String[4];
					tag[0] = newsitems.getTitle();
					tag[1] = newsitems.getAlbumUrl(); //link
					tag[2] = "6";//type
					tag[3] = newsitems.getMediaDuration();
					img.setTag(tag);
					txt.setTag(tag);
					if (Build.VERSION.SDK_INT < 21){
						Spanned sstxt=Html.fromHtml(UnicodeUtil.unicode2tsc(myStr));
						txt.setText(sstxt);
					}else
					{
						Spanned sstxt=Html.fromHtml(myStr);
						txt.setText(sstxt);
					}
					txt.setOnClickListener(myPVtemClickListener);
					img.setOnClickListener(myPVtemClickListener);
					
					if(newsitems.getThumbUrl().length()>0)
					{
						new DownloadImageTaskNew(img,getApplicationContext(),pbar).execute(newsitems.getThumbUrl());
					}  	else
					{
						pbar.setVisibility(View.GONE);
					}
					linear_pmain.addView(v1);
				}
				scollviewh.addView(linear_pmain);
				mblinearv.removeAllViews();
				mblinearv.addView(scollviewh);
				
				// Verify New Version Available
				VerifyVersion();
			}catch(Exception e)
			{
				Log.d("removeAllViews","removeAllViews"+e.toString());
			}
			
			}
		}catch(Exception e)
		{
			Log.d("UpdateFeedData","UpdateFeedData"+e.toString());
		}
		// Runs even when building the body failed, so the header still reflects the feed.
		try{		
			setHeaderData();
		}
		catch(Exception e){}
	}
//advertise
private void setAdvertisewebs(RSSNewsFeed feed){
	// Applies the feed's special-page settings. A page flag of "1" shows the special label with
	// the feed's name, any other value hides it and brings back the main layout. An open flag of
	// "1" shows the special web page immediately. The label's click listener is set in every case.
	try{
		final String _specialurl = feed.getspecialurl();
		String _specialopen = feed.getsepcialopen();
		String _specialname = feed.getsepcialname();
		String _specialpage = feed.getsepcialpage();
		final String _specialclosebtn= feed.getspecialclosebtn();
		specialbtntxt.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setwebview(_specialurl, _specialclosebtn);
			}
		});
		if(_specialpage.equals("1")){
			specialbtntxt.setVisibility(View.VISIBLE);
			if (Build.VERSION.SDK_INT >= 19){
				specialbtntxt.setTypeface(tftitle);
			}else{
				specialbtntxt.setTypeface(tftitle, Typeface.BOLD);
			}
			if (Build.VERSION.SDK_INT < 21){
				specialbtntxt.setText(UnicodeUtil.unicode2tsc(_specialname)); 	
			}else
			{
				specialbtntxt.setText(_specialname); 
			}
			specialbtntxt.setSelected(true);
		}else
		{
			specialbtntxt.setVisibility(View.GONE);
			mainlayout.setVisibility(View.VISIBLE);
			includedLayout.setVisibility(View.GONE);
		}
		
		if(_specialopen.equals("1")){
			setwebview(_specialurl, _specialclosebtn);
		}
	}catch(Exception e){Log.d("exception",e.toString());}
	 
}

/**
 * Static so it can run from the special label and from setAdvertisewebs. It replaces the main
 * layout with the included web layout, loads the address, and shows a cancelable "Loading..."
 * dialog on cxt until the page finishes. Needs onCreate to have set includedLayout, mainlayout and
 * cxt.
 */
public static void setwebview(String _specialurl,String _specialclosebtn){
	includedLayout.setVisibility(View.VISIBLE);
	mainlayout.setVisibility(View.GONE);
	
	WebView mmainwebs = (WebView) includedLayout.findViewById(R.id.mainwebs);
	WebSettings webSettings = mmainwebs.getSettings();
	webSettings.setSavePassword(false);
	webSettings.setSaveFormData(false);
	webSettings.setJavaScriptEnabled(true);
	webSettings.setSupportZoom(false);
	mmainwebs.loadUrl(_specialurl);
	// Progress dialog shown while the page loads
	final ProgressDialog progressBar = ProgressDialog.show(cxt, "NewsDaily",
			"Loading...");
	progressBar.setCancelable(true);
	
	Button specialclosebtn = (Button) includedLayout.findViewById(R.id.btnclose);
	specialclosebtn.setText(_specialclosebtn);
	mmainwebs.setBackgroundColor(Color.TRANSPARENT);
	
	// Links are followed inside the same WebView, and each finished load dismisses the dialog if
	// it is still showing.
	mmainwebs.setWebViewClient(new WebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.i("", "Processing webview url click...");
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			Log.i("", "Finished loading URL: " + url);
			if (progressBar.isShowing()) {
				progressBar.dismiss();
			}
		}
	});
	

	// The close button's label comes from the feed, and a tap restores the main layout.
	specialclosebtn.setOnClickListener(new OnClickListener()
	{
		public void onClick(View arg0)
		{
			includedLayout.setVisibility(View.GONE);
			mainlayout.setVisibility(View.VISIBLE);
		}
	});
}
//RSSFEED check
private boolean VerifyTimeStamp(RSSNewsFeed tfeed,String strTSurl) {
	// Asks the comparison service whether data newer than the feed's pub date exists. When it
	// does, the reported comment counts are copied onto matching items and the feed becomes _feed.
	// Returns the service's availability flag, or false on null input, short addresses or errors.
	boolean bret = false;
	try {
		if (tfeed != null) {
			if (strTSurl.length() >= 5) {
				String urlToRssFeed = strTSurl;
				String strTS = tfeed.getPubDate();
				
				CompareFeed cfeed = AMI.getComparatorFeed(urlToRssFeed,
						this.getApplicationContext(), strTS);
				bret = cfeed.getDataAvail();
				
				
				if (bret) {
					int i, j, k, count, ccount,count1;
					List<CompareItem> citemlist = cfeed.getAllItems();
					List<NewsItem> listitem = tfeed.getTopNews();
					List<NewsItem> listitem1 = tfeed.getTopPhotoItem();
					List<NewsItem> listitem2 = tfeed.getPhotoItem();
					List<NewsItem> listitem3 = tfeed.getVideoItem();
					tfeed.getItems();
					
					String strCId;
					
					MiddlewareInterface.strVersionU = tfeed.getVersionUpdates();
					
					boolean bAvail = false;
					ccount = citemlist.size();
					CompareItem citems;
					count = listitem.size();
					
					// For each reported id the lists are searched in order: top news, top photos,
					// photos, videos. Only the first match gets the count and is written back into
					// the feed.
					for (i = 0; i < ccount; i++) {
						citems = citemlist.get(i);
						strCId = citems.getId();
						bAvail = false;
						// The j loop repeats the same four-list search until one pass finds the id
						// or count passes have run.
						for (j = 0; j < count && bAvail == false; j++) {
							
							/**
							 * Verify Top News
							 */
							count1 = listitem.size();
							for(k=0;k<count1;k++) {
								NewsItem items = listitem.get(k);
								if (strCId.equals(items.getItemId())) {
									items.setCommentsCount(citemlist.get(i).getcount());
									tfeed.setTopNewsItem(items, k);
									bAvail = true;
									break;
								}
							}
							
							/**
							 * Verify Photo Album List
							 */
							if (bAvail == false) {
								count1 = listitem1.size();
								for(k=0;k<count1;k++) {
									NewsItem items = listitem1.get(k);
									if (strCId.equals(items.getItemId())) {
										items.setCommentsCount(citemlist.get(i).getcount());
										tfeed.setTopPhotoItem(items, k);
										bAvail = true;
										break;
									}
								}
							}
							/**
							 * Verify Photo
							 */
							if (bAvail == false) {
								count1 = listitem2.size();
								for(k=0;k<count1;k++) {
									NewsItem items = listitem2.get(k);
									if (strCId.equals(items.getItemId())) {
										items.setCommentsCount(citemlist.get(i).getcount());
										tfeed.setPhotoItem(items, k);
										bAvail = true;

										break;
									}
								}

							}

							/**
							 * Verify Video List
							 */
							if (bAvail == false) {
								count1 = listitem3.size();
								for(k=0;k<count1;k++) {
									NewsItem items = listitem3.get(k);
									
									if (strCId.equals(items.getItemId())) {
										items.setCommentsCount(citemlist.get(i).getcount());
										tfeed.setVideoItem(items, k);
										bAvail = true;
										break;
									}
								}
							}
						}
					}
					
					_feed = tfeed;

				}
			}

		}
		
	} catch (Exception e) {
	}
	return bret;
}
//check rssfeed
private RSSNewsFeed loadNewsFromNetwork(String url) {
	// Runs on the DownloadTask worker thread and returns null on any failure.
	RSSNewsFeed feed = null;

	try {
		Log.d("Online ", url);
		feed = AMI.getNewsFeed(url, this);
	} catch (Exception e) {
		Log.d("SSS", "url--"+e.toString());
	}

	return feed;
}
//cleartaskimage
private void cleartasks()
{
	// Stops the current image loader and replaces it, so pending row images from the old page are
	// dropped, then cancels the home download if one is registered.
	try {
		if(imageLoader != null)
		{
			imageLoader.stopThread();
			imageLoader = null;
			imageLoader = new ImageLoader(this);
		}
	} catch (Exception e1) {
	}
	try {
		if(maintask != null)
		{
			maintask.cancel(true);
			maintask = null;
		}
	} catch (Exception e2) {
	}

}
/**
 * Packs AMI.MainPagefeed for the next instance, which onCreate reads back to skip a download. The
 * loader, dialog and download are stopped here because this instance is about to be destroyed.
 */
@Override
public Object onRetainNonConfigurationInstance() {
	MiddleDataObject data = new MiddleDataObject();
	try {
		data.setMainPageFeed(this.AMI.MainPagefeed);
	} catch (Exception e) {
	}
	
	try {
		if(imageLoader != null)
		{
			imageLoader.stopThread();
			imageLoader = null;
		}
	} catch (Exception e1) {
	}
	if( dialog != null)
	{
		dialog.dismiss();
		dialog = null;
	}
	
	try {
		if(maintask != null)
		{
			maintask.cancel(true);
			maintask = null;
		}
	} catch (Exception e2) {
	}

	
	return data;
}
/**
 * Removes the flash and both pager runnables first, since they repost themselves and would keep
 * running on a destroyed activity.
 */
@Override
public void onDestroy() {
	
	try {
		handler.removeCallbacks(runnable);
		mHandler.removeCallbacks(mUpdateTimeTask);
		mHandler1.removeCallbacks(mUpdateTimeTask1);
		if(mRegisterTask != null){
			mRegisterTask.cancel(true);
		}
		try {
			// unregisterReceiver throws when the receiver was never registered, for example when
			// no download ever ran; the catch logs it and cleanup continues.
			unregisterReceiver(mHandleMessageReceiver);
			GCMRegistrar.onDestroy(this);
		} catch (Exception e) {
			Log.e("UnRegister Receiver Error", "> " + e.getMessage());
		}
	} catch (Exception e1) {
		// Ignore
	}
	try {
		// Sends queued analytics and balances the incrementActivityCount call made in onCreate.
		GoogleAnalyticsTracker.getInstance().dispatch();
		GoogleAnalyticsSessionManager.getInstance().decrementActivityCount();
	} catch (Exception e) {
		Log.d("MainPage destroy", "GoogleAnalyticsTracker" + e.toString());
	}
	try {
		
		if( dialog != null)
		{
			dialog.dismiss();
			dialog = null;
		}
		if(maintask != null)
		{
			maintask.cancel(true);
			maintask = null;
		}
		
	} catch (Exception e2) {
	}
	try
	{
		super.onDestroy();
	}catch(Exception ex){}
	
}

/**
 * Re-renders the current feed, so a new AMI.gFontSize from the font menu reaches every row and
 * pager page.
 */
private void RefreshPages()
{
	try
	{
		UpdateFeedData(_feed);
	}
	catch(Exception e){}
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	MenuInflater inflater = getMenuInflater();
	inflater.inflate(R.menu.newsmenu, menu);
	return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// Handle item selection
	switch (item.getItemId()) {
	case R.id.rate:
		AMI.RatetheApp(getApplicationContext());
		return true;
	case R.id.audio_off:
		AMI.playstop(getApplicationContext());
		return true;
	// Font choices 1 to 5 store the size through AMI.setMenuFont, then rebuild the page with it.
	case R.id.verysmall:
		AMI.setMenuFont(getApplicationContext(),1);
		RefreshPages();
		return true;
	case R.id.small:
		AMI.setMenuFont(getApplicationContext(),2);
		RefreshPages();
		return true;
	case R.id.medium:
		AMI.setMenuFont(getApplicationContext(),3);
		RefreshPages();
		return true;
	case R.id.large:
		AMI.setMenuFont(getApplicationContext(),4);
		RefreshPages();
		return true;
	case R.id.verylarge:
		AMI.setMenuFont(getApplicationContext(),5);
		RefreshPages();
		return true;
	default:
		return super.onOptionsItemSelected(item);
	}
}
/**
 * flag 0 starts the news pager and 1 stops it; the flag is also saved through AMI.setPlayflag with
 * slot 0. The first step comes 100 ms after starting.
 */
private void StartNews(int flag)
{
	try{
		AMI.setPlayflag(this, 0, flag);
		
		if(flag==0){
			// A start while already running is ignored, because mStartTime is non-zero until a
			// stop resets it.
			if(mStartTime == 0L) {
				mStartTime = System.currentTimeMillis();
				mHandler.removeCallbacks(mUpdateTimeTask);
				mHandler.postDelayed(mUpdateTimeTask, 100);
			}
		}
		else {
			mStartTime = 0L;
			mHandler.removeCallbacks(mUpdateTimeTask);
		}
	
	}catch(Exception e){}
}
/**
 * Same start and stop logic for the image pager, using slot 1 and mStartTime1.
 */
private void StartImage(int flag)
{
	try{
		AMI.setPlayflag(this, 1, flag);
		
		if(flag==0){
			if(mStartTime1 == 0L) {
				mStartTime1 = System.currentTimeMillis();
				mHandler1.removeCallbacks(mUpdateTimeTask1);
				mHandler1.postDelayed(mUpdateTimeTask1, 100);
			}
		}else {
			mStartTime1 = 0L;
			mHandler1.removeCallbacks(mUpdateTimeTask1);
		}
	
	}catch(Exception e){}
}
/**
 * Requests an interstitial only while the feed has supplied an id. The ad appears when
 * InterstitialAdListener.onAdLoaded fires, not here.
 */
public static void callInterstitialAd(Context acontext) {
	if(MiddlewareInterface.bInterAdFree){
		Log.d("callInterstitialAd", "called");
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
		interstitialAds.loadAd(adRequest);
	}
}

private class InterstitialAdListener extends AdListener {

	@Override
	public void onAdLoaded() {
		Log.d("Iner Ads","onAdLoaded");
		// Shown the moment it loads, so each request from CheckInterstialAd or a tap counter
		// appears as soon as the network answers.
		if (interstitialAds.isLoaded()) {
			interstitialAds.show(); //show Immediately
		} else {
			Log.d("Iner Ads","Interstitial ad was not ready to be shown.");
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
		Log.d("Iner Ads",message);
	}

	@Override
	public void onAdOpened() {
		Log.d("Iner Ads","onAdOpened");
	}

	@Override
	public void onAdClosed() {
		Log.d("Iner Ads","onAdClosed");
	}

	@Override
	public void onAdLeftApplication() {
		Log.d("Iner Ads","onAdLeftApplication");
	}

	/**
	 * Turns the four PublisherAdRequest error codes into log text; any other code becomes "Unknown
	 * error".
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch(errorCode) {
			case PublisherAdRequest.ERROR_CODE_INTERNAL_ERROR:
				errorReason = "Internal error";
				break;
			case PublisherAdRequest.ERROR_CODE_INVALID_REQUEST:
				errorReason = "Invalid request";
				break;
			case PublisherAdRequest.ERROR_CODE_NETWORK_ERROR:
				errorReason = "Network Error";
				break;
			case PublisherAdRequest.ERROR_CODE_NO_FILL:
				errorReason = "No fill";
				break;
			default:
				errorReason = "Unknown error";
				break;
		}
		return errorReason;
	}
}

// Reloads the flash news every two minutes
Runnable runnable = new Runnable() {
	@Override
	public void run() {
		try{
			Log.d("FlashCalled", "flash");
			new DownloadFlashTask(Dinamalartab_testActivity.this).execute(Flash_URl);
		}catch(Exception e){}
		// Rescheduled outside the try, so a failed start does not stop the 120000 ms cycle; only
		// onDestroy removes it.
		handler.postDelayed(this, 120000);
	}
};
	
//Topimagesetting;topimg
private class TopImagePagerAdapter extends PagerAdapter {

	/**
	 * Returns NUM_TOPIMG_VIEWS, which is 1 until a feed supplies top photos.
	 */
	@Override
	public int getCount() {
		return NUM_TOPIMG_VIEWS;
	}

	/**
	 * Each page gets the item's title and a type icon ("photo" or "video"). It loads the thumbnail
	 * when its link is longer than six characters and tags [album link, "", type] for
	 * CallImageVideo. The view is added to the pager even if filling it failed.
	 */
	@Override
	public Object instantiateItem(View collection, int position) {
		
		LayoutInflater inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.homeimg, null);
		int i =position + 1;
		try{
			TextView dbc= (TextView)v.findViewById(R.id.hometopimgcnt); 
			TextView dbctype= (TextView)v.findViewById(R.id.hmimgtype);
			if (Build.VERSION.SDK_INT >= 19){
				dbc.setTypeface(tftitle);
			}
			else{
				dbc.setTypeface(tftitle, Typeface.BOLD);
			}
			ImageView img=(ImageView)v.findViewById(R.id.hometopimg);
			ProgressBar pbar = (ProgressBar) v.findViewById(R.id.sprogrss1);
			
			if (Build.VERSION.SDK_INT < 21){
				dbc.setText(UnicodeUtil.unicode2tsc(listphoto.get(position).getTitle()));
			}
			else
			{
				dbc.setText(listphoto.get(position).getTitle());
			}

			if(listphoto.get(position).getThumbUrl().length()>6)
			{
				if(listphoto.get(position).getThumeImageType().equals("photo")){
					dbctype.setCompoundDrawablesWithIntrinsicBounds(R.drawable.homephoto, 0, 0, 0);
				}else if(listphoto.get(position).getThumeImageType().equals("video")){
					dbctype.setCompoundDrawablesWithIntrinsicBounds(R.drawable.homevideo, 0, 0, 0);
				}else {
					dbctype.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				}
				
				new DownloadImageTaskNew(img,getApplicationContext(),pbar).execute(listphoto.get(position).getThumbUrl());

			}  	else
			{
				pbar.setVisibility(View.GONE);
			}
			String[] st = new String[3];
			
			st[0]=listphoto.get(position).getAlbumUrl();
			st[1]="";
			st[2]=listphoto.get(position).getThumeImageType();
			dbc.setTag(st);
			img.setTag(st);
			dbc.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String [] Qtag= (String[]) v.getTag();
					CallImageVideo(Qtag);
				}
			});
			img.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String [] Qtag= (String[]) v.getTag();
					CallImageVideo(Qtag);
				}
			});
		}catch(Exception e){
			Log.d("AWAP","TopImagePagerAdapter"+e.toString());
		}
		((ViewPager) collection).addView(v);
		return v;
	}
	 

	@Override
	public void startUpdate(View container) {
	}
	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((LinearLayout) view);
	}

	/**
	 * Both this check and destroyItem cast to LinearLayout, so the homeimg root must be a
	 * LinearLayout.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((LinearLayout) object);
	}

	@Override
	public void finishUpdate(View container) {
	}
	@Override
	public Parcelable saveState() {
		// No instance state to save
		Log.d("AWAP","saveState");
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		// No instance state for us.
	}
	/**
	 * Also hides the main progress bar, so a new top-photo list ends the loading indicator even if
	 * DownloadTask has not finished.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		progress = new ProgressBar(Dinamalartab_testActivity.this);
		progress = (ProgressBar) findViewById(R.id.mainprogress1);
		progress.setIndeterminate(false);
		progress.setVisibility(View.GONE);
	}
	/**
	 * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so new
	 * feed contents replace the old pages.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}

//TopNewsPagerAdapter
private class TopNewsPagerAdapter extends PagerAdapter {

	/**
	 * Returns NUM_TOPNEWS_VIEWS, which is 1 until a feed supplies top news.
	 */
	@Override
	public int getCount() {
		return NUM_TOPNEWS_VIEWS;
	}

	/**
	 * Builds one top-news page from listtop. Title, date, description and image share a 9-element
	 * tag that opens the detail page. Any failure is logged and null is returned instead of a
	 * page.
	 */
	@Override
	public Object instantiateItem(View collection, int position) {
		
		LayoutInflater inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.homefrow, null);
		try{
			int tposition = position+1;
			String s="("+tposition+"/"+NUM_TOPNEWS_VIEWS+")";
			
			TextView title=(TextView)v.findViewById(R.id.firstLine);
			TextView date=(TextView)v.findViewById(R.id.secondLine);
			TextView ccount=(TextView)v.findViewById(R.id.secondLine1);
			TextView desc=(TextView)v.findViewById(R.id.thirdLine);
			ImageView imgv=(ImageView)v.findViewById(R.id.thirdLine1);
			ProgressBar pbar = (ProgressBar) v.findViewById(R.id.sprogrss);
			
			DisplayMetrics metrics = cxt.getResources().getDisplayMetrics();
			int density = (int)(metrics.density * DisplayMetrics.DENSITY_DEFAULT);
			
			// Same medium-density rule as the row layout: 160 dpi screens fix the description at
			// three lines.
			if(density == DisplayMetrics.DENSITY_MEDIUM){
				desc.setMaxLines(3);
				desc.setMinLines(3);
			}
			if (Build.VERSION.SDK_INT >= 19){
				title.setTypeface(tftitle);
			}
			else{
				title.setTypeface(tftitle, Typeface.BOLD);
			}
			
			desc.setTypeface(tf);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
			desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize);
			date.setTypeface(tf);
			String[] ttag = new String[9];
			ttag[0] = listtop.get(position).getPubUpadte();
			ttag[1] = listtop.get(position).getLink();
			ttag[2] = listtop.get(position).getTitle();
			ttag[3] = listtop.get(position).getItemDesc();
			ttag[4] = listtop.get(position).getItemId();
			ttag[5] = listtop.get(position).getImageUrl();
			ttag[6] = listtop.get(position).getCommentLink();
			ttag[7] = listtop.get(position).getCommentsCount();
			ttag[8]  = listtop.get(position).getCatagory();
			title.setTag(ttag);
			date.setTag(ttag);
			desc.setTag(ttag);
			imgv.setTag(ttag);
			ccount.setTag(ttag);
			title.setOnClickListener(myTItemClickListener);
			date.setOnClickListener(myTItemClickListener);
			desc.setOnClickListener(myTItemClickListener);
			imgv.setOnClickListener(myTItemClickListener);
			ccount.setOnClickListener(myCSubItemClickListener);
			if (Build.VERSION.SDK_INT < 21){
				title.setText(UnicodeUtil.unicode2tsc(listtop.get(position).getTitle()));
				date.setText(UnicodeUtil.unicode2tsc(listtop.get(position).getPubDate()));
			}else
			{
				title.setText(listtop.get(position).getTitle());
				date.setText(listtop.get(position).getPubDate());
			}
			// The comment count is always hidden on these pages, so its comments listener cannot
			// be reached.
			ccount.setVisibility(View.GONE);
			if (Build.VERSION.SDK_INT < 21){
				desc.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(listtop.get(position).getItemDesc())));
			}else
			{
				desc.setText(Html.fromHtml(listtop.get(position).getItemDesc()));
			}
			// Images load only for links longer than six characters; otherwise the spinner is
			// hidden.
			if(listtop.get(position).getImageUrl().length()>6)
			{
				new DownloadImageTaskNew(imgv,getApplicationContext(),pbar).execute(listtop.get(position).getImageUrl());

			}  	else
			{
				pbar.setVisibility(View.GONE);
			}
			((ViewPager) collection).addView(v);
			return v;
		}catch(Exception e){Log.d("AWAP","instantiateItem"+e.toString());}
		return null;
	}
	@Override
	public void startUpdate(View container) {
	}

	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((LinearLayout) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((LinearLayout) object);
	}

	@Override
	public void finishUpdate(View container) {
	}
	@Override
	public Parcelable saveState() {
		// No instance state to save
		Log.d("AWAP","saveState");
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		// No instance state for us.
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}

}
