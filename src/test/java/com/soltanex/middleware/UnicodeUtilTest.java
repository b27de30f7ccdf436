/*
 * Checks UnicodeUtil.unicode2tsc against fixed expected strings: where vowel signs go relative to
 * their consonant, how ligatures and pulli forms are written, and that all other text passes
 * through unchanged.
 */
package com.soltanex.middleware;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnicodeUtilTest {

	@Test
	public void writesPrefixAndTwoPartSignsAroundTheConsonant() {
		// Expected strings are in display order, so a sign written left of its consonant comes
		// first, and the two-part signs add one more char after the consonant.
		assertEquals("\u00a6\u00b8", UnicodeUtil.unicode2tsc("கெ"));
		assertEquals("\u00a7\u00c1", UnicodeUtil.unicode2tsc("மே"));
		assertEquals("\u00a8\u00be", UnicodeUtil.unicode2tsc("தை"));
		assertEquals("\u00a6\u00b8\u00a1", UnicodeUtil.unicode2tsc("கொ"));
		assertEquals("\u00a7\u00c0\u00a1", UnicodeUtil.unicode2tsc("போ"));
		assertEquals("\u00a6\u00b8\u00aa", UnicodeUtil.unicode2tsc("கௌ"));
		assertEquals("\u00a6\u0087", UnicodeUtil.unicode2tsc("க்ஷெ"));
	}

	@Test
	public void usesLigaturesAndPulliForms() {
		// Each of these five syllables, the conjuncts included, becomes a single char.
		assertEquals("\u00cc\u00dc\u00ca\u0082\u0087", UnicodeUtil.unicode2tsc("குகூடிஸ்ரீக்ஷ"));
		assertEquals("\u00ec\u00fd\u008a", UnicodeUtil.unicode2tsc("க்ன்ஸ்"));
		// தமிழ்நாடு: vowel signs after the consonant stay after it
		assertEquals("\u00be\u00c1\u00a2\u00fa\u00bf\u00a1\u00ce", UnicodeUtil.unicode2tsc("தமிழ்நாடு"));
	}

	@Test
	public void keepsEverythingElseAndIsIdempotent() {
		String html = "<p class=\"a\">News 2012 &amp; more</p>";
		// Markup, Latin letters, digits and entities pass through unchanged.
		assertEquals(html, UnicodeUtil.unicode2tsc(html));
		String tsc = UnicodeUtil.unicode2tsc("<b>சென்னை</b>");
		assertEquals("<b>\u00a6\u00ba\u00fd\u00a8\u00c9</b>", tsc);
		// Converting converted text changes nothing, so a caller that converts twice still shows
		// the right text.
		assertEquals(tsc, UnicodeUtil.unicode2tsc(tsc));
	}
}
