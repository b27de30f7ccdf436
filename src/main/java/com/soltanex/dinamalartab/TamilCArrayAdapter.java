/*
 * Binds each TitleItems of a TitleFeed to a comment row showing its description, title and publish
 * date. The superclass gets feed.getAllItems() for the row count, while getView reads each item
 * from the feed by position. Text is parsed as HTML, and below API 21 it is first converted with
 * UnicodeUtil.unicode2tsc to match the asset font. The size comes from the shared
 * MiddlewareInterface.gFontSize on every bind, so notifyDataSetChanged applies a new size.
 */
package com.soltanex.dinamalartab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soltanex.RSS.TitleFeed;
import com.soltanex.RSS.TitleItems;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

public class TamilCArrayAdapter extends ArrayAdapter<String> {

	private final Context context;
	private final TitleFeed feed;
	private Typeface tf, tftitle;
	Drawable rowbg = null;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    private int selectedPos ;
	public TamilCArrayAdapter(Context context, int textViewResourceId,TitleFeed feed) {
		super(context, textViewResourceId, feed.getAllItems());
		this.context = context;
		this.feed = feed;
		tf = null;
		tftitle=null;
		// If a font fails to load, it stays null and the rows keep the default typeface.
		try {
			tf = Typeface.createFromAsset(context.getAssets(),
					"fonts/mylai.ttf");

			tftitle = Typeface.createFromAsset(context.getAssets(),
					"fonts/mylai.ttf");
		} catch (Exception e) {
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		v = convertView;
	   try
	   {
		

		TitleItems item;
		item = feed.getItem(position);		

		// Reuses a recycled row when one is given; otherwise inflates one with no parent.
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 v = inflater.inflate(R.layout.crowlayout, null);
		}

		TextView tt = (TextView) v.findViewById(R.id.txtcsubd);
		TextView te = (TextView) v.findViewById(R.id.txtcpubd);
		TextView te1 = (TextView) v.findViewById(R.id.txtcpubd1);
		
		if (tt != null) {
			if (tf != null)
				tt.setTypeface(tf);
			
			tt.setTextSize(TypedValue.COMPLEX_UNIT_SP,AMI.gFontSize);
			// Removes literal paragraph tags so Html.fromHtml adds no paragraph spacing:
			// "<p>Hi</p>" becomes "Hi".
			String strTemp=item.getDesc().replace("<p>", "").replace("</p>", "").trim();
			if(Build.VERSION.SDK_INT < 21)
			{
				
				tt.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(strTemp)));	
			 	
			}
			else
			{
				tt.setText(Html.fromHtml(strTemp));
			}
		}
		if (te != null) {
				// An item without a title has a null one, which Html.fromHtml cannot take.
				String strTitle=item.getTitle()==null?"":item.getTitle();
				// Bold title style is applied only before API 19.
				if(Build.VERSION.SDK_INT >= 19){
					te.setTypeface(tftitle);
				}else{
				te.setTypeface(tftitle, Typeface.BOLD);
				}
              if(Build.VERSION.SDK_INT < 21){
				te.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(strTitle)));
			}
			else{
				te.setText(Html.fromHtml(strTitle));
			}
		}
		if (te1 != null) {
			te1.setTypeface(tf);
			if(Build.VERSION.SDK_INT < 21){
				te1.setText(UnicodeUtil.unicode2tsc(item.getPubDate()));}
				else{
					te1.setText(item.getPubDate());
				}
		}
	   }catch(Exception e){}
		return v;
	}
    /**
     * Stores the position and rebinds the rows.
     */
    public void setSelectedPosition(int pos){
        selectedPos = pos;
        // inform the view of this change
         notifyDataSetChanged();
    }
     
    public int getSelectedPosition(){
        return selectedPos;
    }
}
