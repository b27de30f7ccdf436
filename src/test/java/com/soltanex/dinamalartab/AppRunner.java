/*
 * Shared helpers for this package's Robolectric tests. start brings FeedServer up and opens an
 * activity with its extras wrapped the way the app wraps them. It then calls settle, which runs
 * the main looper until both the AsyncTask pool and the looper have nothing left to do. texts,
 * withText and first walk a view tree depth-first, each parent before its children, so tests can
 * read what a screen shows.
 */
package com.soltanex.dinamalartab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltanex.stubs.FeedServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Predicate;

/** Runs the app as its host does: the feed stand-in on port 80, the main looper idled until the downloads end. */
public class AppRunner {

	/** The feed stand-in, on port 80 of the address stubs/hosts gives the feed hosts. */
	public static FeedServer feeds() throws Exception {
		return FeedServer.start(new File("stubs/feeds"), new InetSocketAddress(InetAddress.getByName("rss.newsdaily.example"), 80));
	}

	/** Starts activity as the app does, its extras in a Bundle under Intent.EXTRA_INTENT, and lets its downloads end. */
	public static <T extends Activity> T start(Class<T> activity, Bundle extras) throws Exception {
		// Started before the activity is built, because setup() runs onCreate, where downloads may
		// begin at once.
		feeds();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
		if (extras != null)
			intent.putExtra(Intent.EXTRA_INTENT, extras);
		// setup() runs create, start, post-create, resume and visible, so the layout exists before
		// settle begins.
		T started = Robolectric.buildActivity(activity, intent).setup().get();
		settle();
		return started;
	}

	/** Idles the main looper until no background task runs and nothing is left to do on the main thread. */
	public static void settle() throws InterruptedException {
		// The cast exposes the active count and the queue, which the plain Executor type lacks.
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		int quiet = 0;
		// At most 400 rounds of 50 ms, about 20 s; it returns after three quiet rounds in a row,
		// so it always takes at least 150 ms.
		for (int i = 0; i < 400 && quiet < 3; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
			// Any busy round resets the count, because a finished task hands its result to the
			// main looper, and that may start the next download.
			quiet = idle ? quiet + 1 : 0;
			Thread.sleep(50);
		}
	}

	/** The texts of the shown TextViews under view, in layout order. */
	public static void texts(View view, List<String> out) {
		// A hidden or gone view is skipped together with all its children, even children that are
		// visible themselves.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Empty texts are left out; Buttons and EditTexts are included, as both extend TextView.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts(((ViewGroup) view).getChildAt(i), out);
	}

	/** The first TextView under root whose text is text. */
	public static View withText(View root, String text) {
		// Unlike texts, this match ignores visibility, so it also finds hidden views.
		return first(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
	}

	/** The first view under root, in layout order, that match accepts. */
	public static View first(View root, Predicate<View> match) {
		if (match.test(root))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = first(((ViewGroup) root).getChildAt(i), match);
				if (found != null)
					return found;
			}
		// Null when nothing under root matches, including root itself.
		return null;
	}
}
