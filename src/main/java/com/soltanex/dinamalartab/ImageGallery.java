/*
 * Shows a swipeable photo gallery in a ViewPager whose pages are built from parallel arrays of
 * bitmaps, titles and descriptions, with previous/next buttons and an " n/total " counter. The
 * entries come either from a string array in the starting intent's bundle (flag 1, each entry
 * "url~title~desc") or from a feed URL that RetreiveFeedTask loads and hands to upadateImageCount.
 * Both paths size the arrays, then start DownloadTask for the first two image URLs, with a
 * progress dialog, and DownloadTaskAll for the rest. Each task fills Imgid and calls
 * UpdateImageResult so the adapter rebuilds its pages. Each page change calls ImageAdShow, which
 * counts views in shared preferences and lets CheckInterstialAd decide whether an interstitial ad
 * is shown.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.soltanex.RSS.ImageDetails;
import com.soltanex.RSS.ImageFeed;
import com.soltanex.middleware.GoogleAnalyticsSessionManager;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.MyDataObject;
import com.soltanex.middleware.UnicodeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class ImageGallery extends Activity {
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	TextView txtTitle,txtcat;
	TextView dNext;
	TextView dPrv;
	TextView dPrvtext;
	ImageFeed feed = null;
	private AwesomePagerAdapter awesomeAdapter;
	/**
	 * Page count returned by the adapter's getCount; it starts at 1 so the pager has one page
	 * before any data arrives.
	 */
	int NUM_AWESOME_VIEWS = 1;
	private ViewPager awesomePager;
	CirclePageIndicator titleIndicator;
	RelativeLayout mpgrlayout;
	/**
	 * One bitmap slot per page: slots 0 and 1 are filled by DownloadTask, slots 2 and up by
	 * DownloadTaskAll.
	 */
	private Bitmap[] Imgid;
	private String[] strMA;
	String[] strTitle, strDesc;
	/**
	 * 1 means the gallery entries came in the bundle; the default 0 means element 1 of the bundle
	 * array is a feed URL to fetch.
	 */
	private int lIntFlag;
	String strGalleryTile = "";
	private DownloadTask _task = null;
	private DownloadTaskAll _taskall = null;
	/**
	 * lIntMaxCnt is refreshed to the page count in instantiateItem and is the upper bound for the
	 * next button.
	 */
	int lIntPageCnt,lIntPageIndex,lIntMaxCnt;
	private Context cxt;
	MyProgressDialog dialog;
	Typeface tf,tftitle;
	/**
	 * View threshold for count-triggered ads, parsed from the feed; 0 turns that trigger off.
	 */
	int lintCount = 0;

	/**
	 * Makes upadateImageCount call ImageAdShow only for the first feed it handles.
	 */
	boolean bfirst = false;

	View.OnClickListener myFClicklistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The next view moves one page forward (flag 1) and the previous view moves one page
			// back (flag 0).
			int id = v.getId();
			if (id == R.id.storyfnext) {
				showNextPrv(1);
			} else if (id == R.id.storyfprv) {
				showNextPrv(0);
			}
		}
	};


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photogallery);
		try {
			cxt = this;

			tf = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");
			tftitle = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");


			mpgrlayout = (RelativeLayout) findViewById(R.id.pgrlayout);
			txtTitle = (TextView) findViewById(R.id.pgallerytxtdesc);
			txtcat = (TextView) findViewById(R.id.pgallerytxtcat);

			dPrv = (TextView) findViewById(R.id.storyfprv);
			dNext = (TextView) findViewById(R.id.storyfnext);
			dPrvtext = (TextView) findViewById(R.id.storyfprvtext);
			dPrv.setOnClickListener(myFClicklistener);
			dNext.setOnClickListener(myFClicklistener);
			
			awesomeAdapter = new AwesomePagerAdapter();
			awesomePager = (ViewPager) findViewById(R.id.awesomepager);
			awesomePager.setAdapter(awesomeAdapter);
			
			titleIndicator = (CirclePageIndicator) findViewById(R.id.indicatord);
			titleIndicator.setViewPager(awesomePager);
			titleIndicator.setOnPageChangeListener(new MyPageChangeListener());
			// The overlay starts hidden; a tap on a page's image or description toggles it.
			mpgrlayout.setVisibility(View.GONE);

			strGalleryTile = "";
			// From API 19 on the plain typeface is set, and on older versions it is set with the
			// BOLD style.
			if (Build.VERSION.SDK_INT >= 19) {
				txtTitle.setTypeface(tftitle);
				txtcat.setTypeface(tftitle);
			} else {
				txtTitle.setTypeface(tftitle, Typeface.BOLD);
				txtcat.setTypeface(tftitle, Typeface.BOLD);
			}
			String strv = "<font color='#004e98'><big>"
					+ this.getString(R.string.cat5) + ":</big></font>";
			// The category label is HTML, passed through UnicodeUtil.unicode2tsc before
			// Html.fromHtml renders it.
			txtcat.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(strv)));
			Intent startingIntent = getIntent();
			try {
				GoogleAnalyticsTracker.getInstance().trackPageView(
						AMI.SplitString("PHOTO GALLERY PAGE"));
			} catch (Exception ex) {
				Log.d("News Page", "GoogleAnalyticsTracker" + ex.toString());
			}

			// Check if parent activity passed in a Bundle.
			if (startingIntent != null) {
				// The bundle is stored under the Intent.EXTRA_INTENT key; in "iarray", element 0
				// is the gallery title and element 1 is tracked as a page view.
				Bundle b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);
				if (b != null) {
					String[] strA = b.getStringArray("iarray");
					lIntFlag = b.getInt("mflag", 0);
					try {
						// Any exception in this block, such as a null array, is swallowed, and the
						// flag keeps the value already read.
						strGalleryTile = strA[0];
						try {
							GoogleAnalyticsTracker.getInstance().trackPageView(
									AMI.SplitString(strA[1]));
						} catch (Exception ex) {
							Log.d("News Page", "GoogleAnalyticsTracker"
									+ ex.toString());
						}
						if (lIntFlag == 0) {
							Log.d("Str Image gallery Url", strA[1]);
							new RetreiveFeedTask().execute(strA[1]);
						} else {
							// In flag 1 mode strMA refers to the bundle's array, whose entries
							// from index 1 on describe one page each.
							strMA = new String[strA.length];
							strMA = strA;
						}
					} catch (Exception ex) {

					}
				}
			}
			Log.d("FFFFF", "lIntFlag" + lIntFlag);

			if (lIntFlag == 1) {
				txtTitle.setText(Html.fromHtml(UnicodeUtil
						.unicode2tsc(strGalleryTile)));
				if (lIntFlag == 1) {
					// Element 0 is the title, so the page count is one less than the array length:
					// a 5-element array gives 4 pages.
					NUM_AWESOME_VIEWS = strMA.length - 1;
					Imgid = new Bitmap[NUM_AWESOME_VIEWS];
					strTitle = new String[NUM_AWESOME_VIEWS];
					strDesc = new String[NUM_AWESOME_VIEWS];
					// With more than two pages, the first two URLs go to DownloadTask and the rest
					// to DownloadTaskAll. For example, 5 pages give 2 and 3 URLs, and the second
					// task fills Imgid[2] to Imgid[4].
					if (NUM_AWESOME_VIEWS > 2) {
						String[] strUrls = new String[2];
						String[] strUrlsR = new String[NUM_AWESOME_VIEWS - 2];
						for (int i = 0; i < NUM_AWESOME_VIEWS; i++) {
							strTitle[i] = "";
							strDesc[i] = "";
							if (i < 2) {
								// Each entry is split on '~': field 0 is the URL, 1 the title and
								// 2 the description. Missing fields keep the "" set above and
								// extra fields are ignored, so "u~t" gives URL u, title t and an
								// empty description.
								String[] strsub = strMA[i + 1].split("[~]");
								for (int i2 = 0; i2 < strsub.length; i2++) {
									if (i2 == 0) {
										strUrls[i] = strsub[i2];
									} else if (i2 == 1) {
										strTitle[i] = strsub[i2];
									} else if (i2 == 2) {
										strDesc[i] = strsub[i2];
									}
								}
							} else {
								String[] strsub = strMA[i + 1].split("[~]");
								for (int i2 = 0; i2 < strsub.length; i2++) {
									if (i2 == 0) {
										strUrlsR[i - 2] = strsub[i2];
									} else if (i2 == 1) {
										strTitle[i] = strsub[i2];
									} else if (i2 == 2) {
										strDesc[i] = strsub[i2];
									}
								}
							}
						}
						// Any earlier task is cancelled before a new one starts, so only the
						// newest instance is held in _task.
						try {
							if (_task != null) {
								_task.cancel(true);
								_task = null;
							}
						} catch (Exception ex) {

						}
						_task = new DownloadTask(this);
						_task.execute(strUrls);

						try {
							if (_taskall != null) {
								_taskall.cancel(true);
								_taskall = null;
							}
						} catch (Exception ex) {

						}
						_taskall = new DownloadTaskAll(this);
						_taskall.execute(strUrlsR);
					} else {
						// With one or two pages every URL goes to DownloadTask and no
						// DownloadTaskAll is started.
						String[] strUrls = new String[NUM_AWESOME_VIEWS];
						for (int i = 0; i < NUM_AWESOME_VIEWS; i++) {
							strTitle[i] = "";
							strDesc[i] = "";
							if (i < 2) {
								String[] strsub = strMA[i + 1].split("[~]");
								for (int i2 = 0; i2 < strsub.length; i2++) {
									if (i2 == 0) {
										strUrls[i] = strsub[i2];
									} else if (i2 == 1) {
										strTitle[i] = strsub[i2];
									} else if (i2 == 2) {
										strDesc[i] = strsub[i2];
									}
								}
							}
						}
						try {
							if (_task != null) {
								_task.cancel(true);
								_task = null;
							}
						} catch (Exception ex) {

						}
						_task = new DownloadTask(this);
						_task.execute(strUrls);
					}
				}
			}

			// The counter starts at page 1, and the next button is hidden when there is only one
			// page.
			String strTop = " " + "1" + "/" + NUM_AWESOME_VIEWS + " ";
			dPrvtext.setText(strTop);
			dNext.setVisibility(NUM_AWESOME_VIEWS > 1 ? View.VISIBLE : View.GONE);
		} catch (Exception ex) {
		}
	}

	//////// button handling start ///////////////
	private void showNextPrv(int flag) {
		try {
			if (flag == 1) {
				// The step starts from focusedPage, which only the page listener updates. It is
				// clamped to lIntMaxCnt going forward and to 0 going back, and the pager is moved
				// only when no clamp applied.
				lIntPageCnt = focusedPage;
				lIntPageCnt++;
				if (lIntPageCnt > lIntMaxCnt) {
					lIntPageCnt = lIntMaxCnt;
				} else {
					awesomePager.setCurrentItem(lIntPageCnt);
				}
			} else {
				lIntPageCnt = focusedPage;
				lIntPageCnt--;
				if (lIntPageCnt < 0) {
					lIntPageCnt = 0;
				} else {
					awesomePager.setCurrentItem(lIntPageCnt);
				}
			}
		} catch (Exception ex) {

		}
	}

	//////////// button handling end ////////////
	String SplitString(String arr) {
		// Returns the last '/'-separated segment: "a/b/c.jpg" gives "c.jpg", and "a/b/" gives "b"
		// because split drops trailing empty strings. A null argument gives "".
		String s = "";
		try {
			String[] temp = arr.split("/");
			s = temp[temp.length - 1];
		} catch (Exception e) {
		}
		return s;
	}

	public Object fetch(String address) throws MalformedURLException,
			IOException {
		// Returns whatever URL.getContent yields for the address and passes on the malformed-URL
		// and IO exceptions.
		URL url = new URL(address);
		return url.getContent();
	}

	/**
	 * The bitmaps argument is not read, because the tasks have already written into Imgid. Since
	 * getItemPosition returns POSITION_NONE, this rebuilds every page so that newly filled slots
	 * appear.
	 */
	private void UpdateImageResult(Bitmap[] bmp) {
		try {
			awesomeAdapter.notifyDataSetChanged();
		} catch (Exception ex) {

		}
	}
	/**
	 * On a configuration change this dismisses the dialog, cancels both download tasks and
	 * detaches the pager adapter. It returns a new MyDataObject that nothing here fills in.
	 */
	@Override
	public Object onRetainNonConfigurationInstance() {
		final MyDataObject datan = new MyDataObject();
		try {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
		} catch (Exception ex) {

		}
		try {
			if (_task != null) {
				_task.cancel(true);
				_task = null;
			}
		} catch (Exception ex) {

		}

		try {
			if (_taskall != null) {
				_taskall.cancel(true);
				_taskall = null;
			}
		} catch (Exception ex) {

		}
		try {
			if (awesomeAdapter != null) {
				awesomePager.setAdapter(null);
				awesomePager = null;
			}
		} catch (Exception ex) {

		}
		return (datan);
	}

	@Override
	public void onDestroy() {
		try {
			// End Google Analytics Session
			GoogleAnalyticsTracker.getInstance().dispatch();
			GoogleAnalyticsSessionManager.getInstance()
					.decrementActivityCount();
		} catch (Exception e) {
			Log.d("NewsPage destroy",
					"GoogleAnalyticsTracker" + e.toString());
		}
		try {
			// Bitmaps are recycled before their references are dropped. The first null slot, such
			// as a failed or unfinished download, throws, and the catch ends the loop there.
			for (int z = 0; z < Imgid.length; z++) {
				Imgid[z].recycle();
				Imgid[z] = null;
			}
		} catch (Exception ex) {

		}
		try {
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
		} catch (Exception ex) {

		}
		try {
			if (_task != null) {
				_task.cancel(true);
				_task = null;
			}
		} catch (Exception ex) {

		}

		try {
			if (_taskall != null) {
				_taskall.cancel(true);
				_taskall = null;
			}
		} catch (Exception ex) {

		}
		// The same teardown as in onRetainNonConfigurationInstance, after which awesomePager is
		// null.
		try{
			if(awesomeAdapter != null){
				awesomePager.setAdapter(null);
				awesomePager = null; 
			}
		}catch(Exception ex){
			
		}
		try {
			super.onDestroy();
		} catch (Exception ex) {

		}
		try {
			Log.d("SSSSS", "Inside free");
			// An explicit garbage collection is requested after the activity's own destroy.
			Runtime.getRuntime().gc();
		} catch (Exception ex) {

		}

	}

	/**
	 * Builds gallery pages with the View-based PagerAdapter callbacks; the page count comes from
	 * NUM_AWESOME_VIEWS.
	 */
	private class AwesomePagerAdapter extends PagerAdapter {

		public int getCount() {
			return NUM_AWESOME_VIEWS;
		}

		@Override
		public Object instantiateItem(View collection, int position) {
			LayoutInflater inflater = (LayoutInflater) cxt
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Each page is inflated from photogsub; destroyItem and isViewFromObject cast the page
			// to LinearLayout, so that layout's root must be one.
			View v = inflater.inflate(R.layout.photogsub, null);
			v.setBackgroundColor(Color.BLACK);
			try {
				// lIntMaxCnt follows NUM_AWESOME_VIEWS each time a page is built, so the next
				// button's bound tracks the latest page count.
				lIntMaxCnt = NUM_AWESOME_VIEWS;
				
				String strTop = "";

				TextView txt = (TextView) v.findViewById(R.id.phst);
				TextView txt1 = (TextView) v.findViewById(R.id.phsb);
				ProgressBar progress = (ProgressBar) v
						.findViewById(R.id.sprogrssi);
				txt.setTypeface(tf);
				txt1.setTypeface(tf);
				String strv = getString(R.string.cat5) + ":";
				// The header joins the category label and the gallery title; strTop stays empty
				// here.
				txt.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(strv
						+ strGalleryTile + " " + strTop)));
				// Before the arrays are allocated, strDesc is null, and the exception skips the
				// rest of this block, leaving a page with only its progress bar.
				txt1.setText(UnicodeUtil.unicode2tsc(strDesc[position]));
				txt1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						if (mpgrlayout.getVisibility() == View.VISIBLE) {
							mpgrlayout.setVisibility(View.GONE);
						} else if (mpgrlayout.getVisibility() == View.GONE) {
							mpgrlayout.setVisibility(View.VISIBLE);
						}
					}
				});

				ImageView imgView = (ImageView) v.findViewById(R.id.phsi);
				imgView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						if (mpgrlayout.getVisibility() == View.VISIBLE) {
							mpgrlayout.setVisibility(View.GONE);
						} else if (mpgrlayout.getVisibility() == View.GONE) {
							mpgrlayout.setVisibility(View.VISIBLE);
						}
					}
				});
				// A slot that is still null keeps the progress bar showing until a later
				// notifyDataSetChanged rebuilds the page.
				if (Imgid[position] != null) {
					progress.setVisibility(View.GONE);
					imgView.setImageBitmap(Imgid[position]);
					imgView.setScaleType(ImageView.ScaleType.FIT_XY);
					imgView.setAdjustViewBounds(true);
				}
			} catch (Exception ex) {

			}
			((ViewPager) collection).addView(v, 0);
			// The inflated view itself serves as the page key that isViewFromObject compares
			// against.
			return v;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((LinearLayout) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == ((LinearLayout) object);
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {

		}

		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes every notifyDataSetChanged destroy and re-create each page,
			// which is how downloaded bitmaps reach pages already shown.
			return POSITION_NONE;
		}
	}

	/**
	 * The index of the page on screen; it is set only in onPageSelected and read by showNextPrv.
	 */
	private int focusedPage = 0;

	private class MyPageChangeListener extends
			ViewPager.SimpleOnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			// The counter is 1-based: position 2 of 5 shows " 3/5 ". Each selection also counts
			// toward an ad through ImageAdShow.
			focusedPage = position;
			try{
				int tposition = focusedPage + 1;
				String strTop = " " + tposition + "/" + NUM_AWESOME_VIEWS + " ";
				ImageAdShow();
				dPrvtext.setText(strTop);
			}catch(Exception ex){

			}
			// The next button is hidden on the last page and the previous button on the first.
			dNext.setVisibility(focusedPage == lIntMaxCnt - 1 ? View.GONE : View.VISIBLE);
			dPrv.setVisibility(focusedPage == 0 ? View.GONE : View.VISIBLE);
		}
	}

	private class DownloadTask extends AsyncTask<String, Void, Bitmap[]> {
		ImageGallery activity;

		/**
		 * When offline reading is off and there is no connection, a message is shown. The return
		 * only ends the constructor, so the caller still runs the task.
		 */
		private DownloadTask(ImageGallery activity) {
			this.activity = activity;
			if (!MiddlewareInterface.bOffline_read) {
				boolean bConn = AMI.isOnline(ImageGallery.this);
				if (!bConn) {
					AMI.showConnectionMessage(ImageGallery.this);
					return;
				}
			}
		}

		@Override
		protected Bitmap[] doInBackground(String... urls) {
			int len = urls.length;
			for (int i = 0; i < len; i++) {
				try {
					if (isCancelled()) {
						break;
					}
				} catch (Exception ex) {

				}
				Imgid[i] = loadImageFromNetwork(urls[i]);

			}
			return null;

		}

		/**
		 * The task registers itself as _task and shows a progress dialog, creating one if none
		 * exists.
		 */
		protected void onPreExecute() {
			_task = this;
			if (activity.dialog == null) {
				dialog = new MyProgressDialog(ImageGallery.this);
			}
			activity.dialog.setImageTask(4, this);
			activity.dialog.setIcon(R.drawable.icon);
			activity.dialog.setTitle("Dinamalar");
			activity.dialog
					.setMessage(Build.VERSION.SDK_INT < 21 ? UnicodeUtil.unicode2tsc(getString(R.string.wait)) : getString(R.string.wait));
			activity.dialog.setCancelable(true);
			activity.dialog.setIndeterminate(true);
			if (activity.dialog != null) {
				activity.dialog.show();
			}
		}

		/**
		 * The result is always null. The pages are refreshed and the dialog dismissed once the
		 * first images are in.
		 */
		protected void onPostExecute(final Bitmap[] result) {
			Log.d("onPostExecute", result + "-result");
			UpdateImageResult(result);
			if (activity.dialog != null) {
				dialog.dismiss();
			}

		}

		/**
		 * URLs shorter than 10 characters give null without any lookup. The cache file for the URL
		 * is decoded first. Only if that fails, and offline reading is off, is the image
		 * downloaded into the same file and decoded, so a later visit is served from disk.
		 */
		private Bitmap loadImageFromNetwork(String url) {
			Bitmap bitmap = null;
			try {
				if (url.length() < 10)
					return bitmap;

				FileCache fileCache = new FileCache(ImageGallery.this.cxt);

				File f = fileCache.getFile(url);
				// from cache
				bitmap = decodeFile(f);
				if (bitmap == null) {
					if (!MiddlewareInterface.bOffline_read) {
						try {
							Log.d("SSSSSS", "Online");
							URL imageUrl = new URL(url);
							HttpURLConnection conn = (HttpURLConnection) imageUrl
									.openConnection();
							// The connect and read steps each time out after 30000 ms.
							conn.setConnectTimeout(30000);
							conn.setReadTimeout(30000);
							InputStream is = conn.getInputStream();
							// Try-with-resources closes the file stream, and the finally block
							// closes the network stream and disconnects even if the copy throws.
							try (OutputStream os = new FileOutputStream(f)) {
								Utils.CopyStream(is, os);
							} finally {
								is.close();
								conn.disconnect();
							}
							bitmap = decodeFile(f);
						} catch (Exception ex) {
							ex.printStackTrace();
							bitmap = null;
						}
					}
				}

			} catch (Exception ex) {
				bitmap = null;
			}
			return bitmap;
		}

		/**
		 * With an inSampleSize of 2, each dimension is halved: an 800x600 image decodes to
		 * 400x300. A missing cache file throws FileNotFoundException, which is an IOException, so
		 * it is logged and null is returned.
		 */
		private Bitmap decodeFile(File f) {
			Bitmap bitmap = null;
			try {
				BitmapFactory.Options o2 = new BitmapFactory.Options();
				o2.inSampleSize = 2;
				o2.inPurgeable = true;
				FileInputStream is = new FileInputStream(f);
				bitmap = BitmapFactory.decodeStream(is, null, o2);
				is.close();
			} catch (IOException e) {
				Log.d("decode", "File" + f);
			}
			return bitmap;
		}
	}

	/**
	 * Loads images for pages 3 onward, without a dialog: urls[i] goes into Imgid[i + 2], so
	 * urls[0] fills Imgid[2].
	 */
	private class DownloadTaskAll extends AsyncTask<String, Void, Bitmap[]> {
		@SuppressWarnings("unused")
		ImageGallery activity;

		private DownloadTaskAll(ImageGallery activity) {
			this.activity = activity;
			if (!MiddlewareInterface.bOffline_read) {
				boolean bConn = AMI.isOnline(ImageGallery.this);
				if (!bConn) {
					AMI.showConnectionMessage(ImageGallery.this);
					return;
				}
			}
		}

		@Override
		protected Bitmap[] doInBackground(String... urls) {
			int len = urls.length;
			for (int i = 0; i < len; i++) {
				try {
					if (isCancelled()) {
						break;
					}
				} catch (Exception ex) {

				}
				Log.d("SSSSLOAD", i + "=url" + urls[i]);
				Imgid[i + 2] = loadImageFromNetwork(urls[i]);

			}
			return null;

		}

		/**
		 * Only records itself in _taskall; progress is shown by DownloadTask's dialog.
		 */
		protected void onPreExecute() {
			_taskall = this;
		}

		/**
		 * Rebuilds the pages so the later images appear.
		 */
		protected void onPostExecute(final Bitmap[] result) {
			Log.d("AllPostExecute", result + "-result");
			UpdateImageResult(result);
		}

		/**
		 * The same cache-first, then network, lookup as in DownloadTask, including the
		 * 10-character minimum.
		 */
		private Bitmap loadImageFromNetwork(String url) {
			Bitmap bitmap = null;
			try {
				if (url.length() < 10)
					return bitmap;

				FileCache fileCache = new FileCache(ImageGallery.this.cxt);

				File f = fileCache.getFile(url);
				// from cache
				bitmap = decodeFile(f);
				if (bitmap == null) {
					if (!MiddlewareInterface.bOffline_read) {
						try {
							Log.d("SSSSSS", "Bonline 1");
							URL imageUrl = new URL(url);
							HttpURLConnection conn = (HttpURLConnection) imageUrl
									.openConnection();
							conn.setConnectTimeout(30000);
							conn.setReadTimeout(30000);
							InputStream is = conn.getInputStream();
							try (OutputStream os = new FileOutputStream(f)) {
								Utils.CopyStream(is, os);
							} finally {
								is.close();
								conn.disconnect();
							}
							bitmap = decodeFile(f);
						} catch (Exception ex) {
							ex.printStackTrace();
							bitmap = null;
						}
					}
				}

			} catch (Exception ex) {
				bitmap = null;
			}
			return bitmap;
		}

		/**
		 * The same half-size decode as in DownloadTask.
		 */
		private Bitmap decodeFile(File f) {
			Bitmap bitmap = null;
			try {
				BitmapFactory.Options o2 = new BitmapFactory.Options();
				o2.inSampleSize = 2;
				o2.inPurgeable = true;
				FileInputStream is = new FileInputStream(f);
				bitmap = BitmapFactory.decodeStream(is, null, o2);
				is.close();
			} catch (IOException e) {
				Log.d("decode", "File" + f);
			}
			return bitmap;
		}
	}

	/**
	 * The stored interval is in minutes. When the current time falls outside a stored start/end
	 * window and the interval is non-zero, a new window is written, the view count is reset and an
	 * ad is shown. Otherwise, a count-triggered request (bshowadd) shows the ad.
	 */
	private void CheckInterstialAd(boolean bshowadd) {
		try {
			boolean bAdshown = false;
			// Retrive the value
			SharedPreferences app_preferences = PreferenceManager
					.getDefaultSharedPreferences(cxt.getApplicationContext());
			long longintStartduration = app_preferences.getLong(
					"AdimageDetailStarttime", 0);
			long longintEndduration = app_preferences.getLong(
					"AdimageDetailEndtime", 0);
			int lintInterval = app_preferences.getInt("AdimageDetailinterval",
					0);
			long currentTimeinmillsec = System.currentTimeMillis();
			// A window is only valid when both stored times are set and differ. Inside the window
			// nothing is written or shown.
			if (longintStartduration != 0 && longintEndduration != 0
					&& (longintEndduration != longintStartduration)) {
				if ((currentTimeinmillsec >= longintStartduration)
						&& (currentTimeinmillsec) <= longintEndduration) {

				} else {
					// set startime endtime
					SharedPreferences app_preferences1 = PreferenceManager
							.getDefaultSharedPreferences(cxt
									.getApplicationContext());
					SharedPreferences.Editor editor = app_preferences1.edit();
					Long startTime = currentTimeinmillsec;
					if (lintInterval != 0) {
						// Minutes become milliseconds: 5 gives 300000, so the new window runs from
						// now to now + 300000.
						lintInterval = lintInterval * 1000 * 60; // minutes
						Long EndTime = startTime + lintInterval;
						Log.d("Interval", lintInterval + "Ad--");
						Log.d("StartTime", startTime + "Ad--");
						Log.d("EndTime", EndTime + "Ad--");
						Log.d("image detail Ad start", "Ad--");
						editor.putLong("AdimageDetailStarttime", startTime);
						editor.putLong("AdimageDetailEndtime", EndTime);
						editor.putInt("AdimagedetailCount", 0);
						bAdshown = true;
						if (Build.VERSION.SDK_INT >= 9) {
							Dinamalartab_testActivity
									.callInterstitialAd(cxt);
						}
					}
					// This commit also runs when the interval is 0, but then no edits have been
					// made.
					editor.commit();
				}
			} else {
				// When no valid window is stored, a window is started without showing an ad.
				SharedPreferences app_preferences1 = PreferenceManager
						.getDefaultSharedPreferences(cxt
								.getApplicationContext());
				SharedPreferences.Editor editor = app_preferences1.edit();
				Long startTime = currentTimeinmillsec;
				if (lintInterval != 0) {
					lintInterval = lintInterval * 1000 * 60; // minutes
					Long EndTime = startTime + lintInterval;
					Log.d("Interval zero", lintInterval + "Ad--");
					Log.d("StartTime zero", startTime + "Ad--");
					Log.d("EndTime zero", EndTime + "Ad--");
					Log.d("image Detail Ad start Zero", "Ad--");
					editor.putLong("AdimageDetailStarttime", startTime);
					editor.putLong("AdimageDetailEndtime", EndTime);
					editor.putInt("AdimagedetailCount", 0);
					editor.commit();
				}
			}
			// A count-triggered ad is skipped if the window logic already showed one in this call;
			// otherwise the count is reset and the ad shown.
			if (bshowadd && !bAdshown) {
				SharedPreferences app_preferences1 = PreferenceManager
						.getDefaultSharedPreferences(cxt
								.getApplicationContext());
				SharedPreferences.Editor editor = app_preferences1.edit();
				editor.putInt("AdimagedetailCount", 0);
				if (Build.VERSION.SDK_INT >= 9) {
					Dinamalartab_testActivity.callInterstitialAd(cxt);
				}
				editor.commit();
			}
		} catch (Exception ex) {

		}
	}

	private void ImageAdShow() {
		int interval = 0;
		try {
			// The interval comes from the feed's duration. A null feed, as in flag 1 mode, or an
			// unparsable value leaves it at 0.
			interval = Integer.parseInt(feed.getDuration());

		} catch (Exception ex) {

		}

		boolean bcountAd = false;
		try {
			// Retrive the value
			SharedPreferences app_preferences1 = PreferenceManager
					.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = app_preferences1.edit();
			int lintIcount = app_preferences1.getInt("AdimagedetailCount", 0);
			// The stored view count goes up by one. With lintCount 3, counts 1, 2 and 3 follow,
			// and on the third call the count resets to 0 and bcountAd is set.
			lintIcount = lintIcount + 1;
			editor.putInt("AdimagedetailCount", lintIcount);
			Log.d("Ad image detail Count Max=" + lintCount, "count "
					+ lintIcount + "Ad--");
			if ((lintIcount >= lintCount) && (lintCount != 0)) {
				Log.d("Ad detail Count satisfy " + lintCount, lintIcount
						+ "Ad--");
				// init the count zero
				editor.putInt("AdimagedetailCount", 0);
				bcountAd = true;
			}
			editor.putInt("AdimageDetailinterval", interval);

			// The interval is committed before CheckInterstialAd runs, because that method reads
			// it back from preferences.
			editor.commit();
			if (Build.VERSION.SDK_INT >= 9) {
				CheckInterstialAd(bcountAd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// test
	private void countdisplaytest(int lintIcount) {
		// create builder
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(cxt);
		// A diagnostic dialog that shows lintCount and the given count; both buttons only dismiss
		// it.
		alt_bld.setMessage("Maximum=" + lintCount + "\n" + "Count="
				+ lintIcount);
		alt_bld.setCancelable(true);

		alt_bld.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		alt_bld.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		AlertDialog alert = alt_bld.create();
		alt_bld.setMessage("Maximum=" + lintCount + "\n" + "Count="
				+ lintIcount);
		alert.show();
	}

	private void upadateImageCount(ImageFeed feed) {
		try {
			// Runs on the UI thread from RetreiveFeedTask.onPostExecute with a non-null feed.
			txtTitle.setText(Html.fromHtml(UnicodeUtil
					.unicode2tsc(strGalleryTile)));
			this.feed = feed;
			try {
				// An unparsable count leaves lintCount at its earlier value, 0 at first, which
				// turns off count-triggered ads.
				lintCount = Integer.parseInt(this.feed.getCount());
			} catch (Exception ex) {

			}
			List<ImageDetails> list = feed.getAllItems();
			int count = list.size();
			Log.d("SSSSSS", "count" + count);

			// The page count follows the feed's item count; an empty feed gives 0 pages.
			NUM_AWESOME_VIEWS = count;
			awesomeAdapter.notifyDataSetChanged();
			titleIndicator.setSnap(true);

			try {
				String strTop = " " + "1" + "/" + NUM_AWESOME_VIEWS + " ";
				dPrvtext.setText(strTop);
				dNext.setVisibility(NUM_AWESOME_VIEWS > 1 ? View.VISIBLE : View.GONE);
				// ImageAdShow runs here only for the first feed handled; later views are counted
				// in onPageSelected.
				if (!bfirst) {
					bfirst = true;
					ImageAdShow();
				}
			} catch (Exception ex) {

			}

			// The arrays are sized to the feed, and the URLs are split as in the flag 1 path: two
			// go to DownloadTask and the rest to DownloadTaskAll.
			Imgid = new Bitmap[count];
			strTitle = new String[count];
			strDesc = new String[count];
			if (count > 2) {
				String[] strUrls = new String[2];
				String[] strUrlsR = new String[count - 2];
				for (int i = 0; i < count; i++) {
					ImageDetails imgdtls = list.get(i);
					strTitle[i] = imgdtls.getTitel();
					strDesc[i] = imgdtls.getDesc();
					if (i < 2) {
						strUrls[i] = imgdtls.getImagLink();
					} else {
						strUrlsR[i - 2] = imgdtls.getImagLink();
					}
				}

				// Earlier tasks are cancelled so the new ones own the freshly allocated Imgid.
				if (_task != null) {
					_task.cancel(true);
					_task = null;
				}

				_task = new DownloadTask(this);
				_task.execute(strUrls);

				if (_taskall != null) {
					_taskall.cancel(true);
					_taskall = null;
				}

				_taskall = new DownloadTaskAll(this);
				_taskall.execute(strUrlsR);
			} else {
				// With one or two items, DownloadTask loads every image.
				String[] strUrls = new String[count];
				for (int i = 0; i < count; i++) {
					ImageDetails imgdtls = list.get(i);
					strTitle[i] = imgdtls.getTitel();
					strDesc[i] = imgdtls.getDesc();
					if (i < 2) {
						strUrls[i] = imgdtls.getImagLink();
					}
				}

				if (_task != null) {
					_task.cancel(true);
					_task = null;
				}

				_task = new DownloadTask(this);
				_task.execute(strUrls);
			}
		} catch (Exception ex) {
			Log.d("SSSSSS", "inside image feed" + ex.toString());

		}
	}

	private class RetreiveFeedTask extends AsyncTask<String, Void, ImageFeed> {

		/**
		 * In offline reading mode the feed is parsed from the cache file for the URL; otherwise
		 * AMI fetches it online. Any exception gives null.
		 */
		protected ImageFeed doInBackground(String... urls) {
			ImageFeed imageFeed = null;
			try {
				if (MiddlewareInterface.bOffline_read) {
					FileCache fileCache = new FileCache(ImageGallery.this.cxt);
					File f = fileCache.getFile(urls[0]);
					imageFeed = AMI.getImageFeed(f);
				} else {
					imageFeed = AMI.getImageFeed(urls[0], cxt);
				}

			} catch (Exception e) {
				Log.d("RetreiveFeedTask", e.toString());
			}
			return imageFeed;
		}

		@Override
		protected void onPostExecute(ImageFeed result) {
			// A null feed leaves the gallery as it was, with its single empty page.
			if (result != null) {
				upadateImageCount(result);
			}
		}
	}
}
