/*
 * Runs a Scroller with a linear interpolator over the text's horizontal scroll. computeScroll
 * restarts the run from the right edge whenever it finishes while not paused, and pauseScroll
 * saves the current x so that resumeScroll continues from there.
 */
package com.soltanex.dinamalartab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * A one-line ticker: the text runs in from the right edge until it has left on the left, then
 * starts again. It can be paused and resumed where it stood.
 */
public class ScrollTextView extends TextView {

	// Ticker speed in dp per second.
	private static final int SPEED = 60;

	private Scroller mSlr;
	private int mXPaused = 0;
	private boolean mPaused = true;

	public ScrollTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setSingleLine();
		// No ellipsis, so the whole text is drawn and can scroll past.
		setEllipsize(null);
	}

	// Starts from the right edge.
	public void startScroll() {
		// A negative scroll equal to the view width puts the start of the text at the right edge.
		mXPaused = -getWidth();
		mPaused = true;
		resumeScroll();
	}

	public void resumeScroll() {
		if (!mPaused)
			return;
		mSlr = new Scroller(getContext(), new LinearInterpolator());
		setScroller(mSlr);
		// from the current position until the text's end has passed the left edge
		int end = (int) getPaint().measureText(getText().toString());
		int distance = end - mXPaused;
		float pxPerSecond = SPEED * getResources().getDisplayMetrics().density;
		// The duration follows from distance at constant speed: a 400 px view and 600 px of text
		// give 1000 px, which at density 1.5 (90 px/s) takes 11111 ms.
		int duration = (int) (distance * 1000 / pxPerSecond);
		mSlr.startScroll(mXPaused, 0, distance, 0, duration);
		invalidate();
		mPaused = false;
	}

	public void pauseScroll() {
		if (mSlr == null || mPaused)
			return;
		// Set before aborting, so computeScroll sees the paused state and does not restart the
		// finished scroller.
		mPaused = true;
		mXPaused = mSlr.getCurrX();
		mSlr.abortAnimation();
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		if (mSlr != null && mSlr.isFinished() && !mPaused)
			startScroll();
	}

	// Started before the first layout, the run began at the left edge: begin again from the right.
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (oldw == 0 && !mPaused)
			startScroll();
	}
}
