/*
 * Shows one cricket match as a scorecard or a commentary list, switched by three toggle tabs that
 * also let the user leave the screen. onCreate takes a string array from the intent's bundle and
 * uses its third entry as the score address. When that address is long enough, it first renders
 * the copy held in FileCache, then, unless offline reading is on, starts DownloadTask_Score to
 * fetch a fresh feed and render it when done. Each render goes through UpdateScoreData, which
 * stores the feed in gfeed. ShowInningsScore, ShowCommentry and the tab listener all read the feed
 * from gfeed.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.soltanex.RSS.MatchCSFeed;
import com.soltanex.RSS.MatchItem_FW;
import com.soltanex.RSS.MatchItem_Player;
import com.soltanex.RSS.MatchItem_innings;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

import java.io.File;
import java.util.List;

public class CricketScore  extends Activity 
{
	/**
	 * Shared middleware instance that parses the cached file, fetches the feed over the network
	 * and checks connectivity.
	 */
	MiddlewareInterface AMI=MiddlewareInterface.GetInstance();
	/**
	 * Wait dialog shared with DownloadTask_Score: created lazily in onPreExecute, dismissed in
	 * onPostExecute and in onDestroy.
	 */
	MyProgressDialog dialog=null;
	/**
	 * Score address, also used as the FileCache key; stays empty when the intent carries no
	 * bundle.
	 */
	private String strgUrl="";
	ToggleButton mbtn_ccomm;
	ToggleButton mbtn_cscore;
	ToggleButton mbtn_cdone;
	/**
	 * True from a connected onPreExecute until onPostExecute runs.
	 */
	boolean bDTask;
	/**
	 * mlinear and mc_scorelascroll show the scorecard and mlinearcricket shows the commentary;
	 * each render method makes one pair visible and hides the other.
	 */
	LinearLayout mlinear;
	LinearLayout mlinearcricket;
	ScrollView mc_scorelascroll;
	/**
	 * Id passed to showDialog and dismissDialog for the managed wait dialog built in
	 * onCreateDialog.
	 */
	static final int ID_DIALOG_SEARCHING = -1;
	/**
	 * The last running score task of this activity, cancelled when it is destroyed.
	 */
	AsyncTask<String,Void,MatchCSFeed> matchtask_cs=null;
	/**
	 * Last feed rendered, set only in UpdateScoreData; it stays null until a cached or downloaded
	 * feed arrives, so earlier tab clicks throw inside their catch blocks and change nothing.
	 */
	MatchCSFeed gfeed;
	/**
	 * Whole argument array kept; only its third entry is read here.
	 */
	String[] gtag;
	Context cxt;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.cricscore);
	    cxt=this;
	    try
	    {
	    mlinear=(LinearLayout)findViewById(R.id.c_scorela);
	    mlinearcricket=(LinearLayout)findViewById(R.id.c_scorelacrcicket);
	    mc_scorelascroll=(ScrollView)findViewById(R.id.c_scorelascroll);
	    mbtn_ccomm=(ToggleButton)findViewById(R.id.btn_ccomm);
	    mbtn_cdone=(ToggleButton)findViewById(R.id.btn_cdone);
	    mbtn_cscore=(ToggleButton)findViewById(R.id.btn_cscore);
	    mbtn_cscore.setOnClickListener(myclicklinstner);
	    mbtn_cdone.setOnClickListener(myclicklinstner);
	    mbtn_ccomm.setOnClickListener(myclicklinstner);
	    // Clearing all three tabs before checking the score tab leaves exactly one tab selected,
	    // and the text colours mark it.
	    mbtn_cscore.setChecked(false);
        mbtn_ccomm.setChecked(false);
        mbtn_cdone.setChecked(false);
        mbtn_cscore.setChecked(true);
        mbtn_ccomm.setTextColor(Color.parseColor("#000000"));
        mbtn_cdone.setTextColor(Color.parseColor("#000000"));
        mbtn_cscore.setTextColor(Color.parseColor("#820013"));
        
	    Intent startingIntent = getIntent();
	    if (startingIntent != null) 
	    {  
	    	        // Retrieve the args  
	    	Bundle b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);
	    	if (b != null) 
	    	{   
    	   		// The array needs at least three entries; a shorter or missing one throws, the
    	   		// outer catch swallows it, and the screen stays empty.
    	   		String tag[]=b.getStringArray("array");    		   
    	   		String strUrl=tag[2];
    	   		gtag=tag;
    	   		strgUrl=strUrl;
    	   		// Addresses of six characters or fewer skip both the cache and the download, so
    	   		// nothing is shown.
    	   		if(strgUrl.length()>6)
    			{
    	   			FileCache fileCache=new FileCache(this);
    				File f=fileCache.getFile(strgUrl);
    				// Rendering the cached copy first puts something on screen before the network
    				// answers; with no cached copy the feed is null and nothing is drawn until the
    				// download finishes.
    				MatchCSFeed feed=AMI.getScoreDetailsNew(f);
    				if(feed!=null)
    					UpdateScoreData(feed);
    				// In offline reading mode only the cached copy is shown.
    				if(!MiddlewareInterface.bOffline_read)
    				{
    					DownloadTask_Score tak=new DownloadTask_Score(this);
    					tak.execute(strUrl);	   			
    				}	
    			}
	    	}  
	    }
	    }catch(Exception k){}
	  
	}   
	@Override
	protected void onDestroy()
	{
		// The wait dialog goes with the screen, and a running download is cancelled so that its
		// result does not reach the finished screen.
		try
		{
			if(dialog!=null)
			{
				dialog.dismiss();
				dialog=null;
			}
			if(matchtask_cs!=null)
			{
				// After cancel the AsyncTask framework skips onPostExecute, so UpdateScoreData
				// never touches views of a destroyed screen.
				matchtask_cs.cancel(true);
				matchtask_cs=null;
			}
		}catch(Exception e){}
		super.onDestroy();
	}
	 @Override  
	 protected Dialog onCreateDialog(int id) 
	 {
		   // This method is automatically called when "showDialog(id)" is called.  
		   // It returns a Dialog that will be managed by the Activity.  
		   // It is called only the first time for each "id", 
		   // and then recycled afterwards.  
		 Dialog dialog = null; 
		 switch(id)   
		 { 
				case ID_DIALOG_SEARCHING:  
					try
					{
					MyProgressDialog dialog1 = new MyProgressDialog(this);
					dialog=dialog1;
					dialog1.setTitle(UnicodeUtil.unicode2tsc("Dinamalar"));  
					dialog1.setIcon(R.drawable.icon);   
					// Below API level 21 the wait text is passed through unicode2tsc; newer
					// versions show the string resource as it is.
					dialog1.setMessage(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(getString(R.string.wait)) : getString(R.string.wait));  
					dialog1.setIndeterminate(false);   
					dialog1.setCancelable(true);
					return dialog;
					}catch(Exception e){}
					// on failure, fall back to the default dialog
			 	default:
			 		dialog = super.onCreateDialog(id);
			 		break;
		 }
		 return dialog;   
	 }
	 private void Search(String strurl1)  
	 {
		 // Shows the managed wait dialog, then starts a thread that dismisses it straight away, so
		 // it is up only until that thread runs.
		 showDialog(ID_DIALOG_SEARCHING);   

		 Thread thread=new Thread(new Runnable(){  
		   @Override public void run() 
		    {
			   dismissDialog(ID_DIALOG_SEARCHING);  
		   }  
	  });
	  thread.start();  
}	 private void ShowCommentry()
	{
		// Hides the score views, empties the commentary container and fills it with a list bound
		// to gfeed's commentary lines; if gfeed is null the call at getcommentry throws and is
		// logged, leaving an empty container.
		try
		{
			Search("");
			try
			{
				mlinear.removeAllViews();
			 	mlinear.setVisibility(View.GONE);
				mc_scorelascroll.setVisibility(View.GONE);
				mlinearcricket.setVisibility(View.VISIBLE);
			}catch(Exception dde){}
			try{mlinearcricket.removeAllViews();}catch(Exception dd){}
			
			LayoutInflater vii = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1;
			v1= vii.inflate(R.layout.list_com, null);
			ListView listView=(ListView) v1.findViewById(R.id.list_come);
			List<String> list=gfeed.getcommentry();
			CricketArrayAdapter   adapter = new CricketArrayAdapter(this,
			            this, R.layout.criccommerow, list);
			listView.setAdapter(adapter);
			mlinearcricket.addView(v1);
		}catch(Exception e){Log.d("CS", "ShowCommentry"+e.toString());}
	}
	 /**
	  * Rebuilds the scorecard from scratch for the innings at index flag. At most four innings get
	  * a button, because there are only four buttons. For example, with 3 innings and flag 2,
	  * buttons 0 to 2 are shown, button 2 is checked and highlighted, button 3 is invisible, and
	  * only innings 2 gets batting, extras and bowling rows.
	  */
	 private void ShowInningsScore(int flag)
		{
			try
			{
				Search("");
				if(gfeed ==null)
					 return;
				try
				{
					mlinear.removeAllViews();
				 	mlinear.setVisibility(View.VISIBLE);
					mc_scorelascroll.setVisibility(View.VISIBLE);
					mlinearcricket.setVisibility(View.GONE);
				}catch(Exception dde){}
				try{mlinearcricket.removeAllViews();}catch(Exception dd){}
				
				LayoutInflater vii = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v1;
				v1= vii.inflate(R.layout.cricscoresub, null);
				TextView txt=(TextView)v1.findViewById(R.id.cs_title);
				Typeface tf = Typeface.createFromAsset(cxt.getAssets(),"fonts/mylai.ttf");  
				txt.setTypeface(tf);
				txt.setText(UnicodeUtil.unicode2tsc(gfeed.getTitle()));
				ImageView flag1=(ImageView)v1.findViewById(R.id.cric_flag1);
				TextView flag11=(TextView)v1.findViewById(R.id.cric_flag11);
				ImageView flag2=(ImageView)v1.findViewById(R.id.cric_flag2);
				flag1.setVisibility(View.GONE);
				flag11.setVisibility(View.GONE);
				flag2.setVisibility(View.GONE);	
				LinearLayout linearbat=(LinearLayout)v1.findViewById(R.id.c_batscore);
				LinearLayout linearball=(LinearLayout)v1.findViewById(R.id.c_ballscore);
				TextView txt1=(TextView)v1.findViewById(R.id.cs_title1);
				Typeface tf1 = Typeface.createFromAsset(cxt.getAssets(),"fonts/mylai.ttf");  
				txt1.setTypeface(tf1);
				txt1.setText(UnicodeUtil.unicode2tsc(gfeed.getCurrentScore().getStatus()));
				List<MatchItem_innings> minnings=gfeed.getInnings();
				int size=minnings.size();
				Log.d("ssss","size="+size);	
				ToggleButton[] toglebtn=new ToggleButton[4];
				toglebtn[0]=(ToggleButton)v1.findViewById(R.id.cs_in1);
				toglebtn[1]=(ToggleButton)v1.findViewById(R.id.cs_in2);
				toglebtn[2]=(ToggleButton)v1.findViewById(R.id.cs_in3);
				toglebtn[3]=(ToggleButton)v1.findViewById(R.id.cs_in4);
				// When there is at least one innings, the loop below overrides this check.
				toglebtn[0].setChecked(true);
				for(int i=0;i<4;i++)
				{
					final int pos=i;
					if(i<size)
					{
						toglebtn[i].setVisibility(View.VISIBLE);
						
						if(i==flag)
						{
							toglebtn[i].setChecked(true);toglebtn[i].setTextColor(Color.parseColor("#820013"));
						}
						else
						{
							toglebtn[i].setChecked(false);toglebtn[i].setTextColor(Color.parseColor("#000000"));
						}
							
						MatchItem_innings item=minnings.get(i);
						
						// Html.fromHtml turns the <br/> into a line break, putting the team name
						// above a score such as 245/6.
						String strline2=item.getScoreTeamName()+"<br/>"+item.getTotalRuns()+"/"+item.getTotalWicket();
						
						Log.d("ssss","strline2="+strline2);	
						toglebtn[i].setText(Html.fromHtml(strline2));
						toglebtn[i].setTag(new String[]{i+"",""});
						// Each listener captures its own pos. A click that leaves the button
						// checked re-renders that innings. Clicking the already selected button
						// unchecks it and does not re-render.
						toglebtn[i].setOnClickListener(
							new View.OnClickListener() 	
							{
								  public void onClick(View args0) 
								  {
									  ToggleButton bt=(ToggleButton)args0;
									  if(bt.isChecked())
									  {
										  ShowInningsScore(pos);
									  }
										  
								  }
							 });	
					}
					else
					{
						toglebtn[i].setVisibility(View.INVISIBLE);
					}
							
				}
				mlinear.addView(v1);
				// Only the index equal to flag produces rows; a flag outside 0 to size-1 leaves
				// the batting and bowling sections empty.
				for(int i=0;i<size;i++)
				{
					Log.d("SSSS", "i="+i);
					if(i==flag)
					{
						List<MatchItem_Player> mplayer=minnings.get(i).getPlayer();
						for(int j=0;j<mplayer.size();j++)
						{
							LayoutInflater vinf = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					        View v2;
					        v2= vinf.inflate(R.layout.cricbatsrow, null);
							TextView txtc1=(TextView)v2.findViewById(R.id.cb_c1);
							TextView txtc2=(TextView)v2.findViewById(R.id.cb_c2);
							TextView txtc3=(TextView)v2.findViewById(R.id.cb_c3);
							TextView txtc4=(TextView)v2.findViewById(R.id.cb_c4);
							TextView txtc5=(TextView)v2.findViewById(R.id.cb_c5);
							TextView txtc6=(TextView)v2.findViewById(R.id.cb_c6);
							TextView txtc7=(TextView)v2.findViewById(R.id.cb_c7);
							String strWInfo=mplayer.get(j).getStatus();
							// For a caught status, the fielder and then " b " plus the bowler are
							// appended, each only if the name is longer than one character; an lbw
							// status gets the bowler. No separator is added before the fielder or
							// the lbw bowler, so any spacing must come from the status text.
							if(strWInfo.indexOf("caught")!=-1)
							{
								if(mplayer.get(j).getFielderName().length()>1)
									strWInfo+=mplayer.get(j).getFielderName();
								if(mplayer.get(j).getBowlerName().length()>1)
									strWInfo+=" b "+mplayer.get(j).getBowlerName();
							}
							else if(strWInfo.indexOf("lbw")!=-1)
							{
								if(mplayer.get(j).getBowlerName().length()>1)
									strWInfo+=mplayer.get(j).getBowlerName();
							}
							txtc1.setText(mplayer.get(j).getNickname());
							txtc2.setText(strWInfo);
							txtc3.setText(mplayer.get(j).getRuns());
							txtc4.setText(mplayer.get(j).getBalls());
							txtc5.setText(mplayer.get(j).getFour());
							txtc6.setText(mplayer.get(j).getSix());
							txtc7.setText(mplayer.get(j).getSR());
							
							linearbat.addView(v2);
						}
						// After the batting rows comes one summary row: the extras total, the
						// innings total as runs/wickets (overs), and the fall-of-wicket entries
						// joined one after another.
						LayoutInflater vinf = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				        View v2;
				        v2= vinf.inflate(R.layout.cricextar, null);
						TextView txte1=(TextView)v2.findViewById(R.id.c_cextra);
						TextView txte2=(TextView)v2.findViewById(R.id.c_cextra1);
						TextView txte3=(TextView)v2.findViewById(R.id.cs_exetra2);
						txte1.setText("Extras : "+minnings.get(i).getETotal());
						
						txte2.setText(minnings.get(i).getTotalRuns()+"/"+minnings.get(i).getTotalWicket()+" ("+minnings.get(i).getTotalOvers()+" )");
						List<MatchItem_FW> fallwkt=minnings.get(i).getFWList();
						String styrFallWkt="";
						for(int i1=0;i1<fallwkt.size();i1++)
						{
							styrFallWkt+=fallwkt.get(i1).getname()+" "+fallwkt.get(i1).getNBR()+" - "+fallwkt.get(i1).getRuns()+" ("+fallwkt.get(i1).getOvers()+" )";
						}
						txte3.setText(styrFallWkt);
						linearbat.addView(v2);
						
						List<MatchItem_Player> mplayer1=minnings.get(i).getPlayer1();
						for(int j=0;j<mplayer1.size();j++)
						{
							// Bowlers whose balls text equals "0" are skipped; the test compares
							// strings, so only that exact text matches.
							if(mplayer1.get(j).getBalls().equals("0"))
								continue;
							LayoutInflater vinf1 = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					        View v4;
					        v4= vinf1.inflate(R.layout.cricballsrow, null);
							TextView txtc1=(TextView)v4.findViewById(R.id.cbb_c1);
							TextView txtc2=(TextView)v4.findViewById(R.id.cbb_c2);
							TextView txtc3=(TextView)v4.findViewById(R.id.cbb_c3);
							TextView txtc4=(TextView)v4.findViewById(R.id.cbb_c4);
							TextView txtc5=(TextView)v4.findViewById(R.id.cbb_c5);
							TextView txtc6=(TextView)v4.findViewById(R.id.cbb_c6);
							TextView txtc7=(TextView)v4.findViewById(R.id.cbb_c7);
							TextView txtc8=(TextView)v4.findViewById(R.id.cbb_c8);
							
							txtc1.setText(mplayer1.get(j).getNickname());
							txtc2.setText(mplayer1.get(j).getBalls());
							txtc3.setText(mplayer1.get(j).getFour());
							txtc4.setText(mplayer1.get(j).getRunsOff());
							txtc5.setText(mplayer1.get(j).getSix());
							txtc6.setText(mplayer1.get(j).getNB());
							txtc7.setText(mplayer1.get(j).getWides());
							txtc8.setText(mplayer1.get(j).getSR());
							linearball.addView(v4);
						}				
					}
				}
			}catch(Exception e){Log.d("CS", "ShowInningsScore"+e.toString());}
		}
	 /**
	  * Stores the feed and opens its last innings. With 2 innings flagin is 1; with none, size-1
	  * is -1 and is clamped to 0, and ShowInningsScore then draws the header without player rows.
	  */
	 private void UpdateScoreData(MatchCSFeed feed)
	 {
		 if(feed !=null)
		 {
			 try
			 {
				gfeed=feed;
				List<MatchItem_innings> minnings=feed.getInnings();
				int size=minnings.size();
				Log.d("ssss","size="+size);	
				int flagin=size-1;
				if(flagin<0)
					flagin=0;
				ShowInningsScore(flagin);
			 }catch(Exception dd){Log.d("CS", "UpdateScoreData"+dd.toString());}
		 }
	 }
	 /**
	  * Returns null when the fetch throws, so onPostExecute keeps whatever is already displayed.
	  */
	 private MatchCSFeed loadMSFromNetwork(String url) 
	 {
		 MatchCSFeed fee = null;
				try 	
				{
					Log.d("NewsFeed", "loadMSFromNetwork--"+url);
					fee = AMI.getScoreDetailsNew(url,this);
				} 
				catch (Exception e) 
				{
					Log.d("SSS", "url--" + e.toString());
				}
				return fee;	
			} 
			/**
			 * Downloads the feed off the UI thread and hands it to UpdateScoreData. Only a task
			 * started with a connection is recorded in matchtask_cs, so only that task can be
			 * cancelled by onDestroy.
			 */
			private class DownloadTask_Score extends AsyncTask<String, Void, MatchCSFeed> 
			{
		
				CricketScore activity;
				private DownloadTask_Score(CricketScore context) 
				{
					activity =context;
				}
		
				// Actual download method, run in the task thread
				@Override
				protected MatchCSFeed doInBackground(String... urls) 
				{
					try
					{
						// Cancellation is checked once, before the network call, and not during
						// it.
						if(isCancelled())
							return null;
						
					}catch(Exception e){}
					return loadMSFromNetwork(urls[0]);
		
				}
		
			// Called before the task is executed, so a progress bar could be started
				@Override
				protected void onPreExecute() 
				{
					try
					{
						// When offline, the message is shown and no dialog is opened, but
						// doInBackground still runs afterwards.
						boolean bConn=AMI.isOnline(CricketScore.this);
						if(!bConn)
						{
							AMI.showConnectionMessage(CricketScore.this);
						}
						else
						{
							matchtask_cs =this; 
							bDTask=true;
							if(activity.dialog==null)
								activity.dialog=new MyProgressDialog(CricketScore.this);
							activity.dialog.setCMSTask(7,this);
							activity.dialog.setIcon(R.drawable.icon);
							activity.dialog.setTitle("Dinamalar");
							activity.dialog.setMessage(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(getString(R.string.wait)) : getString(R.string.wait));
							activity.dialog.setCancelable(true);
							activity.dialog.setIndeterminate(true);
							activity.dialog.show();
						}
					}catch(Exception k){Log.d("SSSSSpre",k.toString());}
				}
		
		// Called when the download/parser is complete
				@Override
				protected void onPostExecute(MatchCSFeed result) 
				{
					// A null result leaves the cached display in place; the dialog is dismissed
					// either way.
					if(result !=null)
					{
						UpdateScoreData(result);
					}
					if(activity.dialog !=null)
						activity.dialog.dismiss();
					bDTask=false;
				}
		}
			 
	  
		/**
		 * Tab listener shared by the three top buttons; it acts only when the click leaves the
		 * tapped button checked, so tapping the selected tab just unchecks it. Done closes the
		 * activity, commentary shows the list, and score reopens the last innings from gfeed.
		 */
		View.OnClickListener myclicklinstner=new View.OnClickListener()	
		{
			  public void onClick(View args0) 
			  {
					try
					{
						
						int id=args0.getId();
						ToggleButton tog=(ToggleButton)args0;
						if(tog.isChecked())
						{
							
							if(id==R.id.btn_cdone)
							{
								// Unchecking all three and then checking the tapped one keeps a
								// single tab selected whichever was active before.
								mbtn_cscore.setChecked(false);
								mbtn_ccomm.setChecked(false);
								mbtn_cdone.setChecked(false);
								mbtn_cdone.setChecked(true);
								CricketScore.this.finish();
							}
							else if(id==R.id.btn_ccomm)
							{
								mbtn_cscore.setChecked(false);
								mbtn_ccomm.setChecked(false);
								mbtn_cdone.setChecked(false);
								mbtn_ccomm.setChecked(true);
								mbtn_cscore.setTextColor(Color.parseColor("#000000"));
								mbtn_cdone.setTextColor(Color.parseColor("#000000"));
								mbtn_ccomm.setTextColor(Color.parseColor("#820013"));
								ShowCommentry();
							}
							else if(id==R.id.btn_cscore)
							{
								mbtn_cscore.setChecked(false);
								mbtn_ccomm.setChecked(false);
								mbtn_cdone.setChecked(false);
								mbtn_cscore.setChecked(true);
								mbtn_ccomm.setTextColor(Color.parseColor("#000000"));
								mbtn_cdone.setTextColor(Color.parseColor("#000000"));
								mbtn_cscore.setTextColor(Color.parseColor("#820013"));
								// Same last-innings choice as UpdateScoreData: flagin is size-1,
								// clamped to 0.
								List<MatchItem_innings> minnings=gfeed.getInnings();
								int size=minnings.size();
								int flagin=size-1;
								if(flagin<0)
									flagin=0;
								ShowInningsScore(flagin);
							}
						}
					}catch(Exception kj)
					{
						
					}
			  }
		};
}
