/*
 * Builds one popup per shown list: the caller adds the header with addActionItem1, then one
 * addActionItem per city, then calls show. Rows stack vertically when VERTICAL is passed; any
 * other value lays them side by side. Switching lists does not change this popup, and the listener
 * receives the popup itself as source together with the code.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The weather popup: a header with the India and World buttons, then one row per city. A button
 * dismisses the popup and reports pos 555 (India) or 556 (World), with the list index (0 or 1) as
 * actionId; the caller then builds and shows a new popup for that list.
 */
public class SQuickAction {
	public static final int VERTICAL = 1;

	/**
	 * Needed to build the header's row and title views in code.
	 */
	private Context mContext;
	private LayoutInflater mInflater;
	private PopupWindow mWindow;
	private LinearLayout mTrack;
	private OnActionButtonClickListener mListener;

	public interface OnActionButtonClickListener {
		public abstract void onItemClick(SQuickAction source, int pos, int actionId);
	}

	public SQuickAction(Context context, int orientation, Activity activity) {
		mContext = context;
		// Rows are inflated with the activity's inflater, so they take the activity's theme.
		mInflater = activity.getLayoutInflater();
		View root = mInflater.inflate(R.layout.popup, null);
		mTrack = (LinearLayout) root.findViewById(R.id.tracks);
		mTrack.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
		mWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background is needed for a touch outside to close the popup.
		mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mWindow.setOutsideTouchable(true);
	}

	public void setOnActionButtonClickListener(OnActionButtonClickListener listener) {
		mListener = listener;
	}

	/** The header: its title and the India / World buttons; the shown list's button is disabled. */
	public void addActionItem1(SActionItem header, int selectedList) {
		LinearLayout row = new LinearLayout(mContext);
		TextView title = new TextView(mContext);
		title.setTextColor(Color.BLACK);
		title.setText(header.getTitle());
		row.addView(title);
		String[] names = new String[]{"India", "World"};
		for (int i = 0; i < 2; i++) {
			// Copy of the loop index for the click handler: the India button is list 0 and reports
			// 555, and World is list 1 and reports 556.
			final int list = i;
			Button b = (Button) mInflater.inflate(R.layout.saction_button, row, false);
			b.setText(names[i]);
			// With selectedList 0 only World can be pressed; a value other than 0 or 1 leaves both
			// buttons enabled.
			b.setEnabled(i != selectedList);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Closed before the listener runs, so the listener can open the popup for the
					// other list.
					mWindow.dismiss();
					mListener.onItemClick(SQuickAction.this, 555 + list, list);
				}
			});
			row.addView(b);
		}
		mTrack.addView(row);
	}

	/** A city row: icon with its text, title and the three lines (the second one HTML). */
	public void addActionItem(SActionItem action) {
		// Inflated against the track for its layout params, then added separately.
		View row = mInflater.inflate(R.layout.saction_item_vertical, mTrack, false);
		((ImageView) row.findViewById(R.id.iv_icon)).setImageDrawable(action.getIcon());
		((TextView) row.findViewById(R.id.text)).setText(action.getImgText());
		((TextView) row.findViewById(R.id.tv_title)).setText(action.getTitle());
		((TextView) row.findViewById(R.id.firstLine)).setText(action.getLine1());
		((TextView) row.findViewById(R.id.secondLine)).setText(Html.fromHtml(action.getLine2()));
		((TextView) row.findViewById(R.id.thirdLine)).setText(action.getLine3());
		mTrack.addView(row);
	}

	public void show(View anchor) {
		mWindow.showAsDropDown(anchor);
	}
}
