/*
 * Shows a news item's title and description, passed in by the previous screen, next to a form for
 * the commenter's name, mail, city and country. onCreate fills the form from the intent bundle and
 * from default SharedPreferences, and it stores the news id and link as the OK button's tag. The
 * click listener passes that tag to PostCommentI, which checks the fields, saves them back to
 * preferences and starts DownloadTask. DownloadTask posts a URL-encoded form on a background
 * thread and hands the reply text to UpdateDisplay on the UI thread. UpdateDisplay shows the reply
 * through showMessage, whose flag decides whether the screens close.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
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

public class PostCommentFinal  extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.postcommentf);
		try {

			Intent intent = getIntent();

			// The values arrive as a Bundle stored under Intent.EXTRA_INTENT, not as plain extras.
			// When that bundle is missing, the four string fields keep their "" defaults.
			if (intent != null){
				//getting the news details passed by the previous screen
				Bundle extras = intent.getBundleExtra(Intent.EXTRA_INTENT);
				
				/* safety check to avoid crash*/
				if (extras == null) {
					Log.d("sssss", "INDIDE NULL"+strnewsid);
				}else{
					strnewsid=extras.getString("newsid");
					strnewsclink=extras.getString("newsclink");
					strnewsTitle=extras.getString("newstitle");
					strnewsDesc=extras.getString("newsiddesc");
				}
			}

			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/mylai.ttf");
			medtPCountry= (Spinner)findViewById(R.id.edtPCountry);
			
			// The spinner lists AMI.DMC_COUNTRY. getCountryId later maps the chosen name to the
			// entry at the same index in AMI.DMC_COUNTRYID.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.list_item,this.AMI.DMC_COUNTRY);
			medtPCountry.setAdapter(adapter);
			// This is only the first selection. It is replaced further down by the stored
			// position, which also falls back to 84.
			medtPCountry.setSelection(84);

			txtPTitle = (TextView) findViewById(R.id.pcTitle);
			edtName = (EditText) findViewById(R.id.edtPName);
			edtMail = (EditText) findViewById(R.id.edtPMail);
			edtCity= (EditText) findViewById(R.id.edtPCity);
			txtdesc = (TextView) findViewById(R.id.pcDesc);
			btnOk = (Button) findViewById(R.id.btnPostFOK);

			txtPTitle.setTypeface(tf);
			txtdesc.setTypeface(tf);
			edtMail.setTypeface(tf);
			edtMail.setHint(this.unicodeToTSCII(getString(R.string.mail)));
			edtName.setTypeface(tf);
			btnOk.setTypeface(tf);

			btnOk.setText("POST");
			edtName.setHint(this.unicodeToTSCII(getString(R.string.name)));
			edtCity.setHint("Enter City");
			
			// A null extra reaches unicodeToTSCII as null. On API 21 and above it then shows as
			// the text "null", because of the ""+value concatenation.
			txtPTitle.setText(this.unicodeToTSCII(strnewsTitle));
			txtdesc.setText(this.unicodeToTSCII(strnewsDesc));
			
			//tag is used to transfer newsid
			btnOk.setTag(new String[] {strnewsid, strnewsclink});
			btnOk.setOnClickListener(this.myOKClickListener);

			// These keys must match the ones storedata writes, so that each visit prefills the
			// details from the last successful submit.
			SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
			String strdata = app_preferences.getString("DTC_NAME", "");
			edtName.setText(strdata);
			strdata = app_preferences.getString("DTC_MAIL", "");
			edtMail.setText(strdata);
			strdata = app_preferences.getString("DTC_CITY", "");
			edtCity.setText(strdata);
			
			medtPCountry.setSelection(app_preferences.getInt("DTC_COUNTRY", 84));
			
		} catch (Exception e) {

		}

	}
	
	TextView txtPTitle;
	EditText edtName;
	Spinner  medtPCountry;
	EditText edtMail;
	EditText edtCity;
	TextView txtdesc;
	String strnewsid="";
	String strnewsTitle="";
	String strnewsDesc="";
	String strnewsclink="";
	Button btnOk;
	String TAG="PostCommentFinal";
	/**
	 * A shared singleton, read here only for the parallel country-name and country-id arrays.
	 */
	MiddlewareInterface AMI=MiddlewareInterface.GetInstance();

	View.OnClickListener myOKClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			String[] Qtag=(String[])v.getTag();
			PostCommentI(Qtag);
		}
	};
	
	/**
	 * Below API 21 the text goes through UnicodeUtil.unicode2tsc. Otherwise it is returned as
	 * ""+value, which is the same string or "null" for null.
	 */
	private String unicodeToTSCII(String value) {
		String strResult = ""+value;
		if (Build.VERSION.SDK_INT < 21) {
			strResult = UnicodeUtil.unicode2tsc(value);
		}

		return strResult;
	}
	
	/**
	 * Flag 1 finishes this screen and PostCommend.postc, if set, after OK; any other flag only
	 * closes the dialog. The dialog is not cancelable, so OK is the only way out.
	 */
	private void showMessage(String Title, String str, String btnYes, final int flag) {
		try {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(str).setCancelable(false).setPositiveButton(btnYes,
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					if (flag==1){
						finish();
						if (PostCommend.postc != null)
							PostCommend.postc.finish();
					}
				}
			});

			AlertDialog alert = alt_bld.create();
			alert.setTitle(Title);
			alert.setIcon(R.drawable.icon);
			alert.show();
		} catch (Exception e) {
		}

	}
	
	/**
	 * The checks run in order, and only the first failure shows a dialog with flag 0, so nothing
	 * is sent. Every field is trimmed first, so a name of "A " counts as 1 character and is
	 * rejected. Mail needs at least 2 characters and an '@'. The comment text is read from
	 * txtdesc.
	 */
	private void PostCommentI(String[] tag) {
		try {
			String strtext=txtdesc.getText().toString();strtext=strtext.trim();
			String strname=edtName.getText().toString();strname=strname.trim();
			String strmail=edtMail.getText().toString();strmail=strmail.trim();
			String strcity=edtCity.getText().toString();strcity=strcity.trim();

			if (strname.length()<2){
				this.showMessage("Dinamlar", "Enter Valid User name", "OK", 0);
			} else if (strcity.length()<2){
				this.showMessage("Dinamlar", "Enter Valid City name", "OK", 0);
			}else if (strmail.length()<2){
				this.showMessage("Dinamlar", "Enter Valid Mail Id", "OK", 0);
			}else if (strmail.indexOf('@')==-1){
				this.showMessage("Dinamlar", "Enter Valid Mail Id", "OK", 0);
			}else if (strname.length()<2){
				this.showMessage("Dinamlar", "Enter Valid User name", "OK", 0);
			}else if (strtext.length()<1){
				this.showMessage("Dinamlar", "Enter Valid Comment", "OK", 0);
			}else{
			
				String strclink = "";
				// Example: a link ending "...&cat=12" gives "&cat=12" at the last "&cat=", and
				// removing the marker leaves "12". A link without "&cat=" is sent unchanged as the
				// category.
				String strid = tag[0];
				
				try {
					strclink=tag[1];
					int cpos=strclink.lastIndexOf("&cat=");
					if (cpos != -1){
						strclink=strclink.substring(cpos);
						strclink=strclink.replace("&cat=", "");
					}
				} catch (Exception e) {

				}
		
				
				String strCountry=medtPCountry.getSelectedItem().toString();
				
				getCountryId(strCountry);

				// The spinner position, not the country name, is stored, so onCreate can hand it
				// straight to setSelection.
				storedata(strname,strmail,strcity,medtPCountry.getSelectedItemPosition());
				
				String countryID = getCountryId(strCountry);			
				// The execute arguments become fields[0..6] in getPostReturn: id, name, mail,
				// comment, category, city, country id. Indexes 4 to 6 must stay in step with the
				// form-building code.
				DownloadTask dt = new DownloadTask ();
				//sno-0,user-1,mail-2,comment-3
				dt.execute(strid,strname,strmail,strtext,strclink,strcity,countryID);
			}
			
		} catch (Exception e) {

		}		
	}
	
	/**
	 * A case-insensitive linear search over the names. On a match it returns the id at the same
	 * index; with no match, or if the arrays throw, it returns "32".
	 */
	private String getCountryId(String strCountry) {
		try {
			for (int i=0;i<this.AMI.DMC_COUNTRY.length;i++){
				if (strCountry.equalsIgnoreCase(this.AMI.DMC_COUNTRY[i])){
					return this.AMI.DMC_COUNTRYID[i];
				}
			}
			
		} catch (Exception e) { }
		return "32";
	}
	
	private void storedata(String strname, String strmail, String strcity,int strCountry) {
		try {

			/*Getting preference manager*/
			SharedPreferences app_preferences1= 
					PreferenceManager.getDefaultSharedPreferences(this);

			/*saving the user details for the next comment*/
			SharedPreferences.Editor editor = app_preferences1.edit();
			editor.putString("DTC_NAME", strname);
			editor.putString("DTC_MAIL", strmail);
			editor.putString("DTC_CITY", strcity);
			editor.putInt("DTC_COUNTRY", strCountry);
			// commit writes synchronously, so the values are stored before the request starts.
			editor.commit();
		} catch (Exception e) {

		} 
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread, around doInBackground on a worker
	 * thread. The progress dialog is cancelable, but cancelling it does not cancel the task here.
	 */
	private class DownloadTask extends AsyncTask<String, Void, String> {
		MyProgressDialog dialog;
		
		protected String doInBackground(String... fields) {
			return getPostReturn(fields);
		}

		protected void onPreExecute(){
			dialog=new MyProgressDialog(PostCommentFinal.this);
			dialog.setIcon(R.drawable.icon);
			dialog.setTitle("Dinamalar");
			dialog.setMessage(PostCommentFinal.this.unicodeToTSCII(getString(R.string.wait)));
			dialog.setCancelable(true);
			dialog.setIndeterminate(true);
			dialog.show();
		}

		protected void onPostExecute(String result) {
			// getPostReturn returns the no-connection text rather than null when the request
			// throws, so the failure reaches UpdateDisplay.
			if (result != null){
				UpdateDisplay(result);
			}
			if(dialog!=null)
				dialog.dismiss();
			
		}

		/**
		 * Builds a form of seven fields plus SUBMIT and turns the response into text with
		 * HttpHelper.request. Any exception while building or sending is replaced by the
		 * no-connection string, and each call creates and then shuts down its own client.
		 */
		protected String getPostReturn(String... fields) {	
			
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost("https://rss.news.example/android/post-comment.asp");

			String st="";
			try {
				// Add your data
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(8);
				nameValuePairs.add(new BasicNameValuePair("newsid", fields[0]));//0
				nameValuePairs.add(new BasicNameValuePair("yourname", fields[1]));//1
				nameValuePairs.add(new BasicNameValuePair("yourmailid", fields[2]));//2
				//add city filed //5
				nameValuePairs.add(new BasicNameValuePair("Commentby_loc", fields[5]));
				//added country field
				nameValuePairs.add(new BasicNameValuePair("textCountry", fields[6]));
				Log.d("fields[6]", fields[6]+ "--");
				// Below API 21 the comment is converted with UnicodeUtil before sending. The
				// form is URL-encoded as UTF-8 in both cases.
				if (Build.VERSION.SDK_INT < 21) {
					nameValuePairs.add(new BasicNameValuePair("Message", UnicodeUtil.unicode2tsc(fields[3])));
				} else {
					nameValuePairs.add(new BasicNameValuePair("Message", fields[3]));
				}
				nameValuePairs.add(new BasicNameValuePair("cat",fields[4]));
				nameValuePairs.add(new BasicNameValuePair("SUBMIT", "Submit"));
				
				if(nameValuePairs != null){
					UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs,"UTF-8");
					httppost.setEntity(entity);
				}

				// Execute HTTP Post Request
				HttpResponse response = httpclient.execute(httppost);			
				st = HttpHelper.request(response);			
			} catch (Exception e)   { 
				st = getString(R.string.checkconnection);
			} finally {
				httpclient.getConnectionManager().shutdown();
			}
			
			return st;
		}
	}	
		
	private void UpdateDisplay(String strRet) {

		try {
			// The reply is matched by substring and the tags are removed by plain replace. Only
			// "<success>1</success>" closes the screens; any other reply, including the
			// no-connection text, is shown as it stands.
			if (strRet.indexOf("<success>1</success>")!=-1){
				this.showMessage("comment",strRet.replace("<success>1</success>", "").replace("<displaymessage>", "").replace("</displaymessage>", ""), "OK", 1);	
			} else if (strRet.indexOf("<success>0</success>")!=-1){
				// A "<success>0</success>" reply is cleaned the same way but shown with flag 0, so
				// the user stays on the form and can edit and retry.
				this.showMessage("comment",strRet.replace("<success>0</success>", "").replace("<displaymessage>", "").replace("</displaymessage>", ""), "OK", 0);
			} else {
				this.showMessage("comment",strRet, "OK", 0);
			}
		} catch (Exception e) {

		}
	}
}
