package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.NewsItem;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;
import java.util.List;

/**
 * Activity that shows a news feed as one vertical, scrollable list of rows. Each row holds one or
 * two items, and the layout is picked from the item's category.
 */
public class NewsActivity extends Activity {
	ImageLoader imageLoader;
	NewsFeed _feed;
	WebView madvweb;
	TextView txtversion, mtitlecat;
	/**
	 * Shared singleton; it supplies the font sizes, the page item list and the offline flag used
	 * while rebuilding.
	 */
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	private LinearLayout mslinear;
	String strCatagory = "";
	/**
	 * tftitle is used for titles and banner titles; tf is used for descriptions, dates and comment
	 * counts.
	 */
	private Typeface tf, tftitle;

	/*
	 * Rebuilds the news list on screen from the feed: clears the old views,
	 * fills in the advertisement and header text, and inflates one row layout
	 * per item or pair of items.
	 */
	private void UpdateFeedData(NewsFeed feedNews)
	{
		// A null feed leaves the current screen untouched; only a non-null feed clears and
		// rebuilds it.
		if (feedNews != null) {
			try {
				refreshadd();
				// The list is cleared before the refill so NewsPageList holds only this feed's
				// items. If refreshadd throws first, the catch below lets rebuilding go on and old
				// entries may remain.
				AMI.NewsPageList.clear();
				mslinear.removeAllViews();
			} catch (Exception ex) {
				// the list is rebuilt even if clearing the old one fails
			}
			try {
				int i, j;
				Configuration config = getResources().getConfiguration();

				String sss = "";
				// Landscape and portrait use separate advertisement URLs from the feed.
				if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
					sss = feedNews.getAdvertiseUrl();
				else
					sss = feedNews.getAdvertiseUrlP();
				Log.d("Adv NewsActivity URL", "" + sss);
				// An address shorter than 5 characters, or offline reading, skips the load. Both
				// branches leave the WebView GONE, so loading alone does not make it visible.
				if (sss.length() >= 5 && !MiddlewareInterface.bOffline_read) {
					madvweb.loadUrl(sss);
					madvweb.setVisibility(View.GONE);
				} else {
					madvweb.setVisibility(View.GONE);
				}

				txtversion.setText(UnicodeUtil.unicode2tsc("Updated on :"
						+ feedNews.getPubDate()));
				// strCatagory fills the header and is also passed as the last tag field of every
				// item on this screen.
				mtitlecat.setText(UnicodeUtil.unicode2tsc(strCatagory));
				_feed = feedNews;
				// get all of the items into a list
				List<List<NewsItem>> niteim_list = feedNews.getItems();

				int rowcnt = niteim_list.size();
				// One vertical container holds every row and is wrapped in a single new
				// ScrollView, because a ScrollView accepts only one direct child. FILL_PARENT is
				// the older name of MATCH_PARENT.
				LinearLayout scrolllinear = new LinearLayout(this);
				scrolllinear.setOrientation(LinearLayout.VERTICAL);
				scrolllinear.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT));
				// A new scroller is made on every call; the previous one goes with removeAllViews
				// above.
				ScrollView scrollernews = new ScrollView(this);
				for (i = 0; i < rowcnt; i++) {
					List<NewsItem> nitem_sublist = niteim_list.get(i);
					// colcnt decides the row's shape: 1 gives a one-item layout, more than 1 gives
					// a two-item layout, and 0 adds nothing.
					int colcnt = nitem_sublist.size();
					int pos = 0;
					NewsItem[] item = new NewsItem[colcnt];
					// Items are appended to NewsPageList in row order, then column order, before
					// the row's view is built. An item is therefore listed even if its row later
					// fails to render or draws no view.
					for (j = 0; j < colcnt; j++) {
						item[j] = new NewsItem();
						item[j] = (NewsItem) nitem_sublist.get(j);
						if (item[j].getItemId() != "") {
							AMI.NewsPageList.add(item[j]);
						}
					}

					/*#Code for Single Column (each number1 - single coloums)*/
					try {
						if (colcnt == 1) {
							TextView txtt, txtd, txtdesc, txttop;
							ImageView img, img_top;
							View v1;

							// Inflating with a null root drops the layout_* attributes of the
							// layout's root. The row then takes the vertical container's default
							// params when it is added.
							LayoutInflater vii = (LayoutInflater) this
									.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							TextView cc;
							LinearLayout lin, cpane;

							// A one-item row whose title has 3 characters or fewer adds no view,
							// though the item is already in NewsPageList.
							if (item[0].getTitle().length() > 3) {
								/*
								#Code for fIRST Type SINGLE COL Layout for rasipalan
								*/
								if (item[0].getCategoryname()
										.equalsIgnoreCase("Astrology")) {
									v1 = vii.inflate(
											R.layout.mirowlayoutone_rasi,
											null);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									// The image is shown only when its URL has more than 3
									// characters; otherwise the image view is taken out of the
									// layout. The other branches call DisplayImage without this
									// check.
									if (item[0].getImageUrl().length() > 3) {
										img.setVisibility(View.VISIBLE);
										imageLoader.DisplayImage(item[0]
												.getImageUrl(), this, img);
									} else {
										img.setVisibility(View.GONE);
									}
									// From KitKat on, the title typeface is set as it is; on older
									// releases the same typeface is requested with Typeface.BOLD.
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									// Title size is the shared base size plus TITLE_DIFF, in sp so
									// it follows the user's font scale. With a base of 16 and a
									// difference of 2, the title is 18sp and the description 16sp.
									// Both values are read from AMI at build time, so changing
									// them affects only rows built afterwards.
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									// A count of "0" hides the badge with INVISIBLE rather than
									// GONE, so it keeps its space and rows with and without
									// comments line up the same.
									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[0].getTitle()));
									Log.d("TITLE", item[0].getTitle());
									Log.d("SSSSS", item[0].getItemDesc());

									// On KitKat and above, the listed bold, italic, underline and
									// strong tags and three exact spellings of the justify
									// paragraph opener are removed before Html.fromHtml, so that
									// text keeps the plain typeface. Matching is exact and
									// case-sensitive. "<B>", "<Strong>" and any tag with
									// attributes are left in place and styled by fromHtml, and the
									// closing "</p>" is kept. For example, "<b>Rain</b> today"
									// becomes "Rain today".
									String strCateg = item[0].getItemDesc();
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									// The test runs after stripping, so a description holding only
									// tags, such as "<b></b>", counts as empty and its view is
									// hidden. Only this branch hides a short description.
									if(strCateg.length()<3)
									{
										txtdesc.setVisibility(View.GONE);
									}else 
									{
										txtdesc.setVisibility(View.VISIBLE);
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getPubUpadte()));
									// The date text is set first, but its pane is hidden when the
									// update string has fewer than 3 characters. The description
									// may then take 4 lines instead.
									if (item[0].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									// One array per item is shared by every clickable view of that
									// item, so a tap on any part yields the same values. The order
									// is positional: 0 update time, 1 link, 2 title, 3 the
									// description as received before tag stripping, 4 id, 5 image
									// URL, 6 comment link, 7 comment count, 8 the screen's
									// category. Keep every copy of this array in the same order,
									// since whatever reads the tag goes by index.
									String[] tag1 = { item[0].getPubUpadte(),
											item[0].getLink(),
											item[0].getTitle(),
											item[0].getItemDesc(),
											item[0].getItemId(),
											item[0].getImageUrl(),
											item[0].getCommentLink(),
											item[0].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									// The comment count goes to myCSubItemClickListener while the
									// rest of the row goes to myIItemClickListener. The Net
									// galatta and Kural branches route the count to
									// myIItemClickListener instead.
									cc.setOnClickListener(myCSubItemClickListener);
									scrolllinear.addView(v1);
								} else if (item[0].getCategoryname()
										.equalsIgnoreCase("Net galatta")) {
									v1 = vii.inflate(
											R.layout.mirowlayoutone_net,
											null);
									txttop = (TextView) v1
											.findViewById(R.id.ititle_top);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									img_top = (ImageView) v1
											.findViewById(R.id.imgirow_top);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									// Net galatta rows carry a second, banner image and banner
									// title above the item. Both images load with no URL length
									// check.
									imageLoader.DisplayImage(item[0]
											.getImageUrl(), this, img);
									imageLoader.DisplayImage(item[0]
											.getBannerImage(), this, img_top);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
										txttop.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
										txttop.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									// The count is set here, but its visibility stays as the
									// layout defines it.
									String str = item[0].getCommentsCount();
									cc.setText(str);
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[0].getTitle()));
									txttop.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getBannerTitle()));
									String strCateg = item[0].getItemDesc();
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getPubUpadte()));
									if (item[0].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[0].getPubUpadte(),
											item[0].getLink(),
											item[0].getTitle(),
											item[0].getItemDesc(),
											item[0].getItemId(),
											item[0].getImageUrl(),
											item[0].getCommentLink(),
											item[0].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myIItemClickListener);
									scrolllinear.addView(v1);
								} else if (item[0].getCategoryname()
										.equalsIgnoreCase("special")) {
									v1 = vii.inflate(
											R.layout.mirowlayoutone_special,
											null);
									txttop = (TextView) v1
											.findViewById(R.id.ititle_top);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									img_top = (ImageView) v1
											.findViewById(R.id.imgirow_top);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									imageLoader.DisplayImage(item[0]
											.getImageUrl(), this, img);
									imageLoader.DisplayImage(item[0]
											.getBannerImage(), this, img_top);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
										txttop.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
										txttop.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[0].getTitle()));
									txttop.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getBannerTitle()));

									String strCateg = item[0].getItemDesc();
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getPubUpadte()));
									if (item[0].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[0].getPubUpadte(),
											item[0].getLink(),
											item[0].getTitle(),
											item[0].getItemDesc(),
											item[0].getItemId(),
											item[0].getImageUrl(),
											item[0].getCommentLink(),
											item[0].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myCSubItemClickListener);
								} 
								/*
								#Code for Kural item
								*/
								
								else if (item[0].getCategoryname()
										.equalsIgnoreCase("Kural")) {

									v1 = vii.inflate(
											R.layout.mirowlayoutone_kural,
											null);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);

									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									img_top = (ImageView) v1
											.findViewById(R.id.imgirow_top);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									// Kural rows always show the fixed thiruvalluvar_thumb
									// drawable instead of the item's image; only the banner comes
									// from a URL.
									img.setImageResource(R.drawable.thiruvalluvar_thumb);
									imageLoader.DisplayImage(item[0]
											.getBannerImage(), this, img_top);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[0].getTitle()));
									String strCateg = item[0].getItemDesc();
									Log.d("rowdesc3", strCateg);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getPubUpadte()));
									if (item[0].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[0].getPubUpadte(),
											item[0].getLink(),
											item[0].getTitle(),
											item[0].getItemDesc(),
											item[0].getItemId(),
											item[0].getImageUrl(),
											item[0].getCommentLink(),
											item[0].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myIItemClickListener);
									scrolllinear.addView(v1);
								
								} else {
								
									v1 = vii.inflate(
											R.layout.mirowlayoutone, null);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);

									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									imageLoader.DisplayImage(item[0]
											.getImageUrl(), this, img);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[0].getTitle()));
									String strCateg = item[0].getItemDesc();
									Log.d("rowdesc2", strCateg);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getPubUpadte()));
									if (item[0].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[0].getPubUpadte(),
											item[0].getLink(),
											item[0].getTitle(),
											item[0].getItemDesc(),
											item[0].getItemId(),
											item[0].getImageUrl(),
											item[0].getCommentLink(),
											item[0].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myCSubItemClickListener);
									scrolllinear.addView(v1);
								
								}
							}

						}
					} catch (Exception ex) {
						// a single-column row that fails to build is skipped
					}
					try {
						// Multi-column rows are built in their own try block and logged on
						// failure, so one bad row is skipped without losing the rows around it.
						if (colcnt > 1) {
							// #Code for multiple col row
							TextView txtt, txtd, txtdesc, txttop;
							ImageView img, img_top;
							TextView cc;
							LinearLayout lin, cpane;
							LayoutInflater vii = (LayoutInflater) this
									.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View v1;

							// Only item[0] and item[1] are read, so columns past the second never
							// show. When the first title is shorter than 3 characters and the
							// second is longer than 3, the row is drawn with a one-item layout
							// filled from item[1], and item[0] gets no view of its own.
							if (item[0].getTitle().length() < 3
									&& item[1].getTitle().length() > 3) {
								if (item[1].getCategoryname()
										.equalsIgnoreCase("Astrology")) {
									// The title, description, image, date and tag below all come
									// from item[1]; item[0], whose title is short, is not drawn.
									v1 = vii.inflate(
											R.layout.mirowlayoutone_rasi,
											null);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									imageLoader.DisplayImage(item[1]
											.getImageUrl(), this, img);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[1].getTitle()));
									Log.d("TITLE", item[1].getTitle());
									Log.d("SSSSS", item[1].getItemDesc());
									
									String strCateg = item[1].getItemDesc();
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getPubUpadte()));
									if (item[1].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[1].getPubUpadte(),
											item[1].getLink(),
											item[1].getTitle(),
											item[1].getItemDesc(),
											item[1].getItemId(),
											item[1].getImageUrl(),
											item[1].getCommentLink(),
											item[1].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myCSubItemClickListener);
									scrolllinear.addView(v1);
								} else if (item[1].getCategoryname()
										.equalsIgnoreCase("Net galatta")) {
									v1 = vii.inflate(
											R.layout.mirowlayoutone_net,
											null);
									txttop = (TextView) v1
											.findViewById(R.id.ititle_top);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									img_top = (ImageView) v1
											.findViewById(R.id.imgirow_top);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									imageLoader.DisplayImage(item[1]
											.getImageUrl(), this, img);
									imageLoader.DisplayImage(item[1]
											.getBannerImage(), this, img_top);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
										txttop.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
										txttop.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[1].getTitle()));
									txttop.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getBannerTitle()));
									String strCateg = item[1].getItemDesc();
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getPubUpadte()));
									if (item[1].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[1].getPubUpadte(),
											item[1].getLink(),
											item[1].getTitle(),
											item[1].getItemDesc(),
											item[1].getItemId(),
											item[1].getImageUrl(),
											item[1].getCommentLink(),
											item[1].getCommentsCount(),
											strCatagory };

									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myIItemClickListener);
									scrolllinear.addView(v1);
								} else if (item[1].getCategoryname()
										.equalsIgnoreCase("special")) {
									v1 = vii.inflate(
											R.layout.mirowlayoutone_special,
											null);
									txttop = (TextView) v1
											.findViewById(R.id.ititle_top);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									img_top = (ImageView) v1
											.findViewById(R.id.imgirow_top);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									imageLoader.DisplayImage(item[1]
											.getImageUrl(), this, img);
									imageLoader.DisplayImage(item[1]
											.getBannerImage(), this, img_top);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
										txttop.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
										txttop.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[1].getTitle()));
									txttop.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getBannerTitle()));
									String strCateg = item[1].getItemDesc();
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getPubUpadte()));
									if (item[1].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[1].getPubUpadte(),
											item[1].getLink(),
											item[1].getTitle(),
											item[1].getItemDesc(),
											item[1].getItemId(),
											item[1].getImageUrl(),
											item[1].getCommentLink(),
											item[1].getCommentsCount(),
											strCatagory };

									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myCSubItemClickListener);
								} else if (item[1].getCategoryname()
										.equalsIgnoreCase("Kural")) {
									v1 = vii.inflate(
											R.layout.mirowlayoutone_kural,
											null);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);
	
									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
	
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									img_top = (ImageView) v1
											.findViewById(R.id.imgirow_top);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);
	
									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									// As in the one-item Kural row, the thumbnail is the fixed
									// drawable and only the banner is loaded.
									img.setImageResource(R.drawable.thiruvalluvar_thumb);
									imageLoader.DisplayImage(item[1]
											.getBannerImage(), this, img_top);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);
	
									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[1].getTitle()));

									String strCateg = item[1].getItemDesc();
									Log.d("rowdesc3", strCateg);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									// The description is converted and parsed exactly as in the
									// one-item Kural row, only from item[1].
									txtdesc.setText(
											Html.fromHtml(
													UnicodeUtil.unicode2tsc(strCateg)));
	
									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getPubUpadte()));
									if (item[1].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[1].getPubUpadte(),
											item[1].getLink(),
											item[1].getTitle(),
											item[1].getItemDesc(),
											item[1].getItemId(),
											item[1].getImageUrl(),
											item[1].getCommentLink(),
											item[1].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myIItemClickListener);
									scrolllinear.addView(v1);
								} else {
									
									// Default one-item layout, filled from item[1], for categories
									// without a special layout.
									v1 = vii.inflate(
											R.layout.mirowlayoutone, null);
									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									imageLoader.DisplayImage(item[1]
											.getImageUrl(), this, img);

									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[1].getTitle()));

									String strCateg = item[1].getItemDesc();
									Log.d("rowdesc2", strCateg);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									txtd.setTypeface(tf);
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getPubUpadte()));
									if (item[1].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									String[] tag1 = { item[1].getPubUpadte(),
											item[1].getLink(),
											item[1].getTitle(),
											item[1].getItemDesc(),
											item[1].getItemId(),
											item[1].getImageUrl(),
											item[1].getCommentLink(),
											item[1].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myCSubItemClickListener);
									
								}
							} else if (item[0].getTitle().length() > 3
									&& item[1].getTitle().length() > 3) {
								// #Code for multiple col row ie.second type
								if (item[0].getCategoryname()
										.equalsIgnoreCase("Astrology")) {
									/*
									#Code for rasipalan on second type
									*/
									v1 = vii.inflate(
											R.layout.mirowlayout_rasi, null);
									// The ...1 views belong to the second item within the same
									// inflated row.
									TextView txtt1, txtd1, txtdesc1;
									ImageView img1;

									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);
									// SECOND
									txtt1 = (TextView) v1
											.findViewById(R.id.ititle1);

									txtd1 = (TextView) v1
											.findViewById(R.id.idate1);
									txtdesc1 = (TextView) v1
											.findViewById(R.id.idesc1);

									DisplayMetrics metrics = getResources()
											.getDisplayMetrics();
									// density is a scale factor, with 1.0 meaning the 160 dpi
									// baseline, so dens is 160 only on such screens. A factor of
									// 1.5 gives 240 and 2.0 gives 320, and those screens keep the
									// layout's own line limits. The cast truncates, so 1.003 gives
									// 160.48, which becomes 160.
									int dens = (int) (metrics.density * 160f);
									if (dens == 160) {
										txtdesc1.setMaxLines(3);
										txtdesc1.setMinLines(3);
										// Fixing both descriptions at exactly 3 lines gives the
										// two halves of the row equal text heights on
										// baseline-density screens.
										txtdesc.setMaxLines(3);
										txtdesc.setMinLines(3);
									}

									img1 = (ImageView) v1
											.findViewById(R.id.imgirow1);
									LinearLayout cpane1 = (LinearLayout) v1
											.findViewById(R.id.center_pane1);

									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									LinearLayout lin1 = (LinearLayout) v1
											.findViewById(R.id.milinear1);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									TextView cc1 = (TextView) v1
											.findViewById(R.id.txtpubd1);
									imageLoader.DisplayImage(item[0]
											.getImageUrl(), this, img);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[0].getTitle()));
									
								
									String strCateg = item[0].getItemDesc();
									Log.d("rowdesc", strCateg);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));
									// This runs after the density check, so on a 160 dpi screen an
									// item with a short date ends with at most 4 lines and at
									// least 3.
									if (item[0].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getPubUpadte()));
									String[] tag1 = { item[0].getPubUpadte(),
											item[0].getLink(),
											item[0].getTitle(),
											item[0].getItemDesc(),
											item[0].getItemId(),
											item[0].getImageUrl(),
											item[0].getCommentLink(),
											item[0].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myCSubItemClickListener);
									
									// The second half mirrors the first with item[1], the ...1
									// views and its own tag array.
									imageLoader.DisplayImage(item[1]
											.getImageUrl(), this, img1);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt1.setTypeface(tftitle);
									} else {
										txtt1.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc1.setTypeface(tf);
									txtt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc1.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc1.setTypeface(tf);
									txtd1.setTypeface(tf);

									// str is reused for item[1]'s comment count, with the same "0"
									// rule as the first item.
									str = item[1].getCommentsCount();
									cc1.setText(str);
									if (str.equals("0") || str == null) {
										cc1.setVisibility(View.INVISIBLE);
									} else {
										cc1.setVisibility(View.VISIBLE);
									}
									txtt1.setText(UnicodeUtil
											.unicode2tsc(item[1].getTitle()));
									
								
									// The same tag stripping is applied as for the first item, and
									// on the same releases.
									String strCateg1 = item[1].getItemDesc();
									Log.d("rowdesc", strCateg1);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg1 = strCateg1.replace("<b>", "");
										strCateg1 = strCateg1.replace("</b>", "");
										strCateg1 = strCateg1.replace("<i>", "");
										strCateg1 = strCateg1.replace("</i>", "");
										strCateg1 = strCateg1.replace("<u>", "");
										strCateg1 = strCateg1.replace("</u>", "");
										strCateg1 = strCateg1.replace("<STRONG>", "");
										strCateg1 = strCateg1.replace("<strong>", "");
										strCateg1 = strCateg1.replace("</strong>", "");
										strCateg1 = strCateg1.replace("</STRONG>", "");
										strCateg1 = strCateg1.replace("<p ALIGN JUSTIFY>", "");
										strCateg1 = strCateg1.replace("<p align JUSTIFY>", "");
										strCateg1 = strCateg1.replace("<p align justify>", "");
									}
									txtdesc1.setText(Html
											.fromHtml(UnicodeUtil
													.unicode2tsc(strCateg1)));
									txtd1.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getPubUpadte()));
									if (item[1].getPubUpadte().length() < 3) {
										cpane1.setVisibility(View.GONE);
										txtdesc1.setMaxLines(4);
									}
									String[] tag2 = { item[1].getPubUpadte(),
											item[1].getLink(),
											item[1].getTitle(),
											item[1].getItemDesc(),
											item[1].getItemId(),
											item[1].getImageUrl(),
											item[1].getCommentLink(),
											item[1].getCommentsCount(),
											strCatagory };
									txtdesc1.setTag(tag2);
									txtt1.setTag(tag2);
									txtd1.setTag(tag2);
									img1.setTag(tag2);
									lin1.setTag(tag2);
									cc1.setTag(tag2);
									pos++;
									txtdesc1.setOnClickListener(myIItemClickListener);
									txtt1.setOnClickListener(myIItemClickListener);
									txtd1.setOnClickListener(myIItemClickListener);
									img1.setOnClickListener(myIItemClickListener);
									lin1.setOnClickListener(myIItemClickListener);
									cc1.setOnClickListener(myCSubItemClickListener);
									scrolllinear.addView(v1);
									
								} else {
									/*
									 * #Code for normal top bottom column ie. second type
									 */
									v1 = vii.inflate(
											R.layout.mirowlayout, null);
									TextView txtt1, txtd1, txtdesc1;
									ImageView img1;

									txtt = (TextView) v1
											.findViewById(R.id.ititle);

									txtd = (TextView) v1
											.findViewById(R.id.idate);
									txtdesc = (TextView) v1
											.findViewById(R.id.idesc);
									img = (ImageView) v1
											.findViewById(R.id.imgirow);
									cpane = (LinearLayout) v1
											.findViewById(R.id.center_pane);
									// SECOND
									txtt1 = (TextView) v1
											.findViewById(R.id.ititle1);

									txtd1 = (TextView) v1
											.findViewById(R.id.idate1);
									txtdesc1 = (TextView) v1
											.findViewById(R.id.idesc1);

									DisplayMetrics metrics = getResources()
											.getDisplayMetrics();
									// Same density rule as the Astrology pair: only a scale factor
									// that truncates to 160 fixes both descriptions at 3 lines.
									int dens = (int) (metrics.density * 160f);
									if (dens == 160) {
										txtdesc1.setMaxLines(3);
										txtdesc1.setMinLines(3);
										txtdesc.setMaxLines(3);
										txtdesc.setMinLines(3);
									}

									img1 = (ImageView) v1
											.findViewById(R.id.imgirow1);
									LinearLayout cpane1 = (LinearLayout) v1
											.findViewById(R.id.center_pane1);

									lin = (LinearLayout) v1
											.findViewById(R.id.milinear);
									LinearLayout lin1 = (LinearLayout) v1
											.findViewById(R.id.milinear1);

									cc = (TextView) v1
											.findViewById(R.id.txtpubd);
									TextView cc1 = (TextView) v1
											.findViewById(R.id.txtpubd1);
									imageLoader.DisplayImage(item[0]
											.getImageUrl(), this, img);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt.setTypeface(tftitle);
									} else {
										txtt.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc.setTypeface(tf);
									txtt.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc.setTypeface(tf);
									txtd.setTypeface(tf);

									String str = item[0].getCommentsCount();
									cc.setText(str);
									if (str.equals("0") || str == null) {
										cc.setVisibility(View.INVISIBLE);
									} else {
										cc.setVisibility(View.VISIBLE);
									}
									txtt.setText(UnicodeUtil
											.unicode2tsc(item[0].getTitle()));
									
								
									String strCateg = item[0].getItemDesc();
									Log.d("rowdesc1", strCateg);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg = strCateg.replace("<b>", "");
										strCateg = strCateg.replace("</b>", "");
										strCateg = strCateg.replace("<i>", "");
										strCateg = strCateg.replace("</i>", "");
										strCateg = strCateg.replace("<u>", "");
										strCateg = strCateg.replace("</u>", "");
										strCateg = strCateg.replace("<STRONG>", "");
										strCateg = strCateg.replace("<strong>", "");
										strCateg = strCateg.replace("</strong>", "");
										strCateg = strCateg.replace("</STRONG>", "");
										strCateg = strCateg.replace("<p ALIGN JUSTIFY>", "");
										strCateg = strCateg.replace("<p align JUSTIFY>", "");
										strCateg = strCateg.replace("<p align justify>", "");
									}
									txtdesc.setText(Html
											.fromHtml(UnicodeUtil.unicode2tsc(strCateg)));

									// Runs after the density check, so a short date raises the
									// maximum to 4 while the minimum of 3 set above stays.
									if (item[0].getPubUpadte().length() < 3) {
										cpane.setVisibility(View.GONE);
										txtdesc.setMaxLines(4);
									}
									txtd.setText(UnicodeUtil
											.unicode2tsc(item[0]
													.getPubUpadte()));
									String[] tag1 = { item[0].getPubUpadte(),
											item[0].getLink(),
											item[0].getTitle(),
											item[0].getItemDesc(),
											item[0].getItemId(),
											item[0].getImageUrl(),
											item[0].getCommentLink(),
											item[0].getCommentsCount(),
											strCatagory };
									txtdesc.setTag(tag1);
									txtt.setTag(tag1);
									txtd.setTag(tag1);
									img.setTag(tag1);
									lin.setTag(tag1);
									cc.setTag(tag1);
									txtdesc.setOnClickListener(myIItemClickListener);
									txtt.setOnClickListener(myIItemClickListener);
									txtd.setOnClickListener(myIItemClickListener);
									img.setOnClickListener(myIItemClickListener);
									lin.setOnClickListener(myIItemClickListener);
									cc.setOnClickListener(myCSubItemClickListener);
									
									imageLoader.DisplayImage(item[1]
											.getImageUrl(), this, img1);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
										txtt1.setTypeface(tftitle);
									} else {
										txtt1.setTypeface(tftitle,
												Typeface.BOLD);
									}
									txtdesc1.setTypeface(tf);
									txtt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (AMI.gFontSize+AMI.TITLE_DIFF));
									txtdesc1.setTextSize(
											TypedValue.COMPLEX_UNIT_SP,
											(float) AMI.gFontSize);
									cc1.setTypeface(tf);
									txtd1.setTypeface(tf);

									str = item[1].getCommentsCount();
									cc1.setText(str);
									if (str.equals("0") || str == null) {
										cc1.setVisibility(View.INVISIBLE);
									} else {
										cc1.setVisibility(View.VISIBLE);
									}
									txtt1.setText(UnicodeUtil
											.unicode2tsc(item[1].getTitle()));
									
								
									String strCateg1 = item[1].getItemDesc();
									Log.d("rowdesc1", strCateg1);
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
									{
										strCateg1 = strCateg1.replace("<b>", "");
										strCateg1 = strCateg1.replace("</b>", "");
										strCateg1 = strCateg1.replace("<i>", "");
										strCateg1 = strCateg1.replace("</i>", "");
										strCateg1 = strCateg1.replace("<u>", "");
										strCateg1 = strCateg1.replace("</u>", "");
										strCateg1 = strCateg1.replace("<STRONG>", "");
										strCateg1 = strCateg1.replace("<strong>", "");
										strCateg1 = strCateg1.replace("</strong>", "");
										strCateg1 = strCateg1.replace("</STRONG>", "");
										strCateg1 = strCateg1.replace("<p ALIGN JUSTIFY>", "");
										strCateg1 = strCateg1.replace("<p align JUSTIFY>", "");
										strCateg1 = strCateg1.replace("<p align justify>", "");
									}
									txtdesc1.setText(Html
											.fromHtml(UnicodeUtil
													.unicode2tsc(strCateg1)));

									txtd1.setText(UnicodeUtil
											.unicode2tsc(item[1]
													.getPubUpadte()));
									if (item[1].getPubUpadte().length() < 3) {
										cpane1.setVisibility(View.GONE);
										txtdesc1.setMaxLines(4);
									}
									String[] tag2 = { item[1].getPubUpadte(),
											item[1].getLink(),
											item[1].getTitle(),
											item[1].getItemDesc(),
											item[1].getItemId(),
											item[1].getImageUrl(),
											item[1].getCommentLink(),
											item[1].getCommentsCount(),
											strCatagory };
									txtdesc1.setTag(tag2);
									txtt1.setTag(tag2);
									txtd1.setTag(tag2);
									img1.setTag(tag2);
									lin1.setTag(tag2);
									cc1.setTag(tag2);
									pos++;
									txtdesc1.setOnClickListener(myIItemClickListener);
									txtt1.setOnClickListener(myIItemClickListener);
									txtd1.setOnClickListener(myIItemClickListener);
									img1.setOnClickListener(myIItemClickListener);
									lin1.setOnClickListener(myIItemClickListener);
									cc1.setOnClickListener(myCSubItemClickListener);
									scrolllinear.addView(v1);
									
								}
							}

						}
					} catch (Exception ex) {
						// The failure is logged and the loop goes on with the next row.
						Log.d("NewsActivity", "" + ex.toString());
					}
				}
				// The scroller is attached only after all rows are built. A failure outside the
				// per-row try blocks therefore leaves mslinear empty after the clear above.
				scrollernews.addView(scrolllinear);
				mslinear.addView(scrollernews);
			} catch (Exception ex) {
				// The failure is only logged; the advertisement and header text set above stay as
				// they are.
				Log.d("UpdateFeedData", "UpdateFeedData" + ex.toString());
			}
		}
	}

}
