package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads image URLs into ImageViews on one worker thread: from the file cache, else downloaded into
 * it. The bitmap is set on the UI thread, and only if the view still waits for that URL (list and
 * gallery cells are recycled).
 */
public class ImageLoader {

	private FileCache fileCache;
	private ExecutorService executor = Executors.newSingleThreadExecutor();
	private Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
	}

	public void DisplayImage(String url, Activity activity, ImageView imageView) {
		queueImage(url, activity, imageView);
	}

	// For recycled gallery cells: the previous picture is cleared while the new one loads.
	public void DisplayImagenew(String url, Activity activity, ImageView imageView) {
		imageView.setImageBitmap(null);
		queueImage(url, activity, imageView);
	}

	public void stopThread() {
		executor.shutdownNow();
	}

	private void queueImage(final String url, final Activity activity,
			final ImageView imageView) {
		imageViews.put(imageView, url);
		executor.execute(new Runnable() {
			public void run() {
				if (!url.equals(imageViews.get(imageView)))
					return;
				final Bitmap bitmap = getBitmap(url);
				if (bitmap == null)
					return;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						if (url.equals(imageViews.get(imageView)))
							imageView.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url) {
		File f = fileCache.getFile(url);
		Bitmap b = BitmapFactory.decodeFile(f.getPath());
		if (b != null)
			return b;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url)
					.openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			InputStream is = conn.getInputStream();
			OutputStream os = new FileOutputStream(f);
			Utils.CopyStream(is, os);
			os.close();
			is.close();
			return BitmapFactory.decodeFile(f.getPath());
		} catch (Exception ex) {
			return null;
		}
	}
}
