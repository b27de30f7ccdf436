/*
 * Supplies title-and-image views from one of three sources chosen by the constructor: a NewsFeed,
 * a TitleFeed, or matching arrays of image URLs and captions. bFeed separates the feed sources
 * from the arrays. A feed constructor sets one feed field and nulls the other, and getCount and
 * getView test _feed before _newsfeed. Each adapter owns an ImageLoader that fills the image
 * through DisplayImagenew. Titles go through unicode2tsc and the bundled font.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.NewsItem;
import com.soltanex.RSS.TitleFeed;
import com.soltanex.RSS.TitleItems;
import com.soltanex.middleware.UnicodeUtil;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

	Activity activity;
	private Context mContext;
	public ImageLoader imageLoader;
	String[] strUrls;
	String[] strFooter;
	Typeface tf;
	private final String TAG="ImageAdapter";
	TitleFeed _feed;
	NewsFeed _newsfeed;
	/**
	 * True for either feed constructor and false for the array constructor; getCount and getView
	 * branch on it first.
	 */
	boolean bFeed;
	
	public ImageAdapter(Context c, Activity act, NewsFeed feed) 
	{
		try 
		{
			bFeed=true;
			mContext = c;
			_feed=null;
			_newsfeed=feed;
			
			imageLoader = new ImageLoader(mContext);
			activity=act;
			
			tf = Typeface.createFromAsset(c.getAssets(),
                    "fonts/mylai.ttf");
		} 
		catch (Exception e) 
		{
			Log.d("ImageAdapter Exception",
					"inside ImageAdapter" + e.toString());
		}

	}
	
	public ImageAdapter(Context c, Activity act, TitleFeed feed) 
	{
		try 
		{
			bFeed=true;
			mContext = c;
			_newsfeed=null;
			_feed=feed;
			
			imageLoader = new ImageLoader(mContext);
			activity=act;
			
			tf = Typeface.createFromAsset(c.getAssets(),
                    "fonts/mylai.ttf");
		} 
		catch (Exception e) 
		{
		}

	}

	/**
	 * strUrl and strFtr are read at the same position. The row count comes from strUrl alone.
	 */
	public ImageAdapter(Context c, Activity act, String[] strUrl,
			String[] strFtr) 
	{
		try 
		{
			bFeed=false;
			mContext = c;
			strUrls = strUrl;
			strFooter = strFtr;
			imageLoader = new ImageLoader(mContext);
			activity=act;
			tf = Typeface.createFromAsset(c.getAssets(),
                    "fonts/mylai.ttf");
		} 
		catch (Exception e) 
		{
			Log.d("ImageAdapter Exception",
					"inside ImageAdapter" + e.toString());
		}
	}

	public int getCount() {
		try 
		{
			// The array source counts URLs, a TitleFeed its items and a NewsFeed its entries.
			if (!bFeed)
			{
				return strUrls.length;
			}else if(_feed!=null)
			{
				return _feed.getAllItems().size();
			}else if(_newsfeed!=null)
			{
				return _newsfeed.getItems().size();
			}
				
		} catch (Exception e) 
		{
			Log.d(TAG, "getCount" + e.toString());
		}
	
		
		return 0;
	}

	/**
	 * Items and ids are not exposed; callers cannot fetch data through the adapter, only views.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		try
		{
			View v = convertView;
	
			if (v == null) 
			{
				LayoutInflater li = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// A view is inflated only when none is offered for reuse; a recycled view gets its
				// text and image overwritten below.
				v = li.inflate(R.layout.mergelayout, null);
				
			}
	
			TextView tt = (TextView) v.findViewById(R.id.mergetxt);
			ImageView imageView = (ImageView) v.findViewById(R.id.mergeimg);
	
			tt.setTypeface(tf);
			String strTitle="";
			String strUri="";
			
			if(bFeed)
			{
				if(_feed!=null)
				{
					 TitleItems item = _feed.getItem(position);
					 strTitle = item.getTitle();
					 strUri = item.getImageUrl();
				}
				else if(_newsfeed!=null)
				{
					 List<List<NewsItem>> niteim_list=_newsfeed.getItems();
					 
					 niteim_list.size();
					 
					 // Each NewsFeed entry is a list of items, and only its first NewsItem
					 // supplies the title and image.
					 NewsItem item = niteim_list.get(position).get(0);
					 
					 strTitle = item.getTitle();
					 strUri = item.getImageUrl();
				}
				
			}else
			{
				// If either array is too short for this position, the exception is swallowed. Any
				// value not yet read stays "", so the row falls into the no-image branch.
				try
				{
				strTitle=strFooter[position];
				strUri=strUrls[position];
				
				}catch(Exception e){}
			}
			
	
			
			// The image is loaded only when its URL is longer than 5 characters. Otherwise the
			// title is still set and the image cleared, so a recycled view keeps neither.
			if (strUri.length()> 5)
			{
				try 
				{
					
					tt.setText(UnicodeUtil.unicode2tsc(strTitle));
	
					String url = strUri;
					if (url == null || url.length() < 3)
						url = "";
					
					imageLoader.DisplayImagenew(url, activity, imageView);
					
				} 
				catch (Exception e) 
				{
					Log.d(TAG, e.toString());
				}
			}
			else
			{
				tt.setText(UnicodeUtil.unicode2tsc(strTitle));
				imageLoader.DisplayImagenew("", activity, imageView);
			}
			convertView = v;
		
		}catch(Exception e)
		{
			Log.d("View getView", "inside ImageAdapter getView" + e.toString());
		}
		// If anything above throws, the convertView passed in is returned unchanged.
		return convertView;
	}
}
