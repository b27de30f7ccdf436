package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.soltanex.RSS.CategoryItems;
import com.soltanex.RSS.GoldFeed;
import com.soltanex.RSS.MatchFeed;
import com.soltanex.RSS.NewsFeed;
import com.soltanex.RSS.NewsItem;
import com.soltanex.RSS.TitleFeed;
import com.soltanex.middleware.GoogleAnalyticsSessionManager;
import com.soltanex.middleware.MiddleDataObject;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

import java.io.File;
import java.util.List;

/**
 * News listing page: it shows the category menu, latest news, photo and video strips, and the feed
 * chosen by the starting intent or restored after a configuration change.
 */
public class NewsActivity extends Activity {

    public static TextView txtFlipper1, txtFlipper2, txtFlipper3, txtFlipper4;
    private LinearLayout mflinear;
    private static FixedFlipper mFlipper;
    public static ScrollTextView topmainscroll, topmainflashscroll;
    public static Button mbtnscroll;
    TextView mmainsection;
    private LinearLayout ltFlashlayout;
    private ListView list_LN;
    TextView mtxtLattest, mtitlecat, txtversion;
    TextView mRefresh;
    Context cxt;
    Button btnv, btnp;
    ImageButton maudiobtn;
    private LinearLayout mblinear, mblinearv, mslinear;
    private Typeface tf, tftitle;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    ImageLoader imageLoader;

    private TextView mTextView01;
    NewsFeed _feed;

    GoldFeed _goldfeed;
    private String gstrTSurl = "";
    MatchFeed gmatchfeed;
    TitleFeed _feedImage;
    LinearLayout mbottom_pane;

    String strCatagory = "";
    String strgUrl = "";
    WebView madvweb;
    public static TextView mmainVtxt;
    String strMTitle = "";
    String strTypeId = "";

    PublisherAdView adview;
    LinearLayout linear;
    boolean bCricket, bGold, bFavourite;
    int lIntCricket;

    // Sets up the news page views, wires their click handlers, builds the
    // category quick-action menu, and restores or loads the feed data for display.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news);
        try {
            // Keeps a static reference to this page in MiddlewareInterface.
            MiddlewareInterface.mnewspage = this;
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            tf = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");
            tftitle = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");
            // analytics
          try {
            // Analytics failures are ignored so they cannot stop page setup.
            GoogleAnalyticsSessionManager mga = GoogleAnalyticsSessionManager.getInstance(getApplication());
            mga.incrementActivityCount();
          } catch (Exception aa) {
          }

            mbottom_pane = (LinearLayout) this.findViewById(R.id.bottom_pane);
            ToggleButton mshohide = (ToggleButton) this.findViewById(R.id.shohide);
            mshohide.setOnClickListener(mClickListener);
            maudiobtn = (ImageButton) this.findViewById(R.id.audiobtn);
            maudiobtn.setOnClickListener(myTopClickListener);
            txtversion = (TextView) this.findViewById(R.id.TextVersion);
            madvweb = (WebView) this.findViewById(R.id.adweb);
            WebSettings settings = madvweb.getSettings();
            // JavaScript is enabled for the ad view. The cache is bypassed and no passwords or
            // form data are saved.
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setSavePassword(false);
            settings.setSaveFormData(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            TextView mbtnhome = (TextView) this.findViewById(R.id.btnhome);
            mbtnhome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                    // Below API 9 the home button does nothing; the page is finished only on API 9
                    // and above.
                    if (currentapiVersion >= 9) {

                        Dinamalartab_testActivity.CheckInterstialAd();
                        NewsActivity.this.finish();

                    }
                }
            });
            this.mmainsection = (TextView) this.findViewById(R.id.btnsubgat);
            this.topmainscroll = (ScrollTextView) this.findViewById(R.id.maintxtscroll);
            this.topmainflashscroll = (ScrollTextView) this.findViewById(R.id.maintxtflashscroll);

            this.ltFlashlayout = (LinearLayout) this.findViewById(R.id.flashlayout);
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // From API 19 the plain face is used; earlier versions request a bold style from the
            // same font.
            if (currentapiVersion >= 19) {
                topmainscroll.setTypeface(tf);
                topmainflashscroll.setTypeface(tf);
            } else {
                topmainscroll.setTypeface(tf, Typeface.BOLD);
                topmainflashscroll.setTypeface(tf, Typeface.BOLD);
            }

            mbtnscroll = (Button) this.findViewById(R.id.btnscroll);
            // The top ticker is shown only when its text is longer than three characters.
            // Otherwise both the ticker and its play/pause button are hidden.
            if (MiddlewareInterface.strTopScroll.length() > 3) {
                this.topmainscroll.setText(com.soltanex.middleware.UnicodeUtil.unicode2tsc(MiddlewareInterface.strTopScroll));
                if (MiddlewareInterface.bScrorll_news) {
                    this.topmainscroll.startScroll();
                } else {
                    // The ticker is in the paused state here, and pause_scr matches the icon the
                    // click handler sets when it pauses.
                    mbtnscroll.setBackgroundResource(R.drawable.pause_scr);
                }
                this.topmainscroll.setVisibility(View.VISIBLE);
                mbtnscroll.setVisibility(View.VISIBLE);
            } else {
                this.topmainscroll.setVisibility(View.GONE);
                mbtnscroll.setVisibility(View.GONE);
            }
            mbtnscroll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // bScrorll_news is a static flag in MiddlewareInterface, so the play/pause
                    // choice carries over to later instances of this page.
                    if (MiddlewareInterface.bScrorll_news) {
                        MiddlewareInterface.bScrorll_news = false;
                        topmainscroll.pauseScroll();
                        mbtnscroll.setBackgroundResource(R.drawable.pause_scr);
                    } else {
                        MiddlewareInterface.bScrorll_news = true;
                        topmainscroll.resumeScroll();
                        mbtnscroll.setBackgroundResource(R.drawable.play_scr);
                    }
                }
            });

            this.mmainVtxt = (TextView) this.findViewById(R.id.mainvtext);
            this.mRefresh = (TextView) this.findViewById(R.id.TextView02);
            this.mTextView01 = (TextView) this.findViewById(R.id.TextView01);
            this.list_LN = (ListView) this.findViewById(R.id.listvl);
            this.mtitlecat = (TextView) this.findViewById(R.id.titlecat);
            this.mtxtLattest = (TextView) this.findViewById(R.id.txtLattest);
            currentapiVersion = android.os.Build.VERSION.SDK_INT;
            if (currentapiVersion >= 19) {
                this.mtxtLattest.setTypeface(tf);
                txtversion.setTypeface(tf);
            } else {
                this.mtxtLattest.setTypeface(tf, Typeface.BOLD);
                txtversion.setTypeface(tf, Typeface.BOLD);
            }
            this.mtitlecat.setTypeface(tf);
            this.mtxtLattest.setText(com.soltanex.middleware.UnicodeUtil.unicode2tsc(getString(R.string.lattestNews)));
            this.btnv = (Button) this.findViewById(R.id.btnvideo);
            this.btnv.setOnClickListener(myVClickListener);
            this.btnp = (Button) this.findViewById(R.id.btnphoto);
            this.btnp.setOnClickListener(myPClickListener);
            this.btnv.setBackgroundResource(R.drawable.mlink);
            this.btnp.setBackgroundResource(R.drawable.moreimagea);
            //------------Flipper------------//
            txtFlipper1 = (TextView) this.findViewById(R.id.txtflipper1);
            txtFlipper2 = (TextView) this.findViewById(R.id.txtflipper2);
            txtFlipper3 = (TextView) this.findViewById(R.id.txtflipper3);
            txtFlipper4 = (TextView) this.findViewById(R.id.txtflipper4);
            this.mflinear = (LinearLayout) this.findViewById(R.id.flinear);
            // The flipper is hidden but still started, so it is already cycling when made visible.
            this.mFlipper = (FixedFlipper) this.findViewById(R.id.flipper);
            this.mFlipper.setVisibility(View.GONE);
            this.mFlipper.startFlipping();

            //------------------Adv-------------------------------------------
            if (currentapiVersion >= 9 && MiddlewareInterface.bAdFree) {
                linear = (LinearLayout) this.findViewById(R.id.ad_layout);
                adview = new PublisherAdView(this);
                adview.setAdUnitId(MiddlewareInterface.BANNER_AD_UNIT_ID);
                adview.setAdSizes(AdSize.BANNER);
                adview.setLayoutParams(new ViewGroup.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linear.addView(adview);
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adview.loadAd(adRequest);
            }

            //----------------Adv-------------------------------------------
            if (currentapiVersion >= 19) {
                txtFlipper1.setTypeface(tf);
                txtFlipper2.setTypeface(tf);
                txtFlipper3.setTypeface(tf);
                txtFlipper4.setTypeface(tf);
                mmainVtxt.setTypeface(tf);
            } else {
                txtFlipper1.setTypeface(tf, Typeface.BOLD);
                txtFlipper2.setTypeface(tf, Typeface.BOLD);
                txtFlipper3.setTypeface(tf, Typeface.BOLD);
                txtFlipper4.setTypeface(tf, Typeface.BOLD);
                mmainVtxt.setTypeface(tf, Typeface.BOLD);
            }

            if (MiddlewareInterface.bOffline_read) {
                mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline, 0, 0, 0);
                mmainVtxt.setText(" Offline");
                mmainVtxt.setBackgroundColor(Color.WHITE);
                mmainVtxt.setTextColor(Color.RED);
            } else {
                mmainVtxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online, 0, 0, 0);
                mmainVtxt.setText(" Online");
                mmainVtxt.setBackgroundColor(Color.WHITE);
                mmainVtxt.setTextColor(Color.GREEN);
            }
            mmainVtxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AMI.showSetting(NewsActivity.this);
                }
            });

            currentapiVersion = android.os.Build.VERSION.SDK_INT;
            if (currentapiVersion >= 19) {
                this.topmainscroll.setTypeface(tf);
                this.mTextView01.setTypeface(tf);
            } else {
                this.topmainscroll.setTypeface(tf, Typeface.BOLD);
                this.mTextView01.setTypeface(tf, Typeface.BOLD);
            }
            this.mRefresh.setOnClickListener(myTopClickListener);
            this.maudiobtn.setOnClickListener(myTopClickListener);
            String[] ptag = null;
            this.mslinear = (LinearLayout) this.findViewById(R.id.slinear);
            this.mblinear = (LinearLayout) this.findViewById(R.id.blinear);
            this.mblinearv = (LinearLayout) this.findViewById(R.id.blinearv);
            //---------------Main Cat---------------------------------------------------------------------------

            cxt = this;
            try {
                GoogleAnalyticsTracker tracker;
                // Grab a handle to the tracker singleton.
                tracker = GoogleAnalyticsTracker.getInstance();
                // Failures are only logged; the page keeps loading without tracking.
                tracker.trackPageView(AMI.SplitString("TAB NEWSPAGE"));
            } catch (Exception ex) {
                Log.d("News Page", "GoogleAnalyticsTracker" + ex.toString());
            }
            imageLoader = new ImageLoader(this);
            try {
                List<CategoryItems> list = MiddlewareInterface._CATFEED.getAllItems();
                int lpos = list.size();

                // The menu gets three fixed entries after the feed categories, in this order:
                // cat17, cat15 and Settings. With 10 categories, lpos is 13: indices 0 to 9 come
                // from the list, 10 is cat17, 11 is cat15 and 12 is Settings.
                lpos = lpos + 3;
                ActionItem[] dashboard = new ActionItem[lpos];
                final QuickAction quickAction = new QuickAction(this);
                ActionItem dashboard_main = new ActionItem();
                dashboard_main.setTitle(getString(R.string.cat0));
                // The first entry's tag has eight slots and ends in "0". Category tags have seven,
                // so handlers must not assume a fixed tag length.
                dashboard_main.setTag(new String[]{"-1", "0", "", "", "", "", "", "0"});
                quickAction.addActionItem(dashboard_main);
                int j;
                for (int i = 0; i < lpos; i++) {
                    dashboard[i] = new ActionItem();
                    if (i == (lpos - 1)) {
                        dashboard[i].setTitle("Settings");
                    } else if (i == (lpos - 2)) {
                        dashboard[i].setTitle(getString(R.string.cat15));
                    } else if (i == (lpos - 3)) {
                        dashboard[i].setTitle(getString(R.string.cat17));
                    } else {
                        // This line is reached only for i below list.size(), because the last
                        // three indices are taken by the fixed entries above. Reordering these
                        // branches would index past the end of the list.
                        dashboard[i].setTitle(list.get(i).getTitle());
                    }
                    dashboard[i].setIcon(null);
                    if (i == (lpos - 3)) {
                        dashboard[i].setTag(new String[]{"-1", "40", "", "", "", "", ""});
                        quickAction.addActionItem(dashboard[i]);
                    } else if (i == (lpos - 2)) {
                        dashboard[i].setTag(new String[]{"-1", "50", "", "", "", "", ""});
                        quickAction.addActionItem(dashboard[i]);
                    } else if (i == (lpos - 1)) {
                        dashboard[i].setTag(new String[]{"-1", "88", "", "", "", "", ""});
                        quickAction.addActionItem(dashboard[i]);
                    } else {
                        if (list.get(i).getType().equals("special")) {
                            List<String> strT = list.get(i).getTitles();
                            List<String> strL = list.get(i).getLinks();
                            List<String> strType = list.get(i).getTypes();
                            List<String> strID = list.get(i).getIDs();
                            List<String> _lTSlink = list.get(i).getTimeStamps();

                            // The titles, links, types, IDs and timestamp lists are read in
                            // parallel by j. Each must be at least as long as the titles list.
                            // Otherwise the exception is caught at the outer catch, and neither
                            // the section click listener nor the item click listener gets set.
                            int pos = strT.size();
                            final ActionItem[] dashboard1 = new ActionItem[pos];
                            // In this "special" branch, child titles in the tag get the parent
                            // title as a prefix, e.g. "Sports : Cricket". The non-special branch
                            // below stores the bare child title. That is the only difference
                            // between the two branches.
                            String strTTitle = list.get(i).getTitle() + " : ";
                            for (j = 0; j < pos; j++) {
                                dashboard1[j] = new ActionItem();
                                dashboard1[j].setTitle(strT.get(j));
                                dashboard1[j].setIcon(null);
                                // Child tag layout: [-1, parent ID, title, link, timestamp, type,
                                // child ID, parent index as text]. Top-level category tags have
                                // seven slots with an empty timestamp; the fixed entries carry
                                // "-1" and their code in slot 1.
                                dashboard1[j].setTag(new String[]{"-1", list.get(i).getID(), strTTitle + strT.get(j), strL.get(j), _lTSlink.get(j), strType.get(j), strID.get(j), i + ""});
                            }
                            // Tag slot 0 holds the submenu size, or -1 when there is none. A
                            // category with zero children becomes a plain item rather than a
                            // submenu with no entries.
                            if (pos == 0) {
                                pos = -1;
                            }
                            dashboard[i].setTag(new String[]{pos + "", list.get(i).getID(), list.get(i).getTitle(), list.get(i).getLink(), "", list.get(i).getType(), list.get(i).getID()});
                            if (pos > 0) {
                                // The index i ties the submenu to its parent row; it also appears
                                // as the last slot of every child tag.
                                quickAction.addActionItem(dashboard[i], i, dashboard1);

                            } else {
                                quickAction.addActionItem(dashboard[i]);
                            }
                        } else {
                            List<String> strT = list.get(i).getTitles();
                            List<String> strL = list.get(i).getLinks();
                            List<String> strType = list.get(i).getTypes();
                            List<String> strID = list.get(i).getIDs();
                            List<String> _lTSlink = list.get(i).getTimeStamps();
                            int pos = strT.size();
                            final ActionItem[] dashboard1 = new ActionItem[pos];
                            String strTTitle = list.get(i).getTitle() + " : ";
                            for (j = 0; j < pos; j++) {
                                dashboard1[j] = new ActionItem();
                                dashboard1[j].setTitle(strT.get(j));
                                dashboard1[j].setIcon(null);
                                dashboard1[j].setTag(new String[]{"-1", list.get(i).getID(), strT.get(j), strL.get(j), _lTSlink.get(j), strType.get(j), strID.get(j), i + ""});
                            }
                            if (pos == 0) {
                                pos = -1;
                            }
                            dashboard[i].setTag(new String[]{pos + "", list.get(i).getID(), list.get(i).getTitle(), list.get(i).getLink(), "", list.get(i).getType(), list.get(i).getID()});
                            if (pos > 0) {
                                quickAction.addActionItem(dashboard[i], i, dashboard1);

                            } else {
                                quickAction.addActionItem(dashboard[i]);
                            }
                        }
                    }
                }
                // The listener is set only after the whole menu is built, so a failure while
                // building leaves the section button inert.
                this.mmainsection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quickAction.show(v);
                    }
                });

                quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

                    @Override
                    public void onItemClick(int position, String[] tag) {
                        // The position and the tag array chosen above go to showDeatailDashborad
                        // unchanged.
                        showDeatailDashborad(position, tag);
                    }
                });


            } catch (Exception e) {
                Log.d("NEWSPAGE", e.toString());
            }
            // Get data passed from the home page
            Intent startingIntent = getIntent();
            String strTitle = "";
            int lIntIndex = 0;
            this.bFavourite = false;
            this.bGold = false;
            this.bCricket = false;
            this.lIntCricket = 1;
            if (startingIntent != null) {
                // Extras arrive in a nested bundle. Index 5 sets the favourite flag, 10 the gold
                // flag and 11 the cricket flag; all other values fall through to the general feed.
                Bundle b = startingIntent.getBundleExtra("android.intent.extra.INTENT");
                if (b != null) {
                    lIntIndex = b.getInt("pos");
                    strTitle = b.getString("darraytitle");
                    ptag = b.getStringArray("ntag");
                    if (lIntIndex == 5) {
                        this.bFavourite = true;
                    } else if (lIntIndex == 10) {
                        this.bGold = true;
                    } else if (lIntIndex == 11) {
                        this.bCricket = true;
                    }
                }
            }
            try {
                // The photo and video strips are built only inside this check, so an empty
                // latest-news list also leaves both thumbnail strips empty.
                if (AMI.listlattest != null && AMI.listlattest.size() > 0) {
                    String[] strval = new String[AMI.listlattest.size()];
                    for (int j = 0; j < AMI.listlattest.size(); j++) {
                        strval[j] = AMI.listlattest
                                .get(j).getTitle();
                    }
                    LNewsArrayAdapter m_adapter = new LNewsArrayAdapter(this, this, R.layout.irowlayout, AMI.listlattest, strval);
                    list_LN.setAdapter(m_adapter);

                    list_LN.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1,
                                                int pos, long arg3) {
                            try {

                                // This tag has nine entries, ending with the literal "LATEST
                                // NEWS", and is passed to showDetailPage with mode 11.
                                String[] tag = {

                                        AMI.listlattest.get(pos).getPubUpadte(),
                                        AMI.listlattest.get(pos).getLink(),
                                        AMI.listlattest.get(pos).getTitle(),
                                        AMI.listlattest.get(pos).getItemDesc(),
                                        AMI.listlattest.get(pos).getItemId(),
                                        AMI.listlattest.get(pos).getImageUrl(),
                                        AMI.listlattest.get(pos).getCommentLink(),
                                        AMI.listlattest.get(pos).getCommentsCount(),
                                        "LATEST NEWS"
                                };

                                showDetailPage(tag, 11);
                            } catch (Exception ex) {
                            }
                        }
                    });
                    //----------------PHOTO THUMNAIL---------------------------------------------------------------
                    int count = AMI.listph.size();
                    final HorizontalScrollView scollviewh1 = new HorizontalScrollView(
                            this);
                    LinearLayout linear_pmain1 = new LinearLayout(this);
                    linear_pmain1.setOrientation(LinearLayout.HORIZONTAL);
                    View v2 = null;
                    for (int j = 0; j < count; j++) {
                        LayoutInflater vii = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        v2 = vii.inflate(R.layout.thumbnailrowlayout, null);
                        ImageView img = (ImageView) v2.findViewById(R.id.imgg);
                        TextView txt = (TextView) v2.findViewById(R.id.txtg);
                        ProgressBar pbar = (ProgressBar) v2.findViewById(R.id.sprogrss2);
                        txt.setTypeface(tf);
                        NewsItem newsitems = AMI.listph.get(j);
                        String myStr = newsitems.getTitle();
                        myStr = myStr + "(" + newsitems.getPhotoTotal() + ")";
                        // Photo tags have five entries with "5" in slot 2. Video tags have four
                        // entries with "6", and they have no publish date.
                        txt.setTag(new String[]{newsitems.getTitle(), newsitems.getAlbumUrl(), "5", newsitems.getMediaDuration(), newsitems.getPubDate()});
                        img.setTag(new String[]{newsitems.getTitle(), newsitems.getAlbumUrl(), "5", newsitems.getMediaDuration(), newsitems.getPubDate()});
                        txt.setText(Html.fromHtml(com.soltanex.middleware.UnicodeUtil.unicode2tsc(myStr)));
                        txt.setOnClickListener(myPVtemClickListener);
                        img.setOnClickListener(myPVtemClickListener);
                        // Photo thumbnails load only when the URL is longer than three characters,
                        // while video thumbnails load for any non-empty URL. When nothing loads,
                        // the progress bar is hidden so it does not spin forever.
                        if (newsitems.getThumbUrl().length() > 3) {
                            DownloadImageTaskNew imgTask = new DownloadImageTaskNew(img, getApplicationContext(), pbar);
                            imgTask.execute(newsitems.getThumbUrl());
                        } else {
                            pbar.setVisibility(View.GONE);
                        }
                        linear_pmain1.addView(v2);
                    }
                    scollviewh1.addView(linear_pmain1);
                    mblinear.addView(scollviewh1);
                    //-----------VIDEO-------------------------------------------------------------------------------------

                    count = AMI.listvideo.size();
                    final HorizontalScrollView scollviewh = new HorizontalScrollView(
                            this);
                    LinearLayout linear_pmain = new LinearLayout(this);
                    linear_pmain.setOrientation(LinearLayout.HORIZONTAL);
                    for (int j = 0; j < count; j++) {
                        LayoutInflater vii = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View v1 = vii.inflate(R.layout.thumbnailrowlayout, null);
                        ImageView img = (ImageView) v1.findViewById(R.id.imgg);
                        TextView txt = (TextView) v1.findViewById(R.id.txtg);
                        ProgressBar pbar = (ProgressBar) v1.findViewById(R.id.sprogrss2);
                        txt.setTypeface(tf);
                        NewsItem newsitems = AMI.listvideo.get(j);
                        String myStr = newsitems.getTitle();
                        myStr = myStr + "(" + newsitems.getMediaDuration() + ")";
                        txt.setTag(new String[]{newsitems.getTitle(), newsitems.getAlbumUrl(), "6", newsitems.getMediaDuration()});
                        img.setTag(new String[]{newsitems.getTitle(), newsitems.getAlbumUrl(), "6", newsitems.getMediaDuration()});
                        txt.setText(Html.fromHtml(com.soltanex.middleware.UnicodeUtil.unicode2tsc(myStr)));
                        txt.setOnClickListener(myPVtemClickListener);
                        img.setOnClickListener(myPVtemClickListener);
                        if (newsitems.getThumbUrl().length() > 0) {
                            DownloadImageTaskNew imgTask = new DownloadImageTaskNew(img, getApplicationContext(), pbar);
                            imgTask.execute(newsitems.getThumbUrl());
                        } else {
                            pbar.setVisibility(View.GONE);
                        }
                        linear_pmain.addView(v1);
                    }
                    scollviewh.addView(linear_pmain);
                    mblinearv.addView(scollviewh);
                }
            } catch (Exception aa) {
                Log.d("Exception a1", aa.toString());
            }
            // State kept across a configuration change is checked first. bOrienation stays true
            // unless a restored feed was actually shown, and in that case the intent tags are read
            // again below.
            Object data = getLastNonConfigurationInstance();
            boolean bOrienation = true;
            if (data != null) {
                MiddleDataObject mydata = (MiddleDataObject) data;
                NewsFeed feed_o = mydata.getNewsPageFeed();
                TitleFeed imgfeed_o = mydata.getNewsPageImageFeed();
                GoldFeed goldfeed_o = mydata.getNewsPageGoldFeed();
                String strtype_0 = mydata.getNewsPageType();
                strCatagory = mydata.getNewsPageCatagory();
                strgUrl = mydata.getNewsPageurl();
                gstrTSurl = mydata.getNewsTSPageurl();
                boolean bFaV = mydata.getFavourite();
                boolean bGol = mydata.getGold();
                int lIntMatch = mydata.getMatch();
                strTypeId = strtype_0;
                // Photo and video pages restore from the title feed; every other type restores
                // from the favourite, gold, match or news data.
                if (strTypeId.equals("5") || strTypeId.equals("6")) {
                    if (imgfeed_o != null) {
                        _feedImage = imgfeed_o;
                        UpdateDisplay(_feedImage);
                        bOrienation = false;
                    }

                } else {
                    if (bFaV) {
                        updateFav(null, 0);
                        bOrienation = false;
                    } else if (bGol) {
                        if (goldfeed_o != null) {
                            _goldfeed = goldfeed_o;
                            UpdateGFeedData(_goldfeed);
                            bOrienation = false;
                        }
                    } else if (lIntMatch != -1) {
                        if (lIntMatch == 1) {
                            MatchFeed matchfeed_o = mydata.getMatchMain();
                            if (matchfeed_o != null) {
                                gmatchfeed = matchfeed_o;
                                UpdateMtachFeedData(gmatchfeed);
                            }
                        }
                    } else {
                        if (feed_o != null) {
                            _feed = feed_o;
                            UpdateFeedData(_feed);
                            bOrienation = false;
                        }
                    }
                }

            }
            // From here on, ptag must hold at least five entries: [1] type ID, [2] category, [3]
            // feed URL, [4] timestamp URL. If no bundle arrived, ptag is still null, and the outer
            // catch then skips setHeaderData.
            if (bOrienation) {
                this.strMTitle = strTitle;
                // In the restored path strTypeId came from saved data; here it is taken from the
                // tag and then overwritten below for non-favourite pages.
                this.strTypeId = ptag[1];
                this.strCatagory = ptag[2];
                mtitlecat.setText(com.soltanex.middleware.UnicodeUtil.unicode2tsc(strCatagory));
                this.strgUrl = ptag[3];
                this.gstrTSurl = ptag[4];
                // Favourites are loaded from the tag with mode 1. The restored path calls
                // updateFav with a null tag and mode 0.
                if (lIntIndex == 5) {
                    this.bFavourite = true;
                    updateFav(ptag, 1);
                } else {
                    // The cached copy for this URL is parsed and shown first. The network download
                    // starts afterwards, and only when not in offline mode.
                    FileCache fileCache = new FileCache(this);
                    File f = fileCache.getFile(strgUrl);
                    // Type "5" is photo and "6" is video, the same markers set on the thumbnail
                    // tags. A tag shorter than six entries throws at ptag[5]. That exception is
                    // swallowed here, leaving the type empty and sending the page down the plain
                    // news path.
                    strTypeId = "";
                    try {
                        if (ptag[5].equals("photo")) {
                            strTypeId = "5";
                        } else if (ptag[5].equals("video")) {
                            strTypeId = "6";
                        }
                    } catch (Exception aa) {
                    }
                    if (strTypeId.equals("5") || strTypeId.equals("6")) {
                        _feedImage = AMI.getTitleDetailsFeed(f);
                        UpdateDisplay(_feedImage);
                        if (!MiddlewareInterface.bOffline_read) {
                            DownloadTaskImage newsTask = new DownloadTaskImage(this);
                            newsTask.execute(strgUrl);

                        }
                    } else {
                        if (lIntIndex == 10) {
                            this.bGold = true;
                            strCatagory = getString(R.string.goldsilvertitle);
                            _goldfeed = AMI.getGoldFeed(f);
                            UpdateGFeedData(_goldfeed);
                            if (!MiddlewareInterface.bOffline_read) {
                                DownloadGoldTask dgol = new DownloadGoldTask(this);
                                dgol.execute(strgUrl);
                            }
                        } else if (lIntIndex == 11) {
                            this.bCricket = true;
                            this.lIntCricket = 1;
                            strCatagory = getString(R.string.goldsilvertitle);
                            gmatchfeed = AMI.getMatchFeed(f);
                            UpdateMtachFeedData(gmatchfeed);
                            if (!MiddlewareInterface.bOffline_read) {
                                new DownloadTask_Crickmain(this).execute(strgUrl);
                            }
                        } else {
                            _feed = AMI.getNewsFeedO(f);
                            UpdateFeedData(_feed);

                            if (!MiddlewareInterface.bOffline_read) {
                                NewsActivity.DownloadTask newsdown = new NewsActivity.DownloadTask(this);
                                newsdown.execute(strgUrl);
                            }
                        }
                    }
                }
            }
            setHeaderData();
        } catch (Exception ex) {
            Log.d("Exception a", ex.toString());
        }
    }

    /**
     * A checked toggle hides the bottom pane and an unchecked one shows it again.
     */
    ToggleButton.OnClickListener mClickListener = new ToggleButton.OnClickListener() {

        @Override
        public void onClick(View v) {
            ToggleButton btn = (ToggleButton) v;

            if (btn.isChecked()) {
                mbottom_pane.setVisibility(View.GONE);
            } else {

                mbottom_pane.setVisibility(View.VISIBLE);
            }
        }
    };
}
