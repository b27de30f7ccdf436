/*
 * Loads a bitmap for a URL on a background thread and sets it on an ImageView, showing an optional
 * progress bar while it works. getBitmap first decodes the file that FileCache maps the URL to.
 * Failing that, it downloads the URL into that file and decodes it from there, so a later load of
 * the same URL can read the stored file. Any failure gives null, which onPostExecute still passes
 * to setImageBitmap.
 */
package com.soltanex.dinamalartab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadImageTaskNew extends AsyncTask<String, Void, Bitmap> {
	private Context cxt;
	private ImageView mImageView;
	ProgressBar progrss = null;
	AnimationDrawable loadAnimation;

	public DownloadImageTaskNew(ImageView v, Context activity) {
		this.progrss = null;
		this.cxt = activity;
		this.mImageView = v;

	}

	public DownloadImageTaskNew(ImageView v, Context activity,
			ProgressBar bar) {
		this.progrss = bar;
		this.cxt = activity;
		this.mImageView = v;

	}

	@Override
	protected Bitmap doInBackground(String... args) {

		// Only the first argument is used, as the URL.
		return getBitmap(args[0]);
	}

	@Override
	protected void onPreExecute() {
		if (progrss != null) {
			progrss.setVisibility(ProgressBar.VISIBLE);
		}

	}

	@Override
	protected void onPostExecute(Bitmap result) {
		try {
			if (progrss != null)
				progrss.setVisibility(ProgressBar.GONE);
			mImageView.setImageBitmap(result);
		} catch (Exception ww) {

		}

	}

	protected void onProgressUpdate(Integer... progress) {
		if (progrss != null)
			this.progrss.setProgress(1);
	}

	Bitmap getBitmap(String url) {
		try {
			// URLs shorter than 10 characters return null without touching the cache or the
			// network.
			if (url.length() < 10)
				return null;

			FileCache fileCache = new FileCache(cxt);
			File f = fileCache.getFile(url);

			// from file cache
			Bitmap b = decodeFile(f);
			if (b != null)
				return b;

			// from web
			try {
				Bitmap bitmap = null;
				URL imageUrl = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) imageUrl
						.openConnection();
				// Connecting and reading are each limited to 30 seconds. A timeout throws, and the
				// method returns null.
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				InputStream is = conn.getInputStream();
				// The response is written straight into the cache file, and the bitmap is then
				// decoded from that file rather than from the network stream.
				try (OutputStream os = new FileOutputStream(f)) {
					Utils.CopyStream(is, os);
				} finally {
					is.close();
					conn.disconnect();
				}
				bitmap = decodeFile(f);
				return bitmap;
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}
		} catch (Exception ww) {

		}
		return null;
	}

	// decodes the cached image file at full size
	private Bitmap decodeFile(File f) {
		try {
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = 1;
			// A missing cache file throws FileNotFoundException, which is caught as an IOException
			// and returns null. This is how getBitmap knows to go to the network.
			FileInputStream is = new FileInputStream(f);
			Bitmap b = BitmapFactory.decodeStream(is, null, o2);
			is.close();
			return b;
		} catch (IOException e) {
			Log.d("decode", "File" + f);
		}
		return null;
	}

	public Object fetch(String address) throws MalformedURLException,
			IOException {

		// Returns whatever URL.getContent produces for the address, bypassing the file cache.
		URL url = new URL(address);
		return url.getContent();
	}

}
