/*
 * Drives the help screen and the image zoom screen under Robolectric on a landscape tablet
 * configuration. The help screen is started with a "help" index of 0 and paged by synthetic
 * swipes. Each page is identified by the text it shows first. The zoom screen is started with an
 * image URL and checked for its decoded bitmap and its hidden spinner. Both tests start activities
 * through AppRunner, and shown turns what AppRunner.texts collects into one string.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The help pages a story page's "swipe" label opens, and the image zoom screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class HelpAndZoomTest {

	/**
	 * Joins every text AppRunner.texts finds under the decor view with newlines, in the order it
	 * reports them. The help checks rely on the current page's heading coming first, so startsWith
	 * identifies the page.
	 */
	static String shown(Activity a) {
		List<String> texts = new ArrayList<String>();
		AppRunner.texts(a.getWindow().getDecorView(), texts);
		return String.join("\n", texts);
	}

	/** A finger swept across the screen from x to x + dx. */
	static void fling(Activity a, float x, float dx) {
		// All three events share one down time, are 20 ms apart and keep y at 400, so they read as
		// one fast horizontal sweep. A negative dx pages forward and a positive dx pages back.
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 400, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, 400, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, 400, 0));
	}

	@Test
	public void helpIsFlungThroughItsSevenPagesAndExits() throws Exception {
		Bundle b = new Bundle();
		b.putInt("help", 0);
		Activity help = AppRunner.start(help.class, b);
		assertTrue(shown(help).startsWith(help.getString(R.string.swipestring)));
		int[] pages = { R.string.helpfavstring, R.string.helpmailstring, R.string.helpsocialstring,
				R.string.helphomestring, R.string.morehelpstring, R.string.morehelpstring1 };
		// Six swipes from x 900 to 500 step through pages two to seven, in the order of the array.
		for (int page : pages) {
			fling(help, 900, -400);
			assertTrue(shown(help), shown(help).startsWith(help.getString(page)));
		}
		assertFalse(shown(help).contains(help.getString(R.string.swipestring1))); // the last page has no swipe hint
		// A rightward swipe from 300 to 700 goes back one page, from the seventh to the sixth.
		fling(help, 300, 400);
		assertTrue(shown(help).startsWith(help.getString(R.string.morehelpstring)));
		fling(help, 900, -400);
		// One forward swipe returns to the seventh page and must not close the screen; only the
		// swipe beyond it does.
		assertFalse(help.isFinishing());
		fling(help, 900, -400); // past the last page
		assertTrue(help.isFinishing());

		help = AppRunner.start(help.class, b);
		// The last Button among the touchables is taken as the exit control. If there is none,
		// exit stays null and performClick throws a NullPointerException.
		View exit = null;
		for (View v : help.getWindow().getDecorView().getTouchables())
			if (v instanceof android.widget.Button)
				exit = v;
		exit.performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void imageZoomShowsTheImageItIsGiven() throws Exception {
		Bundle b = new Bundle();
		b.putString("strurl", "http://rss.newsdaily.example/images/photo1.png");
		Activity zoom = AppRunner.start(ImageZoom.class, b);
		ImageView img = (ImageView) zoom.findViewById(R.id.descimgnewsz);
		// The served image must have been downloaded and decoded during start: the drawable is
		// already a 64-pixel-wide bitmap and the spinner is gone.
		assertEquals(64, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
		assertEquals(View.GONE, zoom.findViewById(R.id.sprogrss5).getVisibility());
	}
}
