/*
 * Fills in the feedback form opened from Settings and sends it. FeedbackActivity posts the form,
 * which FeedServer records, and shows the server's reply in a dialog. On an accepted post the
 * dialog's OK closes the form. When the server lists missing fields, the form stays open until
 * Cancel. The form itself sends blank name and mail fields; only the server's reply refuses them.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.stubs.FeedServer;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The feedback form Settings opens: it posts to feedback.asp and shows the server's reply. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class FeedbackActivityTest {

	@Before
	public void setUp() throws Exception {
		// Posts are cleared so the one-post assertion counts only this test's post.
		AppRunner.feeds().clearPosts();
		MiddlewareInterface.GetInstance().init(RuntimeEnvironment.getApplication());
	}

	@Test
	public void sendPostsTheFeedbackAndClosesOnSuccess() throws Exception {
		FeedbackActivity activity = AppRunner.start(FeedbackActivity.class, null);
		assertEquals("Country", ((TextView) activity.findViewById(R.id.fl_country)).getText().toString());
		Spinner country = (Spinner) activity.findViewById(R.id.fr_country);
		// India is the default country, posted as textCountry 85.
		assertEquals("India", country.getSelectedItem());
		Spinner category = (Spinner) activity.findViewById(R.id.fr_catagory);
		assertEquals("General", category.getSelectedItem());
		// Position 2 in the category list is posted as cat 3, one past the position.
		category.setSelection(2);
		((EditText) activity.findViewById(R.id.fr_name)).setText("Kumar");
		((EditText) activity.findViewById(R.id.fr_email)).setText("kumar@example.com");
		((EditText) activity.findViewById(R.id.fr_comments)).setText("செய்திகள் அருமை");

		activity.findViewById(R.id.fb_send).performClick();
		// settle lets the post end and the reply dialog appear before the checks.
		AppRunner.settle();
		List<FeedServer.Post> posts = AppRunner.feeds().posts();
		assertEquals(1, posts.size());
		assertEquals("/androidtab1_1/feedback.asp", posts.get(0).path);
		assertTrue(posts.get(0).secure);
		Map<String, String> f = posts.get(0).fields;
		// The Tamil comment is posted as entered, in Unicode.
		assertEquals("3|Kumar|kumar@example.com|85|செய்திகள் அருமை",
				f.get("cat") + "|" + f.get("yourname") + "|" + f.get("yourmailid") + "|" + f.get("textCountry") + "|" + f.get("Message"));
		AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Received, thank you", shadowOf(reply).getMessage().toString());
		reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the work queued by the OK click run before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refusedFeedbackKeepsTheFormOpenUntilCancel() throws Exception {
		FeedbackActivity activity = AppRunner.start(FeedbackActivity.class, null);
		((EditText) activity.findViewById(R.id.fr_comments)).setText("Good app");

		// Name and mail are blank, yet the form still sends; the server names both missing fields
		// in its reply.
		activity.findViewById(R.id.fb_send).performClick();
		AppRunner.settle();
		AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please fill in yourname, yourmailid", shadowOf(reply).getMessage().toString());
		reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Closing the refusal leaves the form open for another try.
		assertFalse(activity.isFinishing());

		activity.findViewById(R.id.fb_cancel).performClick();
		assertTrue(activity.isFinishing());
	}
}
