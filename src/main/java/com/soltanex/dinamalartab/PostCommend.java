/*
 * Lets the user write a comment on a news item. It reads newsid, newstitle and newsclink from the
 * bundle stored under Intent.EXTRA_INTENT and keeps the ids in button tags. Post Comment sends id,
 * link, title and typed text to PostCommentFinal. The language button opens TamilPostComment with
 * the id and an empty name and mail. Both use request code 1, and onActivityResult appends any
 * returned "strpost" text to the comment box.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

public class PostCommend extends Activity
{

	final String TAG = "PostCommend";

	TextView txtPTitle;
	Button btnSerchNumber, btnLang;
	EditText edtSearch;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

	Typeface tf;
	
	String str;

	/**
	 * Set to the current instance at the end of onCreate; nothing shown here clears it.
	 */
	public static PostCommend postc = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		// what view do we want the user to see ?
		setContentView(R.layout.postcomment);

		// Empty defaults used when there is no intent or bundle.
		String strnewsid = "";
		String strnewsTitle = "";
		String strnewsclink="";

		try
		{

			Intent startingIntent = getIntent();

			Bundle b = null;

			// Get the extras/parameters, if any.
			if(startingIntent != null)
			{
				b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);

				if(b != null)
				{

					strnewsid = b.getString("newsid");
					strnewsTitle = b.getString("newstitle");
					strnewsclink=b.getString("newsclink");
					
				}
			}
		}
		catch(Exception e)
		{

		}

		try
		{

			// The font is loaded only below API 21. On newer versions tf stays null for every
			// setTypeface call below.
			if(Build.VERSION.SDK_INT < 21)
			{
				tf = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");
			}

			txtPTitle = (TextView) findViewById(R.id.edtPTitle);

			txtPTitle.setTypeface(tf);

			
			if(Build.VERSION.SDK_INT < 21)
			{
				txtPTitle.setText(UnicodeUtil.unicode2tsc(strnewsTitle));
			}
			else
			{
				txtPTitle.setText(strnewsTitle);
			}

			edtSearch = (EditText) findViewById(R.id.edtPSearach);

			edtSearch.setTypeface(tf);
			
			if(Build.VERSION.SDK_INT < 21)
			{
				edtSearch.setHint(UnicodeUtil.unicode2tsc(getString(R.string.comments)));
			}
			else
			{
				edtSearch.setHint(getString(R.string.comments));
			}

			

			btnSerchNumber = (Button) findViewById(R.id.btnPostOK);

			// Tag is {newsid, newsclink}; PostCommentI reads both indices. btnLang's tag holds
			// only newsid, and its listener reads index 0.
			btnSerchNumber.setTag(new String[] { strnewsid,strnewsclink });

			btnSerchNumber.setText("Post Comment");
			btnSerchNumber.setOnClickListener(myOKClickListener);

			btnLang = (Button) findViewById(R.id.Ptlang);
			btnLang.setTypeface(tf);
			
			if(Build.VERSION.SDK_INT < 21)
			{
			str = UnicodeUtil.unicode2tsc(getString(R.string.Tamiltype));
			}else
			{
				str =getString(R.string.Tamiltype);
			}
			
			btnLang.setText(str);
			btnLang.setTag(new String[] { strnewsid });
			btnLang.setOnClickListener(myClickListenerT);

		}
		catch(Exception e)
		{

		}

		postc = this;

	}

	// onClick listener for language button

	protected View.OnClickListener myClickListenerT = new View.OnClickListener()
	{

		public void onClick(View v)
		{
			String[] Qtag = (String[]) v.getTag();
			callTamilCommentPage(Qtag[0]);
		}

	};

	// onClick listener for Post comment

	protected View.OnClickListener myOKClickListener = new View.OnClickListener()
	{

		public void onClick(View v)
		{
			String[] Qtag = (String[]) v.getTag();

			PostCommentI(Qtag);

		}

	};

	private void PostCommentI(String[] tag)
	{
		try
		{


			Intent itemintent = new Intent(this, PostCommentFinal.class);

			Bundle b = new Bundle();

			b.putString("newsid", tag[0]);
			b.putString("newsclink", tag[1]);
			// The title is read back from the TextView, so below API 21 it is the
			// unicode2tsc-converted text rather than the one received.
			b.putString("newstitle", txtPTitle.getText().toString());
			b.putString("newsiddesc", edtSearch.getText().toString());

			itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);

			// Same request code 1 as callTamilCommentPage. onActivityResult checks only
			// resultCode, so replies from either screen are handled alike.
			startActivityForResult(itemintent, 1);
		}
		catch(Exception e)
		{

		}
	}
	
	private void callTamilCommentPage(String strid)
	{
		

		try
		{

			      String strname="";
			      String strmail="";
			      
			
				Intent itemintent = new Intent(this, TamilPostComment.class);

				Bundle b = new Bundle();

				b.putString("Tnewsid", strid);
				b.putString("Tnewsname", strname);
				b.putString("Tnewsmailid", strmail);
				
				itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
				startActivityForResult(itemintent, 1);	
				
				
		}
		catch(Exception e)
		{		

		}
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if(resultCode == Activity.RESULT_OK)
		{

			// The returned text is appended to what is already typed, and the cursor moves to the
			// end. Below API 21 the combined text passes through unicode2tsc, as the title does.
			String strPvdata = edtSearch.getText().toString();
			String strdata = data.getStringExtra("strpost");
			strdata = strPvdata + strdata;

			// The combined text is converted below API 21. For example, "ab" typed plus "cd"
			// returned becomes "abcd", and the cursor is moved to its end.
			edtSearch.setText(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(strdata) : strdata);
			edtSearch.setSelection(edtSearch.getText().length());

		}
	}

}
