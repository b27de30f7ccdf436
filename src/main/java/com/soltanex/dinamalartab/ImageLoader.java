/*
 * Each request records its URL as the view's latest wish in imageViews and queues a job on the
 * single worker, so images load one at a time in request order. The map is weak-keyed, so views
 * that are gone drop out of it, and it is synchronized because both threads touch it.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads image URLs into ImageViews on one worker thread, through DownloadImageTaskNew's file cache
 * and download. The bitmap is set on the UI thread, and only if the view still waits for that URL (list and
 * gallery cells are recycled).
 */
public class ImageLoader {

	private DownloadImageTaskNew cachedDownload;
	private ExecutorService executor = Executors.newSingleThreadExecutor();
	private Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());

	public ImageLoader(Context context) {
		cachedDownload = new DownloadImageTaskNew(null, context);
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
		// Interrupts the worker and rejects later requests, so the loader cannot be reused
		// afterwards.
		executor.shutdownNow();
	}

	private void queueImage(final String url, final Activity activity,
			final ImageView imageView) {
		imageViews.put(imageView, url);
		executor.execute(new Runnable() {
			public void run() {
				// Skips the download when the view has since been given another URL.
				if (!url.equals(imageViews.get(imageView)))
					return;
				final Bitmap bitmap = cachedDownload.getBitmap(url);
				// A null bitmap leaves the view as it was.
				if (bitmap == null)
					return;
				activity.runOnUiThread(new Runnable() {
					public void run() {
						// Checked again on the UI thread, since the cell may have been reused
						// while the bitmap loaded.
						if (url.equals(imageViews.get(imageView)))
							imageView.setImageBitmap(bitmap);
					}
				});
			}
		});
	}
}
