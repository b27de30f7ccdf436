/*
 * Shows a single image on its own screen. It reads "strurl" from the bundle stored under
 * Intent.EXTRA_INTENT. When the URL is longer than 5 characters, it hands the URL, image view and
 * progress bar to DownloadImageTaskNew. Without an intent, a bundle or a long enough URL, it hides
 * the progress bar instead.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ImageZoom extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.descimgzoom);  
     
     try
	 {
    	 ProgressBar pbar=(ProgressBar) findViewById(R.id.sprogrss5);
    	 ImageView img=(ImageView) findViewById(R.id.descimgnewsz);
    	 
    	 Intent startingIntent = getIntent();
         Bundle b = null;
         if (startingIntent != null)
         {
             b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);
             
             if (b!=null)
             {
            	 String strurl=b.getString("strurl");
            	// Only strings of 6 or more characters are fetched. A 5-character value hides the
            	// progress bar without any download.
            	if (strurl.length()>5)
         	    {
         	     DownloadImageTaskNew _task =new DownloadImageTaskNew(img,getApplicationContext(),pbar);
         	     _task.execute(strurl);
         	    }
            	else
            	{
            		pbar.setVisibility(View.GONE);
            	}
            	 
             }else
             {
		        	pbar.setVisibility(View.GONE);
             }		        	 
             
         }else
         {
	        	pbar.setVisibility(View.GONE);
         }
    	 
	 }catch(Exception e){}
     
 }
	 
	 
}
