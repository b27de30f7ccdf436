package com.soltanex.dinamalartab;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import com.soltanex.RSS.GoldFeed;
import com.soltanex.RSS.MatchFeed;
import com.soltanex.RSS.MatchSchedule_Feed;
import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.TitleFeed;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

public class NewsActivity extends Activity
{
	/**
	 * Shared by every NewsActivity instance; each holds the last task of its kind that passed the
	 * connection check in onPreExecute.
	 */
	static AsyncTask<String, Void, NewsFeed> newstask=null;
	static AsyncTask<String, Void, TitleFeed> imagetask=null;
	static AsyncTask<String, Void, GoldFeed> goldtask=null;
	static AsyncTask<String, Void, MatchFeed> matchtask=null;
	static AsyncTask<String, Void, MatchSchedule_Feed> matchstask=null;
	
	MiddlewareInterface AMI=MiddlewareInterface.GetInstance();
	MyProgressDialog dialog=null;
	
	/**
	 * True from a connected onPreExecute until onPostExecute; it is read and written only on the
	 * UI thread.
	 */
	private boolean bDTask=false;
	
	 private class DownloadGoldTask extends AsyncTask<String, Void, GoldFeed> {
	     NewsActivity activity;
	     private DownloadGoldTask(NewsActivity context) {
	         this.activity = context;
	     }

	     @Override
	     protected GoldFeed doInBackground(String... urls) {
	         try
	       	 {
	         // Skips the network call if the task was cancelled before it started; the fetch
	         // itself is not interrupted.
	         if (isCancelled()) return null;
	       	 }
	       	 catch(Exception e)
	       	 {
	       		 
	       	 }
	         return loadGRFromNetwork(urls[0]);
	     }

	     @Override
	     protected void onPreExecute()
	     {
		       	 try
		       	 {
		       		// When offline, only the message is shown. The task is not cancelled, so
		       		// doInBackground still runs and onPostExecute still clears bDTask.
		       		boolean bConn = AMI.isOnline(NewsActivity.this);
					
					if(!bConn)
					{
						AMI.showConnectionMessage(NewsActivity.this);
					}
					else
					{
						// This is registered before the dialog is shown, so the static field
						// points at this task while the dialog is up.
						goldtask=this;
			     		 bDTask=true;
				 		 // One dialog per activity is reused by all tasks. Each task re-registers
				 		 // itself on it with its own number before show().
				 		 if(activity.dialog==null){
				 			activity.dialog=new MyProgressDialog(NewsActivity.this);
				 		 }
						activity.dialog.setGoldTask(1, this);
						activity.dialog.setIcon(R.drawable.icon);
						activity.dialog.setTitle("Dinamalar");
						activity.dialog.setMessage(UnicodeUtil.unicode2tsc(getString(R.string.wait)));
						// The dialog holds a reference to this task, so the user can back out of
						// the wait.
						activity.dialog.setCancelable(true);
						activity.dialog.setIndeterminate(true);
						activity.dialog.show();
					}
		       	 }
		       	 catch (Exception e)
		       	 {
		       		 Log.d("SSSSSpre", e.toString());
		       	 }
	     }

	     @Override
	     protected void onPostExecute(GoldFeed result) {
	         // A null result means the loader caught an exception. The dialog is still dismissed
	         // and bDTask cleared, so the screen never stays blocked.
	         if (result != null) {
	         	UpdateGFeedData(result);
	         }
	         
	         if(activity.dialog!=null)
			    {
	        	 activity.dialog.dismiss();
			    }
	         bDTask=false;
	         
	     }
	     
	     /**
	      * Never throws; any failure is logged and returned as null.
	      */
	     private GoldFeed loadGRFromNetwork(String url) {
	     	GoldFeed arv=null;
	         try {
	         		Log.d("Online2 ",url);
	         		arv = AMI.getGoldFeed(url,NewsActivity.this);
	                  } 
	          catch (Exception e) 
	          {
	        	  Log.d("SSS","url--"+e.toString());
	          }
	           return arv;
	     }
	 	 }
	 
	 private class DownloadTask extends AsyncTask<String, Void, NewsFeed> {
	     NewsActivity activity;
	     private DownloadTask(NewsActivity context) {
	         this.activity = context;
	     }

	     @Override
	     protected NewsFeed doInBackground(String... urls) {
	         try
	       	 {
	         if (isCancelled()) return null;
	       	 }
	       	 catch(Exception e)
	       	 {
	       		 
	       	 }
	         return loadImageFromNetwork(urls[0]);
	     }

	     @Override
	     protected void onPreExecute()
	     {
		       	 try
		       	 {
		       		boolean bConn = AMI.isOnline(NewsActivity.this);
					
					if(!bConn)
					{
						AMI.showConnectionMessage(NewsActivity.this);
					}
					else
					{
						newstask=this;
			     		 bDTask=true;
				 		 if(activity.dialog==null){
				 			activity.dialog=new MyProgressDialog(NewsActivity.this);
				 		 }
						activity.dialog.setNewsTask(1, this);
						activity.dialog.setIcon(R.drawable.icon);
						activity.dialog.setTitle("Dinamalar");
						activity.dialog.setMessage(UnicodeUtil.unicode2tsc(getString(R.string.wait)));
						activity.dialog.setCancelable(true);
						activity.dialog.setIndeterminate(true);
						activity.dialog.show();
					}
		       	 }
		       	 catch (Exception e)
		       	 {
		       		 Log.d("SSSSSpre", e.toString());
		       	 }
	     }

	     @Override
	     protected void onPostExecute(NewsFeed result) {
	         if (result != null) {
	         	UpdateFeedData(result);
	         }
	         
	         if(activity.dialog!=null)
			    {
	        	 activity.dialog.dismiss();
			    }
	         bDTask=false;
	         
	     }
	      	 }
	 
	 private class DownloadTaskImage extends AsyncTask<String, Void, TitleFeed> {
	     NewsActivity activity;
	     private DownloadTaskImage(NewsActivity context) {
	    	 	// The connection is checked when the task is constructed, not in onPreExecute.
	    	 	// activity is assigned only when a connection is reported.
	    	 	boolean bConn = AMI.isOnline(NewsActivity.this);
				
				if(!bConn)
				{
					AMI.showConnectionMessage(NewsActivity.this);
				}
				else
				{
					this.activity = context;
				}
	     }

	     @Override
	     protected TitleFeed doInBackground(String... urls) {
	         try
	       	 {
	         if (isCancelled()) return null;
	       	 }
	       	 catch(Exception e)
	       	 {
	       		 
	       	 }
	         return loadImageFromNetwork(urls[0]);
	     }

	     @Override
	     protected void onPreExecute()
	     {
	    	 	// Unlike the other tasks, the busy flag and static field are set on every run,
	    	 	// without a connection check here.
	    	 	bDTask=true;
	    	 	imagetask=this;
	    	 	if(activity.dialog==null)
	   		 	{
	   			 	activity.dialog=new MyProgressDialog(NewsActivity.this);
	   		 	}
	    	 	// This task registers with the number 3. The other tasks use 1, 1, 6 and 8.
	    	 	activity.dialog.setNewsImageTask(3, this);
				activity.dialog.setIcon(R.drawable.icon);
				activity.dialog.setTitle("Dinamalar");
				activity.dialog.setMessage(UnicodeUtil.unicode2tsc(getString(R.string.wait)));
				activity.dialog.setCancelable(true);
				activity.dialog.setIndeterminate(true);
				activity.dialog.show();
	     }

	     @Override
	     protected void onPostExecute(TitleFeed result) {
	         if (result != null) {
	        	 UpdateDisplay(result);
	         }
	         
	         if(activity.dialog!=null)
			    {
	        	 activity.dialog.dismiss();
			    }
	         bDTask=false;
	         
	     }
	     
	     private TitleFeed loadImageFromNetwork(String url) 
	     {
	    	 TitleFeed arv=null;
	         try
	         {
	         		// Counted before the request, so a failed fetch still increments it.
	         		IncrementAdCount();
	         		Log.d("Online 1",url);
	         		 // Uses the application context rather than the activity, unlike the gold feed
	         		 // load.
	         		 arv = AMI.getTitleDetailsFeed(url, getApplicationContext());
	             } 
	          catch (Exception e) 
	          {
	        	  Log.d("SSS","url--"+e.toString());
	          }
	           return arv;
	     }
	 }
	 
	 private class DownloadTask_Crickmain extends AsyncTask<String, Void, MatchFeed> {
	     NewsActivity activity;
	     private DownloadTask_Crickmain(NewsActivity context) {
	         this.activity = context;
	     }

	     @Override
	     protected MatchFeed doInBackground(String... urls) {
	         try
	       	 {
	         if (isCancelled()) return null;
	       	 }
	       	 catch(Exception e)
	       	 {
	       		 
	       	 }
	         return loadCricketFromNetwork(urls[0]);
	     }

	     @Override
	     protected void onPreExecute()
	     {
		       	 try
		       	 {
		       		 	boolean bConn = AMI.isOnline(NewsActivity.this);
						
						if(!bConn)
						{
							AMI.showConnectionMessage(NewsActivity.this);
						}
						else
						{
							matchtask=this;
				     		 bDTask=true;
					 		 if(activity.dialog==null){
					 			activity.dialog=new MyProgressDialog(NewsActivity.this);
					 		 }
							activity.dialog.setCMTask(6, this);
							activity.dialog.setIcon(R.drawable.icon);
							activity.dialog.setTitle("Dinamalar");
							activity.dialog.setMessage(UnicodeUtil.unicode2tsc(getString(R.string.wait)));
							activity.dialog.setCancelable(true);
							activity.dialog.setIndeterminate(true);
							activity.dialog.show();
						}
		       	 }
		       	 catch (Exception e)
		       	 {
		       		 Log.d("SSSSSpre", e.toString());
		       	 }
	     }

	     @Override
	     protected void onPostExecute(MatchFeed result) {
	         if (result != null) {
	         	UpdateMtachFeedData(result);
	         }
	         
	         if(activity.dialog!=null)
			    {
	        	 activity.dialog.dismiss();
			    }
	         bDTask=false;
	         
	     }
	      	 }
	 
	 private class DownloadTask_Schedule extends AsyncTask<String, Void, MatchSchedule_Feed> {
	     NewsActivity activity;
	     /**
	      * Passed through unchanged to UpdateScheduleData with the result.
	      */
	     int flag;
	     private DownloadTask_Schedule(NewsActivity context,int value) {
	         this.activity = context;
	         this.flag=value;
	     }

	     @Override
	     protected MatchSchedule_Feed doInBackground(String... urls) {
	         try
	       	 {
	         if (isCancelled()) return null;
	       	 }
	       	 catch(Exception e)
	       	 {
	       		 
	       	 }
	         return loadScheduleFromNetwork(urls[0]);
	     }

	     @Override
	     protected void onPreExecute()
	     {
		       	 try
		       	 {
		       		 	boolean bConn = AMI.isOnline(NewsActivity.this);
						
						if(!bConn)
						{
							AMI.showConnectionMessage(NewsActivity.this);
						}
						else
						{
							matchstask=this;
				     		 bDTask=true;
					 		 if(activity.dialog==null){
					 			activity.dialog=new MyProgressDialog(NewsActivity.this);
					 		 }
							activity.dialog.setCMSSTask(8, this);
							activity.dialog.setIcon(R.drawable.icon);
							activity.dialog.setTitle("Dinamalar");
							activity.dialog.setMessage(UnicodeUtil.unicode2tsc(getString(R.string.wait)));
							activity.dialog.setCancelable(true);
							activity.dialog.setIndeterminate(true);
							activity.dialog.show();
						}
		       	 }
		       	 catch (Exception e)
		       	 {
		       		 Log.d("SSSSSpre", e.toString());
		       	 }
	     }

	     @Override
	     protected void onPostExecute(MatchSchedule_Feed result) {
	    	 // Logs the result even when it is null, before the null check.
	    	 Log.d("result", "result--"+result);
	         if (result != null) {
	         	UpdateScheduleData(result,flag);
	         }
	         
	         if(activity.dialog!=null)
			    {
	        	 activity.dialog.dismiss();
			    }
	         bDTask=false;
	         
	     }
	     	 }

}
