/*
 * Robolectric tests that start AboutActivity on a landscape mdpi tablet configuration with index
 * "1" (About) or "2" (Terms) in its Bundle, then check the title and description texts. The About
 * test also clicks the rate button and inspects the intent it starts.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The About / Terms screen, started with the Bundle the settings rows send. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AboutActivityTest {

	private static AboutActivity open(String index) throws Exception {
		Bundle b = new Bundle();
		b.putString("index", index);
		// The Bundle carries only the index string that selects which text the screen shows.
		return AppRunner.start(AboutActivity.class, b);
	}

	private static String text(AboutActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutShowsTheVersionAndItsButtonMailsTheNamedAddress() throws Exception {
		AboutActivity about = open("1");
		assertTrue(text(about, R.id.abtTitle).startsWith("About "));
		String desc = text(about, R.id.abtDesc);
		// The description opens with a blank line, then the version string from
		// MiddlewareInterface.
		assertTrue(desc, desc.startsWith("\nVersion " + MiddlewareInterface.strVersionM + "\n"));
		assertTrue(desc, desc.contains("< android@newsportal.example >"));

		about.findViewById(R.id.abtrate).performClick();
		// The button starts a chooser wrapping the mail intent, so the SENDTO intent is read from
		// the chooser's EXTRA_INTENT.
		Intent chooser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// An empty mailto: URI, with the recipient carried in EXTRA_EMAIL.
		assertEquals("mailto:", mail.getDataString());
		assertEquals("android@newsportal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("Enquiry"));
	}

	@Test
	public void termsShowTheTermsWithTheirHeadings() throws Exception {
		AboutActivity terms = open("2");
		assertEquals("Terms & Conditions", text(terms, R.id.abtTitle));
		String desc = text(terms, R.id.abtDesc);
		assertTrue(desc, desc.startsWith("The following content provides the Terms and Conditions"));
		// Each heading is separated from the preceding text by a blank line.
		assertTrue(desc, desc.contains("\n\nIndemnification\n") && desc.contains("\n\nDisclaimer"));
	}
}
