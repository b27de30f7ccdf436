/*
 * Robolectric tests for the settings screen. The offline row flips the static reading mode, saves
 * it, and repaints an already-open home page. The push row asks through an AlertDialog and changes
 * the saved "notify" value only when the answer is yes. The other rows start About, Feedback, a
 * market view, or chooser intents whose wrapped intents are checked. open() builds the screen from
 * a plain intent, and click() returns whatever the tapped row started.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen, opened from the home page's Online/Offline label as a user opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SettingActivityTest {

	@Before
	public void online() {
		// bOffline_read is static, so a previous test could leave the home page starting in
		// offline mode.
		MiddlewareInterface.bOffline_read = false;
	}

	private static SettingActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
		return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
	}

	private static String text(android.app.Activity a, int id) {
		// Collapses runs of whitespace and trims, so a label laid out over several lines compares
		// as one line.
		return ((TextView) a.findViewById(id)).getText().toString().replaceAll("\\s+", " ").trim();
	}

	/**
	 * Returns the next started intent, or null if the tap started nothing.
	 */
	private static Intent click(SettingActivity settings, int id) {
		settings.findViewById(id).performClick();
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void offlineRowSwitchesModeSavesItAndRepaintsTheHomePage() throws Exception {
		Dinamalartab_testActivity home = AppRunner.start(Dinamalartab_testActivity.class, null);
		assertEquals("Online", text(home, R.id.mainvtext));
		// Tapping the home page's Online/Offline label starts the settings screen with that
		// intent.
		home.findViewById(R.id.mainvtext).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
		assertEquals("Offline Reading", text(settings, R.id.setting_offline));

		// One tap sets the static flag, relabels the row, and updates the label on the home page
		// that is already open, without rebuilding it.
		settings.findViewById(R.id.setting_offline).performClick();
		assertTrue(MiddlewareInterface.bOffline_read);
		assertEquals("Online Reading", text(settings, R.id.setting_offline));
		assertEquals("Offline", text(home, R.id.mainvtext));

		// the next start reads the saved mode back
		MiddlewareInterface.bOffline_read = false;
		home = AppRunner.start(Dinamalartab_testActivity.class, null);
		assertTrue(MiddlewareInterface.bOffline_read);
		assertEquals("Offline", text(home, R.id.mainvtext));
		settings = open();
		assertEquals("Online Reading", text(settings, R.id.setting_offline));

		// Switching back clears the flag and repaints the first home instance's label to Online.
		settings.findViewById(R.id.setting_offline).performClick();
		assertFalse(MiddlewareInterface.bOffline_read);
		assertEquals("Online", text(home, R.id.mainvtext));
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("dinamalaronline", true));
	}

	private static void answer(AlertDialog dialog, int button) {
		// Idling the main looper runs the button's listener and the dismissal before the dialog is
		// checked as closed.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void pushRowAsksThenFlipsNotifyOnlyOnYes() {
		SettingActivity settings = open();
		assertEquals("Push Notification ON", text(settings, R.id.setting_push));

		settings.findViewById(R.id.setting_push).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Disable push notification !!!", shadowOf(dialog).getMessage().toString());
		// Answering no leaves both the label and the saved "notify" value unchanged, so it still
		// reads true against a default of true.
		answer(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Push Notification ON", text(settings, R.id.setting_push));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("notify", true));

		settings.findViewById(R.id.setting_push).performClick();
		// Answering yes turns notifications off: the label shows OFF and "notify" is saved as
		// false.
		answer(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Push Notification OFF", text(settings, R.id.setting_push));
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("notify", true));

		settings.findViewById(R.id.setting_push).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Once notifications are off, the question asks to enable them, and yes turns the label
		// back to ON.
		assertEquals("Do you want to Enable push notification !!!", shadowOf(dialog).getMessage().toString());
		answer(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Push Notification ON", text(settings, R.id.setting_push));
	}

	@Test
	public void rowsOpenWhatTheyNameAndCloseFinishes() {
		SettingActivity settings = open();
		// The version row is built from the static strVersionM.
		assertEquals("Version ." + MiddlewareInterface.strVersionM, text(settings, R.id.setting_ver));

		Intent about = click(settings, R.id.setting_about);
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		// About and Help both open AboutActivity with index "1", while Terms uses index "2".
		assertEquals("1", about.getBundleExtra(Intent.EXTRA_INTENT).getString("index"));
		assertEquals("1", click(settings, R.id.setting_help).getBundleExtra(Intent.EXTRA_INTENT).getString("index"));
		Intent terms = click(settings, R.id.setting_tc);
		assertEquals(AboutActivity.class.getName(), terms.getComponent().getClassName());
		assertEquals("2", terms.getBundleExtra(Intent.EXTRA_INTENT).getString("index"));

		// Rate app starts an ACTION_VIEW intent on the store's details URI for this package.
		Intent rate = click(settings, R.id.setting_rateapp);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.soltanex.dinamalartab", rate.getDataString());

		// Send log and Share start a chooser, and the real intent sits in its EXTRA_INTENT;
		// getParcelableExtra with a class argument unwraps it.
		Intent log = click(settings, R.id.setting_sendlog).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SENDTO, log.getAction());
		assertEquals("mailto:", log.getDataString());
		assertEquals("contact@newsreader.example", log.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		Intent share = click(settings, R.id.setting_shareapp).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.soltanex.dinamalartab"));

		assertEquals(FeedbackActivity.class.getName(), click(settings, R.id.setting_feedback).getComponent().getClassName());

		// The close button finishes the screen; nothing is checked as started.
		settings.findViewById(R.id.btn_close).performClick();
		assertTrue(settings.isFinishing());
	}
}
