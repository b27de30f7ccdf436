/*
 * Runs TamilPostComment, the on-screen Tamil keyboard, in portrait and in landscape, and types on
 * it key by key. Keys are addressed by index into KEYS, so a test reads as a list of letters.
 * Clicks run synchronously, so the edit box can be checked straight after press. The result the
 * activity sets on finishing, RESULT_OK with the text under strpost or RESULT_CANCELED, is read
 * back through its shadow.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The on-screen Tamil keyboard PostCommend opens: composing, pulli, backspace, space, help, OK and cancel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TamilPostCommentTest {

	// the letter keys in the order of the keyboard's key texts, R1C1 (அ) … R3C11 (backspace)
	static final int[] KEYS = { R.id.R1C1, R.id.R1C2, R.id.R1C3, R.id.R1C4, R.id.R1C5, R.id.R1C6, R.id.R1C7, R.id.R1C8,
			R.id.R1C9, R.id.R1C10, R.id.R1C11, R.id.R2C1, R.id.R2C2, R.id.R2C3, R.id.R2C4, R.id.R2C5, R.id.R2C6, R.id.R2C7,
			R.id.R2C8, R.id.R2C9, R.id.R2C10, R.id.R2C11, R.id.R3C1, R.id.R3C2, R.id.R3C3, R.id.R3C4, R.id.R3C5, R.id.R3C6,
			R.id.R3C7, R.id.R3C8, R.id.R3C9, R.id.R3C10, R.id.R3C11 };
	/**
	 * Indexes into KEYS: A is R1C1, AA R1C2, I R1C3, DOT R2C3, NA R2C11, MA R3C2, RRA R3C9, NNA
	 * R3C10 and BACK R3C11.
	 */
	static final int A = 0, AA = 1, I = 2, DOT = 13, NA = 21, MA = 23, RRA = 30, NNA = 31, BACK = 32;

	@Test
	@Config(qualifiers = "port")
	public void portraitKeyboardComposesTamilAndReturnsIt() throws Exception {
		TamilPostComment activity = start();
		assertEquals("அ", label(activity, A));
		assertEquals("ம", label(activity, MA));
		assertEquals("<-", label(activity, BACK));

		// அ, ம, pulli, ம and ா spell அம்மா; R4C2 then adds a space.
		press(activity, A, MA, DOT, MA, AA);
		activity.findViewById(R.id.R4C2).performClick();
		// BACK removes only the vowel sign ி, not the whole ற letter, so typing ி again gives
		// நன்றி.
		press(activity, NA, NNA, DOT, RRA, I, BACK, I);
		assertEquals("அம்மா நன்றி", ((TextView) activity.findViewById(R.id.edtSearach)).getText().toString());
		press(activity, MA, DOT, A); // அ takes the pulli off
		assertEquals("அம்மா நன்றிம", ((TextView) activity.findViewById(R.id.edtSearach)).getText().toString());

		// btnSearachNumber is the OK key: it finishes and returns the typed text.
		activity.findViewById(R.id.btnSearachNumber).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("அம்மா நன்றிம", shadowOf(activity).getResultIntent().getStringExtra("strpost"));
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeKeyboardShowsHelpAndCancels() throws Exception {
		TamilPostComment activity = start();
		assertEquals("உதவி", ((Button) activity.findViewById(R.id.R4C1)).getText().toString());
		activity.findViewById(R.id.R4C1).performClick();
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(help);
		assertTrue(help.isShowing());
		help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog's button dismisses it through a message on the main looper, so the looper is
		// idled before checking that the dialog closed.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(help.isShowing());

		press(activity, MA, AA);
		// R4C3 cancels even with text typed, so no text comes back.
		activity.findViewById(R.id.R4C3).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}

	static TamilPostComment start() throws Exception {
		Bundle b = new Bundle();
		b.putString("Tnewsid", "1001");
		b.putString("Tnewsname", "");
		b.putString("Tnewsmailid", "");
		return AppRunner.start(TamilPostComment.class, b);
	}

	/**
	 * Each press is a plain click; nothing has to settle between keys.
	 */
	static void press(Activity activity, int... keys) {
		for (int key : keys)
			activity.findViewById(KEYS[key]).performClick();
	}

	static String label(Activity activity, int key) {
		return ((Button) activity.findViewById(KEYS[key])).getText().toString();
	}
}
