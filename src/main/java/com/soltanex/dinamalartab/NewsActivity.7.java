package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import com.soltanex.RSS.GoldFeed;
import com.soltanex.RSS.MatchFeed;
import com.soltanex.RSS.MatchItems;
import com.soltanex.RSS.MatchSchedule_Feed;
import com.soltanex.RSS.Match_Series;
import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.RSSNewsFeed;
import com.soltanex.RSS.TitleFeed;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;
import java.util.List;
import java.util.Map;

/**
 * Screen that shows one content view at a time inside mslinear: an image grid, a live match list,
 * or a recent or upcoming schedule. Each update method clears mslinear before adding its own
 * views.
 */
public class NewsActivity extends Activity{

	private LinearLayout mslinear;
	MiddlewareInterface AMI=MiddlewareInterface.GetInstance();
	NewsFeed _feed;
	TitleFeed _feedImage;
	TextView mtitlecat,txtversion;
	String strCatagory="";
	String strgUrl="";
	
	String strTypeId="";
	WebView madvweb;
	boolean bFavourite,bGold;
	GoldFeed _goldfeed;
	ImageButton maudiobtn;
	int lintAdvideodetailCount=0;
	int lintvideodetailinterval=0;
	MatchFeed gmatchfeed;
	GridView gridview;
	MatchSchedule_Feed gschefeed;
	ImageAdapter m_adapterimg;
	String[] strArrayFav;
	
	
	private void UpdateDisplay(TitleFeed news) {
		 if(news==null)
		  {
			Log.d("SSSSS","inside null");
			  
		  }
		else{
			
			try{
				// If the feed's count or duration is not an integer, the field keeps its previous
				// value.
				int lintCount=Integer.parseInt(news.getintersDetailCount());
				Log.d("lintAdvideodetailCount", lintCount+"Ad--");
				lintAdvideodetailCount=lintCount;
				}
			catch(Exception et){}	
			
			try{
				
				int lintTime=Integer.parseInt(news.getintersDetailDuration());
				lintvideodetailinterval=lintTime;
				Log.d("lintvideodetailinterval",lintTime+"Ad--");
				}
			catch(Exception et){}
			
			
			try{
			setAd(news);
			refreshadd();
			mslinear.removeAllViews();
			}
			catch(Exception et){}
			
			try{
				// The ad web view is hidden while the image grid is shown.
				madvweb.setVisibility(View.GONE);
				txtversion.setText(UnicodeUtil.unicode2tsc("Updated on :"+news.getPubDate()));
				mtitlecat.setText(UnicodeUtil.unicode2tsc(strCatagory));
			
			
				LayoutInflater vi;
				vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View vi2 = vi.inflate(R.layout.gridayout, null);
				gridview = (GridView) vi2.findViewById(R.id.gridviewthumb);
				// Kept so that RefreshPages can rebuild this grid later.
				_feedImage=news;
				m_adapterimg = new ImageAdapter(this,NewsActivity.this,_feedImage);
				gridview.setAdapter(m_adapterimg);
		    	gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
										
						ShowGalleryPage(position);
					}
				});
		    	mslinear.addView(vi2);
			  }
		 catch(Exception et)
		 {
		 }	
		
	 }
		
	}
	
	private void getFav() {
		try
		{
			SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(NewsActivity.this);
			Map<String,?> keys = settings.getAll();
			int lintcount=0;
			
			
			// Sized for every stored preference, because the number of FAV_ keys is not known
			// until the loop ends. Only the first lintcount slots are filled.
			String[] strArrayT=new String[keys.size()];
			for(Map.Entry<String,?> entry : keys.entrySet()){
				String strFav=entry.getKey();
				
				if(strFav.startsWith("FAV_"))
				{
					// A FAV_ value that is not a String throws here. The catch below logs it and
					// leaves strArrayFav as it was.
					String strstring=(String) entry.getValue();
					strArrayT[lintcount]=strstring;
					lintcount++;
				}
			}
			// With no FAV_ keys, strArrayFav keeps its previous value, which may be null.
			if(lintcount>0)
			{
				strArrayFav=new String[lintcount];
				for(int lint=0;lint<lintcount;lint++)
				{
					// Each favourite is stored as the saved value, then "~", then the cat17 string
					// resource.
					strArrayFav[lint]=strArrayT[lint]+"~"+getString(R.string.cat17);
					
					}
				}
		}
		catch(Exception et)
		{

			Log.d("UpdateDisplay3", et.toString());
			
		}


		
	}

	/**
	 * Rebuilds whatever view is showing after the font size changes. The order of checks sets
	 * priority: favourites, then gold, then type ids "5" and "6" as an image grid, then the plain
	 * news feed.
	 */
	private void RefreshPages() {

		try
		{

			if(bFavourite)
			{
				updateFav(null,0);
			}
			else if(bGold)
				UpdateGFeedData(_goldfeed);
			
			else if(strTypeId.equals("5") || strTypeId.equals("6"))
				UpdateDisplay(_feedImage);
			else
				UpdateFeedData(_feed);
		}
		catch(Exception et)
		{
			
		}
		
	}

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Returning true lets the menu be shown.
	    getMenuInflater().inflate(R.menu.newsmenu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    case R.id.rate:
	    	AMI.RatetheApp(getApplicationContext());
	    break;
	    
	    case R.id.audio_off:
	    	AMI. playstop(getApplicationContext());
	    break;
	   
	    // Font levels run from 1 (very small) to 5 (very large). Each choice redraws the current
	    // page so the new size takes effect.
	    case R.id.verysmall:
	    	AMI.setMenuFont(getApplicationContext(), 1);
	    	RefreshPages();
	    	break;
	    	
	    case R.id.small:
		    AMI.setMenuFont(getApplicationContext(), 2);
		    RefreshPages();
		    break;
	    case R.id.medium:
			AMI.setMenuFont(getApplicationContext(), 3);
			RefreshPages();
			    break;
	    case R.id.large:
				AMI.setMenuFont(getApplicationContext(), 4);
				RefreshPages();
				    break;
	    case R.id.verylarge:
					AMI.setMenuFont(getApplicationContext(), 5);
					RefreshPages();
					    break;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	    return true;
	}
	
	/**
	 * The tag array passed as str has the action code at index 0 and the schedule URL at index 3.
	 * lint 0 comes from a match row and opens CricketScore with the whole array. Any other lint
	 * comes from a header button and is routed by str[0].
	 */
	public void OnCliclk(String[] str,int lint) {
		try{
			
			if(lint==0)
			{
				Search("");
				Intent itemintent = new Intent(this, CricketScore.class);
				Bundle b=new Bundle();
				b.putStringArray("array", str);
				itemintent.putExtra(Intent.EXTRA_INTENT, b);
				startActivity(itemintent);
			}
			else if(str[0].equals("0"))
			{
				// Redraws the live list at once from the cached feed, then fetches strgUrl again
				// in the background.
				UpdateMtachFeedData(gmatchfeed);
				DownloadTask_Crickmain tak=new DownloadTask_Crickmain(NewsActivity.this);
				tak.execute(strgUrl);
			
			}
			else if(str[0].equals("1"))
			{
				String sc_strurl=str[3];
				// The second argument picks the list to build: 1 for recent, 2 for upcoming. It
				// matches lint1 in UpdateScheduleData.
				DownloadTask_Schedule tak=new DownloadTask_Schedule(NewsActivity.this,1);
				tak.execute(sc_strurl);
				
			}
			else if(str[0].equals("2"))
			{
				String sc_strurl=str[3];
				DownloadTask_Schedule tak=new DownloadTask_Schedule(NewsActivity.this,2);
				tak.execute(sc_strurl);
				
			}
			
		}
		catch(Exception e)
		{}					
		}
	
	
	// lint1: 1 lists recent matches, 2 lists upcoming matches
	private void UpdateScheduleData(MatchSchedule_Feed news, int lint1) {
		if (news != null) {
			try {
				// Cached so that later schedule requests and redraws can reuse this feed.
				gschefeed = news;
				try{
					mslinear.removeAllViews();
					}
					catch(Exception et){}
			
				LayoutInflater vi;
				vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout scrolllinear=new LinearLayout(this);
				scrolllinear.setOrientation(LinearLayout.VERTICAL);
				scrolllinear.setLayoutParams(new ViewGroup.LayoutParams(
				         ViewGroup.LayoutParams.MATCH_PARENT,
				         ViewGroup.LayoutParams.MATCH_PARENT));
				ScrollView scrollernews=new ScrollView(this);
			
				View vi2 = vi.inflate(R.layout.crickmaintop, null);
				Button btn=(Button)vi2.findViewById(R.id.c_btnlive);
				Button btn1=(Button)vi2.findViewById(R.id.c_btnrecent);
				Button btn2=(Button)vi2.findViewById(R.id.c_btnupcoming);
				mslinear.addView(vi2);
				
				MatchFeed feed=gmatchfeed;
				// These tags always come from the first match of gmatchfeed, so a live list must
				// have been loaded first. If gmatchfeed is null or empty, the exception is logged
				// and only the header added above stays, with no click handlers.
				btn.setTag(new String[] { "0", feed.getItem(0).getMatchName(), feed.getItem(0).getScoresUrl(), feed.getItem(0).getScheduleUrl(), feed.getItem(0).getGraphsUrl()  });
				btn1.setTag(new String[] { "1", feed.getItem(0).getMatchName(), feed.getItem(0).getScoresUrl(), feed.getItem(0).getScheduleUrl(), feed.getItem(0).getGraphsUrl()  });
				btn2.setTag(new String[] { "2", feed.getItem(0).getMatchName(), feed.getItem(0).getScoresUrl(), feed.getItem(0).getScheduleUrl(), feed.getItem(0).getGraphsUrl()  });
				btn.setOnClickListener(new View.OnClickListener() {

		    		public void onClick(View v) {
		    				String[] Qtag = null;
		    				Qtag = (String[]) v.getTag();
		    				
		    				OnCliclk(Qtag,1);
		    				
		    			}
		    		});
		    	
				btn1.setOnClickListener(new View.OnClickListener() {

		    		public void onClick(View v) {
		    				String[] Qtag = null;
		    				Qtag = (String[]) v.getTag();
		    				
		    				OnCliclk(Qtag,1);
		    				
		    			}
		    		});
		    	
				btn2.setOnClickListener(new View.OnClickListener() {

		    		public void onClick(View v) {
		    				String[] Qtag = null;
		    				Qtag = (String[]) v.getTag();
		    				
		    				OnCliclk(Qtag,1);
		    				
		    			}
		    		});
		    	
				List<Match_Series> list = gschefeed.getItem();
				int len=list.size();
				for (int lint=0;lint<len;lint++)
				{ 
					String strTitle=list.get(lint).getTitle();
					 List<MatchItems> mitem=list.get(lint).getmatchSchedule();
					 int len1=mitem.size();
					 for (int lint2=0;lint2<len1;lint2++)
					  {
						 boolean bAvail = false;
						 String strsta=mitem.get(lint2).getMatchstate();
						 // A state longer than 6 characters counts as a recent match and one
						 // shorter than 6 as upcoming. A state of exactly 6 characters is shown in
						 // neither list.
						 if(strsta.length()>6 && lint1==1 )
							bAvail=true;
						  else if(strsta.length()<6 &&  lint1==2 )
						     bAvail=true;
						
						 
						 if(bAvail)
						 {
							try
							{
								vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								vi2 = vi.inflate(R.layout.cricmainsub, null);
								TableLayout table=(TableLayout)vi2.findViewById(R.id.c_table);
								// Schedule rows carry only three elements, so they must be handled
								// with lint 0. Paths that read str[3] would fail on this tag.
								table.setTag(new String[] { "0", strTitle, mitem.get(lint2).getScoresUrl() });
								
								TextView txt=(TextView) vi2.findViewById(R.id.c_title);
								txt.setText(strTitle);
								table.setOnClickListener(new View.OnClickListener() {
							
								
									public void onClick(View v) {
									
											String[] Qtag = null;
									
											Qtag = (String[]) v.getTag();
											
											
											OnCliclk(Qtag,0);
										
										}
								});
								
								txt=(TextView) vi2.findViewById(R.id.c_date);
								txt.setText(mitem.get(lint2).getStartDate());
							
								txt=(TextView) vi2.findViewById(R.id.c_score);
								 txt.setText(mitem.get(lint2).getTeamA()+" Vs "+mitem.get(lint2).getTeamB());
								txt=(TextView) vi2.findViewById(R.id.c_venue);
								txt.setVisibility(View.GONE);
								
								txt=(TextView) vi2.findViewById(R.id.c_teama);
								txt.setVisibility(View.GONE);
								
								txt=(TextView) vi2.findViewById(R.id.c_venuedtls);
								txt.setText(mitem.get(lint2).getVenue());
								
								txt=(TextView) vi2.findViewById(R.id.c_teamdesc);
								
								
								// States shorter than 3 characters are hidden with INVISIBLE
								// rather than GONE, so the row keeps its height.
								if(strsta.length()<3)
									txt.setVisibility(View.INVISIBLE);
								else
								{
									txt.setText(strsta);
									
								}
								
								scrolllinear.addView(vi2);
								
							}
							catch(Exception et)
							{
								
							}
							 
						 }
						 
						 }
						
				}
				scrollernews.addView(scrolllinear);
				
				mslinear.addView(scrollernews);
				
			} catch (Exception e) {
				Log.d("NewsAC", "UpdateScheduleData" + e.toString());

			}
		}
	}
	
	
	private void UpdateMtachFeedData(MatchFeed feed) {
		if (feed != null) {
			try {
				try{
					mslinear.removeAllViews();
					}
					catch(Exception et){}
					
				LayoutInflater vi;
				vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout scrolllinear=new LinearLayout(this);
				scrolllinear.setOrientation(LinearLayout.VERTICAL);
				scrolllinear.setLayoutParams(new ViewGroup.LayoutParams(
				         ViewGroup.LayoutParams.MATCH_PARENT,
				         ViewGroup.LayoutParams.MATCH_PARENT));
				ScrollView scrollernews=new ScrollView(this);
			
				// Cached for UpdateScheduleData, which takes its header button tags from this
				// feed, and for the live button, which redraws from it.
				gmatchfeed=feed;
				
				View vi2 = vi.inflate(R.layout.crickmaintop, null);
				final Button btn=(Button)vi2.findViewById(R.id.c_btnlive);
				final Button btn1=(Button)vi2.findViewById(R.id.c_btnrecent);
				final Button btn2=(Button)vi2.findViewById(R.id.c_btnupcoming);
				btn.setTextColor(Color.parseColor("#820013"));
				btn1.setTextColor(Color.parseColor("#000000"));
				btn2.setTextColor(Color.parseColor("#000000"));
				mslinear.addView(vi2);
				
				List<MatchFeed> list = feed.getAllItems();
				for (int i=0;i<list.size();i++)
				{ 
					 Log.d("SSSSSS", "cricmainsub");
					 
					LayoutInflater vii = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							vi2 = vii.inflate(R.layout.cricmainsub, null);
							
							 TableLayout table=(TableLayout)vi2.findViewById(R.id.c_table);
							table.setTag(new String[] { "0", feed.getItem(i).getMatchName(), feed.getItem(i).getScoresUrl(), feed.getItem(i).getScheduleUrl(), feed.getItem(i).getGraphsUrl() ,feed.getItem(i).getTeamA(),feed.getItem(i).getTeamAAbr(),feed.getItem(i).getTeamB(),feed.getItem(i).getTeamBAbr() });
							// The header buttons are re-tagged on every pass, so after the loop
							// they carry the last match's data, not the first's.
							btn.setTag(new String[] { "0", feed.getItem(i).getMatchName(), feed.getItem(i).getScoresUrl(), feed.getItem(i).getScheduleUrl(), feed.getItem(i).getGraphsUrl() ,feed.getItem(i).getTeamA(),feed.getItem(i).getTeamAAbr(),feed.getItem(i).getTeamB(),feed.getItem(i).getTeamBAbr() });
							btn1.setTag(new String[] { "1", feed.getItem(i).getMatchName(), feed.getItem(i).getScoresUrl(), feed.getItem(i).getScheduleUrl(), feed.getItem(i).getGraphsUrl() ,feed.getItem(i).getTeamA(),feed.getItem(i).getTeamAAbr(),feed.getItem(i).getTeamB(),feed.getItem(i).getTeamBAbr() });
							btn2.setTag(new String[] { "2", feed.getItem(i).getMatchName(), feed.getItem(i).getScoresUrl(), feed.getItem(i).getScheduleUrl(), feed.getItem(i).getGraphsUrl() ,feed.getItem(i).getTeamA(),feed.getItem(i).getTeamAAbr(),feed.getItem(i).getTeamB(),feed.getItem(i).getTeamBAbr() });
							btn.setOnClickListener(new View.OnClickListener() {

					    		public void onClick(View v) {
					    			
					    			  btn.setTextColor(Color.parseColor("#820013"));
									  btn1.setTextColor(Color.parseColor("#000000"));
									  btn2.setTextColor(Color.parseColor("#000000"));
					    				String[] Qtag = null;
					    				Qtag = (String[]) v.getTag();
					    				
					    				OnCliclk(Qtag,1);
					    				
					    			}
					    		});
					    	
							btn1.setOnClickListener(new View.OnClickListener() {

					    		public void onClick(View v) {
					    			  btn1.setTextColor(Color.parseColor("#820013"));
									  btn.setTextColor(Color.parseColor("#000000"));
									  btn2.setTextColor(Color.parseColor("#000000"));
					    				String[] Qtag = null;
					    				Qtag = (String[]) v.getTag();
					    				
					    				OnCliclk(Qtag,1);
					    				
					    			}
					    		});
					    	
							btn2.setOnClickListener(new View.OnClickListener() {

					    		public void onClick(View v) {
					    			  btn2.setTextColor(Color.parseColor("#820013"));
									  btn1.setTextColor(Color.parseColor("#000000"));
									  btn.setTextColor(Color.parseColor("#000000"));
					    				String[] Qtag = null;
					    				Qtag = (String[]) v.getTag();
					    				
					    				OnCliclk(Qtag,1);
					    				
					    			}
					    		});
					    	
							table.setOnClickListener(new View.OnClickListener() {
								
					    		public void onClick(View v) {
					    				String[] Qtag = null;
					    				Qtag = (String[]) v.getTag();
					    				
					    				OnCliclk(Qtag,0);
					    				
					    			}
					    		});
					    	
							TextView txt=(TextView) vi2.findViewById(R.id.c_title);
							txt.setText(feed.getItem(i).getMatchName());
							txt=(TextView) vi2.findViewById(R.id.c_date);
							txt.setText(feed.getItem(i).getStartDate());
							txt=(TextView) vi2.findViewById(R.id.c_score);
							
							 txt.setText(feed.getItem(i).getbatteamname()+" "+feed.getItem(i).getbatteamscore());
							txt=(TextView) vi2.findViewById(R.id.c_teama);
							// With no bowling score the line is made INVISIBLE, so row heights
							// stay equal across matches.
							if(feed.getItem(i).getbwlteamscore().length()>=1)
								 txt.setText(feed.getItem(i).getbowlteamname()+" "+feed.getItem(i).getbwlteamscore());
							else
								txt.setVisibility(View.INVISIBLE);
							
							txt=(TextView) vi2.findViewById(R.id.c_teamdesc);
							 String strsta=feed.getItem(i).getStatus();
							 // A status shorter than 3 characters is treated as missing, and the
							 // match state is shown instead.
							 if(strsta.length()<3)
								 strsta=feed.getItem(i).getMatchstate();
							 txt.setText(strsta);
							 txt=(TextView) vi2.findViewById(R.id.c_venuedtls);
							 txt.setText(feed.getItem(i).getVenue());
						
							 scrolllinear.addView(vi2);
					
				}
				
				scrollernews.addView(scrolllinear);
				mslinear.addView(scrollernews);
				
			} catch (Exception e) {
				Log.d("CR", "UpdateFeedData" + e.toString());

			}
		}
	}
	
	/**
	 * Returns null if the fetch throws. UpdateMtachFeedData does nothing with a null feed.
	 */
	private MatchFeed loadCricketFromNetwork(String urlString) {
		MatchFeed cntNews = null;
		try {
			Log.d("COnline ", urlString);
			cntNews=AMI.getMatchFeed(urlString,this);
			
		} catch (Exception et) {
			Log.d("SSS", "url--" + et.toString());
		}
		return cntNews;

	}
	
	
	/**
	 * Returns null if the fetch throws. UpdateScheduleData does nothing with a null feed.
	 */
	private MatchSchedule_Feed loadScheduleFromNetwork(String urlString) {
		MatchSchedule_Feed cntNews = null;
		try {
			
			cntNews=AMI.getMatchSchedule(urlString,this);
			
		} catch (Exception et) {
			Log.d("SSS", "url--" + et.toString());
		}
		return cntNews;

	}
	
	private void onAudio()
	{
		try
		{
			UpdateAudionData(AMI.MainPagefeed);	
		}
		catch(Exception et)
		{
			
		}
		
		
	}
	
	private void UpdateAudionData(RSSNewsFeed news) {
		try {
			
			
			// With no main page feed the audio button is hidden and no list is opened.
			if (news == null) {
				maudiobtn.setVisibility(View.GONE);
			} else {
				   maudiobtn.setVisibility(View.VISIBLE);
			int[] location = new int[2];
			
			View anchor=maudiobtn;
			anchor.getLocationOnScreen(location);
			int wid=anchor.getWidth();
			int ht=anchor.getHeight();
			// Sends the button's screen x, y, width and height to DMAudioList. The position is
			// only meaningful once the button has been laid out; before that getLocationOnScreen
			// reports zeros.
			int[] value ={location[0],location[1],wid,ht};
			
			Intent itemintent = new Intent(this, DMAudioList.class);
			Bundle b=new Bundle();
			b.putIntArray("array", value);
			itemintent.putExtra(Intent.EXTRA_INTENT, b);
			startActivity(itemintent);
			
				}
			
		} catch (Exception e) {
			Log.d("UpdateAudionData", e.toString());
		}
	}
	
}
