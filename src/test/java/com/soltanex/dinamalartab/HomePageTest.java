/*
 * Runs the home-page activity end to end against the feeds AppRunner's FeedServer serves. Each
 * test may rewrite the home feed with serveHome, then starts the activity. It clicks views, menu
 * items and popups, and inspects the next started Intent, preferences, dialogs and view text.
 * MiddlewareInterface's static flags and ticker strings outlive a single test, so reset puts them
 * back before each test, and restore drops any rewritten home feed afterwards. The small helpers
 * all act on the home field that start sets, and rows classifies section rows by which title view
 * they contain.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltanex.audiotest.PlaybackService;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.stubs.FeedServer;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

/** The home page (Dinamalartab_testActivity) as a user runs it, on the sample feeds served by the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class HomePageTest {

	/**
	 * Key of the home feed on the feed server, and also the path of its sample file under
	 * stubs/feeds, which serveHome reads.
	 */
	private static final String HOME = "rss.newsdaily.example/androidtab1_1/homepage.asp";
	private FeedServer feeds;
	/**
	 * Set by start and read by every view helper. A second start replaces it, so later lookups hit
	 * the newest activity.
	 */
	private Dinamalartab_testActivity home;

	@Before
	public void reset() throws Exception {
		feeds = AppRunner.feeds();
		// Posts left from an earlier test would break the exact post counts in the push
		// registration test.
		feeds.clearPosts();
		// These static flags survive between tests in one JVM, so a test that turns on offline
		// reading or pauses the ticker would leak into the next one.
		MiddlewareInterface.bOffline_read = false;
		MiddlewareInterface.bScrorll_news = true;
		// the ticker texts a new process starts with, read from a fresh load of the class
		List<URL> path = new ArrayList<URL>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			path.add(new File(entry).toURI().toURL());
		// With a null parent and the whole class path, this loader defines its own copy of
		// MiddlewareInterface. Reading a field runs that copy's static initialization, so the
		// values are those a newly loaded class starts with, not the ones an earlier test
		// assigned.
		try (URLClassLoader loader = new URLClassLoader(path.toArray(new URL[0]), null)) {
			Class<?> fresh = Class.forName(MiddlewareInterface.class.getName(), false, loader);
			MiddlewareInterface.strMatchInfo = (String) fresh.getField("strMatchInfo").get(null);
			MiddlewareInterface.strWeatherInfo = (String) fresh.getField("strWeatherInfo").get(null);
		}
	}

	@After
	public void restore() throws Exception {
		// Undoes serveHome by serving null for the home path, the same call the special-page test
		// uses to get the weather item back.
		feeds.serve(HOME, null);
	}

	/** Serves the sample home feed with each pair of strings replaced. */
	private void serveHome(String... replace) throws Exception {
		// The file is read as UTF-8 because the feed holds Tamil text. Each pair is applied to the
		// result of the one before, so order matters.
		String feed = new String(Files.readAllBytes(Paths.get("stubs/feeds/" + HOME)), "UTF-8");
		for (int i = 0; i < replace.length; i += 2) {
			// Fails with the searched string if it is absent, so a change to the sample file
			// cannot silently turn a replacement into a no-op. An odd number of arguments throws
			// at replace[i + 1].
			assertTrue(replace[i], feed.contains(replace[i]));
			feed = feed.replace(replace[i], replace[i + 1]);
		}
		feeds.serve(HOME, feed);
	}

	private Dinamalartab_testActivity start() throws Exception {
		// Starts with no extras and assigns home before returning, so the helpers see the new
		// activity.
		return home = AppRunner.start(Dinamalartab_testActivity.class, null);
	}

	private <T extends View> T view(int id) {
		return home.findViewById(id);
	}

	private String text(int id) {
		return text(home.getWindow().getDecorView(), id);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static void click(View view) throws Exception {
		// Asserts that a click listener actually ran, then calls AppRunner.settle before any
		// effect is checked.
		assertTrue(view.performClick());
		AppRunner.settle();
	}

	private static List<String> texts(View root) {
		List<String> out = new ArrayList<String>();
		AppRunner.texts(root, out);
		return out;
	}

	private static View popup() {
		// Content of the most recent popup window in the application, used for both the section
		// menu and the weather popup.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	private Intent next() {
		// Each call takes one started Intent off the shadow's queue and returns null when none was
		// started, which the null checks on menu entries rely on.
		return shadowOf(home).getNextStartedActivity();
	}

	private static Bundle extras(Intent intent) {
		// The started Intents carry their arguments as a Bundle under the EXTRA_INTENT key, so
		// every extras check reads from there.
		return intent.getBundleExtra(Intent.EXTRA_INTENT);
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Section rows take the layout of their kind; refresh and each font size redraw the page once. */
	@Test
	public void refreshAndFontSizesRedrawThePageWithoutDoublingIt() throws Exception {
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog()); // the first version seen is kept without a word
		// The first start records version 1.0 in preferences.
		assertEquals("1.0", prefs().getString("dinamalartversion", ""));
		// Expected row order, as rows classifies them: two double-story rows, one single row, then
		// three rows under banner titles.
		List<String> rows = Arrays.asList("two", "two", "one", "top:நெட் கலாட்டா", "top:தேர்தல் 2024", "top:திருக்குறள்");
		assertEquals(rows, rows());
		assertEquals("Kural No:391", text(((ViewGroup) view(R.id.slinear)).getChildAt(5), R.id.txtpubd));
		List<String> photos = Arrays.asList("சித்திரைத் திருவிழா(12)", "Summer at Kodaikanal(8)");
		List<String> videos = Arrays.asList("ஜல்லிக்கட்டு சிறப்பு காட்சிகள்(02:15)", "Chennai rains: city roads flooded(01:40)");
		assertEquals(photos, texts(view(R.id.blinear)));
		assertEquals(Color.RED, ((TextView) view(R.id.Btxtflipper4)).getCurrentTextColor()); // Silver fell
		assertEquals("Partly Cloudy\nHumid", text(R.id.Wtxtflipper2));
		ViewGroup banner = view(R.id.ad_layout);
		assertTrue(banner.getChildAt(0) instanceof PublisherAdView);
		assertEquals(View.GONE, banner.getVisibility()); // no fill

		// Refresh must rebuild the rows and the photo strip in place. Equal lists afterwards show
		// nothing was appended twice.
		click(view(R.id.TextView02));
		assertEquals(rows, rows());
		assertEquals(photos, texts(view(R.id.blinear)));
		click(view(R.id.btnvideo));
		assertEquals(videos, texts(view(R.id.blinearv)));

		// Menu item i stores sizes[i] under dinamalarftab, and the first row's title is drawn two
		// units larger. At mdpi, very small stores 10 and getTextSize reports 12 pixels.
		int[] menu = { R.id.verysmall, R.id.small, R.id.medium, R.id.large, R.id.verylarge };
		int[] sizes = { 10, 14, 18, 22, 25 };
		for (int i = 0; i < menu.length; i++) {
			assertTrue(shadowOf(home).clickMenuItem(menu[i]));
			assertEquals(sizes[i], prefs().getInt("dinamalarftab", 0));
			TextView title = ((ViewGroup) view(R.id.slinear)).getChildAt(0).findViewById(R.id.ititle);
			assertEquals(sizes[i] + 2, title.getTextSize(), 0.01);
		}
		// After five redraws the rows and the chosen video strip are unchanged, so a font change
		// neither duplicates rows nor switches the strip back to photos.
		assertEquals(rows, rows());
		assertEquals(videos, texts(view(R.id.blinearv)));
		// The audio-off item stops PlaybackService, and the next stopped service recorded by the
		// application shadow names it.
		assertTrue(shadowOf(home).clickMenuItem(R.id.audio_off));
		assertEquals(PlaybackService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		assertTrue(shadowOf(home).clickMenuItem(R.id.rate));
		assertEquals("market://details?id=com.soltanex.dinamalartab", next().getDataString());

		// The home feed has audio items, so the button shows, and it passes an array of four to
		// DMAudioList.
		assertEquals(View.VISIBLE, view(R.id.audiobtn).getVisibility());
		click(view(R.id.audiobtn));
		Intent audio = next();
		assertEquals(DMAudioList.class.getName(), audio.getComponent().getClassName());
		assertEquals(4, extras(audio).getIntArray("array").length);
	}

	/** Picks title from the section menu and returns the screen it started, or null. */
	private Intent section(String title) throws Exception {
		// Opens the section menu popup, finds the entry by its visible text and clicks it. Returns
		// whatever Intent that click started, or null.
		click(view(R.id.btnsubgat));
		View item = AppRunner.withText(popup(), title);
		assertNotNull(title, item);
		click(item);
		return next();
	}

	/** Each kind of section menu entry opens its screen; the cricket flipper opens the cricket page. */
	@Test
	public void sectionMenuAndCricketFlipperOpenTheirScreens() throws Exception {
		start();
		// Each row holds the menu title, the expected pos extra, the expected darraytitle and the
		// suffix of ntag[3]. Favourites has an empty suffix, which endsWith always accepts.
		String[][] news = { // title, pos, section id, link ends
				{ "சென்னை", "0", "1", "chennai.asp" }, { "இந்தியா", "0", "2", "india.asp" }, { "Favourites", "5", "40", "" },
				{ "தங்கம், வெள்ளி விலை", "10", "87", "gold.asp" }, { "நேரடி ஸ்கோர்", "11", "86", "cricket-live.asp" },
				{ "கிரிக்கெட் செய்திகள்", "0", "86", "cricket-news.asp" }, { "முடிவுகள்", "0", "8", "election.asp" } };
		for (String[] entry : news) {
			Intent started = section(entry[0]);
			assertEquals(entry[0], NewsActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(entry[0], Integer.parseInt(entry[1]), extras(started).getInt("pos"));
			assertEquals(entry[0], entry[2], extras(started).getString("darraytitle"));
			assertTrue(entry[0], extras(started).getStringArray("ntag")[3].endsWith(entry[3]));
		}
		Intent seasonal = section("பண்டிகை சிறப்பு");
		assertEquals(SeasonalActivity.class.getName(), seasonal.getComponent().getClassName());
		assertEquals(15, extras(seasonal).getInt("pos"));
		// About and terms open one screen, told apart by an index extra of 1 or 2.
		assertEquals("1", extras(section("எங்களைப் பற்றி")).getString("index"));
		Intent terms = section("விதிமுறைகள்");
		assertEquals(AboutActivity.class.getName(), terms.getComponent().getClassName());
		assertEquals("2", extras(terms).getString("index"));
		assertEquals(SettingActivity.class.getName(), section("Settings").getComponent().getClassName());
		assertEquals("market://details?id=com.soltanex.dinamalartab", section("Market").getDataString());
		Intent share = section("நண்பர்களுக்கு பகிர");
		// Share and contact wrap their real intent in a chooser, so the inner Intent is read back
		// from EXTRA_INTENT as a Parcelable.
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		Intent mail = section("தொடர்புக்கு");
		assertEquals("mailto:", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
		// Home, and a section title whose sub-items are listed beside it, open nothing themselves.
		assertNull(section("Home"));
		assertNull(section("தமிழகம்"));

		// The cricket flipper opens the same live-score page as the menu entry at pos 11.
		click(view(R.id.TextView041));
		Intent cricket = next();
		assertEquals(NewsActivity.class.getName(), cricket.getComponent().getClassName());
		assertEquals(11, extras(cricket).getInt("pos"));
		assertTrue(extras(cricket).getStringArray("ntag")[3].endsWith("cricket-live.asp"));
	}

	/** Stories, comments, galleries and videos open from each place; photo interstitials by count. */
	@Test
	public void storiesCommentsPhotosAndVideosOpenFromTheHomePage() throws Exception {
		// Asks for a photo interstitial every second album with an interval of 1. The interval
		// shows up below as 60000 ms between AdStarttime and AdEndtime.
		serveHome("<photointerstitialcount>0<", "<photointerstitialcount>2<", "<interstitialduration>0<", "<interstitialduration>1<");
		start();
		click(AppRunner.withText(view(R.id.topnewsf), "சென்னையில் கனமழை: பள்ளிகளுக்கு விடுமுறை"));
		Intent story = next();
		assertEquals(ShowDescription.class.getName(), story.getComponent().getClassName());
		// The pageindex extra tells where a story was opened: 10 from the top-news pager, 0 from a
		// section row, 11 from the latest list. desarray element 4 tells which story it is.
		assertEquals(10, extras(story).getInt("pageindex"));
		assertEquals("1001", extras(story).getStringArray("desarray")[4]);
		View row = ((ViewGroup) view(R.id.slinear)).getChildAt(0);
		click(row.findViewById(R.id.ititle1));
		story = next();
		assertEquals(0, extras(story).getInt("pageindex"));
		assertEquals("Opposition to hold protest over price rise", extras(story).getStringArray("desarray")[2]);
		ListView latest = view(R.id.listvl);
		// performItemClick needs a view, so the adapter builds row 1 detached. Position and id 1
		// pick the second latest story.
		latest.performItemClick(latest.getAdapter().getView(1, null, latest), 1, 1);
		AppRunner.settle();
		story = next();
		assertEquals(11, extras(story).getInt("pageindex"));
		assertEquals("1052", extras(story).getStringArray("desarray")[4]);

		// On an ordinary row the count under txtpubd opens comments, and array element 4 names the
		// story.
		click(row.findViewById(R.id.txtpubd));
		Intent comments = next();
		assertEquals(ShowComments.class.getName(), comments.getComponent().getClassName());
		assertEquals("1101", extras(comments).getStringArray("array")[4]);
		// The count on a Net galatta row opens the story, not its comments.
		click(((ViewGroup) view(R.id.slinear)).getChildAt(3).findViewById(R.id.txtpubd));
		assertEquals(ShowDescription.class.getName(), next().getComponent().getClassName());

		ViewGroup photos = (ViewGroup) ((ViewGroup) ((ViewGroup) view(R.id.blinear)).getChildAt(0)).getChildAt(0);
		// Clicks the first photo twice. The count goes to 1, then back to 0 when the threshold of
		// 2 is reached, so it always equals i % 2.
		for (int i = 1; i <= 2; i++) {
			click(photos.getChildAt(0).findViewById(R.id.imgg));
			Intent gallery = next();
			assertEquals(ImageGallery.class.getName(), gallery.getComponent().getClassName());
			assertTrue(extras(gallery).getStringArray("iarray")[1].endsWith("photoalbum.asp?id=211"));
			assertEquals(0, extras(gallery).getInt("mflag", -1));
			// the feed asks for an interstitial every second photo album: the count starts again when one is asked for
			assertEquals(i % 2, prefs().getInt("AdimageCount", -1));
		}
		assertEquals(60000, prefs().getLong("AdEndtime", 0) - prefs().getLong("AdStarttime", 0));
		// Child 1 of the inner video row is the second video, whose URL ends in v312.mp4.
		ViewGroup videos = (ViewGroup) ((ViewGroup) ((ViewGroup) view(R.id.blinearv)).getChildAt(0)).getChildAt(0);
		click(videos.getChildAt(1).findViewById(R.id.txtg));
		Intent video = next();
		assertEquals(VideoPlayer.class.getName(), video.getComponent().getClassName());
		assertTrue(extras(video).getStringArray("iarray")[1].endsWith("v312.mp4"));

		ViewPager topImages = view(R.id.topimgf);
		click(AppRunner.withText(topImages, "மெரினா கடற்கரையில் சூரிய உதயம்"));
		Intent gallery = next();
		assertEquals(ImageGallery.class.getName(), gallery.getComponent().getClassName());
		assertTrue(extras(gallery).getStringArray("iarray")[1].endsWith("photoalbum.asp?id=201"));
		assertEquals(0, extras(gallery).getInt("mflag", -1));
		// Jumps without animation to the third top image. That item is a video, so it opens the
		// player instead of the gallery.
		topImages.setCurrentItem(2, false);
		AppRunner.settle();
		click(AppRunner.withText(topImages, "முதல்வர் செய்தியாளர் சந்திப்பு"));
		video = next();
		assertEquals(VideoPlayer.class.getName(), video.getComponent().getClassName());
		assertTrue(extras(video).getStringArray("iarray")[1].endsWith("v301.mp4"));
	}

	/** The weather popup and its India / World lists; ticker pause, bottom pane, pager auto-advance saved for the next start. */
	@Test
	public void weatherPopupTickerPaneAndPagerTogglesWork() throws Exception {
		// Adds a second weather item after the first one's closing tag, so the feed lists Chennai
		// and then Madurai.
		serveHome("<mintemp>29</mintemp><maxtemp>37</maxtemp>\n</item>", "<mintemp>29</mintemp><maxtemp>37</maxtemp>\n</item>\n<item><type>Weather</type>"
				+ "<cityname>Madurai</cityname><weathertype>Sunny</weathertype><status>Hot</status><mintemp>28</mintemp><maxtemp>39</maxtemp></item>");
		start();
		assertEquals("29 - 37 °C\nChennai", text(R.id.Wtxtflipper1)); // each weather item keeps its own city
		assertEquals("28 - 39 °C\nMadurai", text(R.id.Wtxtflipper3)); // the second city in a slot of its own
		click(view(R.id.TextView04));
		List<String> india = texts(popup());
		assertTrue(india.toString(), india.containsAll(Arrays.asList("Chennai", "Temperature: Max:37 °C", "Min:29 °C", "Humid", "Madurai")));
		assertNotNull(((ImageView) ((View) AppRunner.withText(popup(), "Chennai").getParent().getParent()).findViewById(R.id.iv_icon)).getDrawable());
		// The tab being shown is disabled. Clicking World switches the list and the check that
		// follows clicks India to come back.
		assertFalse(AppRunner.withText(popup(), "India").isEnabled());
		click(AppRunner.withText(popup(), "World"));
		List<String> world = texts(popup());
		assertTrue(world.toString(), world.containsAll(Arrays.asList("London", "Temperature: Max:17 °C", "Min:9 °C", "Cool", "Dubai")));
		assertFalse(world.contains("Chennai"));
		click(AppRunner.withText(popup(), "India"));
		assertTrue(texts(popup()).contains("Chennai"));

		// getCreatedFromResId tells which drawable the background came from, so the icon is seen
		// to switch between play_scr and pause_scr in step with bScrorll_news.
		assertEquals(R.drawable.play_scr, shadowOf(view(R.id.btnscroll).getBackground()).getCreatedFromResId()); // running
		click(view(R.id.btnscroll));
		assertFalse(MiddlewareInterface.bScrorll_news);
		assertEquals(R.drawable.pause_scr, shadowOf(view(R.id.btnscroll).getBackground()).getCreatedFromResId());
		click(view(R.id.btnscroll));
		assertTrue(MiddlewareInterface.bScrorll_news);
		assertEquals(R.drawable.play_scr, shadowOf(view(R.id.btnscroll).getBackground()).getCreatedFromResId());
		click(view(R.id.shohide));
		assertEquals(View.GONE, view(R.id.bottom_pane).getVisibility());
		click(view(R.id.shohide));
		assertEquals(View.VISIBLE, view(R.id.bottom_pane).getVisibility());

		ViewPager topNews = view(R.id.topnewsf), topImages = view(R.id.topimgf);
		assertTrue(((ToggleButton) view(R.id.togle_paly)).isChecked());
		// 200 ms of main-looper time is enough for both pagers to advance once while auto-advance
		// is on from start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(1, topNews.getCurrentItem());
		assertEquals(1, topImages.getCurrentItem());
		// Turning news auto-advance off stores 1 in dmplayn. Over the next 8 s the news pager
		// stays on item 1 while the image pager moves on to 2.
		click(view(R.id.togle_paly));
		assertEquals(1, prefs().getInt("dmplayn", 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertEquals(1, topNews.getCurrentItem());
		assertEquals(2, topImages.getCurrentItem());
		click(view(R.id.togle_paly1));
		assertEquals(1, prefs().getInt("dmplayi", 0));

		// The new start reads 1 from both dmplayn and dmplayi, so both toggles come up off and
		// neither pager moves from item 0.
		start();
		assertFalse(((ToggleButton) view(R.id.togle_paly)).isChecked());
		assertFalse(((ToggleButton) view(R.id.togle_paly1)).isChecked());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertEquals(0, ((ViewPager) view(R.id.topnewsf)).getCurrentItem());
		assertEquals(0, ((ViewPager) view(R.id.topimgf)).getCurrentItem());

		// both turned on again, then the page closes: neither pager moves on
		ActivityController<Dinamalartab_testActivity> page = Robolectric.buildActivity(Dinamalartab_testActivity.class).setup();
		AppRunner.settle();
		// home now points at this instance, so click and view act on it.
		home = page.get();
		click(view(R.id.togle_paly));
		click(view(R.id.togle_paly1));
		page.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertEquals(0, ((ViewPager) view(R.id.topnewsf)).getCurrentItem());
		assertEquals(0, ((ViewPager) view(R.id.topimgf)).getCurrentItem());
	}

	/** A feed with the special page flags, a Tamil new version string, no audio items, two matches, one market entry, no weather item. */
	@Test
	public void specialPageOpensByItselfAndNewVersionIsOffered() throws Exception {
		// Stores the old version, so the higher version in the rewritten feed brings up the
		// prompt.
		prefs().edit().putString("dinamalartversion", "1.0").commit();
		String feed = new String(Files.readAllBytes(Paths.get("stubs/feeds/" + HOME)), "UTF-8");
		// Pulls the audio block and the first weather item out of the feed verbatim, so serveHome
		// can replace each with an empty string.
		String audio = feed.replaceAll("(?s).*(<audioitems>.*</audioitems>).*", "$1");
		String weather = feed.replaceAll("(?s).*(<item>\\s*<type>Weather</type>.*?</item>).*", "$1");
		// The pairs, in order: turn on the special page and its auto-open, drop audio and weather,
		// raise the version to 2.0 with its message, add a second match before the closing matches
		// tag, and replace the market ticker with a single entry.
		serveHome("<specialpage>0<", "<specialpage>1<", "<open>0<", "<open>1<", audio, "", weather, "",
				"<version>1.0~புதிய பதிப்பு கிடைக்கிறது. இப்போதே புதுப்பிக்கவும்.<", "<version>2.0~பதிப்பு 2.0 வந்துவிட்டது<",
				"</matches>", "<match><teamsabbr>TN v KA</teamsabbr><team1>Tamil Nadu</team1><team2>Karnataka</team2>"
						+ "<team1score>190/6 (20)</team1score><team2score>188/8 (20)</team2score></match></matches>",
				"Sensex:73,104.61(+0.45%)~Nifty:22,217.85(+0.33%)~Gold:6,720(+35)~Silver:91,500(-400)", "தங்கம்:9,240(+60)");
		start();
		AlertDialog version = ShadowAlertDialog.getLatestAlertDialog();
		// The text after the tilde in the version tag becomes the dialog message.
		assertEquals("பதிப்பு 2.0 வந்துவிட்டது", shadowOf(version).getMessage().toString());
		assertEquals("TN v KA\nTamil Nadu-190/6 (20)", text(R.id.Ctxtflipper3)); // the second match in a slot of its own
		TextView market = view(R.id.Btxtflipper1);
		// A single market entry is split into name, value and change on three lines.
		assertEquals("தங்கம்\n9,240\n+60", market.getText().toString());
		assertEquals(View.GONE, view(R.id.TextView04).getVisibility()); // no weather: no blank ticker
		// Accepting opens the store page and records 2.0, so the prompt is not repeated for that
		// version.
		click(version.getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals("market://details?id=com.soltanex.dinamalartab", next().getDataString());
		assertEquals("2.0", prefs().getString("dinamalartversion", ""));
		assertEquals(View.GONE, view(R.id.audiobtn).getVisibility());

		// With the open flag set, the special web view starts shown and the page starts hidden.
		View special = view(R.id.specialview), page = view(R.id.toplay);
		assertEquals(View.VISIBLE, special.getVisibility());
		assertEquals(View.GONE, page.getVisibility());
		assertEquals("http://rss.newsdaily.example/androidtab1_1/special.html",
				shadowOf((WebView) view(R.id.mainwebs)).getLastLoadedUrl());
		assertEquals("Close", text(R.id.btnclose));
		click(view(R.id.btnclose));
		assertEquals(View.GONE, special.getVisibility());
		assertEquals(View.VISIBLE, page.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the page laid out
		// Once laid out, the ticker is three lines and at least as tall as its text layout, so the
		// change line is not cut off.
		assertEquals(3, market.getLineCount());
		assertTrue(market.getHeight() >= market.getLayout().getHeight()); // all three lines, the change too
		assertEquals("தேர்தல் களம் 2024", text(R.id.txtspecial));
		click(view(R.id.txtspecial));
		assertEquals(View.VISIBLE, special.getVisibility());

		feeds.serve(HOME, null); // the next download has the weather: the hidden ticker shows it
		click(view(R.id.TextView02));
		assertEquals(View.VISIBLE, view(R.id.TextView04).getVisibility());
		assertEquals("Partly Cloudy\nHumid", text(R.id.Wtxtflipper2));
	}

	/** The first start registers with the push stand-in; the next download posts the id to the server once. */
	@Test
	public void pushRegistrationPostsTheIdOnceAndTellsTheReceiver() throws Exception {
		start();
		// The registration library keeps its id in its own preferences file. A non-empty regId
		// shows registration ran at start, while nothing has been posted yet.
		SharedPreferences gcm = home.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
		String regId = gcm.getString("regId", "");
		assertFalse(regId.isEmpty());
		assertTrue(feeds.posts().isEmpty());
		assertNull(ShadowPowerManager.getLatestWakeLock());

		// The first refresh posts path, regId and name exactly once, and sets onServer.
		click(view(R.id.TextView02));
		assertEquals(1, feeds.posts().size());
		FeedServer.Post post = feeds.posts().get(0);
		assertEquals("/androidpush/register.php", post.path);
		assertEquals(regId, post.fields.get("regId"));
		assertEquals("NewsDailyTab", post.fields.get("name"));
		assertTrue(gcm.getBoolean("onServer", false));
		// the receiver woke the screen for the "Registered on server" message and let it go again
		assertNotNull(ShadowPowerManager.getLatestWakeLock());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

		// With onServer now true, a second refresh posts nothing more.
		click(view(R.id.TextView02));
		assertEquals(1, feeds.posts().size());
	}

	/** The Online label opens the settings, where offline reading is turned on; the next start draws the cached feed. */
	@Test
	public void offlineReadingDrawsTheCachedHomePageAndNoConnectionIsTold() throws Exception {
		start();
		// The leading space is part of the label text.
		assertEquals(" Online", text(R.id.mainvtext));
		// without a connection a refresh says so
		ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app treat the device as having no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		click(view(R.id.TextView02));
		AlertDialog told = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(told.isShowing());
		TextView message = (TextView) AppRunner.withText(shadowOf(told).getView(), home.getString(R.string.checkconnection));
		// A luminance above 0.5 means a light colour.
		assertTrue(Color.luminance(message.getCurrentTextColor()) > 0.5f); // light text on the dark alert frame

		click(view(R.id.mainvtext));
		assertEquals(SettingActivity.class.getName(), next().getComponent().getClassName());
		// The started Intent is only recorded, not launched, so the settings screen is built
		// separately.
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		click(settings.findViewById(R.id.setting_offline));
		assertTrue(MiddlewareInterface.bOffline_read);
		// The home label already reads Offline without a new start.
		assertEquals(" Offline", text(R.id.mainvtext));

		// The served feed now carries a different date. The offline start still shows the earlier
		// one, which proves it drew the cached copy.
		serveHome("Friday, May 10, 2024", "Saturday, May 11, 2024");
		start();
		assertEquals(" Offline", text(R.id.mainvtext));
		assertEquals("Friday, May 10, 2024", text(R.id.TextView021));
		// The cached page rebuilds the same six section rows.
		assertEquals(6, ((ViewGroup) view(R.id.slinear)).getChildCount());
	}

	/** The section rows by their layout: two stories side by side, one story, or one under a banner title. */
	private List<String> rows() {
		// ititle1 exists only in two-story rows and ititle_top only in banner rows, and they are
		// checked in that order. A row with neither counts as one.
		List<String> rows = new ArrayList<String>();
		ViewGroup slinear = view(R.id.slinear);
		for (int i = 0; i < slinear.getChildCount(); i++) {
			View row = slinear.getChildAt(i);
			rows.add(row.findViewById(R.id.ititle1) != null ? "two"
					: row.findViewById(R.id.ititle_top) != null ? "top:" + text(row, R.id.ititle_top) : "one");
		}
		return rows;
	}
}
