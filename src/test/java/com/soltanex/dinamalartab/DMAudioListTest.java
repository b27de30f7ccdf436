/*
 * Drives DMAudioList, opened from the home page's audio button, against a PlaybackService run by
 * hand. serve replays each service intent the list sends and advances the clock, and the list's
 * header then shows what the service reports. ShadowMediaPlayer supplies media per URL, so
 * durations, preparation delays, exceptions and errors are set in advance. The tests cover play,
 * pause, seek, restart, stop and close, a recreated or restarted list picking up the running
 * service, and the toasts for media that fails.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.soltanex.audiotest.Playable;
import com.soltanex.audiotest.PlaybackService;
import com.soltanex.middleware.UnicodeUtil;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/** The audio list: the home feed's audio items, played by PlaybackService, the header following its broadcasts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class DMAudioListTest {

	/**
	 * Prefix of the service's action names and of the SEEK_TO extra key.
	 */
	static final String PREFIX = "soltanex.android.audio.";
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * JUnit makes a new instance for each test, so this starts null in every test.
	 */
	Dinamalartab_testActivity home;
	/**
	 * Built on the first serve and reused afterwards, as the system keeps a single running
	 * service.
	 */
	ServiceController<PlaybackService> service;
	/**
	 * Raised on every command, as the system gives each start a new id.
	 */
	int startId;
	/**
	 * The audio button's position as the home page sends it; the test uses index 1 as its top and
	 * index 3 as its height.
	 */
	int[] anchor;

	@Before
	public void setUp() {
		// 250000 ms is 4:10, and the player takes 500 ms to prepare, so the play time runs half a
		// second behind the clock.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://rss.newsdaily.example/audio/noon.mp3"), new MediaInfo(250000, 500));
	}

	/** Opens the list as the home page's audio button does. */
	ActivityController<DMAudioList> open() throws Exception {
		// The home page is started once per test; later calls reuse it and click the button again.
		if (home == null)
			home = AppRunner.start(Dinamalartab_testActivity.class, null);
		home.findViewById(R.id.audiobtn).performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		anchor = i.getBundleExtra(Intent.EXTRA_INTENT).getIntArray("array");
		// The list is built from the intent the home page sent, so it gets the same extras.
		return Robolectric.buildActivity(DMAudioList.class, i).setup();
	}

	/** Runs the service intent the list sent last, as the system does, then lets time pass. */
	Intent serve(long ms) {
		Intent sent = shadowOf(app).getNextStartedService();
		// The first intent creates the service; later intents reach the same instance through
		// withIntent.
		service = service == null ? Robolectric.buildService(PlaybackService.class, sent).create() : service.withIntent(sent);
		service.startCommand(0, ++startId);
		// Advancing the clock by ms lets preparation, playback and the list's updates run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		return sent;
	}

	static List<String> shown(View view) {
		List<String> texts = new ArrayList<String>();
		AppRunner.texts(view, texts);
		return texts;
	}

	static int icon(DMAudioList list) {
		// The resource id the button's drawable was made from, so icons can be compared by id.
		return shadowOf(((ImageButton) list.findViewById(R.id.iv_icon1)).getDrawable()).getCreatedFromResId();
	}

	/** How many pixels of column x are not transparent. */
	static int opaque(Bitmap image, int x) {
		int n = 0;
		for (int y = 0; y < image.getHeight(); y++)
			n += Color.alpha(image.getPixel(x, y)) > 0 ? 1 : 0;
		return n;
	}

	static void touch(View view, int action, float x) {
		// Down time is 0, and y is the view's middle so the touch lands on the bar.
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void pickedItemPlaysAndTheHeaderFollowsTheService() throws Exception {
		DMAudioList list = open().get();
		// It hangs under the audio button whose place the home page sent: the arrow at the button's top, the list 7 px above its bottom.
		assertEquals(anchor[1], list.findViewById(R.id.arrow_up).getTop());
		// For example, with a top of 40 and a height of 50, the list's top is 83.
		assertEquals(anchor[1] + anchor[3] - 7, list.findViewById(R.id.scroller_audio).getTop());
		LinearLayout rows = (LinearLayout) list.findViewById(R.id.linear_al);
		String noon = UnicodeUtil.unicode2tsc("மதிய செய்திகள்");
		// Rows show each title converted from Unicode by unicode2tsc, followed by its duration.
		assertEquals(Arrays.asList(UnicodeUtil.unicode2tsc("காலை செய்திகள்"), "05:30", noon, "04:10",
				UnicodeUtil.unicode2tsc("மாலை செய்திகள்"), "06:05"), shown(rows));

		// Child 0 is the header, so child 2 is the second item, the one shown as noon.
		rows.getChildAt(2).performClick();
		Intent play = serve(2600);
		assertEquals(PREFIX + "PLAY_SINGLE", play.getAction());
		// The service receives the Unicode title, while the rows show the converted text.
		assertEquals("மதிய செய்திகள்", ((Playable) play.getSerializableExtra("PLAYABLE_TYPE")).getTitle());
		View header = rows.getChildAt(0);
		// 2600 ms minus the 500 ms preparation is 2.1 s played, shown as 0:02.
		assertEquals(Arrays.asList(noon, "0:02 / 4:10"), shown(header));
		assertEquals(R.drawable.pause_button_normal, icon(list));

		list.findViewById(R.id.iv_icon1).performClick();
		// While paused, 3000 more ms pass, the time stays at 0:02 and the icon changes to play.
		assertEquals(PREFIX + "TOGGLE_PLAY", serve(3000).getAction());
		assertEquals(Arrays.asList(noon, "0:02 / 4:10"), shown(header));
		assertEquals(R.drawable.play_button_normal, icon(list));
		// Play points right, not back: the triangle's tall side is on the left
		Bitmap playIcon = ((BitmapDrawable) ((ImageButton) list.findViewById(R.id.iv_icon1)).getDrawable()).getBitmap();
		assertTrue(opaque(playIcon, playIcon.getWidth() / 4) > opaque(playIcon, playIcon.getWidth() * 3 / 4));

		SeekBar bar = (SeekBar) list.findViewById(R.id.prog_media);
		// Dragging from a quarter to half of the bar may send more than one intent; the loop
		// serves them all and keeps the last.
		touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 4f);
		touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f);
		touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
		Intent seek = null;
		while (shadowOf(app).peekNextStartedService() != null)
			seek = serve(0);
		int ms = seek.getIntExtra(PREFIX + "SEEK_TO", -1);
		assertEquals(bar.getProgress(), ms);
		// Half of 250000 ms is 125000, so the seek lands near the middle; at 125000 the header
		// would read 2:05.
		assertTrue(ms > 100000 && ms < 150000);
		assertEquals(Arrays.asList(noon, (ms / 60000) + ":" + String.format("%02d", ms / 1000 % 60) + " / 4:10"), shown(header));

		// The restart button sends SEEK_TO as the action, which takes the time back to 0:00.
		list.findViewById(R.id.iv_icon3).performClick();
		Intent refresh = serve(0);
		assertEquals(PREFIX + "SEEK_TO", refresh.getAction());
		assertEquals(Arrays.asList(noon, "0:00 / 4:10"), shown(header));

		list.findViewById(R.id.iv_icon2).performClick();
		assertEquals(PlaybackService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// After a stop the header keeps the title and drops the time.
		assertEquals(Arrays.asList(noon), shown(header));

		list.findViewById(R.id.btn_close).performClick();
		assertEquals(PlaybackService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertTrue(list.isFinishing());
	}

	@Test
	public void recreatedListShowsTheStickyStateAndBackStopsTheService() throws Exception {
		ActivityController<DMAudioList> first = open();
		((LinearLayout) first.get().findViewById(R.id.linear_al)).getChildAt(2).performClick();
		// 1600 ms minus the 500 ms preparation is 1.1 s, shown as 0:01 after the recreate.
		serve(1600);
		DMAudioList turned = first.recreate().get();
		// The recreated header shows only the time, without the title.
		assertEquals(Arrays.asList("0:01 / 4:10"), shown(((LinearLayout) turned.findViewById(R.id.linear_al)).getChildAt(0)));
		assertEquals(R.drawable.pause_button_normal, icon(turned));

		turned.onBackPressed();
		assertEquals(PlaybackService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertTrue(turned.isFinishing());
		service.destroy();
		// The stopped service leaves an update without a duration, which a new list skips.
		DMAudioList again = open().get();
		assertEquals(Arrays.asList(), shown(((LinearLayout) again.findViewById(R.id.linear_al)).getChildAt(0)));
	}

	@Test
	public void listLeftAndComeBackToFollowsTheServiceAgain() throws Exception {
		ActivityController<DMAudioList> list = open();
		View header = ((LinearLayout) list.get().findViewById(R.id.linear_al)).getChildAt(0);
		((LinearLayout) list.get().findViewById(R.id.linear_al)).getChildAt(2).performClick();
		serve(1600);
		list.pause().stop();
		// The service keeps playing through these 2000 ms while the list is stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		list.restart().start().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// 1.1 s before the stop, 2 s while stopped and 1 s after add up to 4.1 s, shown as 0:04.
		assertEquals(Arrays.asList(UnicodeUtil.unicode2tsc("மதிய செய்திகள்"), "0:04 / 4:10"), shown(header));
		assertEquals(R.drawable.pause_button_normal, icon(list.get()));
	}

	@Test
	public void buttonsWaitForAPickAndFailuresShowToasts() throws Exception {
		// Setting the morning item's source throws, and picking that item gives the
		// connection_error toast.
		ShadowMediaPlayer.addException(DataSource.toDataSource("http://rss.newsdaily.example/audio/morning.mp3"), new IOException("unreachable"));
		MediaInfo breaks = new MediaInfo(366000, 100);
		// The evening item fails 1000 ms into playback after a 100 ms preparation; serving 2000 ms
		// reaches the error.
		breaks.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://rss.newsdaily.example/audio/evening.mp3"), breaks);
		DMAudioList list = open().get();
		list.findViewById(R.id.iv_icon1).performClick();
		list.findViewById(R.id.iv_icon3).performClick();
		// With nothing picked, the play and restart buttons send no intent to the service.
		assertNull(shadowOf(app).peekNextStartedService());

		LinearLayout rows = (LinearLayout) list.findViewById(R.id.linear_al);
		rows.getChildAt(1).performClick();
		serve(500);
		assertEquals("connection_error", ShadowToast.getTextOfLatestToast());
		rows.getChildAt(3).performClick();
		serve(2000);
		assertEquals("Cannot retrive Audio", ShadowToast.getTextOfLatestToast());
	}
}
