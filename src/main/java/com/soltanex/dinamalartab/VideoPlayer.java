/*
 * Plays one video whose data comes in the "iarray" string array of the starting intent's bundle.
 * Index 0 is the title, 1 the video path and 4 the publish date. A placeholder image and a
 * progress bar stay visible until the player is prepared. The prepared callback then hides them
 * and clears bfirst, so that later resumes restart playback. Page views are tracked on start, and
 * onDestroy dispatches queued hits and lowers the session manager's activity count.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.soltanex.middleware.GoogleAnalyticsSessionManager;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

public class VideoPlayer extends Activity {
	private static final String TAG = "VideoViewDemo";
	private VideoView video;
	private ImageView img;
	private String path;
	ProgressBar progress;
	TextView txttitle, txttitle1, mpubdttxt;
	private String current;
	private String strPath = null;
	private String mystring = null;
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	/**
	 * Stays true until the player is prepared; onResume checks it before restarting playback.
	 */
	boolean bfirst = true;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.video);
		try {
			bfirst = true;
			try {
				GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker
						.getInstance();

				// A tracking failure is only logged, so setup goes on.
				tracker.trackPageView(AMI.SplitString("VIDEO PAGE"));
			} catch (Exception e) {
				Log.d("News Page", "GoogleAnalyticsTracker" + e.toString());

			}

			txttitle = (TextView) this.findViewById(R.id.surfacetxt);
			txttitle1 = (TextView) this.findViewById(R.id.surfacetxta);
			mpubdttxt = (TextView) this.findViewById(R.id.pubdttxt);
			progress = (ProgressBar) this.findViewById(R.id.vprogrss);
			img = (ImageView) this.findViewById(R.id.videoimg);

			Intent startingIntent = getIntent();
			Typeface tf = Typeface.createFromAsset(this.getAssets(),
					"fonts/mylai.ttf");
			if (startingIntent != null) {

				Bundle b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);
				if (b != null) {
					String strA1[] = b.getStringArray("iarray");
					strPath = strA1[1];
					txttitle.setTypeface(tf);

					txttitle1.setTypeface(tf);
					mystring = strA1[0];

					// With a category label "C" and title "T" this builds "C:T", and " On:" plus
					// the date is added below.
					String strTid = getString(R.string.cat6) + ":" + strA1[0];
					txttitle1.setText(UnicodeUtil.unicode2tsc(strA1[0]));
					String strpdate = "Published On :";
					// If index 4 is missing, the exception fires before either assignment, so the
					// label keeps just "Published On :".
					try {
						strpdate = strpdate + strA1[4];
						strTid = strTid + " On:" + strA1[4];

					} catch (Exception e) {
					}

					mpubdttxt.setText(strpdate);
					txttitle.setText(UnicodeUtil.unicode2tsc(strTid));
				}
			}

			progress.setVisibility(View.VISIBLE);
			video = (VideoView) this.findViewById(R.id.surface);

			MediaController mediaController = new MediaController(this);
			mediaController.setAnchorView(video);
			video.setMediaController(mediaController);
			video.setKeepScreenOn(true);
			Drawable imageRow = getResources().getDrawable(R.drawable.dmrlogoa);

			// The path is null when no bundle arrived.
			video.setVideoPath(strPath);

			try {
				GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker
						.getInstance();

				tracker.trackPageView(AMI.SplitString(strPath));

			} catch (Exception e) {
				Log.d("News Page", "GoogleAnalyticsTracker" + e.toString());

			}

			// The player is still preparing here; VideoView holds the start request until it is
			// ready.
			video.start();
			video.requestFocus();

			// Preparing runs asynchronously and its callback comes later on the main thread, so a
			// listener set after start still receives it.
			video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer mp) {
					img.setVisibility(View.GONE);
					progress.setVisibility(View.GONE);
					// Clearing the background lets the video surface show.
					video.setBackgroundResource(0);
					bfirst = false;
				}
			});
		} catch (Exception e) {
			Log.d("VIDEO", e.toString());
		}
	}

	/**
	 * Returns the text after the last '/' ("a/b/c" gives "c"), or "" when arr is null.
	 */
	String SplitString(String arr) {
		String s = "";
		try {
			String temp[] = arr.split("/");
			s = temp[temp.length - 1];
		} catch (Exception e) {
		}
		return s;
	}

	@Override
	public void onDestroy() {
		try {
			GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker
					.getInstance();
			// Sends queued tracking hits before the session manager's activity count is lowered.
			tracker.dispatch();
			GoogleAnalyticsSessionManager.getInstance()
					.decrementActivityCount();

		} catch (Exception e) {
			Log.d("NewsPage destroy", "GoogleAnalyticsTracker" + e.toString());
		}
		try {

			super.onDestroy();
		} catch (Exception e) {
		}
	}

	protected void onResume() {
		// onResume also runs right after onCreate, while bfirst is still true, so playback is not
		// started twice; once prepared, a resume restarts the video.
		if(!bfirst)
		video.start();
		super.onResume();
	}

}
