/*
 * Runs the ImageGallery activity with the two kinds of iarray extra it takes: a feed album (mflag
 * 0) and url~~caption entries from a story (mflag 1). The tests page with the next and previous
 * controls and read the " n/total " counter. pages reports which of the pager's pages have loaded
 * an image. The offline flag and connectivity are shared state, so setUp turns offline reading off
 * and tests put back any feed they replaced in finally blocks.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The photo gallery: an album from an image feed (mflag 0) or from a story's images (mflag 1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ImageGalleryTest {

	/**
	 * Base URL of the image files the story-image bundles point at.
	 */
	static final String IMG = "http://rss.newsdaily.example/images/";

	@Before
	public void setUp() {
		MiddlewareInterface.bOffline_read = false;
	}

	/** The pages the pager holds, each as "caption [image]" or "caption [spinner]". */
	static List<String> pages(ImageGallery gallery) {
		// Lists only the pages the pager has currently built, so the result can be shorter than
		// the album.
		ViewPager pager = (ViewPager) gallery.findViewById(R.id.awesomepager);
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// A page counts as loaded only when it has a drawable and its spinner is gone. Either
			// condition alone reports spinner.
			boolean image = ((ImageView) page.findViewById(R.id.phsi)).getDrawable() != null
					&& page.findViewById(R.id.sprogrssi).getVisibility() == View.GONE;
			out.add(((TextView) page.findViewById(R.id.phsb)).getText() + (image ? " [image]" : " [spinner]"));
		}
		return out;
	}

	static String text(ImageGallery gallery, int id) {
		return ((TextView) gallery.findViewById(id)).getText().toString();
	}

	/** A section's photo list sends {title, album feed URL, "5", duration, date} with mflag 0 (NewsActivity). */
	@Test
	public void albumFromFeedPagesThroughWithCounterAndToggledOverlay() throws Exception {
		Bundle b = new Bundle();
		b.putStringArray("iarray", new String[] { "Chithirai festival",
				"http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=211", "5", "", "10-05-2024" });
		b.putInt("mflag", 0);
		ImageGallery gallery = AppRunner.start(ImageGallery.class, b);
		View next = gallery.findViewById(R.id.storyfnext), prev = gallery.findViewById(R.id.storyfprv);

		assertEquals("Chithirai festival", text(gallery, R.id.pgallerytxtdesc));
		// The counter text has a space on each side, and the comparisons include them.
		assertEquals(" 1/3 ", text(gallery, R.id.storyfprvtext));
		assertEquals(3, ((ViewPager) gallery.findViewById(R.id.awesomepager)).getAdapter().getCount());
		assertTrue(pages(gallery).toString(), pages(gallery).contains("The temple chariot leaves the east gate at dawn. [image]"));
		assertEquals(View.GONE, prev.getVisibility());
		View page = ((ViewPager) gallery.findViewById(R.id.awesomepager)).getChildAt(0);
		assertTrue(((TextView) page.findViewById(R.id.phst)).getText().toString().startsWith("Photos:Chithirai festival"));

		next.performClick();
		AppRunner.settle();
		assertEquals(" 2/3 ", text(gallery, R.id.storyfprvtext));
		assertEquals(View.VISIBLE, prev.getVisibility());
		next.performClick();
		AppRunner.settle();
		assertEquals(" 3/3 ", text(gallery, R.id.storyfprvtext));
		assertEquals("Next is hidden on the last page", View.GONE, next.getVisibility());
		assertTrue(pages(gallery).toString(), pages(gallery).contains("Lamps line the tank after sunset. [image]"));
		// Next on the last page leaves the counter at 3/3.
		next.performClick();
		AppRunner.settle();
		assertEquals(" 3/3 ", text(gallery, R.id.storyfprvtext));
		prev.performClick();
		AppRunner.settle();
		assertEquals(" 2/3 ", text(gallery, R.id.storyfprvtext));
		assertEquals(View.VISIBLE, next.getVisibility());

		// The caption overlay starts hidden. Tapping the image shows it and tapping the caption
		// hides it again.
		View overlay = gallery.findViewById(R.id.pgrlayout);
		assertEquals(View.GONE, overlay.getVisibility());
		page = ((ViewPager) gallery.findViewById(R.id.awesomepager)).getChildAt(0);
		page.findViewById(R.id.phsi).performClick();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		page.findViewById(R.id.phsb).performClick();
		assertEquals(View.GONE, overlay.getVisibility());

		// Offline reading: the same album again, from the cached feed and images only.
		MiddlewareInterface.bOffline_read = true;
		// With an empty body served for the album path, the three pages can come only from what
		// the first run cached.
		AppRunner.feeds().serve("rss.newsdaily.example/androidtab1_1/photoalbum.asp", "");
		try {
			ImageGallery cached = AppRunner.start(ImageGallery.class, b);
			assertEquals(" 1/3 ", text(cached, R.id.storyfprvtext));
			assertTrue(pages(cached).toString(), pages(cached).contains("The temple chariot leaves the east gate at dawn. [image]"));
		} finally {
			AppRunner.feeds().serve("rss.newsdaily.example/androidtab1_1/photoalbum.asp", null);
		}
	}

	/** An album feed with a 5-minute ad interval: inside the stored window the feed and a page change leave it as it is. */
	@Test
	public void adWindowHoldsWhilePagingInsideIt() throws Exception {
		String album = "rss.newsdaily.example/androidtab1_1/photoalbum.asp";
		// The stored window began a second ago and ends 300000 ms, five minutes, later, matching
		// the interval of 5 written into the feed.
		long start = System.currentTimeMillis() - 1000;
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putLong("AdimageDetailStarttime", start).putLong("AdimageDetailEndtime", start + 300000).commit();
		String feed = new String(Files.readAllBytes(Paths.get("stubs/feeds/" + album)), "UTF-8");
		AppRunner.feeds().serve(album, feed.replace("<interstitialduration>0<", "<interstitialduration>5<"));
		try {
			Bundle b = new Bundle();
			b.putStringArray("iarray", new String[] { "Chithirai festival", "http://" + album + "?id=211", "5", "", "10-05-2024" });
			ImageGallery gallery = AppRunner.start(ImageGallery.class, b);
			gallery.findViewById(R.id.storyfnext).performClick();
			AppRunner.settle();
			assertEquals(" 2/3 ", text(gallery, R.id.storyfprvtext));
			// The start time is unchanged after load and a page change, so neither one reset the
			// window.
			assertEquals(start, PreferenceManager.getDefaultSharedPreferences(gallery).getLong("AdimageDetailStarttime", 0));
		} finally {
			AppRunner.feeds().serve(album, null);
		}
	}

	/** A story's "More Image" sends "url~~caption" entries with mflag 1 (ShowDescription); pages 3 on load in the second task. */
	@Test
	public void albumFromStoryImagesLoadsEveryPage() throws Exception {
		ImageGallery gallery = AppRunner.start(ImageGallery.class, storyImages());

		assertEquals("More Image", text(gallery, R.id.pgallerytxtdesc));
		assertEquals(" 1/3 ", text(gallery, R.id.storyfprvtext));
		// After one Next, all three pages exist and show their images.
		gallery.findViewById(R.id.storyfnext).performClick();
		AppRunner.settle();
		List<String> pages = pages(gallery);
		assertEquals(pages.toString(), 3, pages.size());
		for (String caption : new String[] { "Rain at the Marina", "Boats ashore", "Clear skies" })
			assertTrue(pages.toString(), pages.contains(caption + " [image]"));

		// small albums: the second of two pictures has Prev and no Next; a single picture has neither
		Bundle b = storyImages();
		// copyOf with length 3 keeps the title and two pictures. The later copy with length 2
		// keeps the title and one picture.
		b.putStringArray("iarray", Arrays.copyOf(b.getStringArray("iarray"), 3));
		gallery = AppRunner.start(ImageGallery.class, b);
		gallery.findViewById(R.id.storyfnext).performClick();
		AppRunner.settle();
		assertEquals(" 2/2 ", text(gallery, R.id.storyfprvtext));
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.storyfprv).getVisibility());
		assertEquals(View.GONE, gallery.findViewById(R.id.storyfnext).getVisibility());
		b.putStringArray("iarray", Arrays.copyOf(b.getStringArray("iarray"), 2));
		gallery = AppRunner.start(ImageGallery.class, b);
		assertEquals(View.GONE, gallery.findViewById(R.id.storyfprv).getVisibility());
		assertEquals(View.GONE, gallery.findViewById(R.id.storyfnext).getVisibility());
	}

	/** With no connection both download tasks show the message, and still run with the wait dialog. */
	@Test
	public void noConnectionShowsMessageAndStillBuildsThePages() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		// With no active network, the activity treats the device as having no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		ImageGallery gallery = AppRunner.start(ImageGallery.class, storyImages());

		assertEquals(" 1/3 ", text(gallery, R.id.storyfprvtext));
		int messages = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			List<String> texts = new ArrayList<String>();
			AppRunner.texts(dialog.getWindow().getDecorView(), texts);
			if (texts.contains(gallery.getString(R.string.checkconnection)))
				messages++;
		}
		// Exactly two dialogs carry the connection message, one per download task, yet the pages
		// are still built from the image URLs.
		assertEquals(2, messages);
		assertTrue(pages(gallery).toString(), pages(gallery).contains("Rain at the Marina [image]"));
	}

	static Bundle storyImages() {
		Bundle b = new Bundle();
		b.putStringArray("iarray", new String[] { "More Image", IMG + "photo1.png~~Rain at the Marina",
				IMG + "news1.png~~Boats ashore", IMG + "news2.png~~Clear skies" });
		b.putInt("mflag", 1);
		return b;
	}
}
