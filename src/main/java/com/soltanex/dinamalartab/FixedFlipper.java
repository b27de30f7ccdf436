/*
 * A ViewFlipper with the two constructors that layout inflation and code use; it adds no behaviour
 * of its own.
 */
package com.soltanex.dinamalartab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The ViewFlipper of the header tickers, inflated from layouts.
 */
public class FixedFlipper extends ViewFlipper {

	public FixedFlipper(Context context) {
		super(context);
	}

	public FixedFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
