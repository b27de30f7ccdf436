/*
 * Robolectric tests for the seasonal page, reached the way a user reaches it. The home activity is
 * started through AppRunner, the section menu popup is opened, and the entry is tapped. The
 * resulting intent is checked (pos 15, feed URL at ntag[3]), built into SeasonalActivity and
 * settled. Helpers read text by id, click views found by text through AppRunner.withText, and pop
 * the next started intent to check its target and bundle. setUp clears the static offline flag
 * because one test sets it.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The seasonal page, opened from the home page's section menu (id 85), on the seasonal feed stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SeasonalActivityTest {

	/**
	 * The URL that the menu entry must place at ntag index 3.
	 */
	static final String FEED = "http://rss.newsdaily.example/androidtab1_1/seasonal.asp";

	@Before
	public void setUp() {
		// bOffline_read is static and the first test leaves it set; resetting it keeps each test
		// independent of run order.
		MiddlewareInterface.bOffline_read = false;
	}

	/** The home page loads (menu, tickers), its menu entry with id 85 is tapped, and the page it starts opens. */
	static SeasonalActivity openFromHomeMenu() throws Exception {
		Activity home = AppRunner.start(Dinamalartab_testActivity.class, null);
		// popup() reads the latest popup window straight after this click; no settling is needed
		// to show it.
		home.findViewById(R.id.btnsubgat).performClick();
		click(popup(), "பண்டிகை சிறப்பு");
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(SeasonalActivity.class.getName(), intent.getComponent().getClassName());
		Bundle b = intent.getBundleExtra(Intent.EXTRA_INTENT);
		// The menu hands the page position 15 for this entry.
		assertEquals(15, b.getInt("pos"));
		assertEquals(FEED, b.getStringArray("ntag")[3]);
		SeasonalActivity page = Robolectric.buildActivity(SeasonalActivity.class, intent).setup().get();
		AppRunner.settle();
		return page;
	}

	static View popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	static void click(View root, String text) {
		// Unlike NewsActivityTest's click, this does not settle, so callers settle when the tap
		// starts background work.
		View view = AppRunner.withText(root, text);
		assertNotNull(text, view);
		view.performClick();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Removes the next started intent and checks that its class is the expected screen; it returns
	 * the Bundle carried under EXTRA_INTENT.
	 */
	static Bundle started(Activity a, Class<?> screen) {
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertNotNull(screen.getSimpleName() + " started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent.getBundleExtra(Intent.EXTRA_INTENT);
	}

	/** Top story, pagers, header tickers; photo, video, link and news taps open their screens; refresh; offline reading. */
	@Test
	public void showsTheSeasonalFeedAndOpensItsPhotosVideosLinksAndNews() throws Exception {
		SeasonalActivity page = openFromHomeMenu();

		assertEquals("Festival special", text(page, R.id.s_toptitle));
		assertEquals("Streets fill with lights as the festival week begins.", text(page, R.id.s_toptxt));
		assertNotNull(((ImageView) page.findViewById(R.id.s_topimg)).getDrawable());
		assertNotNull(((ImageView) page.findViewById(R.id.seasonalmain)).getDrawable());
		// sleftpager holds two pages, and the first page's image must have been loaded by the time
		// the page has settled.
		ViewPager gallery = (ViewPager) page.findViewById(R.id.sleftpager);
		assertEquals(2, gallery.getAdapter().getCount());
		assertNotNull(((ImageView) gallery.getChildAt(0).findViewById(R.id.s_pimg)).getDrawable());
		assertEquals(2, ((ViewPager) page.findViewById(R.id.sphotopager)).getAdapter().getCount());
		assertEquals(1, ((ViewPager) page.findViewById(R.id.svideopager)).getAdapter().getCount());
		assertEquals("Friday, May 10, 2024", text(page, R.id.TextView021));
		assertTrue(text(page, R.id.Btxtflipper1), text(page, R.id.Btxtflipper1).contains("Sensex"));
		assertTrue(text(page, R.id.Ctxtflipper1), text(page, R.id.Ctxtflipper1).contains("IND v AUS"));
		assertTrue(text(page, R.id.maintxtscroll), text(page, R.id.maintxtscroll).contains("Chennai airport to get a new terminal by December"));

		// A photo tile opens the gallery with mflag 0 and an iarray of only the title and album
		// URL; the -1 default shows whether mflag is present.
		click(page.findViewById(R.id.sphotopager), "Festival lights");
		Bundle b = started(page, ImageGallery.class);
		assertEquals(0, b.getInt("mflag", -1));
		assertArrayEquals(new String[] { "Festival lights", "http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=901" },
				b.getStringArray("iarray"));
		click(page.findViewById(R.id.svideopager), "Fireworks at the beach");
		assertEquals("http://rss.newsdaily.example/videos/v901.mp4", started(page, VideoPlayer.class).getStringArray("iarray")[1]);

		ViewGroup links = (ViewGroup) page.findViewById(R.id.sbottom_pane);
		assertEquals(2, links.getChildCount());
		// The first bottom link's s_imgsr opens NewsActivity with pos 0, darraytitle "101" and the
		// category feed at ntag[3].
		links.getChildAt(0).findViewById(R.id.s_imgsr).performClick();
		b = started(page, NewsActivity.class);
		assertEquals(0, b.getInt("pos", -1));
		assertEquals("101", b.getString("darraytitle"));
		assertEquals("http://rss.newsdaily.example/androidtab1_1/tamilnadu.asp", b.getStringArray("ntag")[3]);

		// The related link starts ShowDescription only after background work, hence the settle
		// before the start is read; it carries pageindex 2 and the detail URL at desarray[1].
		click(page.findViewById(R.id.linear_rlink), "Special buses for the festival week");
		AppRunner.settle();
		b = started(page, ShowDescription.class);
		assertEquals(2, b.getInt("pageindex"));
		assertEquals("http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1001", b.getStringArray("desarray")[1]);

		String body = new String(java.nio.file.Files.readAllBytes(
				java.nio.file.Paths.get("stubs/feeds/rss.newsdaily.example/androidtab1_1/seasonal.asp")), "UTF-8");
		// The served seasonal feed gets a new top title, which only the refresh control
		// (TextView02) can bring in.
		AppRunner.feeds().serve("rss.newsdaily.example/androidtab1_1/seasonal.asp", body.replace("Festival special", "Festival day two"));
		try {
			page.findViewById(R.id.TextView02).performClick();
			AppRunner.settle();
			assertEquals("Festival day two", text(page, R.id.s_toptitle));
			// Offline reading: the page opens again from the feed the refresh cached, and downloads nothing.
			MiddlewareInterface.bOffline_read = true;
			// The original body is served again, so a download would show "Festival special";
			// seeing "Festival day two" proves the page was read from the cache.
			AppRunner.feeds().serve("rss.newsdaily.example/androidtab1_1/seasonal.asp", body);
			// Rebuilt from the same intent, so it asks for the same feed.
			SeasonalActivity cached = Robolectric.buildActivity(SeasonalActivity.class, page.getIntent()).setup().get();
			AppRunner.settle();
			assertEquals("Festival day two", text(cached, R.id.s_toptitle));
			assertEquals(" Offline", text(cached, R.id.mainvtext));
		} finally {
			AppRunner.feeds().serve("rss.newsdaily.example/androidtab1_1/seasonal.asp", null);
		}
	}

	/** The weather popup shows degrees Celsius, and the menu's Settings entry (id 88) opens the settings. */
	@Test
	public void weatherPopupShowsDegreesAndMenuSettingsOpensSettings() throws Exception {
		SeasonalActivity page = openFromHomeMenu();

		page.findViewById(R.id.TextView04).performClick();
		List<String> texts = new ArrayList<String>();
		AppRunner.texts(popup(), texts);
		assertTrue(texts.toString(), texts.contains("Min:29 \u00b0C"));
		assertTrue(texts.toString(), texts.contains("Temperature: Max:37 \u00b0C"));

		page.findViewById(R.id.btnsubgat).performClick();
		click(popup(), "Settings");
		started(page, SettingActivity.class);
	}
}
