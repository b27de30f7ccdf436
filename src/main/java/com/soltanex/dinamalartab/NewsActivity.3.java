package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.soltanex.RSS.WeatherFeed;
import com.soltanex.RSS.WeatherItem;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

import java.io.File;
import java.util.List;

/**
 * Activity header: latest headline, Tamil and English dates, top scroll text, a flash ticker, and
 * three four-slot flippers (BSE, weather, cricket). All are fed from MiddlewareInterface static
 * strings whose entries are separated by '~'.
 */
public class NewsActivity extends Activity {

    TextView mtxtLattest;
    public static ScrollTextView topmainflashscroll;
    public static ScrollTextView topmainscroll;
    MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    ImageButton maudiobtn;
    Context cxt;
    private Typeface tf;

    private LinearLayout ltFlashlayout;

    // Refreshes the flash news every two minutes
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.d("FlashCalled newsact", "flash");
                setFlashNews();

            } catch (Exception e) {

            }
            // Posts itself again after 120,000 ms (2 × 60 × 1000), so one call keeps the refresh
            // going. This line sits after the catch, so a failing setFlashNews still reschedules.
            // Every direct call to run() starts another independent chain.
            handler.postDelayed(this, 2 * 60 * 1000);
        }
    };

    public static Button mbtnscroll;

    /**
     * Fills the four BSE slots from '~'-separated entries and colours each slot by its own entry.
     * Strings of three characters or fewer hide the flipper with INVISIBLE, not GONE, so it keeps
     * its space in the layout. A null argument throws inside the outer try and is only logged.
     */
    private void setBSEData(String BSEData) {

        try {
            int mcolor = Color.parseColor("#004000");
            TextView BtxtFlipper1 = (TextView) findViewById(R.id.Btxtflipper1);
            TextView BtxtFlipper2 = (TextView) findViewById(R.id.Btxtflipper2);
            TextView BtxtFlipper3 = (TextView) findViewById(R.id.Btxtflipper3);
            TextView BtxtFlipper4 = (TextView) findViewById(R.id.Btxtflipper4);
            FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView042);
            BmFlipper.startFlipping();
            // From API 19 up the typeface is applied as is; below that it is forced bold.
            if (Build.VERSION.SDK_INT >= 19) {
                BtxtFlipper1.setTypeface(tf);
                BtxtFlipper2.setTypeface(tf);
                BtxtFlipper3.setTypeface(tf);
                BtxtFlipper4.setTypeface(tf);
            } else {

                BtxtFlipper1.setTypeface(tf, Typeface.BOLD);
                BtxtFlipper2.setTypeface(tf, Typeface.BOLD);
                BtxtFlipper3.setTypeface(tf, Typeface.BOLD);
                BtxtFlipper4.setTypeface(tf, Typeface.BOLD);
            }
            // Default colour for all slots before the entry count is known. The branches below
            // override it per slot.
            BtxtFlipper1.setTextColor(mcolor);
            BtxtFlipper2.setTextColor(mcolor);
            BtxtFlipper3.setTextColor(mcolor);
            BtxtFlipper4.setTextColor(mcolor);

            try {
                String strTemp = BSEData;

                // Three characters or fewer count as no data.
                if (strTemp.length() > 3) {

                    // The four slots are always filled. Fewer entries are cycled: 2 entries give
                    // 0,1,0,1 and 3 entries give 0,1,2,1, so slot 4 repeats entry 1.
                    String[] strArray = strTemp.split("[~]");
                    int len = strArray.length;

                    // Entries containing '-' (a fall) are shown in red
                    if (len == 1) {

                        mcolor = Color.parseColor("#004000");
                        if (strArray[0].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper1.setTextColor(mcolor);
                        BtxtFlipper2.setTextColor(mcolor);
                        BtxtFlipper3.setTextColor(mcolor);
                        BtxtFlipper4.setTextColor(mcolor);
                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));

                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));

                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));

                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                    } else if (len == 2) {

                        mcolor = Color.parseColor("#004000");
                        if (strArray[0].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper1.setTextColor(mcolor);
                        BtxtFlipper3.setTextColor(mcolor);

                        mcolor = Color.parseColor("#004000");
                        if (strArray[1].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper2.setTextColor(mcolor);
                        BtxtFlipper4.setTextColor(mcolor);
                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                    } else if (len == 3) {
                        mcolor = Color.parseColor("#004000");
                        if (strArray[0].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper1.setTextColor(mcolor);

                        mcolor = Color.parseColor("#004000");
                        if (strArray[1].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper2.setTextColor(mcolor);
                        BtxtFlipper4.setTextColor(mcolor);

                        mcolor = Color.parseColor("#004000");
                        if (strArray[2].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper3.setTextColor(mcolor);

                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[2])));

                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                    } else if (len == 4) {

                        mcolor = Color.parseColor("#004000");
                        if (strArray[0].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper1.setTextColor(mcolor);

                        mcolor = Color.parseColor("#004000");
                        if (strArray[1].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper2.setTextColor(mcolor);

                        mcolor = Color.parseColor("#004000");
                        if (strArray[2].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper3.setTextColor(mcolor);

                        mcolor = Color.parseColor("#004000");
                        if (strArray[3].indexOf('-') != -1) {
                            mcolor = Color.RED;
                        }
                        BtxtFlipper4.setTextColor(mcolor);

                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));

                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[2])));

                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[3])));
                    } else {
                        BtxtFlipper1.setTextColor(Color.BLACK);
                        BtxtFlipper2.setTextColor(Color.BLACK);
                        BtxtFlipper3.setTextColor(Color.BLACK);
                        BtxtFlipper4.setTextColor(Color.BLACK);

                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));
                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[2])));
                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[3])));
                    }

                    // Animations are set on every call; they only affect later flips.
                    BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,
                            R.anim.push_up_in));
                    BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,
                            R.anim.push_up_out));
                    BmFlipper.setVisibility(View.VISIBLE);
                } else {

                    BmFlipper.setVisibility(View.INVISIBLE);
                }

            } catch (Exception bse) {
                Log.d("BSE UPDATE", bse.toString());
            }
        } catch (Exception e) {

            Log.d("BSE UPDATE1", e.toString());
        }
    }

    /**
     * Same slot filling as setBSEData, without colouring. It only runs while the cricket flipper
     * is already VISIBLE. Once it is set to GONE below, later calls skip it until something else
     * makes it visible again.
     */
    private void setCricketData(String CricketData) {

        try {
            FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView041);
            if (BmFlipper.getVisibility() == View.VISIBLE) {
                TextView BtxtFlipper1 = (TextView) findViewById(R.id.Ctxtflipper1);
                TextView BtxtFlipper2 = (TextView) findViewById(R.id.Ctxtflipper2);
                TextView BtxtFlipper3 = (TextView) findViewById(R.id.Ctxtflipper3);
                TextView BtxtFlipper4 = (TextView) findViewById(R.id.Ctxtflipper4);
                BmFlipper.startFlipping();
                // Each call replaces the click listener. Tapping opens the cricket score through
                // the middleware.
                BmFlipper.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        AMI.showCricketScore(NewsActivity.this);
                    }
                });
                if (Build.VERSION.SDK_INT >= 19) {
                    BtxtFlipper1.setTypeface(tf);
                    BtxtFlipper2.setTypeface(tf);
                    BtxtFlipper3.setTypeface(tf);
                    BtxtFlipper4.setTypeface(tf);
                } else {

                    BtxtFlipper1.setTypeface(tf, Typeface.BOLD);
                    BtxtFlipper2.setTypeface(tf, Typeface.BOLD);
                    BtxtFlipper3.setTypeface(tf, Typeface.BOLD);
                    BtxtFlipper4.setTypeface(tf, Typeface.BOLD);
                }

                String strTemp = CricketData;
                if (strTemp.length() > 3) {

                    String[] strArray = strTemp.split("[~]");
                    int len = strArray.length;

                    // Same cycling as BSE: 2 entries give 0,1,0,1; 3 give 0,1,2,1; more than four
                    // show only 0 to 3.
                    if (len == 1) {

                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));

                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));

                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));

                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                    } else if (len == 2) {

                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                    } else if (len == 3) {
                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[2])));

                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                    } else if (len == 4) {

                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));

                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));

                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[2])));

                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[3])));
                    } else {

                        BtxtFlipper1.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[0])));
                        BtxtFlipper2.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[1])));
                        BtxtFlipper3.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[2])));
                        BtxtFlipper4.setText(Html.fromHtml(UnicodeUtil
                                .unicode2tsc(strArray[3])));
                    }

                    BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,
                            R.anim.push_up_in));
                    BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,
                            R.anim.push_up_out));
                    BmFlipper.setVisibility(View.VISIBLE);
                } else {

                    BmFlipper.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Returns the weather feed, or null when neither the cache nor the network gives one, or when
     * any step throws.
     */
    private WeatherFeed getWeatherData() {

        WeatherFeed weatherfeed = null;
        try {

            String mwurl = "http://rss.dinamalar.com/androidtab/weather_cc.asp";

            // The cache file is looked up by the feed URL, so the cached and online reads refer to
            // the same source.
            FileCache fileCache = new FileCache(getApplicationContext());

            File f = fileCache.getFile(mwurl);

            // Cached copy first, online only when not in offline mode
            weatherfeed = AMI.getWeatherFeed(f);

            // The network is only tried when the cache gave nothing and offline reading is off.
            if (weatherfeed == null && MiddlewareInterface.bOffline_read == false) {
                Log.d("WOnline ", mwurl);
                weatherfeed = AMI.getWeatherFeed(mwurl, getApplicationContext());
            }

        } catch (Exception wex) {
            weatherfeed = null;
        }

        return weatherfeed;

    }

    /**
     * Maps a selection to a feed form: 555 gives 0, 556 gives 1, and any other value gives 0. The
     * result is always below 2, so the two-argument call below opens the popup again.
     */
    private void setWeatherData(int mform1) {

        if (mform1 == 555) {
            mform1 = 0;

        } else if (mform1 == 556) {
            mform1 = 1;

        } else {

            mform1 = 0;
        }

        setWeatherData(mform1, MiddlewareInterface.strWeatherInfo);
    }

    /**
     * mform keeps the caller's value for the popup decision, while mform1 is clamped to 0 or 1 for
     * the feed lookup. Example: setHeaderData passes 5, so the feed uses form 0 but the popup is
     * not opened automatically.
     */
    private void setWeatherData(int mform1, String WeatherData) {

        try {
            int mform = mform1;
            // The feed is fetched before the visibility check, so a hidden flipper still costs a
            // cache or network read.
            WeatherFeed fallback_feed = getWeatherData();

            FixedFlipper BmFlipper = (FixedFlipper) findViewById(R.id.TextView04);

            // Like cricket, a flipper already set to GONE is never refilled here.
            if (BmFlipper.getVisibility() == View.VISIBLE) {
                TextView BtxtFlipper1 = (TextView) findViewById(R.id.Wtxtflipper1);
                TextView BtxtFlipper2 = (TextView) findViewById(R.id.Wtxtflipper2);
                TextView BtxtFlipper3 = (TextView) findViewById(R.id.Wtxtflipper3);
                TextView BtxtFlipper4 = (TextView) findViewById(R.id.Wtxtflipper4);
                BmFlipper.startFlipping();
                if (fallback_feed != null) {
                    // Only forms 0 and 1 are requested from the feed; anything larger falls back
                    // to 0.
                    if (mform1 > 1) {
                        mform1 = 0;
                    }
                    List<WeatherItem> witem = fallback_feed
                            .getAllItems(mform1);

                    final int ssize = witem.size();
                    if (ssize > 0) {
                        final SQuickAction quickActionD = new SQuickAction(
                                this, 1, this);

                        // A blank-titled item is added first, ahead of the city items.
                        final SActionItem buttonItem = new SActionItem();
                        buttonItem.setTitle("");

                        quickActionD.addActionItem1(buttonItem, mform1);

                        for (int i = 0; i < ssize; i++) {
                            // Each city is wrapped on its own, so one bad item is skipped without
                            // dropping the rest.
                            try {
                                SActionItem dashboard_mainD = new SActionItem();
                                dashboard_mainD.setTitle(witem.get(i)
                                        .getCityNmae());
                                dashboard_mainD.setLine1(witem.get(i)
                                        .getType());

                                dashboard_mainD.setLine2("<b>Temperature:</b> Max:"
                                        + witem.get(i).getMax()
                                        + " \u00b0C");

                                dashboard_mainD.setLine3("Min:"
                                        + witem.get(i).getMin()
                                        + " \u00b0C");

                                dashboard_mainD.setImgText(witem.get(i)
                                        .getStatus());

                                String strimg = witem.get(i)
                                        .getImageNumber();

                                // The icon comes from assets as "weather/<image number>.png". For
                                // example, an image number of "12" gives "weather/12.png". A
                                // missing asset leaves the icon null instead of dropping the item.
                                String strAppath = "weather/";
                                strAppath = strAppath + strimg + ".png";
                                Drawable drwable = null;

                                try {
                                    drwable = Drawable
                                            .createFromStream(getAssets()
                                                    .open(strAppath), null);
                                } catch (Exception i3) {
                                    drwable = null;
                                }

                                dashboard_mainD.setIcon(drwable);

                                quickActionD.addActionItem(dashboard_mainD);
                            } catch (Exception wi) {

                            }
                        }
                        // Each call builds a new popup and rebinds the tap to it, so the tap
                        // always shows the latest city list.
                        BmFlipper.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                quickActionD.show(v);
                            }
                        });

                        quickActionD
                                .setOnActionButtonClickListener(new SQuickAction.OnActionButtonClickListener() {
                                    @Override
                                    public void onItemClick(SQuickAction source,
                                                            int pos, int actionId) {
                                        // A selection re-enters through the one-argument overload,
                                        // which rebuilds the popup and shows it again.
                                        setWeatherData(pos);
                                    }
                                });

                        // Only an explicit form (0 or 1) pops the list up by itself; header loads
                        // pass 5 and do not.
                        if (mform < 2) {
                            try {
                                quickActionD.show(BmFlipper);
                            } catch (Exception i) {
                                Log.d("TEST ", "tes=" + i.toString());
                            }
                        }
                    }
                }

                // The flipper text comes from WeatherData, independent of the feed above. Entries
                // are passed to Html.fromHtml without unicode2tsc, unlike BSE and cricket.
                if (WeatherData.length() > 3) {
                    String strTemp = WeatherData;

                    String[] strArray = strTemp.split("[~]");
                    int len = strArray.length;
                    if (len == 1) {

                        BtxtFlipper1.setText(Html.fromHtml(strArray[0]));

                        BtxtFlipper2.setText(Html.fromHtml(strArray[0]));

                        BtxtFlipper3.setText(Html.fromHtml(strArray[0]));

                        BtxtFlipper4.setText(Html.fromHtml(strArray[0]));
                    } else if (len == 2) {

                        BtxtFlipper1.setText(Html.fromHtml(strArray[0]));
                        BtxtFlipper2.setText(Html.fromHtml(strArray[1]));

                        BtxtFlipper3.setText(Html.fromHtml(strArray[0]));
                        BtxtFlipper4.setText(Html.fromHtml(strArray[1]));

                    } else if (len == 3) {
                        BtxtFlipper1.setText(Html.fromHtml(strArray[0]));
                        BtxtFlipper2.setText(Html.fromHtml(strArray[1]));

                        BtxtFlipper3.setText(Html.fromHtml(strArray[2]));

                        BtxtFlipper4.setText(Html.fromHtml(strArray[1]));

                    } else if (len == 4) {

                        BtxtFlipper1.setText(Html.fromHtml(strArray[0]));

                        BtxtFlipper2.setText(Html.fromHtml(strArray[1]));

                        BtxtFlipper3.setText(Html.fromHtml(strArray[2]));

                        BtxtFlipper4.setText(Html.fromHtml(strArray[3]));
                    } else {

                        BtxtFlipper1.setText(Html.fromHtml(strArray[0]));
                        BtxtFlipper2.setText(Html.fromHtml(strArray[1]));
                        BtxtFlipper3.setText(Html.fromHtml(strArray[2]));
                        BtxtFlipper4.setText(Html.fromHtml(strArray[3]));
                    }

                    BmFlipper.setInAnimation(AnimationUtils.loadAnimation(cxt,
                            R.anim.push_up_in));
                    BmFlipper.setOutAnimation(AnimationUtils.loadAnimation(cxt,
                            R.anim.push_up_out));
                    BmFlipper.setVisibility(View.VISIBLE);
                } else {

                    BmFlipper.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Refreshes the whole header from AMI.MainPagefeed; nothing happens while it is null. All
     * steps share one catch, so a throw at any step skips the rest, including starting the flash
     * refresh.
     */
    private void setHeaderData() {

        try {

            if (AMI.MainPagefeed != null) {

                // Headlines of three characters or fewer leave the previous text in place.
                if (AMI.MainPagefeed.getLattestNewsTitle().length() > 3) {
                    mtxtLattest
                            .setText(UnicodeUtil
                                    .unicode2tsc(AMI.MainPagefeed
                                            .getLattestNewsTitle()));
                }

                setBSEData(MiddlewareInterface.strScroll);

                // 5 is above 1, so the weather popup is not opened on header load.
                setWeatherData(5, MiddlewareInterface.strWeatherInfo);
                setCricketData(MiddlewareInterface.strMatchInfo);
                // The audio button is shown only when the feed has at least one audio item.
                if (AMI.MainPagefeed.getAudioItem().size() < 1) {

                    maudiobtn.setVisibility(View.GONE);
                } else {

                    maudiobtn.setVisibility(View.VISIBLE);
                }

                TextView txtdate = (TextView) findViewById(R.id.TextView01);
                txtdate.setTypeface(tf);
                txtdate.setText(UnicodeUtil.unicode2tsc(AMI.MainPagefeed
                        .getTamilDate()));

                TextView txtdate1 = (TextView) findViewById(R.id.TextView021);
                txtdate1.setTypeface(tf);
                txtdate1.setText(UnicodeUtil.unicode2tsc(AMI.MainPagefeed
                        .getEnglishDate()));

                // The replacement is written back to the shared static, so other readers of
                // strTopScroll also see spaces instead of '~'.
                MiddlewareInterface.strTopScroll = MiddlewareInterface.strTopScroll
                        .replace("~", " ");

                if (MiddlewareInterface.strTopScroll.length() > 3) {
                    topmainscroll
                            .setText(UnicodeUtil
                                    .unicode2tsc(MiddlewareInterface.strTopScroll));

                    // When scrolling is off, the text is set but not scrolled, and the button
                    // shows the pause_scr drawable.
                    if (MiddlewareInterface.bScrorll_news) {

                        topmainscroll.startScroll();
                    } else {

                        mbtnscroll.setBackgroundResource(R.drawable.pause_scr);
                    }
                    topmainscroll.setVisibility(View.VISIBLE);
                    mbtnscroll.setVisibility(View.VISIBLE);
                } else {
                    topmainscroll.setVisibility(View.GONE);
                    mbtnscroll.setVisibility(View.GONE);

                }

                // Called directly: it shows flash news now and schedules the next refresh in two
                // minutes. Each header refresh adds another such chain.
                runnable.run();

            }
        } catch (Exception e) {

        }

    }

    /**
     * Shows the flash ticker with entries joined by " *** ", for example "A~B" becomes "A *** B".
     * Three characters or fewer hide both the ticker and its layout. A null feed or update throws
     * to the caller.
     */
    private void setFlashNews() {
        String s = AMI.FlashNewsfeed.getFlashUpdate();

        if (s.length() > 3) {

            ltFlashlayout.setVisibility(View.VISIBLE);
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(500);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);

            s = s.replace("~", " *** ");
            topmainflashscroll.setText(UnicodeUtil.unicode2tsc(s));
            topmainflashscroll.startScroll();
            topmainflashscroll.setVisibility(View.VISIBLE);
        } else {

            topmainflashscroll.setVisibility(View.GONE);

            ltFlashlayout.setVisibility(View.GONE);
        }

    }
    private void blink() {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500); //You can manage the time of the blink with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
    }
}
