/*
 * Turns a list of strings holding HTML markup into list rows. A row is inflated from criccommerow
 * only when no view is recycled, and the item at each position is rendered with Html.fromHtml into
 * that row's cs_comtxt text view. Both constructors keep the context for inflation and the list
 * for lookups.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CricketArrayAdapter  extends ArrayAdapter<String> {

	Context context;
	List<String> mnames;
	
	public CricketArrayAdapter(Activity act,Context  context, int textViewResourceId,
			List<String> objects) {
		super(context, textViewResourceId, objects);
		
		this.context = context;
		mnames = objects;
	}
	
	public CricketArrayAdapter(Context context, int resource,
			int textViewResourceId, List<String> objects) {
		super(context, resource, textViewResourceId, objects);
		
		this.context = context;
		mnames = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v = convertView;
	
		try {
			
			// A recycled row is reused as it is, and only its text is replaced below.
			if (v == null) {
				LayoutInflater inflater = (LayoutInflater) this.context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = inflater.inflate(R.layout.criccommerow, null);

			}
			
			
			TextView tt = (TextView) v.findViewById(R.id.cs_comtxt);

			if (tt != null) {

				tt.setText(Html.fromHtml(mnames.get(position)));
			}

		}catch(Exception e)
		{
			
		}
		return v;
	}

}
