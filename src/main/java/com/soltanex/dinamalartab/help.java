/*
 * Shows seven help pages, numbered 0 to 6, in a full-screen vertical layout holding an image, a
 * message and an exit button. onCreate builds the views and reads the starting page from a Bundle
 * stored under Intent.EXTRA_INTENT. Every touch is then routed through dispatchTouchEvent into one
 * GestureDetector, whose onFling callback moves lIntIndex by one and swaps the message view at
 * position 1 of linearsub for a freshly built one. The page index, the font and linearsub are set
 * up in onCreate and reused by onFling, so onCreate must have run first. Flinging forward past the
 * last page closes the activity.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.soltanex.middleware.UnicodeUtil;

/**
 * The activity is its own gesture listener; only onFling does work, and the other callbacks return
 * false or do nothing.
 */
public class help extends Activity implements GestureDetector.OnGestureListener {
	/**
	 * A fling counts only if it travels more than 75 pixels horizontally and its horizontal speed
	 * is above 50 pixels per second; both tests must pass.
	 */
	private static final int SWIPE_MIN_DISTANCE = 75;
	private static final int SWIPE_THRESHOLD_VELOCITY = 50;
	DrawView drawView;
	private GestureDetector gestureScanner;
	ViewFlipper flipper;
	View.OnTouchListener gestureListener;
	/**
	 * Current help page; onFling keeps it within 0 to 6 when stepping from a value in that range.
	 */
	int lIntIndex = 0;
	Typeface tf;
	LinearLayout linearsub;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
		flipper = new ViewFlipper(this);
		gestureScanner = new GestureDetector(this);
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureScanner.onTouchEvent(event);
			}
		};
		
		// Kept in a field so onFling can give every rebuilt message this font; if the asset cannot
		// be loaded, the catch at the end of onCreate drops the rest of the screen setup.
		tf=Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");
		
		LinearLayout linear = new LinearLayout(this);
		linear.setOrientation(LinearLayout.VERTICAL);
		linear.addView(flipper);
		linear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		// Partly transparent black behind the whole help screen.
		linear.setBackgroundColor(Color.parseColor("#AA000000"));
		linear.setGravity(Gravity.CENTER);
		
		// Children are added in a fixed order (image, message, button), so the message sits at
		// index 1, which onFling relies on when it removes and reinserts it.
		linearsub = new LinearLayout(this);
		linearsub.setOrientation(LinearLayout.VERTICAL);
		
		ImageView txtImg = new ImageView(this);
		
		Button btnback = new Button(this);
		btnback.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		btnback.setText(" Exit Help ");
		btnback.setTextColor(Color.WHITE);
		btnback.setTypeface(null,Typeface.BOLD);
		btnback.setBackgroundResource(R.drawable.mainitem_bg);
		btnback.setGravity(Gravity.CENTER);
				
		btnback.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				finish();
			}
		});
		
		txtImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		
		TextView txtMsg = new TextView(this);
		txtMsg.setTypeface(tf);
		txtMsg.setGravity(Gravity.CENTER);
		txtMsg.setTextColor(Color.parseColor("#ffb516"));
		
		// Reads the starting page; with no intent, no bundle or no "help" key, lIntIndex keeps 0.
		Intent startingIntent = getIntent();
		if (startingIntent != null) {
	    	Bundle b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);
	    	if(b != null){
	    		try{
					lIntIndex = b.getInt("help",0);
				}catch (Exception e) {
					Log.d("Exception", e.toString());
				}	    			    		
	    	}
	    }		
		// Only page 0 gets text here; any other starting index leaves the message empty until the
		// first fling builds it.
		if(lIntIndex == 0){
			String str = getString(R.string.swipestring);
			// The swipestring1 hint is appended below the page text in small white type.
			str += "<br></br><br><font color=\"#ffffff\"><small>";
			str += getString(R.string.swipestring1);
			str += "</small></br>";
			txtMsg.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.gesture, 0, 0);
			// The markup is passed through UnicodeUtil.unicode2tsc before Html.fromHtml turns the
			// tags into styled text, the same path onFling uses.
			txtMsg.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(str)));
		}
				
		linearsub.addView(txtImg);
		linearsub.addView(txtMsg);
		linearsub.addView(btnback);
				
		linear.addView(linearsub);
		
		setContentView(linear);
		}catch (Exception e) {
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		try{   			       
	        // A leftward fling moves to the next page: a press at x=300 released at x=200 with
	        // velocityX -120 travels 100 > 75 at speed 120 > 50, so this branch runs.
	        if (e1.getX() > e2.getX() && Math.abs(e1.getX()- e2.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
	        	flipper.setInAnimation(inFromRightAnimation());
	        	flipper.setOutAnimation(outToLeftAnimation());
	        	try{
					// This removes only the message between the image and the exit button added in
					// onCreate. The new message is put back in its place.
					linearsub.removeViewAt(1);
				}catch (Exception e) {
				}
	        	lIntIndex = lIntIndex + 1;	        		
	        	// Stepping forward from page 6 gives 7, which is set back to 6 and closes the
	        	// activity; finish() does not end this method, so page 6 is still rebuilt and
	        	// inserted while the screen closes.
	        	if(lIntIndex > 6){
	        		lIntIndex = 6;	        		
	        		finish();
	        	}
					TextView txtMsg = new TextView(this);
					txtMsg.setGravity(Gravity.CENTER);
					txtMsg.setTextColor(Color.parseColor("#ffb516"));
					txtMsg.setTypeface(tf);
					String str = "";
					int d = -1;
					// Maps the page index to its text and top drawable; an index outside 0 to 6,
					// which only a starting value from the intent can produce, leaves the text
					// empty and d at -1, so no drawable is set.
					switch (lIntIndex) {
					case 0:
						str = getString(R.string.swipestring);
						d = R.drawable.gesture;
						break;
					case 1:
						str = getString(R.string.helpfavstring);
						d = R.drawable.fav1;
						break;
					case 2:
						str = getString(R.string.helpmailstring);
						d = R.drawable.mail;
						break;
					case 3:
						str = getString(R.string.helpsocialstring);
						d = R.drawable.sharea;
						break;
					case 4:
						str = getString(R.string.helphomestring);
						d = R.drawable.maindinalogo;
						break;
					// Forward flings use the "old" drawables for pages 5 and 6, while the backward
					// branch uses R.drawable.moreimage and R.drawable.mlink.
					case 5:
						str = getString(R.string.morehelpstring);
						d = R.drawable.moreimageold;
						break;
					case 6:
						str = getString(R.string.morehelpstring1);
						d = R.drawable.mlinkold;
						break;
					default:
						break;
					}
					// Every page except 6 gets the small swipe hint appended.
					if(lIntIndex != 6){
						str += "<br></br><br><font color=\"#ffffff\"><small>";
						str += getString(R.string.swipestring1);
						str += "</small></br>";
					} 
					// Only this forward branch adds these trailing line breaks; the backward
					// branch leaves them off.
					str += "</br></br>";
					if(d != -1)
						txtMsg.setCompoundDrawablesWithIntrinsicBounds(0,d, 0, 0);
					txtMsg.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(str)));
					
					// Inserting at index 1 puts the new message back between the image and the
					// exit button.
					linearsub.addView(txtMsg,1);
					// Runs the flipper transition with the slide animations set above, then
					// reports the fling as handled.
					flipper.showPrevious();
	            return true;
	        } else if (e1.getX() < e2.getX() && (e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
	        	flipper.setInAnimation(inFromLeftAnimation());
	        	flipper.setOutAnimation(outToRightAnimation());
	        	try{
					// Drops the current message, as in the forward branch; an exception here is
					// swallowed so the replacement below is still inserted.
					linearsub.removeViewAt(1);
				}catch (Exception e) {
				}
        		
	        	lIntIndex = lIntIndex - 1;
	        	// Going back from page 0 stays on page 0, which is rebuilt with its swipe hint.
	        	if(lIntIndex < 0){
	        		lIntIndex = 0;
	        	}
					TextView txtMsg = new TextView(this);
					txtMsg.setGravity(Gravity.CENTER);
					txtMsg.setTextColor(Color.parseColor("#ffb516"));
					txtMsg.setTypeface(tf);
					String str = "";
					int d = -1;
					switch (lIntIndex) {
					case 0:
						str = getString(R.string.swipestring);
						d = R.drawable.gesture;
						break;
					case 1:
						str = getString(R.string.helpfavstring);
						d = R.drawable.fav1;
						break;
					case 2:
						str = getString(R.string.helpmailstring);
						d = R.drawable.mail;
						break;
					case 3:
						str = getString(R.string.helpsocialstring);
						d = R.drawable.sharea;
						break;
					case 4:
						str = getString(R.string.helphomestring);
						d = R.drawable.maindinalogo;
						break;
					case 5:
						str = getString(R.string.morehelpstring);
						d = R.drawable.moreimage;
						break;
					case 6:
						str = getString(R.string.morehelpstring1);
						d = R.drawable.mlink;
						break;
					default:
						break;
					}
					if(lIntIndex != 6){
						str += "<br></br><br><font color=\"#ffffff\"><small>";
						str += getString(R.string.swipestring1);
						str += "</small></br>";
					} 
					if(d != -1)
						txtMsg.setCompoundDrawablesWithIntrinsicBounds(0,d, 0, 0);					
					txtMsg.setText(Html.fromHtml(UnicodeUtil.unicode2tsc(str)));
					linearsub.addView(txtMsg,1);
	            flipper.showNext();
	            return true;
	        }
	    } catch (Exception e) {
	    }
		// Reached when neither direction qualifies or an exception was swallowed; the fling is
		// still reported as consumed.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	@Override 
	public boolean dispatchTouchEvent(MotionEvent ev) { 
	 // super runs first so child views such as the exit button still receive the touch; the result
	 // then comes from the gesture detector alone, so every touch also feeds fling detection even
	 // when a child handled it.
	 super.dispatchTouchEvent(ev); 
	 return gestureScanner.onTouchEvent(ev); 
	}
	@Override
	   public boolean onTouchEvent(MotionEvent me) {
	    return gestureScanner.onTouchEvent(me);
	   }
	private Animation inFromRightAnimation() {
		// Slides the incoming view from one parent-width to the right (+1.0) to its resting place
		// (0.0), with no vertical movement.
		Animation inFromRight = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		// Each of the four slide animations lasts 500 ms and speeds up as it goes.
		inFromRight.setDuration(500);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	} 
	private Animation outToLeftAnimation() {
		// Moves the outgoing view from its place to one parent-width to the left (-1.0).
		Animation outtoLeft = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		outtoLeft.setDuration(500);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}
	private Animation inFromLeftAnimation() {
		// Mirror of inFromRightAnimation: the view enters from one parent-width to the left.
		Animation inFromLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromLeft.setDuration(500);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}
	private Animation outToRightAnimation() {
		// Mirror of outToLeftAnimation: the view leaves toward one parent-width to the right.
		Animation outtoRight = new TranslateAnimation(
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  1.0f,
			Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		outtoRight.setDuration(500);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}
}
