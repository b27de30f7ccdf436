/*
 * Shows a feedback form with a country spinner, a category spinner and text fields. Its labels are
 * drawn in a bundled font after passing through UnicodeUtil.unicode2tsc. The send button calls
 * sendFB, which reads the fields, maps the chosen country name to an id and starts DownloadTask.
 * DownloadTask posts the five values as a UTF-8 form to a fixed URL, then hands the reply string
 * to UpdateDisplay, which shows it in a dialog and may close the activity. SpinnerValues is stored
 * in onCreate and read by SpinnerAdapter.getCustomView, so the category adapter relies on that
 * array being set.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class FeedbackActivity extends Activity {
/**
 * Shared singleton whose DMC_COUNTRY and DMC_COUNTRYID arrays are read by index as a matched pair:
 * the spinner shows the first and getCountryId returns from the second.
 */
MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
Spinner mfr_catagory;
Spinner mfr_country;
Button mfb_send,mfb_cancel;
/**
 * Category labels that SpinnerAdapter draws by position; they must be the same array the adapter
 * was built with, or rows and selections will disagree.
 */
String[] SpinnerValues;

 public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        // Setup stops at the first exception and only logs it, so every view assigned after the
        // failing step stays unset.
        try 
        {
        	mfb_send = (Button) findViewById(R.id.fb_send);
        	mfb_cancel = (Button) findViewById(R.id.fb_cancel);
        	mfb_send.setOnClickListener(myClicklistner);
        	mfb_cancel.setOnClickListener(myClicklistner);
        	
        	// The font is loaded from assets once and shared by all five labels.
        	Typeface tf = Typeface.createFromAsset(getAssets(),
                    "fonts/mylai.ttf");
        	
        	TextView mfl_name= (TextView) findViewById(R.id.fl_name);
        	TextView mfl_email= (TextView) findViewById(R.id.fl_email);
        	TextView mfl_country= (TextView) findViewById(R.id.fl_country);
        	TextView mfl_catagory= (TextView) findViewById(R.id.fl_catagory);
        	TextView mfl_comments= (TextView) findViewById(R.id.fl_comments);
        	
        	mfl_name.setTypeface(tf);
        	mfl_name.setText(UnicodeUtil.unicode2tsc(getString(R.string.fname)));
        	
        	mfl_email.setTypeface(tf);
        	mfl_email.setText(UnicodeUtil.unicode2tsc(getString(R.string.fmail)));
        	
        	mfl_country.setTypeface(tf);
        	mfl_country.setText(UnicodeUtil.unicode2tsc(getString(R.string.fcountry)));
        	
        	mfl_catagory.setTypeface(tf);
        	mfl_catagory.setText(UnicodeUtil.unicode2tsc(getString(R.string.fcatagory)));
        	
        	mfl_comments.setTypeface(tf);
        	mfl_comments.setText(UnicodeUtil.unicode2tsc(getString(R.string.fcomments)));
        	
        	
        	 //Country Spinner
        	 mfr_country=(Spinner) findViewById(R.id.fr_country);
             ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, AMI.DMC_COUNTRY);
             adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
             mfr_country.setAdapter(adapter);
             // Starts the country spinner on index 84 of DMC_COUNTRY rather than on the first
             // entry.
             mfr_country.setSelection(84);
             
             //Catagory Spinner
             mfr_catagory=(Spinner) findViewById(R.id.fr_catagory);
             String [] strCatgory = getResources().getStringArray(R.array.Catagory_fb);
             Log.d("SSSSSSS","strCatgory="+strCatgory.length);
             // Kept in a field because getCustomView in the nested adapter reads labels from here,
             // not from its own constructor argument.
             SpinnerValues = strCatgory;
             Log.d("SSSSSSS","strCatgory1="+SpinnerValues.length);
             
             // The name resolves to the nested SpinnerAdapter class below, since the Android
             // interface of the same name is not imported.
             SpinnerAdapter customSpinnerAdapter = new SpinnerAdapter(this,R.layout.srowlayout, strCatgory);
             mfr_catagory.setAdapter(customSpinnerAdapter);
        	
        }catch(Exception e)
        {
        	Log.d("Feedback Activity", e.toString());
        }
 }
 
 /**
  * One listener serves both buttons and tells them apart by view id; any exception from sending or
  * finishing is swallowed.
  */
 View.OnClickListener  myClicklistner= new View.OnClickListener(){

		@Override
		public void onClick(View v) 
		{
			try
			{
				switch(v.getId())
						{
						
				         case R.id.fb_send:         	
				        	 sendFB();
				             break;
				             
				         case R.id.fb_cancel:
				        	
				             finish();
				         break;
				     
						} 
	    		}catch(Exception e){}

		}
 };
 
 private void sendFB()
 {
	 try 
	 {
		 EditText edt=(EditText) findViewById(R.id.fr_name);
		 String strName=edt.getText().toString();
		 
		 edt=(EditText) findViewById(R.id.fr_email);
		 String stremail=edt.getText().toString();
		 
		 edt=(EditText) findViewById(R.id.fr_comments);
		 String strcomments=edt.getText().toString();
		 
		 
		 // The selected item is the country name string from DMC_COUNTRY, which getCountryId turns
		 // back into an id.
		 String strCountry=mfr_country.getSelectedItem().toString();
		 String strCountryId=getCountryId(strCountry);
		 Log.d("SSSSS","*strCountryId*"+strCountryId+"**");
		 
		 // The category id is the 1-based spinner position: the first entry sends "1", the third
		 // sends "3". With no selection the position is -1, so "0" is sent.
		 String strCatagoryId=""+(mfr_catagory.getSelectedItemPosition()+1);
		 
		 // The argument order must match the indices getPostReturn reads: 0 category, 1 name, 2
		 // email, 3 country id, 4 comments.
		 new FeedbackActivity.DownloadTask().execute(strCatagoryId,strName,stremail,strCountryId,strcomments);
		 		 
		 
	 	}catch(Exception e)
	 	{
	 		Log.d("SSSS","SendFB"+e.toString());	
	 	}
		 
	}
 
	 /**
	  * Linear, case-insensitive search of DMC_COUNTRY. A match at index 5 returns
	  * DMC_COUNTRYID[5]. No match, or any exception during the search, falls through to "32".
	  */
	 private String getCountryId(String strCountry) 
	 {
		 try
		 {
			  for(int i=0;i<AMI.DMC_COUNTRY.length;i++)
			  {
				  if(strCountry.equalsIgnoreCase(AMI.DMC_COUNTRY[i]))
				  {
					  return AMI.DMC_COUNTRYID[i];
				  }
			  }
		 }catch(Exception e){}
		return "32";
	}
 
	 /**
	  * Builds a non-cancelable dialog with one button. Pressing it dismisses the dialog, and with
	  * flag 1 it also finishes the activity; any other flag leaves the form open.
	  */
	 private void showMessage(String Title,String str,String btnYes,int flag)
	 {
		try
		{
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		 
		alt_bld.setMessage(str).setCancelable(
				false).setPositiveButton(btnYes,
				new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                	   dialog.cancel();
                	   if(flag==1)
        			    {
                		   FeedbackActivity.this.finish();
        			    }
                   }
                 });
		
		AlertDialog alert = alt_bld.create();
		// Title for AlertDialog
		alert.setTitle(Title);
		// Icon for AlertDialog
		alert.setIcon(R.drawable.icon);
		alert.show();
		
		}catch(Exception e){}
	 
	 }
	 
	 /**
	  * Reads the reply by plain substring matching. With "<success>1</success>" the tags are
	  * stripped, the message is shown and the activity closes. With "<success>0</success>" the
	  * stripped message is shown and the activity stays open. Anything else, including the
	  * no-connection text from a failed request, is shown as it is.
	  */
	 private void UpdateDisplay(String strRet)
	 {
		 try
		 {
			if(strRet.indexOf("<success>1</success>")!=-1)
			{
				showMessage("Feedback",strRet.replace("<success>1</success>", "").replace("<displaymessage>", "").replace("</displaymessage>",""),"OK",1);
			}
			else if(strRet.indexOf("<success>0</success>")!=-1)
			{
				showMessage("Feedback",strRet.replace("<success>0</success>", "").replace("<displaymessage>", "").replace("</displaymessage>",""),"OK",0);
			}else
			{
				showMessage("Feedback",strRet,"OK",0);
		    }
		 }catch(Exception e){}
		 
	 }
	 
	/**
	 * Posts the form off the UI thread. The five string parameters are the form fields in the
	 * order built by sendFB.
	 */
	private class DownloadTask extends AsyncTask<String, Void, String> 
	{
		/**
		 * Created in onPreExecute and dismissed in onPostExecute, so it spans exactly one request.
		 */
		MyProgressDialog  dialog;
		
		@Override
		protected String doInBackground(String... fields)
		{
			return getPostReturn(fields);
		}

		@Override
		protected void onPreExecute()
		{ 
			dialog = new MyProgressDialog(FeedbackActivity.this);
	        dialog.setIcon(R.drawable.icon);
	        dialog.setTitle("Newsreader");
	        // Below API 21 the wait text passes through unicode2tsc, as the form labels do. From
	        // 21 on it is used unconverted.
	        dialog.setMessage(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(getString(R.string.wait)) : getString(R.string.wait));
	        dialog.setCancelable(true);
	        dialog.setIndeterminate(true);
	        dialog.show();
		}
		
		@Override
		protected void onPostExecute(String result) 
		{  
			// The reply dialog is shown first, and the progress dialog is dismissed after it.
			if (result!=null)
			{
				UpdateDisplay(result);
				
			}
			if (dialog!=null)
			{
				dialog.dismiss();
			}
			
		}
		
		/**
		 * Reads fields[0] to fields[4]. A shorter array throws inside the try and yields the
		 * no-connection text, as a network failure does.
		 */
		protected String getPostReturn(String... fields)
		{
			   HttpClient httpclient = new DefaultHttpClient();
			   HttpPost httppost = new HttpPost("https://feeds.example/androidtab1_1/feedback.asp");
			   // create a list to store HTTP variables and their values
			   List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(5);
			   // Empty unless the request completes or the catch assigns the no-connection text.
			   String strRet="";
			   // add an HTTP variable and value pair
			   try 
			   {
			    nameValuePairs.add(new BasicNameValuePair("cat",fields[0]));
			    nameValuePairs.add(new BasicNameValuePair("yourname",fields[1]));
			    nameValuePairs.add(new BasicNameValuePair("yourmailid",fields[2]));
			    nameValuePairs.add(new BasicNameValuePair("textCountry",fields[3]));
			    nameValuePairs.add(new BasicNameValuePair("Message",fields[4]));
			    
			    for(int i=0;i<5;i++)
			    {
			    	Log.d("FBB","i="+i+"="+fields[i]+"*");
			    	
			    }
			    if (nameValuePairs!=null)
			    {
			    	// Form values are URL-encoded as UTF-8 bytes, so non-ASCII text typed into the
			    	// fields is sent in that encoding.
			    	UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
			    	httppost.setEntity(entity);
			    }
			    // send the variable and value, in other words post, to the URL
			    HttpResponse response = httpclient.execute(httppost);
			    // HttpHelper.request turns the response into the string that UpdateDisplay scans
			    // for the success tags.
			    strRet=HttpHelper.request(response);
			    Log.d("PostCommentI","strRet"+strRet);
			    
			   }
			   catch (Exception e)
			   {
				   // Any failure in building, sending or reading the request ends up as the
				   // no-connection text.
				   strRet=getString(R.string.checkconnection);
			   }
			   finally
			   {
				   // In finally, so the client's connections are released after both a successful
				   // and a failed post.
				   httpclient.getConnectionManager().shutdown();
			   }
			   return strRet;
		}
		 
	 
	}
	
	
	/**
	 * Draws both the closed spinner and its dropdown rows with the bundled font. Text comes from
	 * the outer SpinnerValues, while the array given to super only fixes the row count.
	 */
	public class SpinnerAdapter extends ArrayAdapter<String> {
		Typeface tf=null;
		
	  public SpinnerAdapter(Context context, int textViewResourceId, String[] strValues) {
	   super(context, textViewResourceId, strValues);
	   try{
	   tf = Typeface.createFromAsset(context.getAssets(),
	             "fonts/mylai.ttf");
       }catch(Exception e){}
	  }

	  
	  
	  @Override
	  public View getDropDownView(int position, View convertView, ViewGroup parent) {
	   return getCustomView(position, convertView, parent);

	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	   return getCustomView(position, convertView, parent);
	  }
	  
	  
	// Custom view for the spinner
	  public View getCustomView(int position, View v, ViewGroup parent) {
		  LayoutInflater inflater = (LayoutInflater)FeedbackActivity.this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		  // A new row is inflated on every call; convertView is not reused.
		  View row=inflater.inflate(R.layout.srowlayout, parent, false);
		  
	      TextView label=(TextView)row.findViewById(R.id.spinner_item);
	      label.setTypeface(tf);
	      label.setText(UnicodeUtil.unicode2tsc(SpinnerValues[position]));
	      
	      return row;
	  }  
	  
	  
	 }

}
