/*
 * Robolectric tests that open the category page by the same route a section menu uses, then check
 * what it draws and what it starts. setUp re-initialises the shared MiddlewareInterface singleton
 * on each new application. open() calls showMenuDetails on a throwaway host activity, builds
 * NewsActivity from the intent it recorded, and settles so background loading has finished. The
 * static helpers walk only visible views to find, count, read and click them, comparing text both
 * raw and after UnicodeUtil.unicode2tsc. Tests that override a served feed clear the override in
 * finally with serve(path, null), so the change does not reach later tests.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.soltanex.RSS.MatchItems;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;
import com.soltanex.stubs.FeedServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The category page (NewsActivity), opened the way the section menus open it, on the stand-in feeds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class NewsActivityTest {

	/**
	 * Base that each section tag's feed path is appended to; the expected URLs in the assertions
	 * are built from it as well.
	 */
	static final String FEEDS = "http://rss.newsdaily.example/androidtab1_1/";
	/**
	 * The singleton is shared across tests, so setUp calls init again on every fresh application
	 * before any page is opened.
	 */
	final MiddlewareInterface ami = MiddlewareInterface.GetInstance();
	Application app;
	FeedServer feeds;

	@Before
	public void setUp() throws Exception {
		// The FeedServer answers the page's downloads; single tests replace one path's body
		// through it and restore it afterwards.
		feeds = AppRunner.feeds();
		app = RuntimeEnvironment.getApplication();
		ami.init(app); // settings from the (fresh) preferences, the page list, the section index
	}

	/** A section menu entry's tag as the menus build it: {-1, id, title, feed URL, timestamp URL, type, id}. */
	static String[] section(String id, String title, String feed, String type) {
		// The id goes at both index 1 and index 6, the full feed URL at 3, an empty timestamp URL
		// at 4 and the type at 5. For example, section("6", ..., "photos.asp", "photo") yields a
		// feed of FEEDS + "photos.asp" with type "photo".
		return new String[] { "-1", id, title, FEEDS + feed, "", type, id };
	}

	/** Opens the page as a section menu does: showMenuDetails from a started activity, then the intent it starts. */
	NewsActivity open(String[] tag) throws Exception {
		// showMenuDetails needs an Activity to start from; a bare set-up Activity is enough, and
		// its shadow records the intent it is asked to start.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// The id is passed as tag[1] parsed to an int, the way the menus pass it alongside the
		// tag.
		ami.showMenuDetails(host, Integer.parseInt(tag[1]), tag);
		Intent started = shadowOf(host).getNextStartedActivity();
		// Fails here if the section id sends the menu to a different screen, before any page is
		// built.
		assertEquals(NewsActivity.class.getName(), started.getComponent().getClassName());
		NewsActivity page = Robolectric.buildActivity(NewsActivity.class, started).setup().get();
		// Lets the page's background loading and posted UI work finish, so callers read the drawn
		// rows and not an empty list.
		AppRunner.settle();
		return page;
	}

	/**
	 * Joins every text that AppRunner.texts collects under root, one per line, so a failed
	 * assertion can print the whole page.
	 */
	static String shown(View root) {
		List<String> texts = new ArrayList<String>();
		AppRunner.texts(root, texts);
		return String.join("\n", texts);
	}

	static boolean shows(View root, String text) {
		// The expected text is converted with UnicodeUtil.unicode2tsc before the substring search,
		// so callers pass the text as written and not as the app draws it.
		return shown(root).contains(UnicodeUtil.unicode2tsc(text));
	}

	/** The shown view under root with this text (raw or as the app draws it), or with this id. */
	static <V extends View> V find(View root, Object textOrId) {
		// A hidden or gone view is skipped together with everything under it, so only what a user
		// could see can match.
		if (root.getVisibility() != View.VISIBLE)
			return null;
		// An Integer argument matches by view id; anything else is cast to String and must equal a
		// TextView's whole text, either as given or after unicode2tsc. So "8" finds a count label
		// showing exactly 8, not any text containing 8.
		if (textOrId instanceof Integer ? root.getId() == (Integer) textOrId
				: root instanceof TextView && (((TextView) root).getText().toString().equals(textOrId)
						|| ((TextView) root).getText().toString().equals(UnicodeUtil.unicode2tsc((String) textOrId))))
			return (V) root;
		// The search is depth-first with children in order, so the first visible match in layout
		// order is returned.
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				V found = find(((ViewGroup) root).getChildAt(i), textOrId);
				if (found != null)
					return found;
			}
		return null;
	}

	static int count(View root, int id) {
		// The root counts itself when it is visible and has this id; under a hidden group nothing
		// is counted, the same rule find uses.
		int n = root.getVisibility() == View.VISIBLE && root.getId() == id ? 1 : 0;
		if (root.getVisibility() == View.VISIBLE && root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				n += count(((ViewGroup) root).getChildAt(i), id);
		return n;
	}

	/**
	 * Fails with the text or id that was searched for when nothing visible matches; it then
	 * settles, so the click's loading or started intent is in place when the caller continues.
	 */
	static View click(View root, Object textOrId) throws Exception {
		View view = find(root, textOrId);
		assertNotNull("no " + textOrId, view);
		view.performClick();
		AppRunner.settle();
		return view;
	}

	/** The next activity the page started: its class must be expected; returns its Bundle under EXTRA_INTENT. */
	static Bundle next(Activity page, Class<?> expected) {
		// getNextStartedActivity removes the intent it returns, so repeated calls check a page's
		// starts in order; a click that starts nothing leaves the queue unchanged.
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// The screens receive their arguments as one Bundle under Intent.EXTRA_INTENT rather than
		// as separate extras.
		return intent.getBundleExtra(Intent.EXTRA_INTENT);
	}

	/** The section menu (QuickAction's popup) last shown. */
	View menu() {
		// Reads whichever popup was shown last, so it must be called straight after the click on
		// the menu button.
		return shadowOf(app).getLatestPopupWindow().getContentView();
	}

	View list(Activity page) {
		// R.id.slinear is the container for the page's rows; every row check searches under it.
		return page.findViewById(R.id.slinear);
	}

	@Test
	public void newsCategoryShowsEveryRowKindAndOpensStoriesAndComments() throws Exception {
		NewsActivity page = open(section("1", "தமிழகம்", "tamilnadu.asp", "news"));
		View list = list(page);
		assertEquals(UnicodeUtil.unicode2tsc("தமிழகம்"), ((TextView) page.findViewById(R.id.titlecat)).getText().toString());
		// two-story rows (one with a photo entry), one-story special row (with its banner), and the rows drawn from
		// their second story only
		for (String title : new String[] { "கோவையில் புதிய ஐடி பூங்கா திறப்பு", "Tiruchi: bus stand work to finish in June",
				"தேர்தல் களம்: வேட்பாளர் பட்டியல் வெளியீடு", "தேர்தல் 2024", "Madurai: Chithirai festival draws crowds",
				"சிறப்பு: மலைப் பயிர்களுக்கு புதிய மானியம்", "Ooty: flower show opens", "Nilgiris: the flower show in pictures" })
			assertTrue(title + " in\n" + shown(list), shows(list, title));
		// a row drawn from its second story shows that story's comment count (the first story's is 0, hidden)
		assertNotNull(find(list, "8"));
		assertNotNull(find(list, "4"));

		// Opening a story from the list starts ShowDescription. desarray[4] carries the story id,
		// which later becomes the FAV_2011 key, and desarray[8] carries the section title.
		click(list, "Madurai: Chithirai festival draws crowds");
		Bundle story = next(page, ShowDescription.class);
		assertEquals(1, story.getInt("pageindex"));
		assertEquals("2011", story.getStringArray("desarray")[4]);
		assertEquals("தமிழகம்", story.getStringArray("desarray")[8]);
		// The story screen is started from that bundle and its favourite button is pressed,
		// reusing ShowDescriptionTest's helpers.
		ShowDescription d = AppRunner.start(ShowDescription.class, story);
		ShowDescriptionTest.click(ShowDescriptionTest.page(d), R.id.morefav);
		// the favourite keeps the story's description
		assertEquals("Lakhs of devotees watched the chariot procession.",
				PreferenceManager.getDefaultSharedPreferences(app).getString("FAV_2011", "").split("~")[3]);

		// Tapping the visible count "4" opens comments for story 2021; index 6 of the comments
		// array is that story's comment feed URL.
		click(list, "4");
		assertEquals(FEEDS + "comments.asp?id=2021", next(page, ShowComments.class).getStringArray("array")[6]);
	}

	@Test
	public void photoCategoryShowsTheGridAndATileOpensTheGallery() throws Exception {
		// The "photo" type makes the page draw a thumbnail grid instead of story rows; the served
		// feed has three entries.
		NewsActivity page = open(section("6", "போட்டோ", "photos.asp", "photo"));
		GridView grid = find(list(page), R.id.gridviewthumb);
		assertEquals(3, grid.getAdapter().getCount());
		assertTrue(shown(grid), shows(grid, "Flower show at Ooty"));
		// The header's update time is taken from the photo feed and shown with this exact prefix
		// and format.
		assertEquals("Updated on :10-05-2024 10:05", ((TextView) page.findViewById(R.id.TextVersion)).getText().toString());

		// Position 1 selects the second tile. The gallery bundle carries mflag 0 and an iarray of
		// the title, album URL, "5", null and a date.
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		Bundle gallery = next(page, ImageGallery.class);
		assertEquals(0, gallery.getInt("mflag"));
		assertArrayEquals(new String[] { "Flower show at Ooty", FEEDS + "photoalbum.asp?id=502", "5", null, "09-05-2024" },
				gallery.getStringArray("iarray"));

		// a tile the grid hands back for a tile with no picture takes that tile's title
		String photos = "rss.newsdaily.example/androidtab1_1/photos.asp";
		// The thumbnail is emptied only for the entry that uses that image; the page is then
		// opened again so the grid is rebuilt from the changed feed.
		feeds.serve(photos, new String(Files.readAllBytes(Paths.get("stubs/feeds", photos)), "UTF-8")
				.replace("<thumbnailUrl>http://rss.newsdaily.example/images/news1.png</thumbnailUrl>", "<thumbnailUrl></thumbnailUrl>"));
		try {
			grid = find(list(open(section("6", "போட்டோ", "photos.asp", "photo"))), R.id.gridviewthumb);
			View tile = grid.getChildAt(0);
			// Tile 0 is passed as the recycled view for position 2, so the assertion shows that
			// the recycled tile's text is rewritten for the new position.
			grid.getAdapter().getView(2, tile, grid);
			assertEquals(UnicodeUtil.unicode2tsc("சித்திரைத் தேரோட்டம்"), ((TextView) tile.findViewById(R.id.mergetxt)).getText().toString());
		} finally {
			// Serving null removes the override, so later tests receive the unchanged photo feed.
			feeds.serve(photos, null);
		}
	}

	@Test
	public void videoTileOpensThePlayerAndEverySecondOneCountsToAnInterstitial() throws Exception {
		NewsActivity page = open(section("7", "வீடியோ", "videos.asp", "video"));
		GridView grid = find(list(page), R.id.gridviewthumb);
		// Holds AdvideodetailCount as read after each of the two taps; the default -1 would mean
		// the key was never written.
		int[] counts = new int[2];
		for (int i = 0; i < 2; i++) {
			// Tile i starts VideoPlayer with the i-th video's URL at index 1 and the same value
			// "6" at index 2.
			grid.performItemClick(grid.getChildAt(i), i, 0);
			String[] video = next(page, VideoPlayer.class).getStringArray("iarray");
			assertEquals("http://rss.newsdaily.example/videos/v60" + (i + 1) + ".mp4", video[1]);
			assertEquals("6", video[2]);
			counts[i] = PreferenceManager.getDefaultSharedPreferences(app).getInt("AdvideodetailCount", -1);
		}
		// the feed's interstitialdetailcount is 2: the second video reaches it and the count starts again
		assertArrayEquals(new int[] { 1, 0 }, counts);
	}

	@Test
	public void aVideoInterstitialWindowStaysOpenForItsIntervalThenAnotherOpens() throws Exception {
		// The served feed's detail duration is changed from 0 to 5, so taps that fall inside one
		// window share a single stored start time.
		String videos = "rss.newsdaily.example/androidtab1_1/videos.asp"; // detail interval 5 minutes
		feeds.serve(videos, new String(Files.readAllBytes(Paths.get("stubs/feeds", videos)), "UTF-8")
				.replace("<interstitialdetailduration>0<", "<interstitialdetailduration>5<"));
		try {
			NewsActivity page = open(section("7", "வீடியோ", "videos.asp", "video"));
			GridView grid = find(list(page), R.id.gridviewthumb);
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
			// After each tap, records the AdvideodetailStarttime value the page stored.
			long[] starts = new long[3];
			for (int i = 0; i < 3; i++) {
				if (i == 2) // the window as an earlier visit left it, ended an hour ago
					prefs.edit().putLong("AdvideodetailStarttime", starts[0] - 3900000).putLong("AdvideodetailEndtime", starts[0] - 3600000).commit();
				// Keeps the taps a few milliseconds apart so a newly opened window gets a start
				// time later than the one before.
				Thread.sleep(5);
				// i % 2 alternates between tiles 0 and 1, because the video grid has only two
				// tiles.
				grid.performItemClick(grid.getChildAt(i % 2), i % 2, 0);
				next(page, VideoPlayer.class);
				starts[i] = prefs.getLong("AdvideodetailStarttime", 0);
			}
			// the second video, inside the window the first one opened, keeps it; after a window has ended a new one opens
			assertTrue(Arrays.toString(starts), starts[0] != 0 && starts[1] == starts[0] && starts[2] > starts[0]);
		} finally {
			feeds.serve(videos, null);
		}
	}

	@Test
	public void goldPageShowsTheGoldAndSilverTables() throws Exception {
		// Section id 87 draws the gold and silver tables even though the type is "news".
		NewsActivity page = open(section("87", "தங்கம், வெள்ளி விலை", "gold.asp", "news"));
		String table = shown(list(page));
		for (String text : new String[] { "தங்கம் விலை (1 கிராம்)", "சென்னை", "6,720", "7,330", "கோவை", "6,715",
				"வெள்ளி விலை", "91.50", "91,500" })
			assertTrue(text + " in\n" + table, table.contains(UnicodeUtil.unicode2tsc(text)));
		// The title comes from R.string.goldsilvertitle, not from the title in the tag.
		assertEquals(UnicodeUtil.unicode2tsc(page.getString(R.string.goldsilvertitle)),
				((TextView) page.findViewById(R.id.titlecat)).getText().toString());
	}

	/** A favourite as ShowDescription's toggle keeps it: FAV_ + the story id, the story's fields each followed by '~'. */
	void saveFavourite(String id, String title, String count) {
		// The fields, in order, are date, detail URL, title, description, id, image, comments URL,
		// count and category. The id sits at index 4 and the count at index 7. For example,
		// saveFavourite("2001", ..., "3") stores "...~2001~...~3~" followed by the category and a
		// closing '~'.
		String[] tag = { "10-05-2024 09:20", FEEDS + "detail.asp?id=" + id, title, "A line of the story.", id,
				"http://rss.newsdaily.example/images/news1.png", FEEDS + "comments.asp?id=" + id, count, "தமிழகம்" };
		// commit writes synchronously, so the page built next reads all the favourites.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("FAV_" + id, String.join("~", tag) + "~").commit();
	}

	@Test
	public void favouritesShowTheSavedStoriesTwoARowAndOpenThem() throws Exception {
		saveFavourite("2001", "Coimbatore IT park opens", "3");
		saveFavourite("2002", "Tiruchi: bus stand work to finish in June", "0");
		saveFavourite("2011", "Madurai: Chithirai festival draws crowds", "8");
		// A tag with id 40 and every other field empty opens the favourites page; its stories come
		// from preferences, not from a feed.
		NewsActivity page = open(new String[] { "-1", "40", "", "", "", "", "" });
		ViewGroup list = (ViewGroup) list(page);
		// count skips hidden views. Three favourites fill one full row plus a second row whose
		// right half is hidden, which gives two milinear but only one milinear1.
		assertEquals(2, count(list, R.id.milinear)); // two rows, the second with its right half hidden
		assertEquals(1, count(list, R.id.milinear1));
		assertEquals(UnicodeUtil.unicode2tsc(page.getString(R.string.cat17)), ((TextView) page.findViewById(R.id.titlecat)).getText().toString());

		click(list, "Tiruchi: bus stand work to finish in June");
		Bundle story = next(page, ShowDescription.class);
		// Stories opened from favourites carry pageindex 2, while those opened from the category
		// list carry 1.
		assertEquals(2, story.getInt("pageindex"));
		assertEquals("2002", story.getStringArray("desarray")[4]);
		// "8" is the third favourite's count; its comments bundle holds that story's id at index
		// 4.
		click(list, "8");
		assertEquals("2011", next(page, ShowComments.class).getStringArray("array")[4]);
	}

	@Test
	public void cricketPageListsLiveRecentAndUpcomingMatchesAndOpensTheirScores() throws Exception {
		// The cricket tag has eight fields: id 86, type "cricket", then "861" and "8".
		String[] tag = { "-1", "86", "கிரிக்கெட் : நேரடி ஸ்கோர்", FEEDS + "cricket-live.asp", "", "cricket", "861", "8" };
		NewsActivity page = open(tag);
		View list = list(page);
		for (String text : new String[] { "IND v AUS", "AUS 172/9 (19)", "IND 186/4 (20)", "Australia need 15 runs in 6 balls",
				"ENG v PAK", "Innings break", "Leeds" })
			assertTrue(text + " in\n" + shown(list), shows(list, text));
		// The first visible c_table is the live match; no settle is needed because only the
		// started intent is checked.
		find(list, R.id.c_table).performClick();
		assertArrayEquals(new String[] { "0", "IND v AUS", FEEDS + "scores.asp?id=1", FEEDS + "cricket-schedule.asp",
				FEEDS + "graphs.asp?id=1", "India", "IND", "Australia", "AUS" }, next(page, CricketScore.class).getStringArray("array"));

		// Each tab button replaces the visible matches. Recent shows Bengaluru but not Mumbai;
		// Upcoming shows Mumbai but neither Bengaluru nor the live match.
		click(list, R.id.c_btnrecent);
		assertTrue(shows(list, "India won by 6 wickets") && shows(list, "Bengaluru") && !shows(list, "Mumbai"));
		click(list, R.id.c_btnupcoming);
		assertTrue(shows(list, "Mumbai") && !shows(list, "Bengaluru") && !shows(list, "IND v AUS"));
		// With Upcoming shown, the first table is a series, and its CricketScore array has only
		// three entries.
		find(list, R.id.c_table).performClick();
		assertArrayEquals(new String[] { "0", "T20 Series 2024", FEEDS + "scores.asp?id=3" }, next(page, CricketScore.class).getStringArray("array"));
		click(list, R.id.c_btnlive);
		assertTrue(shows(list, "IND v AUS"));
		// the match feed's squads and highlights links, read through the call the page makes
		MatchItems live = ami.getMatchFeed(FEEDS + "cricket-live.asp", app).getItem(0);
		assertEquals(FEEDS + "squads.asp?id=1", live.getSquadsUrl());
		assertEquals(FEEDS + "highlights.asp?id=1", live.getHighlightUrl());

		// after Refresh the title is still the section's own, not the gold rates one, and the matches are still listed
		click(page.getWindow().getDecorView(), R.id.TextView02);
		assertEquals(UnicodeUtil.unicode2tsc(tag[2]), ((TextView) page.findViewById(R.id.titlecat)).getText().toString());
		assertTrue(shows(list, "IND v AUS") && shows(list, "ENG v PAK"));
	}

	static final String TAMILNADU = "rss.newsdaily.example/androidtab1_1/tamilnadu.asp";
	static final String OLD = "Tiruchi: bus stand work to finish in June", NEW = "Tiruchi: new bus stand opens";

	/** The category feed as the publisher updates it: one story's title changed. */
	void updateFeed() throws Exception {
		// Reads the feed file from stubs/feeds and swaps OLD for NEW; callers must serve null
		// afterwards to restore the feed.
		feeds.serve(TAMILNADU, new String(Files.readAllBytes(Paths.get("stubs/feeds", TAMILNADU)), "UTF-8").replace(OLD, NEW));
	}

	@Test
	public void fromTheHomePageMenuThePageShowsTheHeaderTickersAndAudioAndHomeClosesIt() throws Exception {
		// The home activity is started with the launcher intent, as on app start; the menu entry's
		// intent is then built into the page by hand.
		Activity home = Robolectric.buildActivity(Dinamalartab_testActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		AppRunner.settle();
		click(home.getWindow().getDecorView(), R.id.btnsubgat);
		click(menu(), "தமிழக செய்திகள்");
		NewsActivity page = Robolectric.buildActivity(NewsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		AppRunner.settle();

		assertTrue(shows(list(page), OLD));
		// The header date and the three tickers are filled from the served feeds while the page
		// loads.
		assertEquals("Friday, May 10, 2024", ((TextView) page.findViewById(R.id.TextView021)).getText().toString());
		assertTrue(shows(page.findViewById(R.id.maintxtscroll), "Chennai airport to get a new terminal by December"));
		assertTrue(shows(page.findViewById(R.id.flashlayout), "Heavy rain alert for 5 coastal districts"));
		assertTrue(shows(page.findViewById(R.id.TextView042), "Sensex"));

		click(page.getWindow().getDecorView(), R.id.audiobtn);
		// The audio list screen receives an int array of four entries.
		assertEquals(4, next(page, DMAudioList.class).getIntArray("array").length);
		click(page.getWindow().getDecorView(), R.id.btnhome);
		// Home finishes the page instead of starting the home activity again.
		assertTrue(page.isFinishing());
	}

	@Test
	public void refreshFontSizesAndTheSectionMenuRedrawTheOpenPage() throws Exception {
		NewsActivity page = open(section("1", "தமிழகம்", "tamilnadu.asp", "news"));
		View top = page.getWindow().getDecorView();
		// The feed changes after the page has loaded, so only the refresh control can bring in
		// NEW.
		updateFeed();
		try {
			click(top, R.id.TextView02);
			assertTrue(shows(list(page), NEW) && !shows(list(page), OLD));
		} finally {
			feeds.serve(TAMILNADU, null);
		}

		// The options menu sets the very large font. Rows then use 25 + 2 sp, which at mdpi
		// (density 1) works out to 27 px.
		shadowOf(page).clickMenuItem(R.id.verylarge);
		TextView title = find(list(page), NEW);
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25 + 2, page.getResources().getDisplayMetrics()),
				title.getTextSize(), 0.01f);

		// the section menu: gold rates drawn in this page, Settings opened, the home entry closes the page
		click(top, R.id.btnsubgat);
		// The gold tables appear in this page's own list, and no new activity is checked for.
		click(menu(), "தங்கம், வெள்ளி விலை");
		assertTrue(shows(list(page), "6,720"));
		click(top, R.id.btnsubgat);
		click(menu(), "Settings");
		next(page, SettingActivity.class);
		click(top, R.id.btnsubgat);
		// R.string.cat0 names the home entry, which finishes the page.
		click(menu(), page.getString(R.string.cat0));
		assertTrue(page.isFinishing());
	}

	@Test
	public void offlineThePageComesFromTheCacheAndWithoutAConnectionTheMessageShows() throws Exception {
		String[] tag = section("1", "தமிழகம்", "tamilnadu.asp", "news");
		// The first open downloads the feed and caches it, so the later offline open has something
		// to read.
		open(tag); // online: downloaded, and kept in the cache
		updateFeed();
		try {
			// getOfflineStatus reads back the mode that WriteStatus saved, so the static
			// bOffline_read flag is set before the page opens.
			ami.WriteStatus(app, true); // as Settings turns offline reading on
			ami.getOfflineStatus(app);
			NewsActivity page = open(tag);
			// Offline, the page comes from the cache, so the title updated in the feed does not
			// appear.
			assertTrue(shows(list(page), OLD) && !shows(list(page), NEW));
			assertEquals(" Offline", ((TextView) page.findViewById(R.id.mainvtext)).getText().toString());
		} finally {
			feeds.serve(TAMILNADU, null);
			// bOffline_read is static and would otherwise keep later opens reading from the cache.
			MiddlewareInterface.bOffline_read = false;
		}

		// With no active network, the page takes the no-connection path.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		NewsActivity page = open(section("6", "போட்டோ", "photos.asp", "photo"));
		boolean told = false;
		// Scans every dialog shown so far for one that is still showing the checkconnection
		// message.
		for (Dialog shown : ShadowDialog.getShownDialogs())
			told |= shown.isShowing() && shows(shown.getWindow().getDecorView(), page.getString(R.string.checkconnection));
		assertTrue(told);
		// the page still sets up and its task still runs, as every task of the page does after the message
		assertEquals(3, ((GridView) find(list(page), R.id.gridviewthumb)).getAdapter().getCount());
		// The page's own dialog field has been closed once its task has run.
		assertFalse(page.dialog.isShowing());
	}
}
