/*
 * Launches whichever activity the manifest marks as launcher, on the sample feeds AppRunner
 * serves, and checks the home page it draws. Every text on the screen is collected and printed.
 * The texts are then joined with newlines, so one contains check per part of the home feed covers
 * the whole screen. A PNG of the drawn window is written under target so the layout can be looked
 * at by eye.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches the manifest's launcher on the sample feeds, prints what it shows and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartAppTest {

	@Test
	public void launcherDrawsTheHomePageFromTheFeeds() throws Exception {
		// Called before the launch so the sample feeds are being served when the home page fetches
		// them.
		AppRunner.feeds();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher is found the way a home screen finds it, limited to this package; get(0)
		// throws if the manifest declares none.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		// Built by class name, so the test follows whatever activity the manifest names.
		Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
				.setup().get();
		AppRunner.settle();

		View screen = activity.getWindow().getDecorView();
		List<String> texts = new ArrayList<String>();
		AppRunner.texts(screen, texts);
		for (String text : texts)
			System.out.println("screen: " + text);
		// The bitmap takes the window's laid-out size; NATIVE graphics mode makes the draw produce
		// real pixels.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The target folder must already exist, or FileOutputStream throws FileNotFoundException.
		FileOutputStream png = new FileOutputStream("target/start-screen.png");
		shot.compress(Bitmap.CompressFormat.PNG, 100, png);
		png.close();

		// Joining with newlines lets a part that spans lines, such as the three-line market
		// flipper, match either one multi-line text or several consecutive texts.
		String shown = String.join("\n", texts);
		assertTrue(shown, shown.contains("Friday, May 10, 2024"));
		// each part of the home feed: top news, top photos, a section row, latest news, photo strip, Tamil date,
		// top ticker, the BSE, cricket and weather flippers, the flash ticker
		for (String part : new String[] { "சென்னையில் கனமழை: பள்ளிகளுக்கு விடுமுறை", "மெரினா கடற்கரையில் சூரிய உதயம்",
				"Chess: Gukesh wins opening round", "Madurai: new flyover opened to traffic", "சித்திரைத் திருவிழா(12)",
				"குரோதி ஆண்டு, சித்திரை 28, வெள்ளி", " *** Chennai airport to get a new terminal by December *** ",
				"Sensex\n73,104.61\n+0.45%", "IND v AUS\nIndia-186/4 (20)", "29 - 37 °C\nChennai", "Heavy rain alert for 5 coastal districts" })
			assertTrue(part, shown.contains(part));
	}
}
