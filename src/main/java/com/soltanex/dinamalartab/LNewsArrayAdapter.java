/*
 * Supplies news title rows. The String[] given to super only sets how many rows ArrayAdapter
 * reports; each row's text comes from the NewsItem at the same position in feed. Below API 21 it
 * loads the bundled font and converts titles with unicode2tsc; from 21 on it keeps the layout's
 * font and the raw title. A selected position is stored and a redraw requested, but getView does
 * not read it.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soltanex.RSS.NewsItem;
import com.soltanex.middleware.UnicodeUtil;

import java.util.List;

public class LNewsArrayAdapter extends ArrayAdapter<String> 
{
  private final Context context;
  private final List<NewsItem> feed;
  private int selectedPos;
  
  Drawable rowbg = null;
  int lIntMain_Style = 0;
  int lIntMainSub_Style = 0;
  int lIntMainSubArrow = 0;
  public ImageLoader imageLoader; 
  
  Activity activity;
  private Typeface tf,tftitle;
  
  public LNewsArrayAdapter(Activity act,Context context, int resource, List<NewsItem> feed,String[] strt) 
  {
	  
    // The row count follows strt's length, so feed needs at least that many items.
    super(context, resource,strt);
    
    this.context = context;
    this.feed = feed;
    activity=act;
    
    tf = null;
    tftitle=null;
    
    try
    {
    // On API 21 and later both typefaces stay null, and getView skips setting them.
    if(Build.VERSION.SDK_INT <21)
    {
    tf = Typeface.createFromAsset(context.getAssets(),"fonts/mylai.ttf");
    tftitle=Typeface.createFromAsset(context.getAssets(),"fonts/mylai.ttf");
    }
    
    }catch(Exception e)
    {
    	Log.d("LNEWS",e.toString());
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View v = convertView;

    try 
    {
	    // Read before any inflation, so a position beyond feed throws first, and the unchanged
	    // convertView is returned.
	    NewsItem item = feed.get(position);
	    if (v == null) 
	    	{
		      LayoutInflater inflater = (LayoutInflater) context
		          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		      v = inflater.inflate(R.layout.irowlayout, null);
	    	}
	    
	    TextView tt = (TextView) v.findViewById(R.id.txtsubd);
	    
	    if(tt!=null)
	    {
	    	if (tftitle!=null)
	    	{
	    		// From API 19 the typeface is set without a style; older versions request bold.
	    		if (Build.VERSION.SDK_INT>= 19)
		    	{
	    			tt.setTypeface(tftitle);
		    	}else
		    	{
		    		tt.setTypeface(tftitle, Typeface.BOLD);
		    	}
	    	}
	    	 
	    	if(Build.VERSION.SDK_INT <21)
	    	{
	    		tt.setText(UnicodeUtil.unicode2tsc(item.getTitle()));
	    	}else
	    	{
	    		tt.setText((item.getTitle()));
	    	}
	    }
	    
    }catch(Exception e)
    {
    	Log.d("LNEWSV",e.toString());
    }
    
    return v;
  }
  
  public void setSelectedPosition(int pos)
  {
      // notifyDataSetChanged makes the list redraw its rows after the stored position changes.
      selectedPos = pos;
      // inform the view of this change
      notifyDataSetChanged();
  }
  
  public int getSelectedPosition()
  {
      return selectedPos;
  }
  
}
