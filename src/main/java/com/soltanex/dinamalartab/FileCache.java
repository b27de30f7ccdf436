/*
 * Maps each URL to a file named by its hashCode in the app cache directory, creating the directory
 * when it is missing; clearAll deletes the files directly inside it.
 */
package com.soltanex.dinamalartab;

import android.content.Context;

import java.io.File;

/**
 * Files for downloaded feeds and images in the app's cache folder, one per URL, so that a page can
 * be shown again without the network.
 */
public class FileCache {

	private File cacheDir;

	public FileCache(Context context) {
		cacheDir = context.getCacheDir();
		if (!cacheDir.exists())
			cacheDir.mkdirs();
	}

	// The file for this URL, named by the URL's hash. It may not exist yet.
	public File getFile(String url) {
		String filename = String.valueOf(url.hashCode());
		return new File(cacheDir, filename);
	}

	public void clearAll() {
		File[] files = cacheDir.listFiles();
		// listFiles returns null when the directory cannot be read.
		if (files == null)
			return;
		for (File f : files)
			f.delete();
	}
}
