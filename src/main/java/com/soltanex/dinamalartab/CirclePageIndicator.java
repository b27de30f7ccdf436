/*
 * Draws the page dots from the pager adapter's count and a position tracked from scroll callbacks.
 * setViewPager makes the indicator the pager's listener, replacing any listener already set on the
 * pager, so other code has to register through setOnPageChangeListener to keep receiving page
 * events. setCurrentItem and the snap drawing read the pager, so setViewPager must be called
 * first.
 */
package com.soltanex.dinamalartab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page, the current one filled. It is the pager's page
 * change listener and forwards the events to the listener given to setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

	private float mRadius;
	private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mListener;
	private int mCurrentPage;
	private float mPageOffset;
	// With snap the filled dot jumps when a page is selected instead of following the swipe.
	private boolean mSnap;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// The dot radius is 4 dp: 4 px at mdpi and 8 px at density 2.
		mRadius = 4 * density;
		mPaintPage.setStyle(Paint.Style.STROKE);
		mPaintPage.setStrokeWidth(density);
		mPaintPage.setColor(0xFF999999);
		mPaintFill.setStyle(Paint.Style.FILL);
		mPaintFill.setColor(0xFF555555);
	}

	public void setSnap(boolean snap) {
		mSnap = snap;
		invalidate();
	}

	public void setViewPager(ViewPager view) {
		mViewPager = view;
		mViewPager.setOnPageChangeListener(this);
		mCurrentPage = view.getCurrentItem();
		requestLayout();
		invalidate();
	}

	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	public void setCurrentItem(int item) {
		mViewPager.setCurrentItem(item);
		mCurrentPage = item;
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Stored on every scroll step; the non-snap drawing uses page plus offset to slide the
		// fill between dots.
		mCurrentPage = position;
		mPageOffset = positionOffset;
		invalidate();
		if (mListener != null)
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	public void onPageSelected(int position) {
		// Without snap, onPageScrolled already redraws on every step.
		if (mSnap)
			invalidate();
		if (mListener != null)
			mListener.onPageSelected(position);
	}

	public void onPageScrollStateChanged(int state) {
		if (mListener != null)
			mListener.onPageScrollStateChanged(state);
	}

	private int getCount() {
		// With no pager or adapter yet, the indicator measures and draws as zero dots.
		if (mViewPager == null || mViewPager.getAdapter() == null)
			return 0;
		return mViewPager.getAdapter().getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getCount();
		// Each dot is 2 radii wide and each gap one radius: 5 dots of radius 4 need 40 + 16 + 1 =
		// 57 px plus padding.
		int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius
				+ (count - 1) * mRadius + 1);
		int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getCount();
		if (count == 0)
			return;
		// dots 3 radii apart, centred in the view
		float step = 3 * mRadius;
		float rowWidth = (count - 1) * step;
		// Centre of the first dot: with 57 px of content for 5 dots of radius 4, a step of 12
		// gives a 48 px row of centres and left = padding + 4.5.
		float left = getPaddingLeft()
				+ (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
		float cy = getPaddingTop()
				+ (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		for (int i = 0; i < count; i++)
			canvas.drawCircle(left + i * step, cy, mRadius, mPaintPage);
		int page = mSnap ? mViewPager.getCurrentItem() : mCurrentPage;
		float offset = mSnap ? 0 : mPageOffset;
		// Mid-swipe from page 1 with offset 0.5, the fill sits at left + 1.5 * 12 = 18 px for
		// radius 4.
		canvas.drawCircle(left + (page + offset) * step, cy, mRadius, mPaintFill);
	}
}
