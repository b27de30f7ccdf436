/*
 * A settings screen whose entries for about, feedback, help, offline mode, rating, sending logs,
 * sharing, terms and push notifications all go through one click listener, chosen by view id. The
 * push setting is kept under "notify" in default SharedPreferences, with true as the default;
 * UpdateDisplay shows it and showpushalert flips it after the user confirms. Offline mode is the
 * static MiddlewareInterface.bOffline_read flag. Toggling it saves the flag with AMI.WriteStatus
 * and repaints the static mmainVtxt status labels of four other activities. Most other entries
 * call AMI.showMenuDetails with a numeric code and a tag holding the view id.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;

public class SettingActivity extends Activity {

	/**
	 * These two are fields because the click listener relabels them after onCreate. The other
	 * views stay local.
	 */
	TextView push,msetting_offline;


	MiddlewareInterface AMI=MiddlewareInterface.GetInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);
		try {

			TextView msetting_about;
			TextView msetting_feedback;
			TextView msetting_help;
			msetting_about = (TextView) findViewById(R.id.setting_about);
			msetting_feedback = (TextView) findViewById(R.id.setting_feedback);
			msetting_help = (TextView) findViewById(R.id.setting_help);

			msetting_offline = (TextView) findViewById(R.id.setting_offline);

			push = (TextView) findViewById(R.id.setting_push);

			// This has to run after push is assigned. Otherwise setText throws, the outer catch
			// ends the setup, and none of the listeners below get attached.
			UpdateDisplay();
			push.setOnClickListener(myClickListener);
            
			// The label names the mode the user can switch to, so it reads "Online Reading" while
			// offline reading is on.
			if( MiddlewareInterface.bOffline_read){
				msetting_offline.setText("Online Reading");
			}else{
				msetting_offline.setText("Offline Reading");
			}

			TextView msetting_rateapp;
			msetting_rateapp = (TextView) findViewById(R.id.setting_rateapp);

			TextView msetting_sendlog;
			msetting_sendlog = (TextView) findViewById(R.id.setting_sendlog);

			TextView msetting_shareapp;
			msetting_shareapp = (TextView) findViewById(R.id.setting_shareapp);

			TextView msetting_tc;
			msetting_tc = (TextView) findViewById(R.id.setting_tc);

			TextView msetting_ver;
			msetting_ver = (TextView) findViewById(R.id.setting_ver);

			ImageView mbtn_close;
			mbtn_close = (ImageView) findViewById(R.id.btn_close);
			mbtn_close.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					Log.d("SSSS", "finish");
					finish();
				}

			});

			msetting_ver.setText("Version ."+MiddlewareInterface.strVersionM);


			msetting_about.setOnClickListener(myClickListener);
			msetting_feedback.setOnClickListener(myClickListener);
			msetting_help.setOnClickListener(myClickListener);

			msetting_offline.setOnClickListener(myClickListener);

			msetting_rateapp.setOnClickListener(myClickListener);
			msetting_sendlog.setOnClickListener(myClickListener);
			msetting_shareapp.setOnClickListener(myClickListener);
			msetting_tc.setOnClickListener(myClickListener);
		} catch (Exception e) {

		}
	}


	
	
	/**
	 * Both versions go through Html.fromHtml. Only below API 19 does the state get <b> tags; from
	 * 19 on the text is plain. A preference that was never saved counts as ON.
	 */
	private void UpdateDisplay(){

		String strTitle="";
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		boolean bnotify= app_preferences.getBoolean("notify", true);
		
		if (bnotify){
			if (Build.VERSION.SDK_INT >= 19){
				strTitle="Push Notification "+" ON ";
			}else{
				strTitle="Push Notification <b> ON </b>";
			}
		}else{
			if (Build.VERSION.SDK_INT >= 19){
				strTitle="Push Notification "+" OFF ";
			}else{
				strTitle="Push Notification <b> OFF </b>";
			}
		}
		push.setText(Html.fromHtml(strTitle));
	}

	View.OnClickListener myClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				int id = v.getId();
				// Every action gets the clicked view's id as a string in slot 0 and "" in slot 1.
				String[] tag ={""+id,""};

				if (id == R.id.setting_about) {
					// About and help pass the same code, 30, and differ only in the view id inside
					// the tag.
					AMI.showMenuDetails(SettingActivity.this, 30,tag);
				} else if (id == R.id.setting_feedback) {
					AMI.showFeedback(SettingActivity.this);
				} else if (id == R.id.setting_help) {
					AMI.showMenuDetails(SettingActivity.this, 30,tag);
				} else if (id == R.id.setting_offline) {
					//setting for mode change
					if (MiddlewareInterface.bOffline_read ){
						// The flag is flipped first, and then the label, the saved status and the
						// other screens' labels are all brought in line with the new value.
						MiddlewareInterface.bOffline_read =false;
					} else {
						MiddlewareInterface.bOffline_read = true;
					}
					//to set the correct value
					if ( MiddlewareInterface.bOffline_read ){
						msetting_offline.setText("Online Reading");
					} else {
						msetting_offline.setText("Offline Reading");
					}
					AMI.WriteStatus(SettingActivity.this,MiddlewareInterface.bOffline_read );

					// Each activity's label is updated inside its own try. If one static label is
					// null, its exception is caught and the remaining labels are still updated.
					try {
						// offline download status
						if (MiddlewareInterface.bOffline_read ){
							// Offline is shown with the offline icon and red text on white, online
							// with the online icon and green text. The same styling is repeated
							// for each activity below.
							Dinamalartab_testActivity.mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline,
									0, 0, 0);
							Dinamalartab_testActivity.mmainVtxt.setText(" Offline");
							Dinamalartab_testActivity.mmainVtxt.setBackgroundColor(Color.WHITE);
							Dinamalartab_testActivity.mmainVtxt.setTextColor(Color.RED);
						} else {
							Dinamalartab_testActivity.mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online,
									0, 0, 0);
							Dinamalartab_testActivity.mmainVtxt.setText(" Online");
							Dinamalartab_testActivity.mmainVtxt.setBackgroundColor(Color.WHITE);
							Dinamalartab_testActivity.mmainVtxt.setTextColor(Color.GREEN);
						}
					} catch (Exception e) {

					}

					// offline download status
					try {
						if (MiddlewareInterface.bOffline_read ){
							NewsActivity.mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline,
									0, 0, 0);
							NewsActivity.mmainVtxt.setText(" Offline");
							NewsActivity.mmainVtxt.setBackgroundColor(Color.WHITE);
							NewsActivity.mmainVtxt.setTextColor(Color.RED);
						} else {

							NewsActivity.mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online,
									0, 0, 0);
							NewsActivity.mmainVtxt.setText(" Online");
							NewsActivity.mmainVtxt.setBackgroundColor(Color.WHITE);
							NewsActivity.mmainVtxt.setTextColor(Color.GREEN);
						}
					} catch (Exception e) {

					}


					try {
						// offline download status
						if (MiddlewareInterface.bOffline_read ){
							SeasonalActivity.mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline,
									0, 0, 0);
							SeasonalActivity.mmainVtxt.setText(" Offline");
							SeasonalActivity.mmainVtxt.setBackgroundColor(Color.WHITE);
							SeasonalActivity.mmainVtxt.setTextColor(Color.RED);
						} else {

							SeasonalActivity.mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online,
									0, 0, 0);
							SeasonalActivity.mmainVtxt.setText(" Online");
							SeasonalActivity.mmainVtxt.setBackgroundColor(Color.WHITE);
							SeasonalActivity.mmainVtxt.setTextColor(Color.GREEN);
						}
					} catch (Exception e) {

					}

					try {
						// offline download status
						if (MiddlewareInterface.bOffline_read ){
							ShowDescription.mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline,
									0, 0, 0);
							ShowDescription.mmainVtxt.setText(" Offline");
							ShowDescription.mmainVtxt.setBackgroundColor(Color.WHITE);
							ShowDescription.mmainVtxt.setTextColor(Color.RED);
						} else {

							ShowDescription.mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online,
									0, 0, 0);
							ShowDescription.mmainVtxt.setText(" Online");
							ShowDescription.mmainVtxt.setBackgroundColor(Color.WHITE);
							ShowDescription.mmainVtxt.setTextColor(Color.GREEN);
						}
					} catch (Exception e) {

					}

				} else if (id == R.id.setting_rateapp) {
					AMI.showMenuDetails(SettingActivity.this, 50,tag);
				} else if (id == R.id.setting_sendlog) {			
					AMI.showMenuDetails(SettingActivity.this, 70,tag);
				} else if (id == R.id.setting_shareapp) {
					AMI.showMenuDetails(SettingActivity.this, 60,tag);
				} else if (id == R.id.setting_tc) {
					AMI.showMenuDetails(SettingActivity.this, 31,tag);
				} else if (id == R.id.setting_push) {

					showpushalert();

				}

			} catch (Exception e) {

			}
		}

		// The current value is read once and captured as final. Yes writes its opposite and
		// refreshes the label through the activity's UpdateDisplay, while No leaves the preference
		// untouched. Because the dialog is not cancelable, one of the two buttons must be pressed.
		private void showpushalert(){

			String strMessage="";
			SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			final SharedPreferences.Editor editor = app_preferences.edit();
			final boolean bnotify= app_preferences.getBoolean("notify", true);

			if (bnotify){
				strMessage="Do you want to Disable push notification !!!";
			}else{
				strMessage="Do you want to Enable push notification !!!";
			}

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SettingActivity.this);

			alertDialogBuilder.setTitle("PUSH NOTIFICATION");

			alertDialogBuilder.setMessage(strMessage);
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					//toggle the stored notification setting

					if (bnotify){
						editor.putBoolean("notify", false);
					}else{
						editor.putBoolean("notify", true);
					}

					// commit stores the change before UpdateDisplay reads "notify" again, so the
					// label shows the new state.
					editor.commit();
					dialog.dismiss();
					UpdateDisplay(); 
				}
			});
			alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
				}
			});

			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();		
		}


	};
}
