/*
 * Shows one of two fixed HTML text pages, chosen by an "index" string passed in the launching
 * intent. "1" fills the title and body with about text led by the version read from
 * MiddlewareInterface.strVersionM, and "2" fills them with terms and privacy text. The key comes
 * from the intent's extras, but a bundle stored under Intent.EXTRA_INTENT takes precedence when
 * present. A button in the layout opens an email draft to a fixed recipient through a chooser. All
 * setup runs in one try block in onCreate, so any exception ends setup without a message.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltanex.middleware.MiddlewareInterface;

public class AboutActivity extends Activity {

	/**
	 * The two text views and the button are bound once in onCreate and are not read anywhere else
	 * in this class.
	 */
	TextView txtdesc;
	TextView txttitle;
	
	Button btnEmailUs;

	/**
	 * Reads the page key, binds the views and the click listener, lets a nested bundle override
	 * the key, and only then picks the text, so both branches can rely on the views already being
	 * found.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// setContentView has to run before the findViewById calls below, because before it they
		// find no views and return null.
		setContentView(R.layout.aboutlayout);

		try {
			// getExtras returns null when the intent carries no extras; b.getString then throws,
			// and the catch ends setup with the layout's own text left in place.
			Bundle b = getIntent().getExtras();
			String mystr = b.getString("index");

			txttitle = (TextView) findViewById(R.id.abtTitle);
			txtdesc = (TextView) findViewById(R.id.abtDesc);

			// The button with id abtrate is the one wired to email here.
			btnEmailUs = (Button) findViewById(R.id.abtrate);

			// The listener is attached before the page key is tested, so the button still opens
			// email even if choosing the text later throws.
			btnEmailUs.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					sendEmail();
				}
			});
			
			// A nested bundle in the starting intent overrides the "index" extra
			Intent startingIntent = getIntent();
			if (startingIntent != null) {
				Bundle b1 = startingIntent
						.getBundleExtra(Intent.EXTRA_INTENT);
				if (b1 != null) {
					// If the nested bundle has no "index" entry, mystr becomes null and the equals
					// call below throws into the catch, so a nested bundle must carry the key.
					mystr= b1.getString("index");
				}
			}

			
			// Only "1" and "2" are handled; for a key such as "3" neither branch runs and the
			// title and body keep what the layout defines.
			if (mystr.equals("1")) {
				txttitle.setText("About Dinamalar");

				String strDesc = "";
				// The body begins with a break and then the version line, so the version sits one
				// line below the top of the text view.
				strDesc = strDesc + ( "<br/>Version "+MiddlewareInterface.strVersionM);
				strDesc = strDesc
						+ (

								"<br/><br/>A leading Tamil daily, Dinamalar has an illustrious history of unbiased news reporting that has won countless accolades for close to six decades.  Almost a daily staple for Tamil audiences living across the globe, Dinamalar, founded by Sri.K.R.Example had its humble beginnings in the erstwhile state of Travancore, India.");

				strDesc = strDesc
						+ ("<br/><br/>A name to reckon with in the news publication industry in India, Dinamalar, has consistently managed to retain its top position through its incessant focus on reporting news as and when it happens. Committed to delivering quality news, information and entertainment, Dinamalar has expanded exponentially in the last few decades to increase its circulation across the state of Tamil Nadu in India. Today 10 editions of Dinamalar is published everyday to ensure that the publication stays in sync with the local flavour and most importantly to maintain local relevancy.");

				strDesc = strDesc
						+ ("<br/><br/>In the last decade Dinamalar extended its reach even further to embrace the online space. From an enterprise that primarily published news in print, Dinamalar steadily made the transition to a wide-ranging platform that has a global reach and instant connect.");

				strDesc = strDesc
						+ ("<br/><br/>Today after a long list of accomplishments, newsportal.example attracts more than 192 million page views through 20.43 million visits in a month, making it the most visited Indian publication portal across the globe.");

				strDesc = strDesc
						+ ("<br/><br/>Dinamalar foray into mobile application had got tremendous response from the users."
								+ " Dinamalar has its own exclusive app for iPhone & iPod Touch (Dinamalar) and for iPad (Dinamalar for iPad). "
								+ "Now with great demand from our users we had launched this Android App.");

				strDesc = strDesc
						+ ("<br/><br/>Send us your feedback & Suggestions to"
								+ "" + "  < android@newsportal.example >");

				// The four trailing breaks leave blank lines after the last paragraph.
				strDesc = strDesc + ("<br/><br/>") + ("<br/><br/>");

				// Html.fromHtml turns br tags into line breaks and b tags into bold, so the text
				// view gets styled text rather than the raw markup.
				txtdesc.setText(Html.fromHtml(strDesc));

			} else if(mystr.equals("2")){
				
				// The title is set as plain text, not through Html.fromHtml, so the ampersand
				// appears as written.
				txttitle.setText("Terms & Conditions");
				
				String strDesc = "";
				
				// Unlike the about page, this body starts without a leading break, so the first
				// paragraph sits at the top of the view.
				strDesc = strDesc
						+ ("The following content provides the Terms and Conditions for the Dinamalar android Tab App. By using the Service in any way, you are agreeing to comply with the Terms and Conditions. In addition, when using the Services, you agree to abide by any applicable posted guidelines for all Services which may change from time to time. "
								+ "Should you object to any term or condition of the Terms and Conditions, any guidelines, or any subsequent modifications thereto or become dissatisfied with the Service in any way, your only recourse is to immediately discontinue use of the Service. This is the Service Agreement defining the terms and conditions that govern your use of the Dinamalar android Tab App. ");
				
				strDesc = strDesc
						+ ("<br/><br/><b>Indemnification</b>" +
								"<br/>Subscriber agrees to defend, indemnify and hold harmless the Company, its affiliates and their respective directors, officers, employees and agents from and against all claims and expenses, including attorney's fees, arising out of the use of DINAMALAR android Tab app by Subscriber or Subscriber’s network provider or Account.");
				
				strDesc = strDesc
						+ ("<br/><br/><b>Termination</b>" +
							"Either the Company or Subscriber may terminate this Agreement at any time. Without limiting the foregoing, the Company shall have the right to terminate Subscriber's Account in the event of any conduct by Subscriber which the Company, considers to be unacceptable, or in the event of any breach by Subscriber of this Agreement. It is the sole discretionary right of the company to decide if the agreement is breached or not" +
						 "<br/>");
					
				strDesc = strDesc
						+ ("<br/><br/><b>Trademark</b>" +
									"Dinamalar, newsportal.example and/or any other trademarks and trade names being shown or used on the Dinamalar Site are the property of their respective owners. You will be sued by law for any misuse of the same.");
				
				strDesc = strDesc
						+ ("<br/><br/><b>Third Party Content</b>"+
							"The Company is a distributor (and not a publisher) of content supplied by third parties and Subscribers. Accordingly, the Company has no more editorial control over such content .Any opinions, advice, statements, services, offers, or other information or content expressed or made available by third parties, including information providers, Subscribers or any other user of the Dinamalar website, are those of the respective author(s) or distributor(s) and not of the Company. Neither the Company nor any third-party provider of information guarantees the accuracy, completeness, or usefulness of anycontent, nor its merchantability or fitness for any particular purpose."
							);
				strDesc = strDesc
						+ ("<br/><br/>In many instances, the content available through Dinamalar’s website represents the opinions and judgements of the respective information provider, Subscriber, or other user not under contract with the Company. The Company neither endorses nor is responsible for the accuracy or reliability of any opinion, advice or statement made on Dinamalar’s website by anyone other than authorized the Company employee spokespersons while acting in their official capacities. Under no circumstances will the Company be liable for any loss or damage caused by a Subscriber's reliance on information obtained through the Dinamalar website. It is the responsibility of Subscriber to evaluate the accuracy, completeness or usefulness of any information, opinion, advice or other content available through Dinamalar’s website. Please seek the advice of professionals, as appropriate, regarding the evaluation of any specific information, opinion, advice or other content.");
				
				strDesc = strDesc
						+ ("<br/><br/><b>Miscellaneous</b>" +
							"This Agreement and any operating rules for the Dinamalar website established by the Company constitute the entire agreement of the parties with respect to the subject matter hereof, and supersede all previous written or oral agreements between the parties with respect to such subject matter. This Agreement shall be constructed in accordance with the laws of India and courts in Delhi shall have the jurisdiction to entertain and try any dispute arising out of or in relation to this Contract. No waiver by either party of any breach or default hereunder shall be deemed to be a waiver of any preceding or subsequent breach or default. The section headings used herein are for convenience only and shall not be given any legal import.");
				
				strDesc = strDesc
						+ ("<br/><br/><b>Disclaimer</b>"+
								"The Company has provided or may provide links and pointers to Internet sites maintained by third parties. Neither the Company, its parent or subsidiary companies nor their affiliates operate or control in any respect any information, products or services on these third-party sites. " +
								"The materials in the Dinamalar website and the third-party sites are provided \"as is\" and without warranties of any kind, " +
								"either express or implied. To the fullest extent permissible pursuant to applicable law, the Company disclaims all warranties, " +
								"express or implied, including, but not limited to, implied warranties of merchantability and fitness for a particular purpose. " +
								"The Company does not warrant that the functions contained in the materials will be uninterrupted or error-free, that defects will " +
								"be corrected, or that this site, including Bulletin Boards, or the server that makes it available, are free of viruses or other harmful " +
								"components. The Company does not warrant or make any representations regarding the use or the results of the use of the materials in the" +
								" Dinamalar website or in third-party sites in terms of their correctness, accuracy, timeliness, reliability or otherwise. " +
								"Subscriber (and not the Company) assumethe entire cost of all necessary maintenance, repair or correction.Privacy");
				
				strDesc = strDesc
						+ ("<br/><br/>The android Tab app is maintained by:");
				
					// The contact block uses single br tags, so its lines stack with no blank line
					// between them.
					strDesc = strDesc + ("<br/><br/>"+
				"DINAMALAR<br/>"+
				"No.1, Example Road<br/>"+
				"Sampletown, <br/>"+
				"Example City 000 000 <br/>"+
				"Ph.: +00 00 00000000.<br/>"+
				"Email: android@newsportal.example");
				
				
				strDesc = strDesc + ("<br/><br/>"+
						"Any personal information identifying any visitor to the DINAMALAR Site or Subscriber (\"Personal Information\") if required, is asked for explicitly in the relevant page on the DINAMALAR Site. Personal Information is used to operate the DINAMALAR Site, and we may occasionally inform you of new features, services, and products from the Company.");
					
				strDesc = strDesc + ("<br/><br/>"+
				"We may place a text file called a \"cookie\" in the browser files of your computer. The cookie itself does not contain Personal Information although it will enable the Dinamalar website to relate your use of the Dinamalar website to information that you have specifically and knowingly provided to the Dinamalar website.");
				
				strDesc = strDesc + ("<br/><br/>"+
				"If at any time you believe the Dinamalar website has not adhered to these principles, please notify us by e-mail to android@newsportal.example and we will use all commercially reasonable efforts to promptly determine and correct the problem.");
						
				strDesc = strDesc + ("<br/><br/>"+
				"If you have questions about this policy, please e-mail us at < android@newsportal.example >");
			
				strDesc = strDesc + ("<br/><br/>") + ("<br/><br/>");

				// Rendered the same way as the about page, with the b tags showing the section
				// headings in bold.
				txtdesc.setText(Html.fromHtml(strDesc));
			}
		} catch (Exception ex) {

		}

	}
	
	 /**
	  * ACTION_SENDTO with a bare mailto: URI limits matches to apps that handle mailto links,
	  * while the recipient and subject travel as extras. The body is Html.fromHtml of an empty
	  * string, so the draft opens with no text.
	  */
	 protected void sendEmail() {
	        // EXTRA_EMAIL takes a String array, even for a single address.
	        String[] TO = {"android@newsportal.example"};
	        String emailText = "";
	        Intent sendIntent = new Intent(Intent.ACTION_SENDTO,Uri.parse("mailto:"));
	        sendIntent.putExtra(Intent.EXTRA_EMAIL,TO);
	        sendIntent.putExtra(Intent.EXTRA_SUBJECT," Enquiry: Dinamalar Android Tab App");
	        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailText));
	        // Wrapping the intent in createChooser makes the system show an app picker each time
	        // instead of going straight to a default email app.
	        startActivity(Intent.createChooser(sendIntent,"Dinamalar"));
	    } 

}
