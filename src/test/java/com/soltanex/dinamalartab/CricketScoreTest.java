/*
 * Checks CricketScore, started with the 9-field tag a match row sends. It covers the header, the
 * innings tabs, commentary and the Done button, and the screen being closed before its download
 * ends. It also covers how offline reading and an unreadable download fall back to the scorecard
 * saved last. FEED names both the path FeedServer serves and the file under stubs/feeds, so a test
 * can read the file and serve an edited copy of it.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The scorecard of one match, opened from a match row of the cricket page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CricketScoreTest {

	static final String FEED = "rss.newsdaily.example/androidtab1_1/cricket/scorecard.asp";

	@Before
	public void setUp() {
		MiddlewareInterface.bOffline_read = false;
	}

	@After
	public void tearDown() throws Exception {
		// Passes null for FEED after every test, so an edited body set with serve does not carry
		// into the next test.
		AppRunner.feeds().serve(FEED, null);
	}

	/** The Bundle NewsActivity's cricket page sends for a match row: its 9-field tag under "array". */
	static Bundle matchRow() {
		Bundle b = new Bundle();
		// Index 2 is the scorecard link with the match id as its query; indexes 5 to 8 hold the
		// two teams' names and codes.
		b.putStringArray("array", new String[] { "0", "T20 Series 2024", "http://" + FEED + "?matchid=2024001",
				"http://rss.newsdaily.example/androidtab1_1/cricket/schedule.asp", "http://rss.newsdaily.example/androidtab1_1/cricket/graphs.asp",
				"India", "IND", "Australia", "AUS" });
		return b;
	}

	static List<String> shown(CricketScore score, int id) {
		List<String> texts = new ArrayList<String>();
		AppRunner.texts(score.findViewById(id), texts);
		return texts;
	}

	@Test
	public void matchRowShowsInningsCommentaryAndDoneCloses() throws Exception {
		CricketScore score = AppRunner.start(CricketScore.class, matchRow());
		String header = "T20 Series 2024, 1st T20|India won by 14 runs|India\n186/4|Australia\n172/9|";
		// Only two innings were played, so the third tab is hidden but still takes its place in
		// the layout.
		assertEquals(View.INVISIBLE, score.findViewById(R.id.cs_in3).getVisibility());
		// The latest innings first.
		assertEquals(header + "Head|lbwBumrah|54|30|5|3|1.8|Extras : 4|172/9 (20 )|Travis Head 1 - 60 (5.4 )Mitchell Marsh 2 - 101 (11.2 )"
				+ "|Bumrah|4|1|24|3|0|1|6.0", String.join("|", shown(score, R.id.c_scorela)));

		// The first-innings tab switches the table to the side that batted first; settle lets any
		// download this starts end.
		score.findViewById(R.id.cs_in1).performClick();
		AppRunner.settle();
		// Batting, extras and fall of wickets, then bowling; a bowler who has not bowled gets no row.
		assertEquals(header + "Rohit|caughtSmith b Starc|62|40|6|3|1.55|Kohli|not out|71|45|7|2|1.57|Extras : 8|186/4 (20 )|Rohit Sharma 1 - 98 (10.3 )"
				+ "|Starc|4|0|34|2|1|2|8.5", String.join("|", shown(score, R.id.c_scorela)));

		score.findViewById(R.id.btn_ccomm).performClick();
		AppRunner.settle();
		// Commentary hides the scorecard's scroller and lists the newest ball first, 19.6 before
		// 19.5.
		assertEquals(View.GONE, score.findViewById(R.id.c_scorelascroll).getVisibility());
		assertEquals(Arrays.asList("19.6 Bumrah to Cummins, no run. India win by 14 runs.", "19.5 Bumrah to Cummins, FOUR over mid-off."),
				shown(score, R.id.c_scorelacrcicket));

		score.findViewById(R.id.btn_cscore).performClick();
		AppRunner.settle();
		// Back on the scorecard, the table shows the latest innings again, not the innings picked
		// before.
		assertEquals("Head", ((TextView) score.findViewById(R.id.cb_c1)).getText().toString());

		score.findViewById(R.id.btn_cdone).performClick();
		assertTrue(score.isFinishing());
	}

	@Test
	public void closedWhileDownloadingTakesItsDialogAndDropsTheResult() throws Exception {
		AppRunner.feeds();
		List<Runnable> downloads = new ArrayList<Runnable>();
		// Download tasks are collected in the list instead of running, so the screen is still
		// waiting when it is destroyed.
		ShadowPausedAsyncTask.overrideExecutor(downloads::add);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CricketScore.class).putExtra(Intent.EXTRA_INTENT, matchRow());
		ActivityController<CricketScore> score = Robolectric.buildActivity(CricketScore.class, intent).setup();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		score.pause().stop().destroy();
		// Destroying the screen dismisses its progress dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The held downloads run only now, after the screen is gone.
		for (Runnable download : downloads)
			download.run();
		AppRunner.settle();
		// Nothing shows, so the late result never reached the destroyed screen.
		assertEquals(Arrays.asList(), shown(score.get(), R.id.c_scorela));
	}

	@Test
	public void offlineReadingShowsTheCachedScorecardAndAFailedDownloadKeepsIt() throws Exception {
		// This online start saves the unedited scorecard for offline reading.
		AppRunner.start(CricketScore.class, matchRow());
		String feed = new String(Files.readAllBytes(Paths.get("stubs/feeds", FEED)), StandardCharsets.UTF_8);
		// From here the server sends the same feed with a different result line.
		AppRunner.feeds().serve(FEED, feed.replace("India won by 14 runs", "Match abandoned"));

		MiddlewareInterface.bOffline_read = true;
		// Offline, the saved copy is shown, not the edited feed.
		assertEquals("India won by 14 runs", shown(AppRunner.start(CricketScore.class, matchRow()), R.id.cs_title1).get(0));
		MiddlewareInterface.bOffline_read = false;
		// Back online, the edited feed is shown and becomes the saved copy.
		assertEquals("Match abandoned", shown(AppRunner.start(CricketScore.class, matchRow()), R.id.cs_title1).get(0));

		// A download that cannot be read keeps the cached scorecard on screen.
		AppRunner.feeds().serve(FEED, "<html>Service unavailable</html>");
		// The text kept is the one saved by the online start just before, not the first one.
		assertEquals("Match abandoned", shown(AppRunner.start(CricketScore.class, matchRow()), R.id.cs_title1).get(0));
	}
}
