/*
 * Drives the story page through Robolectric on a 1280 by 800 landscape mdpi screen, using the
 * sample feeds AppRunner serves. Before each test, the shared middleware instance is initialised
 * and the home feed's lists are rebuilt, so every story page reads the same lists. Each test then
 * opens a story, either from the home activity or by handing ShowDescription a bundle through
 * open, and checks the page and the intents it starts. The helpers find the page the pager shows,
 * click or swipe and then let AppRunner settle, and take started intents in the order the page
 * started them.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soltanex.RSS.NewsItem;
import com.soltanex.audiotest.Playable;
import com.soltanex.audiotest.PlaybackService;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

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

/** Story pages: opened from the home page and the other lists, paging, font, favourite, share, media, comments and header. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ShowDescriptionTest {
	/**
	 * The detail feed's path with no scheme. It is the key under which AppRunner serves the detail
	 * answer, and LINK builds story links from it.
	 */
	static final String DETAIL = "rss.newsdaily.example/androidtab1_1/detail.asp";
	/**
	 * Story links as the rows carry them: the detail feed address followed by the story id, as in
	 * LINK + "391".
	 */
	static final String LINK = "http://" + DETAIL + "?id=";
	/**
	 * The middleware is one shared instance, so the lists filled here and in the tests stay in it,
	 * and the story page reads the same object.
	 */
	final MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

	/** The home page's lists, as the home page leaves them: its feed, and every row item with a title in mainPageList. */
	@Before
	public void homeLists() throws Exception {
		// One test replaces the detail answer with its own XML. Serving null here before each test
		// puts the default answer back, so the stories start with the sample text.
		AppRunner.feeds().serve(DETAIL, null);
		// The flag is static and outlives a test, so it is reset here before init runs.
		MiddlewareInterface.bOffline_read = false;
		AMI.init(RuntimeEnvironment.getApplication());
		AMI.MainPagefeed = AMI.getNewsFeed("http://rss.newsdaily.example/androidtab1_1/homepage.asp", RuntimeEnvironment.getApplication());
		// Only items whose title is longer than three characters are kept, so shorter titles never
		// count toward a page total. With the sample feed this gives eight stories, which is why a
		// home story shows n/8.
		for (List<NewsItem> row : AMI.MainPagefeed.getItems())
			for (NewsItem item : row)
				if (item.getTitle().length() > 3)
					AMI.mainPageList.add(item);
	}

	/**
	 * desarray is the story row the lists pass: the tests put its link at index 1, its title at 2,
	 * its id at 4, and at 8 a category that the page shows as the story's tag. pageindex chooses
	 * the list the pager pages through; the tests below get 14, 3 and 3 stories from it.
	 */
	static ShowDescription open(int pageindex, String... desarray) throws Exception {
		Bundle b = new Bundle();
		b.putInt("pageindex", pageindex);
		b.putStringArray("desarray", desarray);
		return AppRunner.start(ShowDescription.class, b);
	}

	/** The page the pager shows. */
	static View page(Activity a) {
		// The pager lays its pages side by side, each as wide as the pager, so the shown page is
		// the child whose left edge is currentItem times the width: with a 1280-pixel pager, item
		// 2 sits at 2560. Child order does not follow item order, hence the search. Null means the
		// current page is not laid out.
		ViewPager pager = (ViewPager) a.findViewById(R.id.awesomepagerdesc);
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth())
				return pager.getChildAt(i);
		return null;
	}

	/** A finger dragged across the pager by dx. */
	static void swipe(Activity a, float dx) throws Exception {
		int[] at = new int[2];
		a.findViewById(R.id.awesomepagerdesc).getLocationInWindow(at);
		// The drag is centred 640 pixels into the pager and starts dx/2 left of that point. For dx
		// 400 the finger goes 440, 540, 640, 740, 840. A positive dx drags right and so goes back
		// a page, as the first test shows.
		float x = at[0] + 640 - dx / 2, y = at[1] + 100;
		long t = SystemClock.uptimeMillis();
		// Five events 20 ms apart: DOWN, three MOVEs of dx/4 each, then UP at the full dx.
		for (int i = 0; i <= 4; i++)
			a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x + dx * i / 4, y, 0));
		AppRunner.settle();
	}

	/**
	 * Throws ClassCastException when the view is not a TextView, and NullPointerException when no
	 * view has the id.
	 */
	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * Searches the whole window, so header ids can be read. For views repeated on every page the
	 * first match may belong to another page, so tests use text(page(a), id) for those instead.
	 */
	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/**
	 * Settling after the click lets the page finish what the click set off, such as loading a page
	 * or starting an intent, before the caller asserts.
	 */
	static void click(View v, int id) throws Exception {
		v.findViewById(id).performClick();
		AppRunner.settle();
	}

	static void click(Activity a, int id) throws Exception {
		click(a.getWindow().getDecorView(), id);
	}

	/** The started intent, checked to be for expected (or, for a chooser, the intent it offers). */
	static Intent next(Activity a, Class<?> expected) {
		// getNextStartedActivity removes the intent from the shadow's queue, so each call checks
		// the next start in order, and a missing start fails at once.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertNotNull(i);
		// A null class stands for a share chooser: the chooser's action is checked and the intent
		// it wraps is returned instead.
		if (expected == null) {
			assertEquals(Intent.ACTION_CHOOSER, i.getAction());
			return i.getParcelableExtra(Intent.EXTRA_INTENT);
		}
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	static View tagged(View root, String id) {
		// A story row is recognised by its click listener and a String[] tag holding the story id
		// at index 4, the same layout as desarray. The first match in the tree is returned.
		return AppRunner.first(root, v -> v.hasOnClickListeners() && v.getTag() instanceof String[] && ((String[]) v.getTag()).length > 4
				&& id.equals(((String[]) v.getTag())[4]));
	}

	/** Picks an entry of the section menu the header's section button shows. */
	static void menu(Activity a, String entry) throws Exception {
		a.findViewById(R.id.btnsubgat).performClick();
		// The section menu is a PopupWindow, which is not in the activity's view tree, so it is
		// taken from the application shadow as the latest one shown.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		AppRunner.withText(popup.getContentView(), entry).performClick();
		AppRunner.settle();
	}

	@Test
	public void storyFromTheHomePageShowsItsDetailsAndPagesThroughTheList() throws Exception {
		Activity home = AppRunner.start(Dinamalartab_testActivity.class, null);
		tagged(home.getWindow().getDecorView(), "1102").performClick();
		// The page is built from the very intent the home page started, so it reads what the home
		// page sent rather than a hand-made bundle.
		ShowDescription d = Robolectric.buildActivity(ShowDescription.class, next(home, ShowDescription.class)).setup().get();
		AppRunner.settle();

		// Story 1102 is the second of the eight home stories; the counter has a space on each
		// side.
		assertEquals(" 2/8 ", text(d, R.id.storyfprvtext));
		View p = page(d);
		assertEquals("Opposition to hold protest over price rise", text(p, R.id.storyboxTitle));
		assertEquals("அரசியல்", text(p, R.id.storycatag));
		assertEquals("10-05-2024 09:10", text(p, R.id.storypubdate));
		assertTrue(text(p, R.id.storybox).startsWith("இன்று காலை முதல் நகரின் பல பகுதிகளில் கனமழை பெய்தது."));
		assertTrue(((ImageView) p.findViewById(R.id.descimgnews)).getDrawable() instanceof BitmapDrawable);

		// each page loads its details when shown: the next story gets what the server answers now
		AppRunner.feeds().serve(DETAIL, "<rss><channel><item><pubDate>10-05-2024 07:30</pubDate>"
				+ "<description>Second story text.</description></item></channel></rss>");
		// Only the story about to be shown fetches this answer, which has a date and a description
		// but no title; the title still comes from the list.
		click(d, R.id.storyfnext);
		assertEquals(" 3/8 ", text(d, R.id.storyfprvtext));
		assertEquals("சென்னை அணி பிளே ஆஃப் சுற்றுக்கு தகுதி", text(page(d), R.id.storyboxTitle));
		assertEquals("Second story text.", text(page(d), R.id.storybox));

		// The earlier story keeps its first text although the server now answers differently, so a
		// page the pager kept is not fetched again.
		swipe(d, 400); // back
		assertEquals(" 2/8 ", text(d, R.id.storyfprvtext));
		assertTrue(text(page(d), R.id.storybox).startsWith("இன்று காலை"));
		click(d, R.id.storyfprv);
		assertEquals(" 1/8 ", text(d, R.id.storyfprvtext));
		// On the first story the previous button is hidden instead of wrapping round.
		assertEquals(View.GONE, d.findViewById(R.id.storyfprv).getVisibility());
	}

	@Test
	public void storiesOpenFromEachList() throws Exception {
		// a category page's list, longer than the home page's
		List<NewsItem> category = new ArrayList<NewsItem>(AMI.MainPagefeed.getTopNews());
		// Top news, latest news and the home list together give fourteen stories. Story 391 is the
		// last of them, so the page opens at 14/14.
		category.addAll(AMI.MainPagefeed.getLattestNews());
		category.addAll(AMI.mainPageList);
		AMI.NewsPageList.addAll(category);
		ShowDescription d = open(1, "", LINK + "391", "", "", "391", "", "", "0", "Kural");
		assertEquals(" 14/14 ", text(d, R.id.storyfprvtext));
		assertEquals("Kural", text(page(d), R.id.storycatag));
		assertTrue(text(page(d), R.id.storybox).startsWith("இன்று காலை"));
		assertEquals(View.GONE, page(d).findViewById(R.id.desbtncomments).getVisibility());

		// Page indexes 10 and 11 page through other lists of three stories each: 1003 is the third
		// of its list and 1052 the second.
		d = open(10, "", LINK + "1003", "", "", "1003", "", "", "0", "");
		assertEquals(" 3/3 ", text(d, R.id.storyfprvtext));
		assertEquals("Parliament session to begin on June 24", text(page(d), R.id.storyboxTitle));
		d = open(11, "", LINK + "1052", "", "", "1052", "", "", "2", "");
		assertEquals(" 2/3 ", text(d, R.id.storyfprvtext));
		assertEquals("Madurai: new flyover opened to traffic", text(page(d), R.id.storyboxTitle));

		// one story given, as a seasonal page's related news sends it: category and count come from its details
		AMI.mainPageList.clear();
		// The row carries only a link and a title, and the home list has been emptied, so this
		// single story is all the pager holds.
		d = open(2, "", LINK + "77", "Related story", "", "", "", "", "", "");
		assertEquals(" 1/1 ", text(d, R.id.storyfprvtext));
		View p = page(d);
		assertEquals("Related story", text(p, R.id.storyboxTitle));
		assertEquals("தமிழகம்", text(p, R.id.storycatag));
		assertEquals("12", text(p, R.id.desbtncomments));
		assertTrue(text(p, R.id.storybox).startsWith("இன்று காலை"));
	}

	@Test
	public void fontSizeStepsDownToTenAndIsSaved() throws Exception {
		// Starting at 11 means the second minus has to hold at 10: 11, 10, 10, then plus brings it
		// back to 11.
		AMI.gFontSize = 11;
		ShowDescription d = open(0, "", "", "", "", "1201", "", "", "", "");
		click(page(d), R.id.storyfminus);
		click(page(d), R.id.storyfminus);
		// Each step is saved to the default preferences at once, and the shared gFontSize follows
		// it.
		assertEquals(10, PreferenceManager.getDefaultSharedPreferences(d).getInt("dinamalarftab", 0));
		click(page(d), R.id.storyfplus);
		assertEquals(11, PreferenceManager.getDefaultSharedPreferences(d).getInt("dinamalarftab", 0));
		assertEquals(11, AMI.gFontSize);
		// At mdpi with the default font scale, 11 sp is 11 pixels, so the story text must already
		// show the new size.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, d.getResources().getDisplayMetrics());
		assertEquals(px, ((TextView) page(d).findViewById(R.id.storybox)).getTextSize(), 0.01);
	}

	@Test
	public void favouriteIsSavedShownInFavouritesAndRemoved() throws Exception {
		ShowDescription d = open(0, "", "", "", "", "1201", "", "", "", "");
		click(page(d), R.id.morefav);
		// A favourite is stored under FAV_ plus the story id, as one string of fields joined by ~:
		// publish date, link, title, then more.
		String saved = PreferenceManager.getDefaultSharedPreferences(d).getString("FAV_1201", "");
		assertTrue(saved, saved.startsWith("10-05-2024 07:30~" + LINK + "1201~சென்னை அணி பிளே ஆஃப் சுற்றுக்கு தகுதி~"));

		// Favourites opens NewsActivity. Its list shows titles converted by
		// UnicodeUtil.unicode2tsc, so the expected title is converted the same way.
		menu(d, "Favourites");
		Activity favourites = Robolectric.buildActivity(NewsActivity.class, next(d, NewsActivity.class)).setup().get();
		AppRunner.settle();
		List<String> shown = new ArrayList<String>();
		AppRunner.texts(favourites.getWindow().getDecorView(), shown);
		assertTrue(shown.toString(), shown.contains(UnicodeUtil.unicode2tsc("சென்னை அணி பிளே ஆஃப் சுற்றுக்கு தகுதி")));

		// The same button toggles: a second click removes the key.
		click(page(d), R.id.morefav);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(d).contains("FAV_1201"));
		// The favourites page is still open and still lists what it read earlier. Only its refresh
		// shows the removal, leaving no rows.
		click(favourites, R.id.TextView02); // Refresh: the removed favourite is gone
		assertEquals(0, ((ViewGroup) favourites.findViewById(R.id.slinear)).getChildCount());
	}

	@Test
	public void shareSendsTheStoryWebLink() throws Exception {
		ShowDescription d = open(0, "", "", "", "", "1201", "", "", "", "");
		// web is the site's story page, which every share carries instead of the feed link.
		String web = "http://www.newsdaily.example/news/detail.asp";
		click(page(d), R.id.desbtnmail);
		// The mail button goes through a chooser wrapping a SENDTO intent, whose text only has to
		// contain web.
		Intent mail = next(d, null);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains(web));
		// The two social buttons and the share button each open a chooser around a SEND intent
		// whose text is web alone.
		for (int id : new int[] { R.id.desbtnfacebook, R.id.desbtntwitter, R.id.share }) {
			click(page(d), id);
			Intent send = next(d, null);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals(web, send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void imagesVideoAndAudioOpenTheirScreens() throws Exception {
		ShowDescription d = open(0, "", "", "", "", "1201", "", "", "", "");
		String title = "சென்னை அணி பிளே ஆஃப் சுற்றுக்கு தகுதி", img = "http://rss.newsdaily.example/images/";
		// The label counts the story's extra photos, two in the sample details.
		assertEquals("Photos(2)", text(page(d), R.id.moreimage));
		click(page(d), R.id.moreimage);
		// The page puts the gallery's bundle inside the intent under EXTRA_INTENT rather than as
		// plain extras, so it is unpacked from there.
		Bundle b = next(d, ImageGallery.class).getBundleExtra(Intent.EXTRA_INTENT);
		assertEquals(1, b.getInt("mflag"));
		// The first entry is a heading. Each later entry is an image URL and a caption joined by
		// ~~, and this list holds only the extra photos.
		assertEquals(Arrays.asList("More Image", img + "photo1.png~~Rain at Marina", img + "news2.png~~" + title),
				Arrays.asList(b.getStringArray("iarray")));
		// The main image opens the same gallery with the story's own picture, captioned with its
		// title, placed before the two extra photos.
		click(page(d), R.id.descimgnews);
		b = next(d, ImageGallery.class).getBundleExtra(Intent.EXTRA_INTENT);
		assertEquals(1, b.getInt("mflag"));
		assertEquals(Arrays.asList("More Image", img + "news1.png~~" + title, img + "photo1.png~~Rain at Marina", img + "news2.png~~" + title),
				Arrays.asList(b.getStringArray("iarray")));

		click(page(d), R.id.morevideo);
		// The video row is a heading, the video URL and the duration.
		assertEquals(Arrays.asList("Video Link", "http://rss.newsdaily.example/videos/v311.mp4", "02:15"),
				Arrays.asList(next(d, VideoPlayer.class).getBundleExtra(Intent.EXTRA_INTENT).getStringArray("iarray")));

		click(page(d), R.id.moreaudio);
		// Audio is played by starting PlaybackService rather than an activity, so the start is
		// read from the application's service queue.
		Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(PlaybackService.class.getName(), play.getComponent().getClassName());
		assertEquals("soltanex.android.audio.PLAY_SINGLE", play.getAction());
		// The playable's title is this label, not the story's title.
		assertEquals("செய்தி விவரம்", ((Playable) play.getSerializableExtra("PLAYABLE_TYPE")).getTitle());
	}

	@Test
	public void commentsButtonAndLabelOpenTheComments() throws Exception {
		ShowDescription d = open(0, "", "", "", "", "1201", "", "", "", "");
		// Both views must start ShowComments with the same row.
		for (int id : new int[] { R.id.desbtncomments, R.id.share1 }) {
			click(page(d), id);
			String[] row = next(d, ShowComments.class).getBundleExtra(Intent.EXTRA_INTENT).getStringArray("array");
			// The row keeps the story layout: the id at index 4, and at index 6 the comments feed
			// address for that id.
			assertEquals("1201", row[4]);
			assertEquals("http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1201", row[6]);
		}
	}

	@Test
	public void headerRoutesHomeSectionsSettingsAudioAndHelp() throws Exception {
		ShowDescription d = open(0, "", "", "", "", "1201", "", "", "", "");
		menu(d, "பண்டிகை சிறப்பு");
		Bundle b = next(d, SeasonalActivity.class).getBundleExtra(Intent.EXTRA_INTENT);
		assertEquals(15, b.getInt("pos"));
		assertEquals("85", b.getStringArray("ntag")[1]);
		menu(d, "Settings");
		next(d, SettingActivity.class);
		// The Settings menu entry and the header's text open the same settings screen.
		click(d, R.id.mainvtext);
		next(d, SettingActivity.class);
		assertEquals(View.VISIBLE, d.findViewById(R.id.audiobtn).getVisibility());
		click(d, R.id.audiobtn);
		assertEquals(4, next(d, DMAudioList.class).getBundleExtra(Intent.EXTRA_INTENT).getIntArray("array").length);
		click(page(d), R.id.swipe);
		// The default -1 tells a missing extra apart from the 0 the help view sends.
		assertEquals(0, next(d, help.class).getBundleExtra(Intent.EXTRA_INTENT).getInt("help", -1));
		// None of these entries closes the story page, unlike a news section below.
		assertFalse(d.isFinishing());

		menu(d, "சென்னை"); // a news section closes the story page
		assertEquals(0, next(d, NewsActivity.class).getBundleExtra(Intent.EXTRA_INTENT).getInt("pos", -1));
		assertTrue(d.isFinishing());
		// The home button only finishes the page and starts nothing, so Android returns to the
		// activity beneath.
		d = open(0, "", "", "", "", "1201", "", "", "", "");
		click(d, R.id.btnhome);
		assertTrue(d.isFinishing());
		assertNull(shadowOf(d).getNextStartedActivity());
	}
}
