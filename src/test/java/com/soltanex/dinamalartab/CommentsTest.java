/*
 * Drives the comment flow through three screens, each started with its data in a Bundle.
 * ShowComments shows the story and its comments and opens PostCommend. PostCommend gathers the
 * text, including Tamil typed in TamilPostComment, and opens PostCommentFinal. PostCommentFinal
 * checks the form, posts it and shows the server's reply. Posts are read back from FeedServer and
 * cleared before each test, so each test sees only its own. An accepted post closes both
 * PostCommend and PostCommentFinal; a failed check or a server refusal leaves the form open.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The comment screens: ShowComments lists a story's comments, PostCommend takes one, PostCommentFinal posts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CommentsTest {

	/**
	 * The posted cat field is expected to equal this link's cat value, 12.
	 */
	static final String CLINK = "http://rss.newsdaily.example/androidtab1_1/comments.asp?id=1001&cat=12";
	static final String TITLE = "சென்னையில் கனமழை: பள்ளிகளுக்கு விடுமுறை";

	@Before
	public void setUp() throws Exception {
		// Clearing the posts keeps counts such as the single post asserted later free of other
		// tests' posts.
		AppRunner.feeds().clearPosts();
		// Online mode, so screens download from FeedServer instead of reading what an earlier test
		// saved.
		MiddlewareInterface.bOffline_read = false;
		MiddlewareInterface.GetInstance().init(RuntimeEnvironment.getApplication());
	}

	@Test
	public void showCommentsListsTheFeedAndOpensPostCommend() throws Exception {
		Bundle b = new Bundle();
		// The test fills index 2 with the title, 4 with the story id, 6 with the comment link and
		// 7 with the count; the count "3" shows as "Comments( 3 )".
		b.putStringArray("array", new String[] { "", "", TITLE, "", "1001", "", CLINK, "3" });
		ShowComments activity = AppRunner.start(ShowComments.class, b);

		assertEquals(TITLE, text(activity, R.id.firsttxttitle));
		assertEquals("Comments( 3 )", text(activity, R.id.commentcount));
		assertEquals(View.GONE, activity.findViewById(R.id.commentAdv).getVisibility());
		ListView list = activity.getListView();
		assertEquals(3, list.getAdapter().getCount());
		// getView with no convertView builds a fresh row, so it reflects the current text size;
		// position 1 is the second comment.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Priya, Madurai", text(row, R.id.txtcpubd));
		assertEquals("10-05-2024 09:42", text(row, R.id.txtcpubd1));
		assertEquals("Good decision by the district administration.", text(row, R.id.txtcsubd));

		// Picking the very large font changes the rows; a row built afterwards has a text size of
		// 25.
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.verylarge));
		row = list.getAdapter().getView(1, null, list);
		assertEquals(25f, ((TextView) row.findViewById(R.id.txtcsubd)).getTextSize(), 0.1f);

		activity.findViewById(R.id.btnAdddcmd).performClick();
		// getNextStartedActivity removes the intent it returns, so each call yields the next
		// screen started.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PostCommend.class.getName(), next.getComponent().getClassName());
		// Screens pass their data as a Bundle under Intent.EXTRA_INTENT, not as plain extras.
		Bundle extras = next.getBundleExtra(Intent.EXTRA_INTENT);
		assertEquals("1001", extras.getString("newsid"));
		assertEquals(TITLE, extras.getString("newstitle"));
		assertEquals(CLINK, extras.getString("newsclink"));
	}

	@Test
	public void postCommendAddsTheTamilTextAndOpensPostCommentFinal() throws Exception {
		PostCommend activity = AppRunner.start(PostCommend.class, commendExtras("1001"));
		assertEquals(TITLE, text(activity, R.id.edtPTitle));
		EditText comment = (EditText) activity.findViewById(R.id.edtPSearach);
		comment.setText("Good ");

		// The Tamil button starts TamilPostComment for a result and passes the story id as
		// Tnewsid.
		activity.findViewById(R.id.Ptlang).performClick();
		IntentForResult tamil = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(TamilPostComment.class.getName(), tamil.intent.getComponent().getClassName());
		assertEquals("1001", tamil.intent.getBundleExtra(Intent.EXTRA_INTENT).getString("Tnewsid"));
		// The returned strpost is appended to what was already typed rather than replacing it:
		// "Good " plus the Tamil word.
		shadowOf(activity).receiveResult(tamil.intent, Activity.RESULT_OK, new Intent().putExtra("strpost", "நன்றி"));
		assertEquals("Good நன்றி", comment.getText().toString());

		activity.findViewById(R.id.btnPostOK).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PostCommentFinal.class.getName(), next.getComponent().getClassName());
		Bundle extras = next.getBundleExtra(Intent.EXTRA_INTENT);
		assertEquals("1001", extras.getString("newsid"));
		assertEquals(CLINK, extras.getString("newsclink"));
		assertEquals(TITLE, extras.getString("newstitle"));
		assertEquals("Good நன்றி", extras.getString("newsiddesc"));
	}

	@Test
	public void postCommentFinalPostsTheCommentAndClosesBothScreens() throws Exception {
		// commit() writes at once, so PostCommentFinal finds the saved name, mail, city and
		// country index when it fills its form.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("DTC_NAME", "Kumar")
				.putString("DTC_MAIL", "kumar@example.com").putString("DTC_CITY", "Chennai").putInt("DTC_COUNTRY", 170).commit();
		// PostCommend is opened first, so there is a second screen for the accepted post to close.
		PostCommend commend = AppRunner.start(PostCommend.class, commendExtras("1001"));
		PostCommentFinal activity = AppRunner.start(PostCommentFinal.class, finalExtras("1001", "நல்ல முடிவு"));
		assertEquals(TITLE, text(activity, R.id.pcTitle));
		assertEquals("நல்ல முடிவு", text(activity, R.id.pcDesc));
		assertEquals("Kumar", text(activity, R.id.edtPName));
		assertEquals("kumar@example.com", text(activity, R.id.edtPMail));
		assertEquals("Chennai", text(activity, R.id.edtPCity));
		// The stored country index 170 selects Singapore in the spinner.
		assertEquals("Singapore", ((Spinner) activity.findViewById(R.id.edtPCountry)).getSelectedItem());
		((EditText) activity.findViewById(R.id.edtPCity)).setText(" Madurai ");

		// The click starts the post in the background; settle waits for it to end and for the
		// reply dialog to appear.
		activity.findViewById(R.id.btnPostFOK).performClick();
		AppRunner.settle();
		List<FeedServer.Post> posts = AppRunner.feeds().posts();
		assertEquals(1, posts.size());
		assertEquals("/android/post-comment.asp", posts.get(0).path);
		assertTrue(posts.get(0).secure);
		Map<String, String> f = posts.get(0).fields;
		// Joining the fields gives one assertion over the whole post: the city is trimmed, the
		// country goes out as 172 where 170 was stored, the message comes from the extras, and cat
		// matches the link.
		assertEquals("1001|Kumar|kumar@example.com|Madurai|172|நல்ல முடிவு|12", f.get("newsid") + "|" + f.get("yourname") + "|"
				+ f.get("yourmailid") + "|" + f.get("Commentby_loc") + "|" + f.get("textCountry") + "|" + f.get("Message") + "|" + f.get("cat"));
		// The trimmed city is saved back, so the next form starts with it.
		assertEquals("Madurai", PreferenceManager.getDefaultSharedPreferences(activity).getString("DTC_CITY", ""));
		AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Received, thank you", shadowOf(reply).getMessage().toString());
		reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the work queued by the OK click run before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertTrue(commend.isFinishing());
	}

	@Test
	public void postCommentFinalRestoredAloneClosesAfterThePost() throws Exception {
		// With no PostCommend left to close, an accepted post must still close this screen.
		PostCommend.postc = null; // the process was killed and only this screen came back
		PostCommentFinal activity = AppRunner.start(PostCommentFinal.class, finalExtras("1001", "நல்ல முடிவு"));
		((EditText) activity.findViewById(R.id.edtPName)).setText("Kumar");
		((EditText) activity.findViewById(R.id.edtPCity)).setText("Chennai");
		((EditText) activity.findViewById(R.id.edtPMail)).setText("kumar@example.com");
		activity.findViewById(R.id.btnPostFOK).performClick();
		AppRunner.settle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void postCommentFinalShowsEachFailedCheckAndTheServersRefusal() throws Exception {
		AppRunner.start(PostCommend.class, commendExtras(null));
		PostCommentFinal activity = AppRunner.start(PostCommentFinal.class, finalExtras(null, " "));
		// Each row holds a name, city, mail and the expected message. Each row fills the fields
		// checked earlier with valid values and breaks one, so the checks run name, city, mail,
		// then comment. The last row fails only on the blank comment taken from the extras.
		String[][] cases = { { "K", "Chennai", "kumar@example.com", "Enter Valid User name" },
				{ "Kumar", " C ", "kumar@example.com", "Enter Valid City name" },
				{ "Kumar", "Chennai", "k", "Enter Valid Mail Id" },
				{ "Kumar", "Chennai", "kumar.example.com", "Enter Valid Mail Id" },
				{ "Kumar", "Chennai", "kumar@example.com", "Enter Valid Comment" } };
		for (String[] c : cases) {
			((EditText) activity.findViewById(R.id.edtPName)).setText(c[0]);
			((EditText) activity.findViewById(R.id.edtPCity)).setText(c[1]);
			((EditText) activity.findViewById(R.id.edtPMail)).setText(c[2]);
			activity.findViewById(R.id.btnPostFOK).performClick();
			AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(c[3], shadowOf(check).getMessage().toString());
			// Dismissing each dialog keeps the next one as the latest shown.
			check.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		}
		// No failed check sends anything to the server.
		assertTrue(AppRunner.feeds().posts().isEmpty());

		// a comment on a story without an id: the server refuses it, and the screen stays open
		((TextView) activity.findViewById(R.id.pcDesc)).setText("நன்று");
		activity.findViewById(R.id.btnPostFOK).performClick();
		AppRunner.settle();
		// With the form valid, the post goes out even though newsid is null; the refusal comes
		// from the server.
		assertEquals(1, AppRunner.feeds().posts().size());
		AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please fill in newsid", shadowOf(reply).getMessage().toString());
		reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A refused post leaves the screen open, unlike an accepted one.
		assertFalse(activity.isFinishing());
	}

	/**
	 * PostCommentFinal's extras are PostCommend's plus the comment under newsiddesc.
	 */
	static Bundle finalExtras(String newsid, String comment) {
		Bundle b = commendExtras(newsid);
		b.putString("newsiddesc", comment);
		return b;
	}

	/**
	 * newsid may be null; the Bundle then holds the key with a null value.
	 */
	static Bundle commendExtras(String newsid) {
		Bundle b = new Bundle();
		b.putString("newsid", newsid);
		b.putString("newstitle", TITLE);
		b.putString("newsclink", CLINK);
		return b;
	}

	/**
	 * findViewById returns null for an absent id, which makes this throw a NullPointerException; a
	 * view that is not a TextView fails the cast.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
