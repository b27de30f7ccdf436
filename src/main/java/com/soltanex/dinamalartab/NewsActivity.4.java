package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltanex.RSS.GoldClass;
import com.soltanex.RSS.GoldFeed;
import com.soltanex.RSS.MatchFeed;
import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.TitleFeed;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

import java.io.File;
import java.util.List;

/**
 * Activity that fills mslinear with one section at a time: favourites, gold and silver rates, a
 * match feed, a photo or video list, or a news list. showDeatailDashborad picks the section from a
 * String[] tag.
 */
public class NewsActivity extends Activity {
	
	private LinearLayout 		mslinear;
	ImageLoader							imageLoader;
	int 								lIntCricket;
	MatchFeed 							gmatchfeed;
	GoldFeed 							_goldfeed;
	TextView 							txtversion;
	PublisherAdView 					adview ; 
	WebView 							madvweb;
	NewsFeed 							_feed;
	TitleFeed 							_feedImage;
	private Typeface 					tftitle,tf;
	/**
	 * showDeatailDashborad clears all three flags before branching, so after it runs at most one
	 * of them is true.
	 */
	boolean 							bGold,bCricket,bFavourite;
	MiddlewareInterface 				AMI = MiddlewareInterface.GetInstance();
	private String 						gstrTSurl =""; 
	String[]							strArrayFav;
	TextView 							mtitlecat;
	String 								strCatagory ="", strgUrl ="";
	String 								strMTitle="", strTypeId ="";
	
	/**
	 * Every clickable view in a favourites row carries the whole '~'-split entry as its tag. A
	 * view whose tag is not a String[] throws ClassCastException here, which is only logged.
	 */
	View.OnClickListener myFIItemClickListener  = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				String[] 	Qtag  = (String[]) v.getTag();
				showDetailPage(Qtag,2);

			} catch (Exception e) {
				Log.d("myFIItemClickListener", e.toString());
			}

		}
	};
	
	
	/**
	 * Lays out favourites two per row. pos1, not i, indexes strArrayFav and advances by two per
	 * full row, so the loop stops through the returns rather than its own bound. For example, five
	 * entries give rows (0,1), (2,3) and (4) with the right half hidden. Four entries give two
	 * rows, then the third pass returns at the pos1 check.
	 */
	private void updateFav(String[] tag,int flag)
	{
		try {
			getFav();
			try {
				mslinear.removeAllViews();
			} catch (Exception e) {}
			// When flag is 1, title and type id come from the second entry. With fewer than two
			// entries the exception is swallowed and both fields keep their old values.
			if (flag == 1)
			try {
				String 	strTitle1 = strArrayFav[1];
				strMTitle = strTitle1;
				 strTypeId = strArrayFav[1];
			} catch (Exception e) {}
			strCatagory = getString(R.string.cat17);
			mtitlecat.setTypeface(tf);
			mtitlecat.setText(UnicodeUtil.unicode2tsc(strCatagory));
			int pos1 = 0;
			// each row shows two favourites side by side
			for (int i=0;i< strArrayFav.length;i++)
			{	
				// Each row has its own try. An entry with fewer than eight '~' fields throws, the
				// row is logged and skipped, and pos1 keeps whatever value it had reached, so the
				// next pass resumes from there.
				try {
					if (pos1 == strArrayFav.length)
					 return;
					LayoutInflater vii=(LayoutInflater)NewsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View v=vii.inflate(R.layout.mirowlayout,null);
					TextView txtt =(TextView)v.findViewById(R.id.ititle);
					TextView txtd =(TextView)v.findViewById(R.id.idate);
					TextView txtdesc =(TextView)v.findViewById(R.id.idesc);
					ImageView img = (ImageView)v.findViewById(R.id.imgirow);
					TextView txtt1 =(TextView)v.findViewById(R.id.ititle1);
					TextView txtd1 =(TextView)v.findViewById(R.id.idate1);
					TextView txtdesc1 =(TextView)v.findViewById(R.id.idesc1);
					
					DisplayMetrics metrics = getResources().getDisplayMetrics();
					// density times 160 gives dots per inch. A density of 1.0 gives 160 and pins
					// both descriptions to exactly three lines; 1.5 gives 240 and leaves line
					// counts to the layout.
					int densit = (int)((metrics.density) * 160f);
					if (densit == 160)
					{
						txtdesc1.setMaxLines(3);
						txtdesc1.setMinLines(3);
						txtdesc.setMaxLines(3);
						txtdesc.setMinLines(3);
					}
					
					ImageView img1 = (ImageView)v.findViewById(R.id.imgirow1);
					LinearLayout lin = (LinearLayout)v.findViewById(R.id.milinear);
					LinearLayout lin1 = (LinearLayout)v.findViewById(R.id.milinear1);
			        TextView cc = (TextView)v.findViewById(R.id.txtpubd);
			        TextView cc1 = (TextView)v.findViewById(R.id.txtpubd1);
					// Entry fields used: 0 date, 2 title, 3 HTML description, 5 image URL, 7 the
					// value shown in cc.
					String substr[] =strArrayFav[pos1].split("[~]");
					imageLoader.DisplayImage(substr[5],this, img);
					// On API 19 and above the title gets the plain typeface; below that, bold
					// style is requested on it.
					if (Build.VERSION.SDK_INT >= 19)
						  txtt.setTypeface(tftitle);
						 else 
						  txtt.setTypeface(tftitle, Typeface.BOLD);
					txtdesc.setTypeface(tf);
					txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize+AMI.TITLE_DIFF);
					txtdesc.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
					txtd.setTypeface(tf);
					cc.setTypeface(tf);
					String cckcc = substr[7];
					cc.setText(cckcc);
					// cc is hidden but still takes space when the value is "0" or empty.
					if (!cckcc.equals("0") && !cckcc.isEmpty())
					 cc.setVisibility(View.VISIBLE);
					else 
					 cc.setVisibility(View.INVISIBLE);
					 
					txtt.setText(UnicodeUtil.unicode2tsc(substr[2]));
					String strCateg = substr[3];
					// These tags are stripped only on API 19 and above. Older versions pass them
					// to Html.fromHtml unchanged.
					if (Build.VERSION.SDK_INT >= 19)
					{
						strCateg =strCateg.replace("<b>","");
						strCateg =strCateg.replace("</b>","");
						strCateg =strCateg.replace("<i>","");
						strCateg =strCateg.replace("</i>","");
						strCateg =strCateg.replace("<u>","");
						strCateg =strCateg.replace("</u>","");
						strCateg =strCateg.replace("<STRONG>","");
						strCateg =strCateg.replace("<strong>","");
						strCateg =strCateg.replace("</strong>","");
						strCateg =strCateg.replace("</STRONG>","");
						strCateg =strCateg.replace("<p ALIGN JUSTIFY>","");
						strCateg =strCateg.replace("<p align JUSTIFY>","");
						strCateg =strCateg.replace("<p align justify>","");
					}
					txtdesc.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));
					txtd.setText(UnicodeUtil.unicode2tsc(substr[0]));
					txtdesc.setTag(substr);
					txtt.setTag(substr);
					txtd.setTag(substr);
					img.setTag(substr);
					lin.setTag(substr);
					cc.setTag(substr);
					txtdesc.setOnClickListener(myFIItemClickListener);
					txtt.setOnClickListener(myFIItemClickListener);
					txtd.setOnClickListener(myFIItemClickListener);
					img.setOnClickListener(myFIItemClickListener);
					lin.setOnClickListener(myFIItemClickListener);
	                 cc.setOnClickListener(myCSubItemClickListener);
					pos1++;
					// An odd count ends on a half row. The right column is removed from layout,
					// and the row is added before returning, since the normal addView at the end
					// would be skipped.
					if (pos1 == strArrayFav.length)
					{	
						lin1.setVisibility(View.GONE);
						mslinear.addView(v);
						return;
					}
						String substr1[] =strArrayFav[pos1].split("[~]");
					
						imageLoader.DisplayImage(substr1[5],this, img1);
						if (Build.VERSION.SDK_INT >= 19)
							txtt1.setTypeface(tftitle);
						else 
							txtt1.setTypeface(tftitle, Typeface.BOLD);
						txtdesc1.setTypeface(tf);
						txtt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize+AMI.TITLE_DIFF);
						txtdesc1.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
						cc1.setTypeface(tf);
						txtd1.setTypeface(tf);
						String cckcc1 = substr1[7];
						cc1.setText(cckcc1);
						if (!cckcc1.equals("0") && cckcc1 != null)
						 cc1.setVisibility(View.VISIBLE);
						else 
						 cc1.setVisibility(View.INVISIBLE);
						txtt1.setText(UnicodeUtil.unicode2tsc(substr1[2]));
						String strCateg1 = substr1[3];
						if (Build.VERSION.SDK_INT >= 19)
						{
							strCateg1 =strCateg1.replace("<b>","");
							strCateg1 =strCateg1.replace("</b>","");
							strCateg1 =strCateg1.replace("<i>","");
							strCateg1 =strCateg1.replace("</i>","");
							strCateg1 =strCateg1.replace("<u>","");
							strCateg1 =strCateg1.replace("</u>","");
						}
						txtdesc1.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(strCateg1)));
						txtd1.setText(substr1[0]);
						txtdesc1.setTag(substr1);
						txtt1.setTag(substr1);
						txtd1.setTag(substr1);
						img1.setTag(substr1);
						lin1.setTag(substr1);
						cc1.setTag(substr1);
						pos1++;
						txtdesc1.setOnClickListener(myFIItemClickListener);
						txtt1.setOnClickListener(myFIItemClickListener);
						txtd1.setOnClickListener(myFIItemClickListener);
						img1.setOnClickListener(myFIItemClickListener);
						lin1.setOnClickListener(myFIItemClickListener);
		                 cc1.setOnClickListener(myCSubItemClickListener);
						mslinear.addView(v);
				}catch (Exception e) {
					Log.d("Update Fav", e.toString());
				}
			}	
		} catch (Exception e) {
			
	    }
	}
	
	/**
	 * Only tags whose first field is "-1" are handled; any other tag does nothing. tag[1] must
	 * parse as an int. A non-numeric value throws NumberFormatException, which the outer catch
	 * drops silently.
	 */
	private void showDeatailDashborad(int pos,String[] tag)
	{
		try
		{
			// Tracking has its own try so a tracker failure cannot stop navigation.
			try {
				GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(tag[3]));
			}catch (Exception e){ Log.d("News Page", "GoogleAnalyticsTracker" +e.toString());}
			bFavourite = false;

			bGold = false;
			bCricket = false;
			if (tag[0].equals("-1"))
			{
				// A seventh field of "13" ends the method before anything is cleared. A tag with
				// fewer fields skips this check.
				try {
		    		if (tag[6].equals("13"))
		    		{
		    			return;
		    		}
		    	}catch (Exception e) {
				}
				String strNewsTypeId = tag[1];
				int tpos = Integer.parseInt(strNewsTypeId);
				
				// Branches by id: 0 closes the activity, 40 favourites, 87 gold, 86 feeds keyed by
				// tag[5], other values from 41 to 98 go to showMenuDetails, and everything else
				// (negative, 1 to 39, 99 and up) loads a news list.
				if (tpos == 0)
					finish();
				else
				{
					// Runs before every non-zero branch, so the earlier section is cleared before
					// the new one is drawn.
					cleartasks();
					Search("");
					if (tpos == 40)
					{
						bFavourite = true;
						updateFav(tag,1);
					}
					else if (tpos == 87)
					{
						bGold = true;
						strCatagory = getString(R.string.goldsilvertitle);
						strgUrl = tag[3];
						// The stored feed is drawn first, then the download task fetches the same
						// URL.
						_goldfeed = AMI.getGoldFeed(strgUrl,this);
						UpdateGFeedData(_goldfeed);
						new DownloadGoldTask(this).execute(strgUrl);
						
					}
					else if (tpos == 86)
					{
						bCricket = true;
						strTypeId = tag[1];
						strCatagory = tag[2];
						strgUrl = tag[3];
						
						if (tag[5].equals("cricket"))
						{
							mtitlecat.setText(UnicodeUtil.unicode2tsc(strCatagory));
							bCricket = true;
							lIntCricket = 1;
							// The cached file for the URL is shown at once. A download follows
							// only when not in offline mode.
							FileCache fileCache=new FileCache(this);
							File f=fileCache.getFile(strgUrl);
							gmatchfeed = AMI.getMatchFeed(f);
							UpdateMtachFeedData(gmatchfeed);
							if (!MiddlewareInterface.bOffline_read)
							 new DownloadTask_Crickmain(this).execute(strgUrl);
						}
						else
						{
							mtitlecat.setText(UnicodeUtil.unicode2tsc(strCatagory));
							FileCache fileCache=new FileCache(this);
							File f=fileCache.getFile(strgUrl);
							strTypeId = "";
							// tag[5] of "photo" maps to type "5" and "video" to "6". Any other
							// value leaves the type empty and takes the news-list path.
							if ( tag[5].equals("photo"))
								strTypeId = "5";
							else if (tag[5].equals("video"))
								strTypeId = "6";
							if (strTypeId.equals("5") || (strTypeId.equals("6"))) 
							{
								Log.d("Photo Clicked ", "Ad");
								_feedImage = AMI.getTitleDetailsFeed(f);
								UpdateDisplay(_feedImage);
								if (!MiddlewareInterface.bOffline_read)
								 new DownloadTaskImage(this).execute(strgUrl);
							}
							else 	
							{
								_feed = AMI.getNewsFeedO(f);
								UpdateFeedData(_feed);
								if (!MiddlewareInterface.bOffline_read)
								 new DownloadTask(this).execute(strgUrl);
							}
						}
					}
					else if ((tpos > 40) && (tpos < 99))
					{
						AMI.showMenuDetails(this,tpos,tag);
					}
					else
					{
						String 	strTitle1 = tag[1];
						strMTitle = strTitle1;
						strTypeId = tag[1];
						strCatagory = tag[2];
						mtitlecat.setText(UnicodeUtil.unicode2tsc(strCatagory));
						strgUrl = tag[3];
						gstrTSurl = tag[4];
						FileCache fileCache=new FileCache(this);
						File f=fileCache.getFile(strgUrl);
						strTypeId = "";
						if (tag[5].equals("photo"))
							strTypeId = "5";
						else if (tag[5].equals("video"))
							strTypeId = "6";
						if (strTypeId.equals("5") || (strTypeId.equals("6")))
						{
							_feedImage = AMI.getTitleDetailsFeed(f);
							UpdateDisplay(_feedImage);
							if (!MiddlewareInterface.bOffline_read)
							 new DownloadTaskImage(this).execute(strgUrl);
						}
						else
						{
							_feed = AMI.getNewsFeedO(f);
							UpdateFeedData(_feed);
							// Here the download depends on VerifyTimeStamp rather than the offline
							// flag. When it returns true, the cached feed is drawn a second time
							// and nothing is downloaded.
							boolean b = VerifyTimeStamp(_feed, gstrTSurl);
							if (!b)
							 new DownloadTask(this).execute(strgUrl);
							else
								UpdateFeedData(_feed);
						}
					}
				}
			}
		}catch (Exception e) {
		}
	}
	/**
	 * tag[2] equal to "5" opens ImageGallery with mflag 0; any other value, including a missing
	 * one, opens VideoPlayer.
	 */
	private void ShowGalleryPage(String[] tag)
	{
		try
		{
			Search("");
			try {
				GoogleAnalyticsTracker.getInstance().trackPageView(AMI.SplitString(tag[1]));
			}catch (Exception e){ Log.d("News Page", "GoogleAnalyticsTracker" +e.toString());}
			boolean bFlag = false;
			if (tag[2].equals("5"))
				bFlag = true;
			if (bFlag)
			{
					Intent itemintent=new Intent(NewsActivity.this, ImageGallery.class);
					Bundle b=new Bundle();
					b.putStringArray("iarray",tag);
					b.putInt("mflag", 0);
					// Both target activities receive the bundle under this extra key, not as
					// top-level extras.
					itemintent.putExtra("android.intent.extra.INTENT", b);
					startActivity(itemintent);
			}
			else
			{
				// SetVideoDetailAd is called only on API 9 and above.
				if (Build.VERSION.SDK_INT >= 9)
				  SetVideoDetailAd();
				Intent itemintent=new Intent(NewsActivity.this, VideoPlayer.class);
				Bundle b=new Bundle();
				b.putStringArray("iarray",tag);
				itemintent.putExtra("android.intent.extra.INTENT", b);
				startActivity(itemintent);
			}
		} catch (Exception e) {
	
		    }
		
		
	}
	 /**
	  * A null feed leaves the current views in place. Otherwise mslinear is emptied first and the
	  * new list is attached only at the end. An exception partway through is logged and leaves the
	  * area blank.
	  */
	 private void UpdateGFeedData(GoldFeed feed)
		{
			if (feed != null)
			{
				try {
					try {
						mslinear.removeAllViews();
					} catch (Exception e) {}
				    String sss = feed.getAdvertiseUrl();
				    // URLs shorter than five characters are not loaded, and nothing is loaded when
				    // offline. The web view ends up GONE in both branches.
				    if (sss.length() < 5 || MiddlewareInterface.bOffline_read)
				    {
				    	madvweb.setVisibility(View.GONE);
				    }
				    else
				    {
				    	madvweb.loadUrl(sss);
				    	madvweb.setVisibility(View.GONE);
				    }
					txtversion.setText(UnicodeUtil.unicode2tsc("Updated on :"+feed.getPubDate()));
					mtitlecat.setText(UnicodeUtil.unicode2tsc(getString(R.string.goldsilvertitle)));
					_goldfeed = feed;
					// Each list gets a title row and a column-header row before its first item, so
					// an empty list adds nothing. For example, three gold towns give five child
					// views: title, header and three rows.
					final List<GoldClass> listgold = feed.getAllItems();
					final List<GoldClass> listsilver= feed.getAllItems1();
					Log.d("GOLD","SIZE="+listgold.size());
					ScrollView scrollernews = new ScrollView(this);
					LinearLayout scrolllinear = new LinearLayout(this);
					scrolllinear.setOrientation(LinearLayout.VERTICAL);
					scrolllinear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
					for (int i=0;i<listgold.size();i++)
					{	
						if (i == 0)
						{
							LayoutInflater vit=(LayoutInflater)NewsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View vt=vit.inflate(R.layout.rpt_itemtitle,null);	
							final TextView txttilte = (TextView)vt.findViewById(R.id.txtti);
              				if (Build.VERSION.SDK_INT >= 19)
            					txttilte.setTypeface(tf);
            				else
            					txttilte.setTypeface(tf,Typeface.BOLD);
							txttilte.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize+ 2);
							txttilte.setText(UnicodeUtil.unicode2tsc(feed.getTitle()));
				        	scrolllinear.addView(vt);	
				        	LayoutInflater vii=(LayoutInflater)NewsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View v=vii.inflate(R.layout.rpt_item,null);	
							TextView txt1 = (TextView)v.findViewById(R.id.txt1);
							TextView txt2 = (TextView)v.findViewById(R.id.txt2);
							TextView txt3 = (TextView)v.findViewById(R.id.txt3);
							txt1.setTypeface(tf);
							txt2.setTypeface(tf);
							txt3.setTypeface(tf);
						
							txt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
							txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
							txt3.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
							
							txt1.setText(UnicodeUtil.unicode2tsc(getString(R.string.goldcity)));
							txt2.setText(UnicodeUtil.unicode2tsc(getString(R.string.goldrate)));
							txt3.setText(UnicodeUtil.unicode2tsc(getString(R.string.goldrate1)));
							scrolllinear.addView(v);	
				        	
						}
						
			        	LayoutInflater vii=(LayoutInflater)NewsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View v=vii.inflate(R.layout.rpt_item,null);	
						TextView txt1 = (TextView)v.findViewById(R.id.txt1);
						TextView txt2 = (TextView)v.findViewById(R.id.txt2);
						TextView txt3 = (TextView)v.findViewById(R.id.txt3);
						if (Build.VERSION.SDK_INT >= 19)
        					txt1.setTypeface(tf);
        				else
        					txt1.setTypeface(tf,Typeface.BOLD);
						txt2.setTypeface(tf);
						txt3.setTypeface(tf);
						txt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
						txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
						txt3.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
												
						// Town names go through unicode2tsc; both rate columns are shown as given.
						txt1.setText(UnicodeUtil.unicode2tsc(listgold.get(i).getTownname()));
						txt2.setText(listgold.get(i).getRate());
						txt3.setText(listgold.get(i).getRate1());
						scrolllinear.addView(v);	
					}
					Log.d("SILVER","SIZE="+listsilver.size());
					// The silver block reuses the gold city header string but uses its own rate
					// headings and getTitle1.
					for (int i=0;i<listsilver.size();i++)
					{	
						if (i ==0)
						{
							LayoutInflater vit=(LayoutInflater)NewsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View vt=vit.inflate(R.layout.rpt_itemtitle,null);	
							final TextView txttilte = (TextView)vt.findViewById(R.id.txtti);
              				if (Build.VERSION.SDK_INT >= 19)
            					txttilte.setTypeface(tf);
            				else
            					txttilte.setTypeface(tf,Typeface.BOLD);
							txttilte.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize+ 2);
							txttilte.setText(UnicodeUtil.unicode2tsc(feed.getTitle1()));
				        	scrolllinear.addView(vt);	
				        	LayoutInflater vii=(LayoutInflater)NewsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View v=vii.inflate(R.layout.rpt_item,null);	
							TextView txt1 = (TextView)v.findViewById(R.id.txt1);
							TextView txt2 = (TextView)v.findViewById(R.id.txt2);
							TextView txt3 = (TextView)v.findViewById(R.id.txt3);
							txt1.setTypeface(tf );
							txt2.setTypeface(tf);
							txt3.setTypeface(tf);
						
							txt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
							txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
							txt3.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
							
							txt1.setText(UnicodeUtil.unicode2tsc(getString(R.string.goldcity)));
							txt2.setText(UnicodeUtil.unicode2tsc(getString(R.string.silverrate)));
							txt3.setText(UnicodeUtil.unicode2tsc(getString(R.string.silverrate1)));
							scrolllinear.addView(v);	
						}
						
			        	LayoutInflater vii=(LayoutInflater)NewsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View v=vii.inflate(R.layout.rpt_item,null);	
						TextView txt1 = (TextView)v.findViewById(R.id.txt1);
						TextView txt2 = (TextView)v.findViewById(R.id.txt2);
						TextView txt3 = (TextView)v.findViewById(R.id.txt3);
						if (Build.VERSION.SDK_INT >= 19)
        					txt1.setTypeface(tf);
        				else
        					txt1.setTypeface(tf,Typeface.BOLD);
						txt2.setTypeface(tf);
						txt3.setTypeface(tf);
						txt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
						txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
						txt3.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
												
						txt1.setText(UnicodeUtil.unicode2tsc(listsilver.get(i).getTownname()));
						txt2.setText(listsilver.get(i).getRate());
						txt3.setText(listsilver.get(i).getRate1());
						scrolllinear.addView(v);	
					}
				scrollernews.addView(scrolllinear);
				mslinear.addView(scrollernews);
			} catch (Exception e) {
				Log.d("UpdateGFeedData", e.toString());
		    }
			}
		}
	 
	 private void refreshadd()
		{
		    if (MiddlewareInterface.bAdFree)
		     adview.loadAd(new PublisherAdRequest.Builder().build());
		}
	 
}
