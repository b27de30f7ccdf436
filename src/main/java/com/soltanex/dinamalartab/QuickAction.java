/*
 * Rows are inflated into the popup's tracks container as items are added, and bind gives each
 * title view the next position from mCount plus a click handler. Set the listener before show,
 * since the click handler calls it directly.
 */
package com.soltanex.dinamalartab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The section menu: a popup below its anchor with one row per item. A category added with its
 * sub-items shows them as a strip beside its title. A click on any item dismisses the popup and
 * reports the item's position (the order items were added in, so the first one is 0) and its tag.
 */
public class QuickAction {
	private LayoutInflater mInflater;
	private PopupWindow mWindow;
	private ViewGroup mTrack;
	private int mCount = 0;
	private OnActionItemClickListener mItemClickListener;

	public interface OnActionItemClickListener {
		public abstract void onItemClick(int pos, String[] tag);
	}

	public QuickAction(Context context) {
		mInflater = LayoutInflater.from(context);
		View root = mInflater.inflate(R.layout.popup, null);
		mTrack = (ViewGroup) root.findViewById(R.id.tracks);
		// Focusable, so the popup takes key events and the back key closes it.
		mWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// a background lets a touch outside the popup close it
		mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mWindow.setOutsideTouchable(true);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		mItemClickListener = listener;
	}

	public void addActionItem(ActionItem action) {
		View row = mInflater.inflate(R.layout.action_item, mTrack, false);
		bind((TextView) row.findViewById(R.id.tv_title), action);
		mTrack.addView(row);
	}

	public void addActionItem(ActionItem parent, int index, ActionItem[] children) {
		View row = mInflater.inflate(R.layout.action_item, mTrack, false);
		bind((TextView) row.findViewById(R.id.tv_title), parent);
		// Children go into the row's own linear_item strip, not into the track.
		ViewGroup sub = (ViewGroup) row.findViewById(R.id.linear_item);
		for (int i = 0; i < children.length; i++) {
			TextView tv = (TextView) mInflater.inflate(R.layout.action_sitem, sub, false);
			bind(tv, children[i]);
			sub.addView(tv);
		}
		mTrack.addView(row);
	}

	private void bind(TextView tv, final ActionItem item) {
		// Positions count every bound view, parents before their children: A, then B with b1 and
		// b2, then C gives 0, 1, 2, 3, 4.
		final int pos = mCount++;
		tv.setText(item.getTitle());
		// The icon goes on the left at its own size; a null icon shows none.
		tv.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
		tv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dismissed before the callback, so a listener that shows the popup again finds it
				// closed.
				mWindow.dismiss();
				mItemClickListener.onItemClick(pos, item.getTag());
			}
		});
	}

	public void show(View anchor) {
		mWindow.showAsDropDown(anchor);
	}
}
