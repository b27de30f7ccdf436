/*
 * A static table maps Tamil sequences of one to four chars to TSCII strings. It is built from the
 * consonant lists by offset arithmetic and from the REST pairs. unicode2tsc scans the input once,
 * matching the longest key at each Tamil char.
 */
package com.soltanex.middleware;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts Unicode Tamil to TSCII 1.7, the 8-bit encoding the bundled TSC font draws (each TSCII
 * byte becomes the char of the same value, 0x80 to 0xFF). Only the Tamil block U+0B80 to U+0BFF
 * is converted; everything else (Latin, ASCII digits, HTML markup, text that is already TSCII)
 * passes through, so converting twice changes nothing.
 */
public class UnicodeUtil {

	/** Consonants in TSCII order: 0xB8 onwards, their pulli forms 0xEC onwards. */
	private static final String CONS = "கஙசஞடணதநபமயரலவழளறன";
	/** Consonants with a ு ligature at 0xCC onwards and a ூ ligature at 0xDC onwards. */
	private static final String UCONS = "கசடணதநபமயரலவழளறன";
	/** The rest of the table: Unicode sequence, then its TSCII code. */
	private static final String[] REST = {
		"அ", "\u00ab", "ஆ", "\u00ac", "இ", "\u00fe", "ஈ", "\u00ae", "உ", "\u00af", "ஊ", "\u00b0",
		"எ", "\u00b1", "ஏ", "\u00b2", "ஐ", "\u00b3", "ஒ", "\u00b4", "ஓ", "\u00b5", "ஔ", "\u00b6",
		"ஃ", "\u00b7", "ா", "\u00a1", "ி", "\u00a2", "ீ", "\u00a3", "ு", "\u00a4", "ூ", "\u00a5",
		"ெ", "\u00a6", "ே", "\u00a7", "ை", "\u00a8", "ௗ", "\u00aa",
		"ஜ", "\u0083", "ஷ", "\u0084", "ஸ", "\u0085", "ஹ", "\u0086", "க்ஷ", "\u0087",
		"ஜ்", "\u0088", "ஷ்", "\u0089", "ஸ்", "\u008a", "ஹ்", "\u008b", "க்ஷ்", "\u008c", "ஸ்ரீ", "\u0082",
		"ஸு", "\u008a\u00a4", "ஸூ", "\u008a\u00a5", "ஹு", "\u008b\u00a4", "ஹூ", "\u008b\u00a5",
		"ஙு", "\u0099", "ஞு", "\u009a", "ஙூ", "\u009b", "ஞூ", "\u009c", "டி", "\u00ca", "டீ", "\u00cb",
		"௦", "\u0080", "௧", "\u0081", "௨", "\u008d", "௩", "\u008e", "௪", "\u008f", "௫", "\u0090",
		"௬", "\u0095", "௭", "\u0096", "௮", "\u0097", "௯", "\u0098", "௰", "\u009d", "௱", "\u009e", "௲", "\u009f" };
	/** Vowel signs written before the consonant: the part before it, and the part after it. */
	private static final String SIGNS = "ெேைொோௌ";
	private static final String PRE = "\u00a6\u00a7\u00a8\u00a6\u00a7\u00a6";
	private static final String[] POST = { "", "", "", "\u00a1", "\u00a1", "\u00aa" };

	private static final Map<String, String> MAP = new HashMap<String, String>();
	static {
		for (int i = 0; i < CONS.length(); i++) {
			// The plain consonant at index i is 0xB8 + i, so the 18 of CONS fill 0xB8 to 0xC9 and
			// their pulli forms fill 0xEC to 0xFD.
			MAP.put(CONS.substring(i, i + 1), String.valueOf((char) (0xb8 + i)));
			MAP.put(CONS.charAt(i) + "்", String.valueOf((char) (0xec + i)));
		}
		for (int i = 0; i < UCONS.length(); i++) {
			// The 16 of UCONS fill 0xCC to 0xDB for the ு forms and 0xDC to 0xEB for the ூ forms.
			MAP.put(UCONS.charAt(i) + "ு", String.valueOf((char) (0xcc + i)));
			MAP.put(UCONS.charAt(i) + "ூ", String.valueOf((char) (0xdc + i)));
		}
		// REST entries are added last, so they overwrite any equal key made by the loops.
		for (int i = 0; i < REST.length; i += 2)
			MAP.put(REST[i], REST[i + 1]);
	}

	/**
	 * Takes the longest Tamil sequence the table knows at each place; a consonant followed by a
	 * prefix or two-part vowel sign is written sign first. Tamil characters without a TSCII code
	 * are kept as they are. Returns null for null.
	 */
	public static String unicode2tsc(String s) {
		if (s == null)
			return null;
		StringBuilder out = new StringBuilder(s.length());
		int n = s.length();
		for (int i = 0; i < n;) {
			char c = s.charAt(i);
			if (c < 0x0b80 || c > 0x0bff) {
				out.append(c);
				i++;
				continue;
			}
			// Longest match first, capped at four chars, the longest key length; a single char
			// with no entry gives null.
			int len = Math.min(4, n - i);
			while (len > 1 && !MAP.containsKey(s.substring(i, i + len)))
				len--;
			String t = MAP.get(s.substring(i, i + len));
			i += len;
			if (t == null) {
				// The unmatched char is copied and scanning moves on by one char.
				out.append(c);
				continue;
			}
			char b = t.charAt(0);
			int sign = i < n ? SIGNS.indexOf(s.charAt(i)) : -1;
			// Reordering applies only to a bare consonant code, 0xB8 to 0xC9 or 0x83 to 0x87; a
			// pulli or ligature code is written as it is. For the sign at SIGNS index 3, the
			// output is PRE[3], then the consonant, then POST[3], and the sign is consumed.
			if (sign >= 0 && ((b >= 0xb8 && b <= 0xc9) || (b >= 0x83 && b <= 0x87))) {
				out.append(PRE.charAt(sign)).append(t).append(POST[sign]);
				i++;
			} else {
				out.append(t);
			}
		}
		return out.toString();
	}
}
