/*
 * Shows a seasonal feature screen: a seasonal feed (title, description, header and top images,
 * related links, related news rows and three swipeable pagers for gallery images, photos and
 * videos) under a shared header strip with a scrolling ticker, market, weather and cricket
 * flippers, and a category menu. onCreate reads the feed URL from the launching intent's bundle
 * and renders any cached copy of that feed at once. Unless offline reading is on, it then starts
 * DownloadTask_Seasonal, whose result is rendered again by UpdateSeasonData. UpdateSeasonData
 * fills the pager lists and page counts that the three inner adapters read back when
 * notifyDataSetChanged rebuilds their pages. Taps are routed through string-array view tags to
 * other activities, each getting the tag in a bundle under Intent.EXTRA_INTENT, while header text
 * and flags come from static fields of MiddlewareInterface shared with other screens.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.soltanex.RSS.CategoryItems;
import com.soltanex.RSS.RSSNewsFeed;
import com.soltanex.RSS.SeasonalFeed;
import com.soltanex.RSS.WeatherFeed;
import com.soltanex.RSS.WeatherItem;
import com.soltanex.middleware.GoogleAnalyticsSessionManager;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

import java.io.File;
import java.util.List;

/**
 * Holds views looked up once in onCreate and the feed data the inner pager adapters read. onCreate
 * must run before any adapter or header method, because they use cxt and tf, which are set there.
 */
public class SeasonalActivity extends Activity {

	ImageButton maudiobtn;
	TextView mmainsection;
	/**
	 * Static, so these view references are shared by every instance of the class and are
	 * overwritten by each new instance's onCreate.
	 */
	private static FixedFlipper mFlipper;  
	public static TextView txtFlipper1;
	public static TextView txtFlipper2;
	public static TextView txtFlipper3;
	public static TextView txtFlipper4;
	public static TextView mmainVtxt;
	/**
	 * Dialog id handled by onCreateDialog and used by Search to show and dismiss the wait dialog.
	 */
	static final int ID_DIALOG_SEARCHING = -1;
	public static ScrollTextView topmainscroll;
	public static Button mbtnscroll;
	TextView mRefresh;
	private TextView mTextView01;
	TextView txtversion;
	Context cxt;
		/**
		 * Font loaded from assets in onCreate. It is applied plain at API 19 and above and bold
		 * below, on the ticker, header, titles and rows.
		 */
		Typeface tf;
	
	ImageView ms_topimg;
	LinearLayout msbottom_pane;
	LinearLayout mlinear_rlink;	
	TextView  ms_toptxt;
	TextView  ms_toptitle;
	
	TextView  msp_tile;
	TextView  msv_tile;
	
	ViewPager  msleftpager;
	ViewPager  msphotopager;
	ViewPager  msvideopager;
	
	ImagegalleryPagerAdapter a_imggal;
	PhotoPagerAdapter a_photo;
	
	VideoPagerAdapter  a_video;
	
	/**
	 * Set by UpdateSeasonData from the feed and null until a feed has been rendered. Adapter pages
	 * built before then throw inside their own catch and are left empty.
	 */
	List<SeasonalFeed.RelatedPhotoItem>  listrp;
	List<SeasonalFeed.RelatedVideoItem>  listrv;
	List<String>  listgallery;
	
	/**
	 * Feed URL taken from the launching intent, kept for the cache lookup in onCreate and for
	 * onRefresh.
	 */
	String gstrurl;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();	
	/**
	 * True from a download's onPreExecute (when online) until its onPostExecute.
	 */
	boolean bDTask = false;
	/**
	 * Progress dialog reused by every DownloadTask_Seasonal run. It is dismissed and nulled on
	 * configuration change and on destroy.
	 */
	MyProgressDialog  dialog=null;
	/**
	 * Page counts start at 1 so each pager shows one placeholder page before a feed arrives.
	 * UpdateSeasonData replaces them with the list sizes.
	 */
	int NUM_TOPIMGG_VIEWS=1;
	int NUM_PHOTO_VIEWS=1;
	int NUM_VIDEO_VIEWS=1;	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seasonalnew);
        try {
        // Makes the hardware volume keys adjust the media stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        cxt=this;
        // If the font asset cannot be loaded this throws, and the outer catch skips the rest of
        // onCreate, leaving the screen unpopulated.
        tf = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");        
        try {
            // Analytics bookkeeping is wrapped on its own so a failure there cannot stop the
            // screen from being set up.
            GoogleAnalyticsSessionManager.getInstance(getApplication()).incrementActivityCount();	    
	    } catch (Exception e) {
		}
        
		txtversion = (TextView) findViewById(R.id.TextVersion);
		
		 maudiobtn=(ImageButton) findViewById(R.id.audiobtn);
     	 maudiobtn.setOnClickListener(myTopClickListener);
        
        mmainsection=(TextView)findViewById(R.id.btnsubgat);
        
		topmainscroll=(ScrollTextView)findViewById(R.id.maintxtscroll);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			topmainscroll.setTypeface(tf);
		else
			topmainscroll.setTypeface(tf, Typeface.BOLD);
		mbtnscroll=(Button)findViewById(R.id.btnscroll);		
		
		// The ticker is shown only when the shared text is longer than three characters; otherwise
		// both it and its play/pause toggle are hidden.
		if(MiddlewareInterface.strTopScroll.length()>3){		
			topmainscroll.setText(UnicodeUtil.unicode2tsc(MiddlewareInterface.strTopScroll));
			// The shared flag decides whether the ticker starts moving; a paused ticker gets the
			// pause_scr background on its toggle.
			if(MiddlewareInterface.bScrorll_news)
				topmainscroll.startScroll();		
			else 
				mbtnscroll.setBackgroundResource(R.drawable.pause_scr); 
			
			topmainscroll.setVisibility(View.VISIBLE);
			mbtnscroll.setVisibility(View.VISIBLE);
			}else {
				topmainscroll.setVisibility(View.GONE);
				mbtnscroll.setVisibility(View.GONE);
			}
		
		// Flips the shared scroll flag, so the choice carries over to every screen reading it, and
		// swaps the toggle background: play_scr while running, pause_scr while paused.
		mbtnscroll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(MiddlewareInterface.bScrorll_news){
					MiddlewareInterface.bScrorll_news=false;
					topmainscroll.pauseScroll();
					mbtnscroll.setBackgroundResource(R.drawable.pause_scr); 
				}	
				else {
					MiddlewareInterface.bScrorll_news=true;
					topmainscroll.resumeScroll();
					mbtnscroll.setBackgroundResource(R.drawable.play_scr);  
				}
				
			}
		});
		
		mmainVtxt=(TextView)findViewById(R.id.mainvtext);
		mRefresh=(TextView)findViewById(R.id.TextView02);	
		mTextView01=(TextView)findViewById(R.id.TextView01);
		txtFlipper1 = (TextView) findViewById(R.id.txtflipper1);  
		txtFlipper2 = (TextView) findViewById(R.id.txtflipper2);  
		txtFlipper3 = (TextView) findViewById(R.id.txtflipper3);  
		txtFlipper4 = (TextView) findViewById(R.id.txtflipper4); 
		mFlipper = (FixedFlipper) findViewById(R.id.flipper);
		mFlipper.startFlipping();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			txtFlipper1.setTypeface(tf);
			txtFlipper2.setTypeface(tf);
			txtFlipper3.setTypeface(tf);
			txtFlipper4.setTypeface(tf);
			mmainVtxt.setTypeface(tf);
		} else {
			txtFlipper1.setTypeface(tf, Typeface.BOLD);
			txtFlipper2.setTypeface(tf, Typeface.BOLD);
			txtFlipper3.setTypeface(tf, Typeface.BOLD);
			txtFlipper4.setTypeface(tf, Typeface.BOLD);
			mmainVtxt.setTypeface(tf, Typeface.BOLD);
		}
		// Badge shows offline or online reading mode from the shared flag; tapping it opens the
		// settings screen.
		if(MiddlewareInterface.bOffline_read){
			mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline, 
		        0, 0, 0);
	
			mmainVtxt.setText(" Offline");
			mmainVtxt.setBackgroundColor(Color.WHITE );
			mmainVtxt.setTextColor(Color.RED);
		} else {
			mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online, 
		        0, 0, 0);
			mmainVtxt.setText(" Online");
			mmainVtxt.setBackgroundColor(Color.WHITE );
			mmainVtxt.setTextColor(Color.GREEN);
		}
			mmainVtxt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				AMI.showSetting(SeasonalActivity.this);
				}
			});
			
			
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			topmainscroll.setTypeface(tf);
			mTextView01.setTypeface(tf);
		} else {
			topmainscroll.setTypeface(tf, Typeface.BOLD);
			mTextView01.setTypeface(tf, Typeface.BOLD);
		}

		
		
		mRefresh.setOnClickListener(myTopClickListener);
		
		maudiobtn.setOnClickListener(myTopClickListener);
		
		// Finishes the news and description screens held in MiddlewareInterface before finishing
		// itself. Each finish is wrapped separately so a failure on one does not stop the other or
		// this screen from closing.
		TextView mbtnhome=(TextView)findViewById(R.id.btnhome);
		mbtnhome.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {	
				try {
						MiddlewareInterface.mnewspage.finish();
					
				} catch (Exception e) {
				}
				try {
						MiddlewareInterface.mdescpage.finish();
					
				} catch (Exception e) {
				}
				
				finish();
			
			}
		});
		
		try {
			 // Builds the category menu: one fixed first entry, then one entry per feed category
			 // and three fixed trailing entries. With 5 categories lpos is 8: indices 0 to 4 are
			 // categories, 5 gets cat17 with id 40, 6 gets cat15 with id 50 and 7 is Settings with
			 // id 88.
			 List<CategoryItems>   list = MiddlewareInterface._CATFEED.getAllItems();
			 int lpos=list.size()+3;
			ActionItem[] dashboard=new ActionItem[lpos];
			 final QuickAction quickAction = new QuickAction(SeasonalActivity.this);
			  ActionItem dashboard_main=new ActionItem();
			  dashboard_main.setTitle(getString(R.string.cat0));																		  
			  // Tag slots used across the menu: 0 child count or "-1", 1 menu id, 2 title, 3 link,
			  // 4 timestamp, 5 type, 6 id, 7 parent index. Id 0 here makes showDeatailDashborad
			  // return without action.
			  dashboard_main.setTag(new String[] {"-1","0","","","","","","0"});
			  quickAction.addActionItem(dashboard_main);  
			 
				for(int i=0;i<lpos;i++)
					{
					dashboard[i]= new ActionItem();
					if(i==lpos-1){
						dashboard[i].setTitle("Settings");
					}else if(i==lpos-2){
						dashboard[i].setTitle(getString(R.string.cat15));
					}else if(i==lpos-3){
						dashboard[i].setTitle(getString(R.string.cat17));
					}else{
						 dashboard[i].setTitle(list.get(i).getTitle());
					}
					dashboard[i].setIcon(null);
			
					// The three trailing entries carry fixed ids that showMenuDetailsnew maps to
					// its own actions: 40, 50 and 88.
					if(i==lpos-3){					
						dashboard[i].setTag(new String[] {"-1","40","","","","",""});
						quickAction.addActionItem(dashboard[i]);
					}else if(i==lpos-2){
						dashboard[i].setTag(new String[] {"-1","50","","","","",""});
						quickAction.addActionItem(dashboard[i]);
					}else if(i==lpos-1){
						dashboard[i].setTag(new String[] {"-1","88","","","","",""});
						quickAction.addActionItem(dashboard[i]);
					}else{
					 // Special and other categories are built the same way, except that a special
					 // category's sub-entry titles are prefixed with the category title and " : ".
					 if(list.get(i).getType().equals("special")){
						   List<String>  strT=list.get(i).getTitles();					   
						   List<String>  strL=list.get(i).getLinks();							
						   List<String>  strType=list.get(i).getTypes();
						   List<String>  strID=list.get(i).getIDs();
						   List<String>  _lTSlink=list.get(i).getTimeStamps(); 
						   // Sub-entries are read from parallel lists by index j, so every list
						   // must be at least as long as the titles list. A shorter one throws and
						   // aborts the rest of the menu through the outer catch.
						   int pos=strT.size();
						   ActionItem[] dashboard1=new ActionItem[pos];
						   String strTTitle=list.get(i).getTitle()+" : ";
							for(int j=0;j<pos;j++){
								 dashboard1[j]= new ActionItem();
								 dashboard1[j].setTitle(strT.get(j));
								 
								 dashboard1[j].setIcon(null);
								 dashboard1[j].setTag(new String[] {"-1",list.get(i).getID(),strTTitle+strT.get(j),strL.get(j),_lTSlink.get(j),strType.get(j),strID.get(j) ,String.valueOf(i)});
									   				
							}
							// A count of 0 becomes -1 so a childless category's tag starts with
							// "-1", which showDeatailDashborad treats as a direct pick. A category
							// with children carries its child count there and is ignored on its
							// own; its sub-entries, each tagged "-1", are the pickable items.
							if(pos==0) pos=-1;
							dashboard[i].setTag(new String[] {String.valueOf(pos),list.get(i).getID(),list.get(i).getTitle(),list.get(i).getLink(),"",list.get(i).getType(),list.get(i).getID()});
							if(pos>0) {
								quickAction.addActionItem(dashboard[i],i,dashboard1);
							}else{
								quickAction.addActionItem(dashboard[i]);
							}
					 }else{
								   List<String>  strT=list.get(i).getTitles();					   
								   List<String>  strL=list.get(i).getLinks();							
								   List<String>  strType=list.get(i).getTypes();
								   List<String>  strID=list.get(i).getIDs();
								   List<String>  _lTSlink=list.get(i).getTimeStamps(); 
								   int pos=strT.size();
								   ActionItem[] dashboard1=new ActionItem[pos];
								   String strTTitle=list.get(i).getTitle()+" : ";
								   for(int j=0;j<pos;j++){
									 dashboard1[j]= new ActionItem();
									 dashboard1[j].setTitle(strT.get(j));							 
									 dashboard1[j].setIcon(null);
									 // Unlike the special branch, sub-entry titles here are used
									 // without the category prefix.
									 dashboard1[j].setTag(new String[] {"-1",list.get(i).getID(),strT.get(j),strL.get(j),_lTSlink.get(j),strType.get(j),strID.get(j) ,String.valueOf(i)});
								 }
									if(pos==0) pos=-1;
									dashboard[i].setTag(new String[] {String.valueOf(pos),list.get(i).getID(),list.get(i).getTitle(),list.get(i).getLink(),"",list.get(i).getType(),list.get(i).getID()});
									if(pos>0) {
										quickAction.addActionItem(dashboard[i],i,dashboard1);
									}else{
										quickAction.addActionItem(dashboard[i]);
									}
								}
							}
					}
			  // The menu opens anchored to the section label that was tapped.
			  mmainsection.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						quickAction.show(v);
						}
			  });
			  // Every pick, top-level or sub-entry, is forwarded with its tag to
			  // showDeatailDashborad.
			  quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
						@Override
						public void onItemClick(int pos, String[] tag) {			
						
							showDeatailDashborad(pos, tag);
						}
					});

		}catch(Exception e) {
			Log.d("Seasonal CREATE INSIDE", e.toString());
		}
		String strurl="";
        Intent startingIntent = getIntent();
        if (startingIntent != null) {
            // Launchers pass a bundle under EXTRA_INTENT whose "ntag" array holds the feed link in
            // slot 3, the same slot the menu tags use for links.
            Bundle b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);    	      
            if (b != null) {
	              int pos=b.getInt("pos");
	             String[] ntag=b.getStringArray("ntag");
	              strurl=ntag[3];
            	}
            }
        gstrurl=strurl;
        
        
        ms_topimg=(ImageView)findViewById(R.id.s_topimg);
        msbottom_pane=(LinearLayout)findViewById(R.id.sbottom_pane);
        mlinear_rlink=(LinearLayout)findViewById(R.id.linear_rlink);
        
        ms_toptxt=(TextView)findViewById(R.id.s_toptxt);
        ms_toptitle=(TextView)findViewById(R.id.s_toptitle);
        
        msp_tile=(TextView)findViewById(R.id.sp_tile);        
        msv_tile=(TextView)findViewById(R.id.sv_tile);
        
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			msp_tile.setTypeface(tf);
			msv_tile.setTypeface(tf);
		} else {
			msp_tile.setTypeface(tf, Typeface.BOLD);
			msv_tile.setTypeface(tf, Typeface.BOLD);
		}        
        msp_tile.setText(UnicodeUtil.unicode2tsc(getString(R.string.cat5)));
        msv_tile.setText(UnicodeUtil.unicode2tsc(getString(R.string.cat6)));
        
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			ms_toptitle.setTypeface(tf);
		else
			ms_toptitle.setTypeface(tf, Typeface.BOLD);

		// The description text always uses the plain typeface, unlike the titles, which are bold
		// below API 19.
		ms_toptxt.setTypeface(tf);
              
        
        msleftpager = (ViewPager) findViewById(R.id.sleftpager);
        msphotopager = (ViewPager) findViewById(R.id.sphotopager);
        msvideopager = (ViewPager) findViewById(R.id.svideopager);
        
        
        // Each pager gets its adapter and a circle indicator bound to it. Every adapter starts
        // with a count of one page.
        a_photo=new PhotoPagerAdapter();
        msphotopager.setAdapter(a_photo);
        
        CirclePageIndicator titleIndicator = (CirclePageIndicator)findViewById(R.id.spindicator);
		titleIndicator.setViewPager(msphotopager);
		
		a_video=new VideoPagerAdapter();
        msvideopager.setAdapter(a_video);
		
        CirclePageIndicator titleIndicator1 = (CirclePageIndicator)findViewById(R.id.svpindicator);
		titleIndicator1.setViewPager(msvideopager);
		
		a_imggal=new ImagegalleryPagerAdapter();
		msleftpager.setAdapter(a_imggal);
		
        CirclePageIndicator titleIndicator2 = (CirclePageIndicator)findViewById(R.id.slindicator);
		titleIndicator2.setViewPager(msleftpager);
		
		
		// Cache first: a feed file stored for this URL is parsed and shown at once, so the screen
		// has content offline or while the download below runs.
		FileCache fileCache=new FileCache(this);
    	File f=fileCache.getFile(gstrurl);
    	SeasonalFeed feed=AMI.getSeasonalFeed(f); 
    	if(feed!=null){
    		 UpdateSeasonData(feed);
    	}
    		
    	// In offline-reading mode no download starts and only the cached copy is shown.
    	if(!MiddlewareInterface.bOffline_read)
    	new DownloadTask_Seasonal(SeasonalActivity.this).execute(strurl);
    	
    	// Header values come from shared fields filled elsewhere, so this runs regardless of
    	// whether the seasonal feed loaded.
    	setHeaderData();
        }catch(Exception e){
        	Log.d("SeasonalActivity", "Oncraete"+e.toString());
        }
        
    }

    
    /**
     * Pages for the gallery image list. The count and data come from NUM_TOPIMGG_VIEWS and
     * listgallery in the enclosing activity, which UpdateSeasonData updates before notifying.
     */
    private class ImagegalleryPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return NUM_TOPIMGG_VIEWS;
		}
		/**
		 * Create the page for the given position.  The adapter is responsible
		 * for adding the view to the container given here, although it only
		 * must ensure this is done by the time it returns from
		 * {@link #finishUpdate(View)}.
		 *
		 * @param collection The containing View in which the page will be shown.
		 * @param position The page position to be instantiated.
		 * @return Returns an Object representing the new page.
		 */
		@Override
		public Object instantiateItem(View collection, int position) {
			LayoutInflater inflater = (LayoutInflater) cxt
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflater.inflate(R.layout.seasonalcol, null);
			int i=position+1;
				try {
				ImageView img=(ImageView)v.findViewById(R.id.s_pimg);
				ProgressBar pbar=(ProgressBar) v.findViewById(R.id.s_sprogrss);
				// URLs of six characters or fewer are treated as missing: the spinner is hidden
				// and the page stays blank.
				if(listgallery.get(position).length()>6){
				new DownloadImageTaskNew(img,getApplicationContext(),pbar).execute(listgallery.get(position));
				}else{
				pbar.setVisibility(View.GONE);
				}
			}catch(Exception e){
				// Before a feed is rendered listgallery is null, so the lookup throws. The
				// exception is logged here and the empty page is still added below.
				Log.d("AWAP", "NUM_TOPIMGG_VIEWS"+e.toString());
			}
			((ViewPager) collection).addView(v);
			return v;
		}
		/**
		 * Remove a page for the given position.  The adapter is responsible
		 * for removing the view from its container, although it only must ensure
		 * this is done by the time it returns from {@link #finishUpdate(View)}.
		 *
		 * @param collection The containing View from which the page will be removed.
		 * @param position The page position to be removed.
		 * @param view The same object that was returned by
		 * {@link #instantiateItem(View, int)}.
		 */
		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((LinearLayout) view);
		}
		/**
		 * Determines whether a page View is associated with a specific key object
		 * as returned by {@link #instantiateItem(View, int)}.
		 *
		 * @param view Page View to check for association with <code>object</code>
		 * @param object Object to check for association with <code>view</code>
		 * @return true if <code>view</code> is associated with the key object <code>object</code>
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The cast requires each page root inflated from seasonalcol to be a LinearLayout,
			// which destroyItem assumes as well.
			return view == ((LinearLayout) object);
		}
		/**
		 * Called when a change in the shown pages has been completed.
		 *
		 * @param container The containing View which is displaying this adapter's
		 * page views.
		 */
		@Override
		public void finishUpdate(View container) {
		}
		/**
		 * Called when the a change in the shown pages is about to start.
		 * @param container The containing View which is displaying this adapter's
		 * page views.
		 */
		@Override
		public void startUpdate(View container) {
		}
		@Override
		public Parcelable saveState() {
		Log.d("AWAP","saveState");
		// Returning null means no pager state survives a restore; pages are rebuilt from the
		// current lists.
		return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}
		@Override
		public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		}
		@Override
		public int getItemPosition(Object object)  {
			// POSITION_NONE makes the pager drop and re-instantiate every page on
			// notifyDataSetChanged, which is how a newly loaded feed reaches pages already on
			// screen.
			return POSITION_NONE;
		}
	}
    
    /**
     * Same paging scheme as the gallery adapter, over listrp and NUM_PHOTO_VIEWS. It adds a title
     * line and makes both image and title open the photo gallery through PClicklistner.
     */
    private class PhotoPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return NUM_PHOTO_VIEWS;
		}
		/**
		 * Create the page for the given position.  The adapter is responsible
		 * for adding the view to the container given here, although it only
		 * must ensure this is done by the time it returns from
		 * {@link #finishUpdate(View)}.
		 *
		 * @param collection The containing View in which the page will be shown.
		 * @param position The page position to be instantiated.
		 * @return Returns an Object representing the new page.
		 */
		@Override
		public Object instantiateItem(View collection, int position) {
			LayoutInflater inflater = (LayoutInflater) cxt
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflater.inflate(R.layout.seasonalcolp, null);
			int i=position+1;
				try {
				ImageView img=(ImageView)v.findViewById(R.id.sp_pimg);				
				ProgressBar pbar=(ProgressBar) v.findViewById(R.id.sp_sprogrss);
				TextView txt=(TextView) v.findViewById(R.id.sp_tiltle);
				txt.setTypeface(tf);
				if(listrp.get(position).getRelatedPhotoThumbnail().length()>6){
				txt.setText(UnicodeUtil.unicode2tsc(listrp.get(position).getRelatedPhotoTitle()));
				new DownloadImageTaskNew(img,getApplicationContext(),pbar).execute(listrp.get(position).getRelatedPhotoThumbnail());
				// The tag is {title, link}, which showDetailPage with flag 5 passes whole to
				// ImageGallery.
				txt.setTag(new String[] {listrp.get(position).getRelatedPhotoTitle(),listrp.get(position).getRelatedPhotoLink()});
				img.setTag(new String[] {listrp.get(position).getRelatedPhotoTitle(),listrp.get(position).getRelatedPhotoLink()});
				txt.setOnClickListener(PClicklistner);
				img.setOnClickListener(PClicklistner);
			}else{
				pbar.setVisibility(View.GONE);
			}
			}catch(Exception e){
				Log.d("AWAP", "NUM_PHOTO_VIEWS"+e.toString());
			}
			((ViewPager) collection).addView(v);
			return v;
		}
		/**
		 * Remove a page for the given position.  The adapter is responsible
		 * for removing the view from its container, although it only must ensure
		 * this is done by the time it returns from {@link #finishUpdate(View)}.
		 *
		 * @param collection The containing View from which the page will be removed.
		 * @param position The page position to be removed.
		 * @param view The same object that was returned by
		 * {@link #instantiateItem(View, int)}.
		 */
		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((LinearLayout) view);
		}
		/**
		 * Determines whether a page View is associated with a specific key object
		 * as returned by {@link #instantiateItem(View, int)}.
		 *
		 * @param view Page View to check for association with <code>object</code>
		 * @param object Object to check for association with <code>view</code>
		 * @return true if <code>view</code> is associated with the key object <code>object</code>
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == ((LinearLayout) object);
		}
		/**
		 * Called when a change in the shown pages has been completed.
		 *
		 * @param container The containing View which is displaying this adapter's
		 * page views.
		 */
		@Override
		public void finishUpdate(View container) {
		}
		
		@Override
		public void startUpdate(View container) {
		}
		@Override
		public Parcelable saveState() {
		Log.d("AWAP","saveState");
		return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}
		@Override
		public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		}
		@Override
		public int getItemPosition(Object object)  {
			return POSITION_NONE;
		}
	}
    
    /**
     * Same paging scheme over listrv and NUM_VIDEO_VIEWS, reusing the photo page layout. Image and
     * title open the video player through VClicklistner.
     */
    private class VideoPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return NUM_VIDEO_VIEWS;
		}
		/**
		 * Create the page for the given position.  The adapter is responsible
		 * for adding the view to the container given here, although it only
		 * must ensure this is done by the time it returns from
		 * {@link #finishUpdate(View)}.
		 *
		 * @param collection The containing View in which the page will be shown.
		 * @param position The page position to be instantiated.
		 * @return Returns an Object representing the new page.
		 */
		@Override
		public Object instantiateItem(View collection, int position) {
			LayoutInflater inflater = (LayoutInflater) cxt
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflater.inflate(R.layout.seasonalcolp, null);
			int i=position+1;
				try {
				ImageView img=(ImageView)v.findViewById(R.id.sp_pimg);				
				ProgressBar pbar=(ProgressBar) v.findViewById(R.id.sp_sprogrss);
				TextView txt=(TextView) v.findViewById(R.id.sp_tiltle);
				txt.setTypeface(tf);
				if(listrv.get(position).getRelatedVideoThumbnail().length()>6){
				txt.setText(UnicodeUtil.unicode2tsc(listrv.get(position).getRelatedVideoTitle()));
				new DownloadImageTaskNew(img,getApplicationContext(),pbar).execute(listrv.get(position).getRelatedVideoThumbnail());
				// The tag is {title, link}, which showDetailPage with flag 6 passes whole to
				// VideoPlayer.
				txt.setTag(new String[] {listrv.get(position).getRelatedVideoTitle(),listrv.get(position).getRelatedVideoLink()});
				img.setTag(new String[] {listrv.get(position).getRelatedVideoTitle(),listrv.get(position).getRelatedVideoLink()});
				txt.setOnClickListener(VClicklistner);
				img.setOnClickListener(VClicklistner);
			}else{
				pbar.setVisibility(View.GONE);
			}
			}catch(Exception e){
				Log.d("AWAP", "NUM_VIDEO_VIEWS"+e.toString());
			}
			((ViewPager) collection).addView(v);
			return v;
		}
		/**
		 * Remove a page for the given position.  The adapter is responsible
		 * for removing the view from its container, although it only must ensure
		 * this is done by the time it returns from {@link #finishUpdate(View)}.
		 *
		 * @param collection The containing View from which the page will be removed.
		 * @param position The page position to be removed.
		 * @param view The same object that was returned by
		 * {@link #instantiateItem(View, int)}.
		 */
		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((LinearLayout) view);
		}
		/**
		 * Determines whether a page View is associated with a specific key object
		 * as returned by {@link #instantiateItem(View, int)}.
		 *
		 * @param view Page View to check for association with <code>object</code>
		 * @param object Object to check for association with <code>view</code>
		 * @return true if <code>view</code> is associated with the key object <code>object</code>
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == ((LinearLayout) object);
		}
		/**
		 * Called when a change in the shown pages has been completed.
		 *
		 * @param container The containing View which is displaying this adapter's
		 * page views.
		 */
		@Override
		public void finishUpdate(View container) {
		}
		
		@Override
		public void startUpdate(View container) {
		}
		@Override
		public Parcelable saveState() {
		Log.d("AWAP","saveState");
		return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}
		@Override
		public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		}
		@Override
		public int getItemPosition(Object object)  {
			return POSITION_NONE;
		}
	}
    
    /**
     * Used by related-link images, whose tag slot 1 is both tracked as a page view and passed to
     * NewsActivity as darraytitle via flag 2. A tracking error is only logged and does not block
     * the navigation.
     */
    OnClickListener myClicklistner = new OnClickListener() {
		public void onClick(View v) {
			try {
	
				String[] Qtag = (String[]) v.getTag();
				try {
					GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(Qtag[1]));
					} catch (Exception e) {
					Log.d("News Page", "GoogleAnalyticsTracker"+e.toString());
					}
				showDetailPage(Qtag,2);
			
			}catch(Exception e){
				
	         }
		}
	};
	
	/**
	 * Used by related-news rows, whose tag slot 1 holds the link. The tag opens ShowDescription
	 * with page index 2.
	 */
	OnClickListener myRNClicklistner = new OnClickListener() {
	public void onClick(View v) {
		try {

			String[] Qtag = (String[]) v.getTag();
			try {
				GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(Qtag[1]));
				} catch (Exception e) {
				Log.d("News Page", "GoogleAnalyticsTracker"+e.toString());
				}
			showDescriptionPage(Qtag,2);
		
		}catch(Exception e){
			
         }
	}
};

/**
 * Video pages: flag 6 routes to VideoPlayer.
 */
OnClickListener VClicklistner = new OnClickListener() {
	public void onClick(View v) {
		try {
			String[] Qtag = (String[]) v.getTag();
			showDetailPage(Qtag,6);
		}catch(Exception e){
			
         }
	}
	};

/**
 * Photo pages: flag 5 routes to ImageGallery.
 */
OnClickListener PClicklistner = new OnClickListener() {
	public void onClick(View v) {
		try {
			String[] Qtag = (String[]) v.getTag();
			showDetailPage(Qtag,5);
		}catch(Exception e){
			
         }
	}
	};
			
    
    /**
     * Fills the four-line market flipper from '~'-separated text, passing each segment through
     * unicode2tsc and Html.fromHtml. Lines are dark green by default and red when their own
     * segment contains '-'.
     */
    private void setBSEData(String text) {
		try {
			int color = Color.parseColor("#004000"); 
			TextView BtxtFlipper1 = (TextView) findViewById(R.id.Btxtflipper1);
			TextView BtxtFlipper2 = (TextView) findViewById(R.id.Btxtflipper2);
			TextView BtxtFlipper3 = (TextView) findViewById(R.id.Btxtflipper3);
			TextView BtxtFlipper4 = (TextView) findViewById(R.id.Btxtflipper4);
			final FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView042);
			BmFlipper.startFlipping();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				BtxtFlipper1.setTypeface(tf);
				BtxtFlipper2.setTypeface(tf);
				BtxtFlipper3.setTypeface(tf);
				BtxtFlipper4.setTypeface(tf);
			} else {
				BtxtFlipper1.setTypeface(tf, Typeface.BOLD);
				BtxtFlipper2.setTypeface(tf, Typeface.BOLD);
				BtxtFlipper3.setTypeface(tf, Typeface.BOLD);
				BtxtFlipper4.setTypeface(tf, Typeface.BOLD);
			}
			
			BtxtFlipper1.setTextColor(color);
			BtxtFlipper2.setTextColor(color);
			BtxtFlipper3.setTextColor(color); 
			BtxtFlipper4.setTextColor(color); 
			try{
				if (text.length() > 3) {
					String strTemp = text;
					// String.split drops trailing empty segments, so "a~b~" yields two parts, and
					// text of only tildes yields none, which makes the fallback branch below throw
					// into the inner catch.
					String[] strArray = strTemp.split("[~]");
					int len = strArray.length;
					// values containing '-' are shown in red
					if (len == 1) {
						color = Color.parseColor("#004000"); 
						if(strArray[0].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper1.setTextColor(color);
						BtxtFlipper2.setTextColor(color);
						BtxtFlipper3.setTextColor(color);
						BtxtFlipper4.setTextColor(color);
						
						BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
						BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
						BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
						BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
					} else if (len == 2) {
						color = Color.parseColor("#004000"); 
						if(strArray[0].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper1.setTextColor(color);
						BtxtFlipper3.setTextColor(color);
						
						color = Color.parseColor("#004000"); 
						if(strArray[1].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper2.setTextColor(color);
						BtxtFlipper4.setTextColor(color);
						
						BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
						BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[1])));
						BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
						BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[1])));

					} else if (len == 3) {
						color = Color.parseColor("#004000"); 
						if(strArray[0].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper1.setTextColor(color);
						
						color = Color.parseColor("#004000"); 
						if(strArray[1].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper2.setTextColor(color);
						BtxtFlipper4.setTextColor(color);
						
						color = Color.parseColor("#004000"); 
						if(strArray[2].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper3.setTextColor(color);						
						
						
						BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
						BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[1])));
						BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[2])));
						BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[1])));

					} else if (len == 4) {
						
						color = Color.parseColor("#004000"); 
						if(strArray[0].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper1.setTextColor(color);
						
						color = Color.parseColor("#004000"); 
						if(strArray[1].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper2.setTextColor(color);
						
						color = Color.parseColor("#004000"); 
						if(strArray[2].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper3.setTextColor(color);
						
						color = Color.parseColor("#004000"); 
						if(strArray[3].indexOf('-')!=-1)
							color=Color.RED;
						BtxtFlipper4.setTextColor(color);
						
						BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
						BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[1])));
						BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[2])));
						BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[3])));

					} else {
						color = Color.BLACK;
						BtxtFlipper1.setTextColor(color);
						BtxtFlipper2.setTextColor(color);
						BtxtFlipper3.setTextColor(color);
						BtxtFlipper4.setTextColor(color);
						
						BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[0])));
						BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[1])));
						BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[2])));
						BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(strArray[3])));

					}
					BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,
							R.anim.push_up_in));
					BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,
							R.anim.push_up_out));
					// The animations make each flip slide upward.
					BmFlipper.setVisibility(View.VISIBLE);

				} else {
					// INVISIBLE keeps the flipper's space in the layout, whereas the cricket and
					// weather flippers use GONE and collapse theirs.
					BmFlipper.setVisibility(View.INVISIBLE);
				}

			}catch(Exception e)
			{
				Log.d("BSE UPDATE", e.toString());
			}
		}catch(Exception e){
			Log.d("BSE UPDATE1", e.toString());
		}
	}
    
/**
 * Same splitting and line filling as setBSEData, without coloring. It does nothing while the
 * cricket flipper is not visible, and hides it (GONE) when the text is three characters or
 * shorter.
 */
private void setCricketData(String text) {
	try {
	final FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView041);
	if(BmFlipper.getVisibility()!= View.VISIBLE)	
		return;
	TextView BtxtFlipper1 = (TextView) findViewById(R.id.Ctxtflipper1);
	TextView BtxtFlipper2 = (TextView) findViewById(R.id.Ctxtflipper2);
	TextView BtxtFlipper3 = (TextView) findViewById(R.id.Ctxtflipper3);
	TextView BtxtFlipper4 = (TextView) findViewById(R.id.Ctxtflipper4);
	BmFlipper.startFlipping();
	// Tapping the flipper opens the cricket score view.
	BmFlipper.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			AMI.showCricketScore(SeasonalActivity.this);
		}
	});
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		BtxtFlipper1.setTypeface(tf);
		BtxtFlipper2.setTypeface(tf);
		BtxtFlipper3.setTypeface(tf);
		BtxtFlipper4.setTypeface(tf);
		
	} else {
		BtxtFlipper1.setTypeface(tf, Typeface.BOLD);
		BtxtFlipper2.setTypeface(tf, Typeface.BOLD);
		BtxtFlipper3.setTypeface(tf, Typeface.BOLD);
		BtxtFlipper4.setTypeface(tf, Typeface.BOLD);
	
	}
		if (text.length() > 3) {
			String strTemp = text;
			String[] strArray = strTemp.split("[~]");
			int len = strArray.length;
			if (len == 1) {
				BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
				BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
				BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
				BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
			} else if (len == 2) {

				BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
				BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[1])));
				BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
				BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[1])));

			} else if (len == 3) {

				BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
				BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[1])));
				BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[2])));
				BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[1])));

			} else if (len == 4) {
				
				BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
				BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[1])));
				BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[2])));
				BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[3])));

			} else {
			
				BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[0])));
				BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[1])));
				BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[2])));
				BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strArray[3])));

			}
			BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,
					R.anim.push_up_in));
			BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,
					R.anim.push_up_out));
			BmFlipper.setVisibility(View.VISIBLE);
			
		} else {
			BmFlipper.setVisibility(View.GONE);
		}

	}catch(Exception e){
		
	}
}

/**
 * Reads the weather feed from the file cache for a fixed URL. Only when that yields nothing and
 * offline reading is off is it fetched over the network. Any exception gives null.
 */
private WeatherFeed getWeatherData(){
	WeatherFeed result=null;
	try {
	String url="http://rss.newsdaily.example/androidtab/weather_cc.asp";
	FileCache fileCache=new FileCache(getApplicationContext());
	File f=fileCache.getFile(url);
	result=AMI.getWeatherFeed(f);
	if(result==null){ 
		if(!MiddlewareInterface.bOffline_read){
			Log.d("WOnline ",url);
			result=AMI.getWeatherFeed(url,getApplicationContext());
		}
	}
	} catch (Exception e) {
		result=null;
	}
	return result;

}

/**
 * Entry point from the weather popup. It maps the popup's position and redraws with the shared
 * weather text; for example 556 becomes 1, while 555 and any other value become 0.
 */
private void setWeatherData(int pos) {
	
	// 556 selects the second weather list, anything else the first
	pos=pos==555?0:pos==556?1:0;
	setWeatherData(pos,MiddlewareInterface.strWeatherInfo);
}
/**
 * pos picks which of the feed's item lists (0 or 1) fills the popup, and tpos keeps the caller's
 * value; only values below 2 open the popup right away. setHeaderData passes 5, so the first load
 * builds the popup without showing it, while a pick inside the popup arrives as 0 or 1 and reopens
 * it.
 */
private void setWeatherData(int pos,String info) {
	try{
		int tpos=pos;
			final WeatherFeed wfeed=getWeatherData();
			final FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView04);

			// Nothing is drawn while the weather flipper is hidden; the feed fetched above then
			// goes unused.
			if(BmFlipper.getVisibility()!= View.VISIBLE)	
				return;
			TextView BtxtFlipper1 = (TextView) findViewById(R.id.Wtxtflipper1);
			TextView BtxtFlipper2 = (TextView) findViewById(R.id.Wtxtflipper2);
			TextView BtxtFlipper3 = (TextView) findViewById(R.id.Wtxtflipper3);
			TextView BtxtFlipper4 = (TextView) findViewById(R.id.Wtxtflipper4);
			BmFlipper.startFlipping();
					if(wfeed!=null){ 
						// Values above 1 fall back to the first list.
						if(pos>1) pos=0;
						List<WeatherItem> witem=wfeed.getAllItems(pos);
						int size=witem.size();						
						if(size>0){
							
							// A blank first item carries the list index into addActionItem1. It is
							// followed by one entry per city with type, max and min in °C, status
							// text and an icon from assets weather/<image number>.png.
							final SQuickAction quickActionD = new SQuickAction(this,SQuickAction.VERTICAL,this);  
							 SActionItem  buttonItem= new SActionItem();
							 buttonItem.setTitle("");
							 quickActionD.addActionItem1(buttonItem,pos);
							 
							 for(int i=0;i<size;i++){
								 try {
									 SActionItem  dashboard_mainD= new SActionItem();
									 dashboard_mainD.setTitle(witem.get(i).getCityNmae());
									 dashboard_mainD.setLine1(witem.get(i).getType());
									 dashboard_mainD.setLine2("<b>Temperature:</b> Max:"+witem.get(i).getMax()+" \u00b0C");
									 dashboard_mainD.setLine3("Min:"+witem.get(i).getMin()+" \u00b0C");
									 dashboard_mainD.setImgText(witem.get(i).getStatus());
									 String strimg=witem.get(i).getImageNumber();
									 
									 Drawable drwable=null;
									 String strAppath="weather/";
									 strAppath=strAppath+strimg+".png";
									 try{
									  drwable = Drawable.createFromStream(
											getAssets().open(strAppath), null);
									  }catch(Exception e){};
									 dashboard_mainD.setIcon(drwable);
									 
									 quickActionD.addActionItem(dashboard_mainD); 
								
								}catch(Exception e){
									
								}
							 }
							 // Each redraw installs a new listener, so a tap always opens the most
							 // recently built popup.
							 BmFlipper.setOnClickListener(new View.OnClickListener() { 
									@Override  
									public void onClick(View v) { 	 										
										quickActionD.show(v); 
										
									} 
							    }); 
							   
							    quickActionD.setOnActionButtonClickListener(new SQuickAction.OnActionButtonClickListener() {  
									@Override  
									public void onItemClick(SQuickAction source, int pos,int actionId) {
										setWeatherData(pos);
									} 
							    }); 
							 if(tpos<2)	{
								 try {
									 quickActionD.show(BmFlipper); 
								} catch (Exception e) {
									Log.d("TEST ","tes="+e.toString());
								}
								
							 }
						}
					}
					// Same '~' splitting and line layout as the other flippers, but these segments
					// go through Html.fromHtml only, without unicode2tsc.
					if (info.length() > 3) {
									String strTemp = info;
									String[] strArray = strTemp.split("[~]");
									int len = strArray.length;
									if (len == 1) {
										
										BtxtFlipper1.setText(Html.fromHtml(strArray[0]));
										BtxtFlipper2.setText(Html.fromHtml(strArray[0]));
										BtxtFlipper3.setText(Html.fromHtml(strArray[0]));
										BtxtFlipper4.setText(Html.fromHtml(strArray[0]));
									} else if (len == 2) {

										BtxtFlipper1.setText(Html.fromHtml(strArray[0]));
										BtxtFlipper2.setText(Html.fromHtml(strArray[1]));
										BtxtFlipper3.setText(Html.fromHtml(strArray[0]));
										BtxtFlipper4.setText(Html.fromHtml(strArray[1]));
										

									} else if (len == 3) {

										BtxtFlipper1.setText(Html.fromHtml(strArray[0]));
										BtxtFlipper2.setText(Html.fromHtml(strArray[1]));
										BtxtFlipper3.setText(Html.fromHtml(strArray[2]));
										BtxtFlipper4.setText(Html.fromHtml(strArray[1]));
										

									} else if (len == 4) {
										
										BtxtFlipper1.setText(Html.fromHtml(strArray[0]));
										BtxtFlipper2.setText(Html.fromHtml(strArray[1]));
										BtxtFlipper3.setText(Html.fromHtml(strArray[2]));
										BtxtFlipper4.setText(Html.fromHtml(strArray[3]));
										

									} else {
										
										BtxtFlipper1.setText(Html.fromHtml(strArray[0]));
										BtxtFlipper2.setText(Html.fromHtml(strArray[1]));
										BtxtFlipper3.setText(Html.fromHtml(strArray[2]));
										BtxtFlipper4.setText(Html.fromHtml(strArray[3]));
									}
									BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,
											R.anim.push_up_in));
									BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,
											R.anim.push_up_out));     
									BmFlipper.setVisibility(View.VISIBLE);
									
								} else {
									BmFlipper.setVisibility(View.GONE);
								}
		}catch(Exception e){}
	}



/**
 * Runs only after the shared main-page feed is loaded. It fills the market, weather and cricket
 * flippers from shared strings, sets the two date lines and re-applies the ticker.
 */
private void  setHeaderData(){
	try{
		if(AMI.MainPagefeed!=null){
			setBSEData( MiddlewareInterface.strScroll);	
			setWeatherData(5,MiddlewareInterface.strWeatherInfo);
			setCricketData(MiddlewareInterface.strMatchInfo);
			
			TextView txtdate=(TextView)findViewById(R.id.TextView01);
			txtdate.setTypeface(tf);
			txtdate.setText(UnicodeUtil.unicode2tsc(AMI.MainPagefeed.getTamilDate()));
			TextView txtdate1=(TextView)findViewById(R.id.TextView021);
			txtdate1.setTypeface(tf);
			txtdate1.setText(UnicodeUtil.unicode2tsc(AMI.MainPagefeed.getEnglishDate()));
			// Replaces '~' separators with spaces and writes the result back to the shared field,
			// so every screen reading strTopScroll afterwards sees the spaced text.
			MiddlewareInterface.strTopScroll=MiddlewareInterface.strTopScroll.replace("~", " ");
			if(MiddlewareInterface.strTopScroll.length()>3){		
				topmainscroll.setText(UnicodeUtil.unicode2tsc(MiddlewareInterface.strTopScroll));
				if(MiddlewareInterface.bScrorll_news)
					topmainscroll.startScroll();					
				else mbtnscroll.setBackgroundResource(R.drawable.pause_scr);  
				
				topmainscroll.setVisibility(View.VISIBLE);
				mbtnscroll.setVisibility(View.VISIBLE);
				}else {
					topmainscroll.setVisibility(View.GONE);
					mbtnscroll.setVisibility(View.GONE);
				}
		}
	}catch(Exception e){}
}


/**
 * Acts only on tags whose slot 0 is "-1", the direct picks, and skips those whose slot 6 is "13".
 * Slot 1 is parsed as the menu id: 0 does nothing, and any other id shows the wait dialog and
 * dispatches through showMenuDetailsnew. A non-numeric id throws and is swallowed.
 */
private void showDeatailDashborad(int pos, String[] tag) {
	try {
		
	if(tag[0].equals("-1")){
		try {
			if(tag[6].equals("13"))
				return;
		} catch (Exception e) {
		}
		try {
		// The page view is tracked from slot 3, the item's link.
		GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(tag[3]));			
		} catch (Exception e) {
		Log.d("MainPage", "GoogleAnalyticsTracker"+e.toString());
		}
		String strNewsTypeId=tag[1];
		int tpos=Integer.parseInt(strNewsTypeId);
		if(tpos==0) {
			return;
		}else {
			

			  Search("");	
			  showMenuDetailsnew(SeasonalActivity.this, tpos,tag);	
							
		}
	}
	}catch(Exception e){
		
	}
}

/**
 * Maps a menu id to an action. Ids below 25 reopen NewsActivity; 40, 87 and 86 open it at other
 * positions; 88 opens settings; 30 and 31 open about pages; 50 opens the store page; 70 and 60
 * open mail and share choosers; 85 and any unlisted id do nothing.
 */
public  void showMenuDetailsnew(Context context, int pos,String [] tag) {
	try {
		
	if(pos==85) {
		return;

	} else  if (pos < 25) {
		Intent itemintent = new Intent();
		itemintent.setClass(SeasonalActivity.this, NewsActivity.class);
		Bundle b = new Bundle();
		b.putInt("pos", 0);
		b.putString("darraytitle", tag[1]);
		b.putStringArray("ntag", tag);
		itemintent.putExtra(Intent.EXTRA_INTENT, b);
		startActivity(itemintent);
     	finish();
	} else if(pos==40){
		Intent itemintent = new Intent(context, NewsActivity.class);
		Bundle b = new Bundle();
		b.putInt("pos", 5);
		b.putString("darraytitle", tag[1]);
		b.putStringArray("ntag", tag);
		itemintent.putExtra(Intent.EXTRA_INTENT, b);
		context.startActivity(itemintent);  
	} else if(pos==88){
		AMI.showSetting(context);
	} else if(pos==87){
		Intent itemintent = new Intent(context, NewsActivity.class);
		Bundle b = new Bundle();
		b.putInt("pos", 10);
		b.putString("darraytitle", tag[1]);
		b.putStringArray("ntag", tag);
		itemintent.putExtra(Intent.EXTRA_INTENT, b);
		context.startActivity(itemintent); 
	} else if(pos==86){
		// The type comes from tag slot 5, falling back to "" when the slot is missing. "news"
		// opens position 0, "cricket" position 11, and any other type does nothing.
		String strType="";
		try {
			strType=tag[5];
		} catch (Exception e) {
		}
		if(strType.equalsIgnoreCase("news")){
			Intent	itemintent = new Intent(context, NewsActivity.class);
			Bundle b=new Bundle();
	    		b.putInt("pos",0);
	    		b.putString("darraytitle",tag[1]);
	    		b.putStringArray("ntag",tag);
	    		itemintent.putExtra(Intent.EXTRA_INTENT, b);
	    		context.startActivity(itemintent); 
		}else 	if(strType.equalsIgnoreCase("cricket")){
			Intent itemintent = new Intent(context, NewsActivity.class);
			Bundle b = new Bundle();
			b.putInt("pos", 11);
			b.putString("darraytitle", tag[1]);
			b.putStringArray("ntag", tag);
			itemintent.putExtra(Intent.EXTRA_INTENT, b);
			context.startActivity(itemintent); 
        }
	}else if(pos==30){
		Intent itemintent = new Intent(context, AboutActivity.class);
		
		Bundle b = new Bundle();
		b.putString("index", "1");
		itemintent.putExtra(Intent.EXTRA_INTENT, b);		
		context.startActivity(itemintent); 
	}else if(pos==31){
		Intent itemintent = new Intent(context, AboutActivity.class);
		
		Bundle b = new Bundle();	
		b.putString("index", "2");
		itemintent.putExtra(Intent.EXTRA_INTENT, b);
		// FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the passed context is not an
		// Activity.
		itemintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		context.startActivity(itemintent); 
		
	}else if(pos==50){
		try {
			// With no app able to handle the market URI, startActivity throws; the exception is
			// caught and logged here.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.soltanex.dinamalartab"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			context.startActivity(intent);
			
		} catch (Exception e) {
			Log.d("EDC Exc",e.toString());
		}
		
	} else if(pos==70){
		String [] mailto={"android@newsdaily.example"};
		String emailText="";
		// ACTION_SENDTO with a mailto URI limits the chooser to email apps, with the recipient and
		// subject prefilled.
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO,Uri.parse("mailto:"));
		sendIntent.putExtra(Intent.EXTRA_EMAIL, mailto);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, " Enquiry: Newsdaily Android Tab App");
		sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailText));
		context.startActivity(Intent.createChooser(sendIntent, "Newsdaily"));
		
	} else if(pos==60){
		// ACTION_SEND with text/plain lets any app that shares text, mail or otherwise, receive
		// the message body.
		Intent sendMailIntent = new Intent(Intent.ACTION_SEND);
		String [] mailto={""};
		String emailText="Newsdaily had launched First Android App in Tamil Newspaper industry. It is very easy to download & news are loading thick & fast even in India networks. News are updated 24x7 and Pictures & Videos are awesome. Now you would able to stay connect with the world, where ever you are. I strongly recommend you to have a look at the app! You will definitely enjoy a lot." +
				"<br />" +
				"<a href=\"https://market.android.com/details?id=com.soltanex.dinamalartab\">Click here to download Newsdaily Android Tab App</a> <br />";
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO,Uri.parse("mailto:"));
		sendMailIntent.putExtra(Intent.EXTRA_SUBJECT, "Newsdaily Android Tab App: The App I had come across");
		sendMailIntent.putExtra(Intent.EXTRA_TEXT,emailText);
		sendMailIntent.setType("text/plain");
		context.startActivity(Intent.createChooser(sendMailIntent, "Email / SMS / Tweet ?"));
	}
	
	}catch(Exception e){
		Log.d("showMenuDetails",e.toString());
	}
	}

/**
 * Builds the wait dialog for ID_DIALOG_SEARCHING. The message is converted with unicode2tsc only
 * below API 21, and other ids go to the default handling.
 */
@Override
protected Dialog onCreateDialog(int id) {
  try {
	if (id == ID_DIALOG_SEARCHING) {
		MyProgressDialog dialog = new MyProgressDialog(SeasonalActivity.this);
		dialog.setTitle(UnicodeUtil.unicode2tsc("Newsdaily"));
		dialog.setIcon(R.drawable.icon);
		dialog.setMessage(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(getString(R.string.wait)) : getString(R.string.wait));
		dialog.setIndeterminate(false);
		dialog.setCancelable(true);
	return dialog;
	}
  }catch(Exception e){
  	
  }
  return super.onCreateDialog(id);
}

/**
 * Re-downloads gstrurl and re-renders it. Unlike onCreate, it does not check the offline-reading
 * flag.
 */
private void onRefresh() {
	try {
		new DownloadTask_Seasonal(SeasonalActivity.this).execute(gstrurl);
			
	}catch(Exception e){
		
	}
 }

/**
 * Network fetch of the seasonal feed; it runs from doInBackground and returns null on any failure.
 */
private SeasonalFeed loadSeasonNetwork1(String url) {
	SeasonalFeed result = null;
	try {
			Log.d("SOnline ", url);
			result= AMI.getSeasonalFeed(url,this);	
			
	} catch (Exception e) {	
		Log.d("SSS", "url--"+e.toString());
		result = null;
	}
	 return result; 

}


/**
 * Fetches the feed off the main thread and renders it back on it. The task holds its activity
 * explicitly and shows that activity's shared progress dialog while running.
 */
private class DownloadTask_Seasonal extends AsyncTask<String, Void, SeasonalFeed> {

	SeasonalActivity activity;

	private DownloadTask_Seasonal(SeasonalActivity activity) {

		this.activity = activity;
	}

	@Override
	protected SeasonalFeed doInBackground(String... urls) {
		// A task cancelled before it starts returns null without touching the network.
		try {
			if(isCancelled()) 
				return null;
		} catch (Exception e2) {
		}
		return loadSeasonNetwork1(urls[0]);
	}

	@Override
	protected void onPreExecute() {
		try {
			// When there is no connection a message is shown instead of the dialog; the background
			// fetch is still attempted.
			boolean bConn=AMI.isOnline(SeasonalActivity.this);
			if (!bConn) AMI.showConnectionMessage(SeasonalActivity.this);
			else {
				bDTask =true;
				// The dialog is created once per activity and reused by later downloads.
				if(activity.dialog==null)
					activity.dialog = new MyProgressDialog(SeasonalActivity.this);
				 activity.dialog.setIcon(R.drawable.icon);
				activity.dialog.setTitle("Newsdaily");
				activity.dialog.setMessage(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(getString(R.string.wait)) : getString(R.string.wait));
				activity.dialog.setCancelable(true);
				activity.dialog.setIndeterminate(true);
				activity.dialog .show();
			}	
		} catch (Exception e) {
			Log.d("SSSSSpre", e.toString());
		}

	}

	@Override
	protected void onPostExecute(SeasonalFeed result) {
		Log.d("result", "result--"+result);
		// A null result leaves whatever is shown, such as the cached copy, in place. The dialog is
		// dismissed and bDTask cleared either way.
		if(result!=null){
			UpdateSeasonData(result);
		} 
		if(activity.dialog!=null)
			activity.dialog.dismiss();	
		bDTask =false;
	}

}
 

/**
 * Renders the feed in six independent try blocks, so a failure in one part leaves the others
 * rendered. It can run twice per open: once from the cache and once from the download.
 */
private void UpdateSeasonData(SeasonalFeed sfeed) {
	try{
		if(sfeed!=null){
			ImageView imgmain=(ImageView)findViewById(R.id.seasonalmain);
			if(sfeed.getHeaderIcon().length()>6)
				new DownloadImageTaskNew(imgmain, getApplicationContext()).execute(sfeed.getHeaderIcon());
			
			ms_toptitle.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(sfeed.getTitle())));
			// Sizes follow the shared font size in sp, with the title larger by TITLE_DIFF.
			ms_toptitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
			ms_toptxt.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(sfeed.getDescription())));
			ms_toptxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize);
			
			String strImgurl=sfeed.getDescriptionImg();
			ProgressBar pbar=(ProgressBar) findViewById(R.id.s_topimgprog);
			// With no description image, both the image and its spinner are hidden so no empty gap
			// remains.
			if(strImgurl.length()>6)
				new DownloadImageTaskNew(ms_topimg, getApplicationContext(),pbar).execute(strImgurl);
			else{
				ms_topimg.setVisibility(View.GONE);
				pbar.setVisibility(View.GONE);
			}
			
		}
	}catch(Exception e){
		
	}
	try{
		if(sfeed!=null){
			List<SeasonalFeed.SRelatedLink> litsr=sfeed.getRelatedLinkItem();
			// The related-link pane is cleared before rebuilding, and each inflated item gets
			// weight 1 so the items share the pane's space equally.
			if(litsr!=null){
				try {
					msbottom_pane.removeAllViews();
				} catch (Exception e) {
				}			
				for (int i = 0; i < litsr.size(); i++) {
					LayoutInflater vit = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
					View vt = vit.inflate(R.layout.srlinkimg, null);
					
					ImageView ms_imgsr = (ImageView) vt.findViewById(R.id.s_imgsr);
					ProgressBar pbar=(ProgressBar) vt.findViewById(R.id.s_progrss);					
					// Only items with an image URL longer than six characters get a tag and click
					// handler.
					if(litsr.get(i).getRelatedImag().length()>6){
						new DownloadImageTaskNew(ms_imgsr, getApplicationContext(),pbar).execute(litsr.get(i).getRelatedImag());
						// Slot 0 is "-55", slot 1 is "101", which myClicklistner tracks and passes
						// as darraytitle, and slot 7 holds the description.
						ms_imgsr.setTag(new String[] {"-55","101",litsr.get(i).getRelatedTitle(),litsr.get(i).getRelatedLink(),"","spcial-news","",litsr.get(i).getRelatedDesc()});
						ms_imgsr.setOnClickListener(myClicklistner);	
					}
					ViewGroup.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, 1);
		            vt.setLayoutParams(param);
			        msbottom_pane.addView(vt);
				}
			}
			
		}
	}catch(Exception e){
		
	}
	
	try{
		if(sfeed!=null){
			List<SeasonalFeed.RelatedNewsItem> litsn=sfeed.getRelatedNewsItem();			
			for (int i = 0; i < litsn.size(); i++) {
				// Old rows are cleared only when the first new row is built, so an empty
				// related-news list keeps the previous rows.
				if(i==0) try {
					mlinear_rlink.removeAllViews();
				} catch (Exception e) {
				}				
				LayoutInflater vit = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
				View vt = vit.inflate(R.layout.seasonalrow, null);
				TextView txt=(TextView) vt.findViewById(R.id.s_nrlink);
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
					txt.setTypeface(tf);
				else
					txt.setTypeface(tf,Typeface.BOLD);
				
				txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMI.gFontSize+AMI.TITLE_DIFF);
				txt.setText(UnicodeUtil.unicode2tsc(litsn.get(i).getRelatedNewsTitle()));
				// Slot 1 holds the link and slot 2 the title, read by myRNClicklistner and passed
				// whole to ShowDescription.
				txt.setTag(new String[] {"",litsn.get(i).getRelatedNewsLink(),litsn.get(i).getRelatedNewsTitle(),"","","","","",""});
				txt.setOnClickListener(myRNClicklistner);
				
		        mlinear_rlink.addView(vt);
			}
			
		}
	}catch(Exception e){
		Log.d("RelatedNewsItem", e.toString());
	}
	try{
		if(sfeed!=null){
			List<SeasonalFeed.RelatedPhotoItem> listp=sfeed.getRelatedPhotoItem();
			if(listp!=null){
				
				// The list and count are replaced together before notifyDataSetChanged, so
				// getCount and instantiateItem agree. A null list keeps the old data.
				listrp=listp;
				NUM_PHOTO_VIEWS=listp.size();
				a_photo.notifyDataSetChanged();
			}
		}
	}catch(Exception e){
		Log.d("RelatedPhotoItem", e.toString());
	}
	try{
		if(sfeed!=null){
			List<SeasonalFeed.RelatedVideoItem> listv=sfeed.getRelatedVideoItem();
			if(listv!=null){
				
				listrv=listv;
				NUM_VIDEO_VIEWS=listv.size();
				a_video.notifyDataSetChanged();
			}
		 }
	}catch(Exception e){
		
	}
	try{
		if(sfeed!=null){
			// Gallery data follows the same list-then-count-then-notify order as the photo and
			// video pagers.
			List<String> listss=sfeed.geImageCalleryList();
			if(listss!=null){
				
				listgallery=listss;
				NUM_TOPIMGG_VIEWS=listss.size();
				a_imggal.notifyDataSetChanged();
			}
		 }
	}catch(Exception e){
		
	}
}


/**
 * Shows the wait dialog built by onCreateDialog and starts a thread that dismisses it again.
 */
private void Search(String strurl1) {
	showDialog(ID_DIALOG_SEARCHING);
	new Thread(new Runnable() {
	public void run() {
		dismissDialog(ID_DIALOG_SEARCHING);			
	}
	}).start();

}


/**
 * Opens ShowDescription with the given page index and the whole tag as "desarray"; slot 1 is
 * tracked as a page view first.
 */
private void showDescriptionPage(String[] tag,int pos) {
	try {
		GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(tag[1]));
		} catch (Exception e) {
		Log.d("MainPage", "GoogleAnalyticsTracker"+e.toString());
		}
	Search("");
    Intent itemintent=new Intent(SeasonalActivity.this,ShowDescription.class);
    Bundle b=new Bundle();
    b.putInt("pageindex", pos);
    b.putStringArray("desarray", tag);
    itemintent.putExtra(Intent.EXTRA_INTENT, b);    	              
    this.startActivity(itemintent);
}


/**
 * Flag 5 opens ImageGallery with mflag 0, flag 6 opens VideoPlayer and flag 2 opens NewsActivity
 * with tag slot 1 as darraytitle. Any other flag does nothing.
 */
private void showDetailPage(String[] tag, int flag) {
	try{
		if(flag==5){
			
			    Intent itemintent=new Intent(SeasonalActivity.this,ImageGallery.class);				
				Bundle b=new Bundle();
			    b.putStringArray("iarray", tag);
			    b.putInt("mflag", 0);
			    itemintent.putExtra(Intent.EXTRA_INTENT,b);	
				    startActivity(itemintent);
		   
			
		}else if(flag==6){
			
		    Intent itemintent=new Intent(SeasonalActivity.this,VideoPlayer.class);
			Bundle b=new Bundle();
			b.putStringArray("iarray", tag);
			 itemintent.putExtra(Intent.EXTRA_INTENT,b);	
			    startActivity(itemintent);
		}else if(flag==2){
			
			Intent itemintent = new Intent(SeasonalActivity.this, NewsActivity.class);
			Bundle b = new Bundle();
			b.putInt("pos", 0);
			b.putString("darraytitle", tag[1]);
			b.putStringArray("ntag", tag);
			itemintent.putExtra(Intent.EXTRA_INTENT, b);
			startActivity(itemintent);
			
		}
	}catch(Exception e){
		
	}
}

/**
 * On a configuration change the progress dialog is dismissed, so it is not left attached to the
 * window of the instance being torn down; returning null carries nothing over.
 */
@Override
public Object onRetainNonConfigurationInstance() {
	if(dialog!=null){
		dialog.dismiss();
		dialog=null;
	}
	return null;
}


/**
 * The dialog is dismissed before super.onDestroy, for the same reason as on a configuration
 * change.
 */
@Override
public void onDestroy() {
	try {
		if(dialog!=null){
			dialog.dismiss();
			dialog=null;
		}
	} catch (Exception e) {
	}
	try {
		super.onDestroy();
	} catch (Exception e) {
	}
}

/**
 * Does nothing unless the shared main-page feed is loaded; the feed itself is only checked for
 * null.
 */
private void onAudio() {
	try {		
			UpdateAudionData(AMI.MainPagefeed);
	}catch(Exception e){
		
	}

}

/**
 * Passes the audio button's on-screen position and size as {x, y, width, height} to DMAudioList.
 * For example, a 48 by 48 button at (600, 40) gives {600, 40, 48, 48}.
 */
private void UpdateAudionData(RSSNewsFeed feed) {
	if(feed!=null){
		try {	
			
		 int [] value=null;
	        View anchor = maudiobtn;
	        int[] location = new int[2];
	        anchor.getLocationOnScreen(location);
	        int wid=anchor.getWidth();
	        int ht=anchor.getHeight();
	        value=new int[]{location[0],location[1],wid,ht};
	        
			 Intent      itemintent = new Intent(SeasonalActivity.this, DMAudioList.class);
				  Bundle b=new Bundle();
				 b.putIntArray("array", value);
				  itemintent.putExtra(Intent.EXTRA_INTENT, b); 
				  startActivity(itemintent);
		}catch(Exception e){
			Log.d("UpdateAudionData", e.toString());
		}
	}

}


/**
 * Dispatches by view id: the refresh label runs onRefresh and the audio button runs onAudio; other
 * ids are ignored. As a field initializer, it already exists when onCreate assigns it to those
 * views.
 */
OnClickListener myTopClickListener = new OnClickListener() {
	public void onClick(View v) {
		
		try{
	
			switch (v.getId()) {
			case R.id.TextView02:
				onRefresh();
				break;
				case R.id.audiobtn:
					onAudio();
					break;
			}
				
		}catch(Exception e){
				
		}

		}
};
    
}
