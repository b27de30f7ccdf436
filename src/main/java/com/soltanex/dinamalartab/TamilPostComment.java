/*
 * Provides an on-screen Tamil keyboard activity that builds text in a field the system keyboard
 * cannot edit, then hands that text back to the caller. onCreate chooses a layout by orientation
 * and reads three strings from a bundle stored under Intent.EXTRA_INTENT. It labels 33 keys from
 * strKeyTexts and tags each with its index, so myClickListener1 can route presses. Vowel keys go
 * to callLetters, which merges a vowel into the preceding consonant; one key goes to
 * callDotFunction to add a pulli, the last key deletes, and the rest append their label. Below
 * Lollipop a font asset is loaded, text is passed through UnicodeUtil.unicode2tsc before display,
 * and comparisons use unicodeToTSC so they match that form. The OK button returns the trimmed text
 * through setResult and finishes; another button finishes without a result.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

/**
 * The composed text lives only in edtSearch: each handler reads its current contents, rebuilds the
 * string, sets it back and moves the cursor to the end.
 */
public class TamilPostComment extends Activity {

	
	final String TAG="TamilPostComment";
    /**
     * Index of the last letter key pressed, written by myClickListener1; onCreate starts it at -1.
     */
    int lIntPrvId;
	/**
	 * Loaded from the assets only on builds below Lollipop. On newer builds it stays null, so the
	 * setTypeface calls on the field and buttons receive null.
	 */
	Typeface tf;
	/**
	 * Set true by callDotFunction and reset to false by callLetters, by the default key branch and
	 * by onCreate.
	 */
	boolean bDot;
	EditText edtSearch;
	/**
	 * One button per character of strKeyTexts. The array index is stored as the button's tag and
	 * read back in myClickListener1 to choose the action, so this order and the string order must
	 * agree.
	 */
	Button[] Keys=new Button[33];
	Button btnHelp,btnSearch,btnSerchNumber,btnSpace; 

	/**
	 * Key labels by index: 0 to 11 are the twelve vowels, 12 is the aytham, 13 is a space
	 * character, 14 to 31 are consonants, and the X at 32 is never shown. onCreate calls charAt
	 * for indices 0 to 31, so the string needs at least 32 characters. Key 13 displays the space,
	 * but myClickListener1 sends it to callDotFunction.
	 */
	String strKeyTexts=	"அஆஇஈஉஊஎஏஐஒஓஔஃ "+
						"கஙசஞடணதநபமயரலவழளறனX";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both layouts must define the same view ids. For any other orientation value no layout is
		// set, and the lookups below find nothing.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
		      setContentView(R.layout.visaip);
		} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			  setContentView(R.layout.visai);
		}
		// These empty defaults survive when the intent carries no bundle. A bundle that lacks a
		// key replaces the default with null from getString.
		String strnewsid="";
		String strname="";
		String strmailid="";
			
		try {
	    	Intent startingIntent = getIntent();
	    	if (startingIntent != null) {
	    	
	    		// The strings travel in a nested Bundle under Intent.EXTRA_INTENT rather than as
	    		// top-level extras. Any exception here is swallowed, and the defaults remain.
	    		Bundle b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);
	    		if(b == null) {
	    			Log.d("sssss","INDIDE NULL" + strnewsid);
	    		}else {
	    			strnewsid = b.getString("Tnewsid");
	    			strname = b.getString("Tnewsname");
	    			strmailid = b.getString("Tnewsmailid");
	    		}
	    	}
	    } catch (Exception e) {}
		
	    try {
			// The vowel table is filled here rather than at its declaration, so IsVowel depends on
			// onCreate having run. Index 12 holds the aytham, which IsVowel's loop never reaches.
			strVovelsArray[0] = "அ";
			strVovelsArray[1] = "ஆ";
			strVovelsArray[2] = "இ";
			strVovelsArray[3] = "ஈ";
			strVovelsArray[4] = "உ";
			strVovelsArray[5] = "ஊ";
			strVovelsArray[6] = "எ";
			strVovelsArray[7] = "ஏ";
			strVovelsArray[8] = "ஐ";
			strVovelsArray[9] = "ஒ";
			strVovelsArray[10] = "ஓ";
			strVovelsArray[11] = "ஔ";
			strVovelsArray[12] = "ஃ";
		    bDot=false;
		    lIntPrvId=-1;
	    	// The field and each key are looked up by id in whichever layout was set above. An
	    	// exception anywhere in this block is swallowed, and setup stops at that point.
	    	edtSearch=(EditText)findViewById(R.id.edtSearach);
			Keys[0]=(Button)findViewById(R.id.R1C1);
			Keys[1]=(Button)findViewById(R.id.R1C2);
			Keys[2]=(Button)findViewById(R.id.R1C3);
			Keys[3]=(Button)findViewById(R.id.R1C4);
			Keys[4]=(Button)findViewById(R.id.R1C5);
			Keys[5]=(Button)findViewById(R.id.R1C6);
			Keys[6]=(Button)findViewById(R.id.R1C7);
			Keys[7]=(Button)findViewById(R.id.R1C8);
			Keys[8]=(Button)findViewById(R.id.R1C9);
			Keys[9]=(Button)findViewById(R.id.R1C10);
			Keys[10]=(Button)findViewById(R.id.R1C11);
			Keys[11]=(Button)findViewById(R.id.R2C1);
			Keys[12]=(Button)findViewById(R.id.R2C2);
			Keys[13]=(Button)findViewById(R.id.R2C3);
			Keys[14]=(Button)findViewById(R.id.R2C4);
			Keys[15]=(Button)findViewById(R.id.R2C5);
			Keys[16]=(Button)findViewById(R.id.R2C6);
			Keys[17]=(Button)findViewById(R.id.R2C7);
			Keys[18]=(Button)findViewById(R.id.R2C8);
			Keys[19]=(Button)findViewById(R.id.R2C9);
			Keys[20]=(Button)findViewById(R.id.R2C10);
			Keys[21]=(Button)findViewById(R.id.R2C11);
			Keys[22]=(Button)findViewById(R.id.R3C1);
			Keys[23]=(Button)findViewById(R.id.R3C2);
			Keys[24]=(Button)findViewById(R.id.R3C3);
			Keys[25]=(Button)findViewById(R.id.R3C4);
			Keys[26]=(Button)findViewById(R.id.R3C5);
			Keys[27]=(Button)findViewById(R.id.R3C6);
			Keys[28]=(Button)findViewById(R.id.R3C7);
			Keys[29]=(Button)findViewById(R.id.R3C8);
			Keys[30]=(Button)findViewById(R.id.R3C9);
			Keys[31]=(Button)findViewById(R.id.R3C10);
			Keys[32]=(Button)findViewById(R.id.R3C11);
			btnHelp=(Button)findViewById(R.id.R4C1);
			btnSpace=(Button)findViewById(R.id.R4C2);
			btnSearch=(Button)findViewById(R.id.R4C3);
			btnSerchNumber=(Button)findViewById(R.id.btnSearachNumber);
			
			// The custom font and the unicode2tsc conversion apply only below Lollipop. On newer
			// builds, labels and text stay plain Unicode.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				tf = Typeface.createFromAsset(getAssets(),"fonts/mylaiorg.ttf");
			}
			// Each key gets its own try, so a missing button skips only that key instead of
			// aborting the remaining setup.
			for(int i=0;i<33;i++)
			{
				try {
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
						Keys[i].setTypeface(tf);
					}
					// The Integer tag is the key's position in strKeyTexts, and it is the only
					// thing myClickListener1 uses to pick the action.
					Keys[i].setTag(i);
					// Key 32 shows a backspace arrow instead of its character from strKeyTexts.
					if(i==32)
						Keys[i].setText("<-");					
					else
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
							Keys[i].setText(UnicodeUtil.unicode2tsc(""+strKeyTexts.charAt(i)));
						else
							Keys[i].setText(""+strKeyTexts.charAt(i));
					// All 33 keys share this listener; the help, space, search and OK buttons use
					// myClickListener instead.
					Keys[i].setOnClickListener(myClickListener1);
				} catch (Exception e) {
					Log.d("SSSSSE",e.toString());
				}
			}
			edtSearch.setTypeface(tf);
			// TYPE_NULL keeps the system soft keyboard from editing the field, so text arrives
			// only through the keys set up here.
			edtSearch.setInputType(InputType.TYPE_NULL); 
			btnSerchNumber.setText(UnicodeUtil.unicode2tsc("OK"));
			btnHelp.setTypeface(tf);
			btnSearch.setTypeface(tf);
	
			// The help and search labels are converted for the custom font on older builds and set
			// as plain Unicode otherwise.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				btnHelp.setText(UnicodeUtil.unicode2tsc("உதவி"));
				btnSearch.setText(UnicodeUtil.unicode2tsc("குறள் எண் தேடல்"));
			} else {
				btnHelp.setText("உதவி");
				btnSearch.setText("குறள் எண் தேடல்");
			}
			btnHelp.setOnClickListener(myClickListener);
			btnSearch.setOnClickListener(myClickListener);
			btnSpace.setOnClickListener(myClickListener);
			btnSerchNumber.setOnClickListener(myClickListener);
			
			// The three bundle strings ride on the buttons as a String array tag. myClickListener
			// reads the tag back only from the OK button and passes it to postCommentI.
			btnSerchNumber.setTag(new String[]{strnewsid,strname,strmailid});
			btnSearch.setTag(new String[]{strnewsid,strname,strmailid});
	    } catch (Exception e) {}
	}
	/**
	 * Holds the Unicode vowels, filled in onCreate; entries 0 to 11 are the ones IsVowel checks.
	 */
	String[] strVovelsArray = new String[13];
	/**
	 * Returns true when str equals one of the first twelve entries, in the form the field uses on
	 * this build; for example "ஆ" matches on Lollipop and later. The aytham, consonants, vowel
	 * signs and spaces all return false, and a null str throws.
	 */
	private boolean IsVowel(String str)
	{
		for(int i=0;i<12;i++)
		{
			if(str.equals(unicodeToTSC(strVovelsArray[i])))
				return true;
		}
		return false;
	}
	/**
	 * Appends the pressed vowel key's text, but first tries to merge it with the last letter
	 * already in the field. அ after a consonant with pulli gives the bare consonant, and any other
	 * vowel after a bare consonant gives that consonant with the matching vowel sign. A merged
	 * syllable replaces the last letter; otherwise the key text is appended. Any exception is
	 * swallowed.
	 */
	private void callLetters(String strbtn)
	{
		try {
			String text = edtSearch.getText().toString();
			String strPrv="";
			int len=text.length();
			// With text "அக்", three chars ending in the pulli, strPrv is "க்"; with "கா" it is
			// only the sign "ா", so no consonant rule matches and a following vowel is appended.
			if((len>=1)){
				strPrv= text.substring(len - (len >= 2 && text.endsWith("\u0bcd") ? 2 : 1)); // a consonant with its pulli is one letter, as in TSCII
			}
			
			if(IsVowel(strbtn)){
				// a vowel after a consonant is merged into one syllable replacing the consonant
				String strVowel = strbtn;
				// Only the last letter of the field is inspected. Empty text gives an
				// empty strPrv, which matches nothing, so the vowel is appended on its own.
				if(strbtn.equals(unicodeToTSC("அ")))
				{
					// Example: text "க்" plus அ makes strbtn "க", which differs from the vowel, so
					// both chars of strPrv are dropped and the field becomes "க". With no match,
					// strbtn stays "அ" and is appended unchanged.
					if(strPrv.equals(unicodeToTSC("க்")))
						strbtn="க";
					else if(strPrv.equals(unicodeToTSC("ங்")))
							strbtn="ங";
					else if(strPrv.equals(unicodeToTSC("ச்")))
								strbtn="ச";
					else if(strPrv.equals(unicodeToTSC("ஞ்")))
										strbtn="ஞ";
					else if(strPrv.equals(unicodeToTSC("ட்")))
											strbtn="ட";
					else if(strPrv.equals(unicodeToTSC("ண்")))
												strbtn="ண";
					else if(strPrv.equals(unicodeToTSC("த்")))
													strbtn="த";
					else if(strPrv.equals(unicodeToTSC("ந்")))
														strbtn="ந";
					else if(strPrv.equals(unicodeToTSC("ன்")))
														strbtn="ன";
					else if(strPrv.equals(unicodeToTSC("ப்")))
														strbtn="ப";
					else if(strPrv.equals(unicodeToTSC("ம்")))
														strbtn="ம";
					else if(strPrv.equals(unicodeToTSC("ய்")))
														strbtn="ய";
					else if(strPrv.equals(unicodeToTSC("ர்")))
														strbtn="ர";
					else if(strPrv.equals(unicodeToTSC("ல்")))
														strbtn="ல";
					else if(strPrv.equals(unicodeToTSC("ள்")))
														strbtn="ள";
					else if(strPrv.equals(unicodeToTSC("வ்")))
														strbtn="வ";
					else if(strPrv.equals(unicodeToTSC("ழ்")))
														strbtn="ழ";
					else if(strPrv.equals(unicodeToTSC("ற்")))
														strbtn="ற";
					else if(strPrv.equals(unicodeToTSC("ஹ்")))
														strbtn="ஹ";
					else if(strPrv.equals(unicodeToTSC("ஷ்")))
														strbtn="ஷ";
					else if(strPrv.equals(unicodeToTSC("ஸ்")))
														strbtn="ஸ";
					else if(strPrv.equals(unicodeToTSC("ஜ்")))
														strbtn="ஜ";
				} else if(strbtn.equals(unicodeToTSC("ஆ")))
				{
					// The other vowels look for a bare consonant as strPrv: text "க" plus ஆ makes
					// strbtn "கா", replacing the single char to give "கா". A consonant with a
					// pulli, as in "க்", matches none of these, so the vowel is appended, giving
					// "க்ஆ".
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கா";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙா";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சா";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞா";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டா";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணா";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தா";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நா";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னா";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பா";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மா";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யா";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரா";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லா";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளா";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வா";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழா";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றா";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹா";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷா";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸா";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜா";
				}
				else if(strbtn.equals(unicodeToTSC("இ")))
				{
					// This branch follows the same pattern with the இ sign; for example "ம"
					// followed by இ becomes "மி".
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கி";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙி";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சி";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞி";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டி";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணி";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தி";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நி";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னி";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பி";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மி";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யி";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரி";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லி";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளி";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வி";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழி";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றி";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹி";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷி";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸி";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜி";
				}
				else if(strbtn.equals(unicodeToTSC("ஈ")))
				{
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கீ";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙீ";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சீ";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞீ";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டீ";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணீ";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தீ";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நீ";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னீ";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பீ";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மீ";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யீ";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரீ";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லீ";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளீ";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வீ";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழீ";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றீ";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹீ";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷீ";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸீ";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜீ";
				}
				else if(strbtn.equals(unicodeToTSC("உ")))
				{
					// This branch adds the உ sign; for example "த" followed by உ becomes "து".
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கு";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙு";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சு";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞு";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டு";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணு";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="து";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நு";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னு";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பு";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மு";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யு";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரு";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லு";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளு";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வு";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழு";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="று";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹு";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷு";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸு";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜு";
				}
				else if(strbtn.equals(unicodeToTSC("ஊ")))
				{
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கூ";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙூ";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சூ";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞூ";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டூ";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணூ";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தூ";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நூ";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னூ";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பூ";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மூ";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யூ";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரூ";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லூ";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளூ";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வூ";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழூ";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றூ";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹூ";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷூ";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸூ";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜூ";
				}
				else if(strbtn.equals(unicodeToTSC("எ")))
				{
					// The எ and ஏ branches differ only in the sign added. In the string the sign
					// follows the consonant, as in "கெ", matching Unicode logical order even
					// though it renders first.
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கெ";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙெ";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="செ";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞெ";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டெ";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணெ";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தெ";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நெ";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னெ";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பெ";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மெ";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யெ";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரெ";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லெ";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளெ";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வெ";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழெ";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றெ";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹெ";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷெ";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸெ";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜெ";
				}
				else if(strbtn.equals(unicodeToTSC("ஏ")))
				{
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கே";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙே";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சே";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞே";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டே";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணே";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தே";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நே";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னே";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பே";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மே";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யே";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரே";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லே";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளே";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வே";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழே";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றே";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹே";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷே";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸே";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜே";
				}
				else if(strbtn.equals(unicodeToTSC("ஐ")))
				{
					// This branch adds the ஐ sign; for example "ம" followed by ஐ becomes "மை".
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கை";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙை";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சை";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞை";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டை";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணை";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தை";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நை";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னை";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பை";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மை";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யை";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரை";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லை";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளை";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வை";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழை";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றை";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹை";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷை";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸை";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜை";
				}
				else if(strbtn.equals(unicodeToTSC("ஒ")))
				{
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கொ";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙொ";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சொ";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞொ";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டொ";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணொ";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தொ";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நொ";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னொ";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பொ";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மொ";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யொ";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரொ";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லொ";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளொ";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வொ";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழொ";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றொ";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹொ";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷொ";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸொ";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜொ";
				}
				else if(strbtn.equals(unicodeToTSC("ஓ")))
				{
					// This branch adds the ஓ sign; for example "ப" followed by ஓ becomes "போ".
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கோ";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙோ";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சோ";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞோ";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டோ";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணோ";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தோ";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நோ";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னோ";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="போ";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மோ";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யோ";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரோ";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லோ";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளோ";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வோ";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழோ";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றோ";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹோ";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷோ";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸோ";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜோ";
				}
				else if(strbtn.equals(unicodeToTSC("ஔ")))
				{
					// This is the last vowel branch. A vowel with no branch or no consonant match
					// keeps strbtn equal to strVowel and falls through to plain appending.
					if(strPrv.equals(unicodeToTSC("க")))
						strbtn="கௌ";
					else if(strPrv.equals(unicodeToTSC("ங")))
							strbtn="ஙௌ";
					else if(strPrv.equals(unicodeToTSC("ச")))
								strbtn="சௌ";
					else if(strPrv.equals(unicodeToTSC("ஞ")))
										strbtn="ஞௌ";
					else if(strPrv.equals(unicodeToTSC("ட")))
											strbtn="டௌ";
					else if(strPrv.equals(unicodeToTSC("ண")))
												strbtn="ணௌ";
					else if(strPrv.equals(unicodeToTSC("த")))
													strbtn="தௌ";
					else if(strPrv.equals(unicodeToTSC("ந")))
														strbtn="நௌ";
					else if(strPrv.equals(unicodeToTSC("ன")))
														strbtn="னௌ";
					else if(strPrv.equals(unicodeToTSC("ப")))
														strbtn="பௌ";
					else if(strPrv.equals(unicodeToTSC("ம")))
														strbtn="மௌ";
					else if(strPrv.equals(unicodeToTSC("ய")))
														strbtn="யௌ";
					else if(strPrv.equals(unicodeToTSC("ர")))
														strbtn="ரௌ";
					else if(strPrv.equals(unicodeToTSC("ல")))
														strbtn="லௌ";
					else if(strPrv.equals(unicodeToTSC("ள")))
														strbtn="ளௌ";
					else if(strPrv.equals(unicodeToTSC("வ")))
														strbtn="வௌ";
					else if(strPrv.equals(unicodeToTSC("ழ")))
														strbtn="ழௌ";
					else if(strPrv.equals(unicodeToTSC("ற")))
														strbtn="றௌ";
					else if(strPrv.equals(unicodeToTSC("ஹ")))
														strbtn="ஹௌ";
					else if(strPrv.equals(unicodeToTSC("ஷ")))
														strbtn="ஷௌ";
					else if(strPrv.equals(unicodeToTSC("ஸ")))
														strbtn="ஸௌ";
					else if(strPrv.equals(unicodeToTSC("ஜ")))
														strbtn="ஜௌ";
				}
				
				// the merged syllable replaces the last character; a plain vowel is appended
				if(!strbtn.equals(strVowel))
				{
					// This removes strPrv's own length before the merged syllable is added: 2
					// chars when it ended in a pulli, and 1 otherwise.
					if(len>=1)
					{
						text = text.substring(0,len - strPrv.length());
					}
					else
					{
						text = "";
					}
				}
				
				// A vowel that merged with nothing reaches this point unchanged and is simply
				// appended.
				text  = text+strbtn;
	
			}
			else
				text = text+strbtn;
			// The whole rebuilt string is converted once before display on older builds. Moving
			// the cursor to the end afterwards keeps the next key appending there.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
				edtSearch.setText(UnicodeUtil.unicode2tsc(text));
			else
				edtSearch.setText(text);
			edtSearch.setSelection(edtSearch.getText().length());
			bDot=false;
		} catch (Exception e) {}
	}
	/**
	 * Returns value unchanged on Lollipop and later, and its unicode2tsc form below that. Every
	 * literal compared in IsVowel, callLetters and callDotFunction goes through it, so comparisons
	 * use the same form as the field's text.
	 */
	private String unicodeToTSC(String value) {
		String strResult = "" + value;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
			strResult = UnicodeUtil.unicode2tsc(value);
		return strResult;
	}

	/**
	 * Adds the pulli to the last letter when it is a consonant, so "க" becomes "க்". A last char
	 * that is a vowel leaves the field untouched. Any other last char, such as a vowel sign, a
	 * space or an existing pulli, is cut and put back unchanged, so pressing twice keeps one
	 * pulli.
	 */
	private void callDotFunction() {
		try {
			String text = edtSearch.getText().toString();
			// Only one char is inspected, unlike callLetters. On empty text, charAt(-1) throws;
			// the catch prints the trace, and the field stays empty.
			String strPrv = text.charAt(text.length() - 1) + "";
			String strbtn = strPrv;

			if (!(IsVowel(strPrv))) {
				bDot = true;
				Log.d("ddddd", "inssssvooee");
				// add the pulli (dot) to the preceding consonant
				if (strPrv.equals(unicodeToTSC("க")))
					strbtn = "க்";
				else if (strPrv.equals(unicodeToTSC("ங")))
					strbtn = "ங்";
				else if (strPrv.equals(unicodeToTSC("ச")))
					strbtn = "ச்";
				else if (strPrv.equals(unicodeToTSC("ஞ")))
					strbtn = "ஞ்";
				else if (strPrv.equals(unicodeToTSC("ட")))
					strbtn = "ட்";
				else if (strPrv.equals(unicodeToTSC("ண")))
					strbtn = "ண்";
				else if (strPrv.equals(unicodeToTSC("த")))
					strbtn = "த்";
				else if (strPrv.equals(unicodeToTSC("ந")))
					strbtn = "ந்";
				else if (strPrv.equals(unicodeToTSC("ன")))
					strbtn = "ன்";
				else if (strPrv.equals(unicodeToTSC("ப")))
					strbtn = "ப்";
				else if (strPrv.equals(unicodeToTSC("ம")))
					strbtn = "ம்";
				else if (strPrv.equals(unicodeToTSC("ய")))
					strbtn = "ய்";
				else if (strPrv.equals(unicodeToTSC("ர")))
					strbtn = "ர்";
				else if (strPrv.equals(unicodeToTSC("ல")))
					strbtn = "ல்";
				else if (strPrv.equals(unicodeToTSC("ள")))
					strbtn = "ள்";
				else if (strPrv.equals(unicodeToTSC("வ")))
					strbtn = "வ்";
				else if (strPrv.equals(unicodeToTSC("ழ")))
					strbtn = "ழ்";
				else if (strPrv.equals(unicodeToTSC("ற")))
					strbtn = "ற்";
				else if (strPrv.equals(unicodeToTSC("ஹ")))
					strbtn = "ஹ்";
				else if (strPrv.equals(unicodeToTSC("ஷ")))
					strbtn = "ஷ்";
				else if (strPrv.equals(unicodeToTSC("ஸ")))
					strbtn = "ஸ்";
				else if (strPrv.equals(unicodeToTSC("ஜ")))
					strbtn = "ஜ்";

				// A consonant occupies exactly one char, so one char is cut and replaced by its
				// pulli form; a one-char field becomes just that form.
				if (text.length() > 1)
					text = text.substring(0, text.length() - 1);
				else
					text = "";
				text = text + strbtn;

				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
					edtSearch.setText(UnicodeUtil.unicode2tsc(text));
				else
					edtSearch.setText(text);
				edtSearch.setSelection(edtSearch.getText().length());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Shows the help image as the background of an otherwise empty TextView in a dialog. Because
	 * it is not cancelable, the back key does not close it; only the OK button, which cancels the
	 * dialog, does.
	 */
	private void callDisplayHelp() {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	    TextView txtv=new TextView(this);
	    LinearLayout linear=new LinearLayout(getApplicationContext());
	    linear.setOrientation(LinearLayout.VERTICAL);
	    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	    lp.gravity=Gravity.CENTER;
	    txtv.setBackgroundResource(R.drawable.help);
	    txtv.setGravity(Gravity.CENTER);
	    linear.addView(txtv,lp);
	    alt_bld.setView(linear);
		alt_bld.setMessage("").setCancelable(
				false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		
		AlertDialog alert = alt_bld.create();
		alert.setTitle("  ");
		alert.setIcon(R.drawable.icon);
		alert.show();
	}
	/**
	 * Appends one space. Unlike the letter paths, it sets the text without unicode2tsc on every
	 * build.
	 */
	private void callSpace() {
		try {
			String text = edtSearch.getText().toString();
			text = text + " ";
			edtSearch.setText(text);
			edtSearch.setSelection(edtSearch.getText().length());
		} catch (Exception e) {}
	}
	/**
	 * Deletes a single char from the end, so a vowel sign or pulli goes before its consonant: "கா"
	 * becomes "க", then "". Empty text stays empty.
	 */
	private  void callBackSpace() {
		try {
			String text = edtSearch.getText().toString();
			int len = text.length();
			if (len >= 1)
				text = text.substring(0, len - 1);
			else
				text = "";
			edtSearch.setText(text);
			edtSearch.setSelection(edtSearch.getText().length());
		} catch (Exception e) {}
	}
	/**
	 * Handles the 33 letter keys: it reads the Integer tag set in onCreate, records it in
	 * lIntPrvId and dispatches by key position. Exceptions, including a tag that is not an
	 * Integer, are only logged.
	 */
	private OnClickListener myClickListener1 = new OnClickListener() {
		public void onClick(View v) {

			try {
				if (v instanceof Button) {
					Button myClickedButton = (Button) v;
					int id = (Integer) myClickedButton.getTag();
					lIntPrvId=id;
					switch (id) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
						// Vowel keys 0 to 11 pass their label to callLetters. Below Lollipop the
						// label is first run through unicode2tsc, so it compares in the field's
						// form.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
							callLetters(UnicodeUtil.unicode2tsc(myClickedButton.getText().toString()));
						else
							callLetters(myClickedButton.getText().toString());
						break;
					// Key 13 adds the pulli, whatever character it displays.
					case 13:
						callDotFunction();
						break;
					// Key 32 is the backspace arrow set in onCreate.
					case 32:
						callBackSpace();
						break;
					// Keys 12 and 14 to 31, the aytham and the consonants, append their label
					// directly with no merge. The result is converted for older builds, and bDot
					// is cleared.
					default:
						String text = edtSearch.getText().toString();
						text = text.substring(0, text.length());
						text = text + myClickedButton.getText();
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
							edtSearch.setText(UnicodeUtil.unicode2tsc(text));
						else
							edtSearch.setText(text);
						edtSearch.setSelection(edtSearch.getText().length());
						bDot = false;
						break;
					}
				}
			} catch (Exception e) {
				Log.d("SSSS", e.toString());
			}
			
		}
	};

	/**
	 * Obtained when the activity object is constructed, before onCreate runs.
	 */
	MiddlewareInterface AMI=MiddlewareInterface.GetInstance();
	
	/**
	 * Returns the field text to the calling activity, with "SelectedTK" set to "thirukural" and
	 * "strpost" holding the text, then finishes. strT is the three-string tag from onCreate. If
	 * the bundle lacked "Tnewsname" or "Tnewsmailid", trim on that null entry throws; the
	 * exception is swallowed, and the activity stays open without a result.
	 */
	private void postCommentI(String[] strT) {
		
		try {
			
			String s = strT[0];
			
			String strtext = edtSearch.getText().toString();
			// Trimming drops leading and trailing spaces, including those from the space key, so a
			// field holding only spaces returns an empty strpost.
			strtext=strtext.trim();

			s=strT[1].trim();
			s =strT[2].trim();
			
			Intent returnIntent = new Intent();
			returnIntent.putExtra("SelectedTK", "thirukural");
			returnIntent.putExtra("strpost",strtext);
			setResult(RESULT_OK,returnIntent);
			finish();
			
		
		} catch (Exception e) {}
	}
	/**
	 * Handles the help, space, search and OK buttons, dispatching by view id rather than by tag.
	 */
	private OnClickListener myClickListener = new OnClickListener() {
	public void onClick(View v) {
			if (v instanceof Button) {
				int myId = v.getId();
				if (myId == R.id.R4C2)
 {
					callSpace();

				} else if (myId == R.id.R4C3)
 {
					// Closes without calling setResult, so the caller receives the default
					// canceled result.
					finish();

				} else if (myId == R.id.btnSearachNumber) {

					// Reads back the three bundle strings that onCreate attached to this button as
					// its tag.
					String[] Qtag = (String[]) v.getTag();
					postCommentI(Qtag);
				} else if (myId == R.id.R4C1) {
					callDisplayHelp();
				}
			}
		}
	};
}
