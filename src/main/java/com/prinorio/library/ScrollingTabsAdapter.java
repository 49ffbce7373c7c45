/*
 * Supplies scrolling tabs as buttons. Each call inflates a new tab_scrolling Button for the
 * position and labels it from a list of titles.
 */
package com.prinorio.library;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.prinorio.R;

import java.util.ArrayList;

public class ScrollingTabsAdapter implements TabsAdapter {

	private Activity mContext;
	private ArrayList<String> mTitles = new ArrayList<String>();
	public ScrollingTabsAdapter(Activity ctx) {
		mContext = ctx;
	}
	
	public ScrollingTabsAdapter(Activity ctx,ArrayList<String> titles) {
		mContext = ctx;
		// Keeps the caller's list itself, not a copy, so the caller's later edits show up.
		mTitles = titles;
	}
	
	public ArrayList<String> getmTitles() {
		return mTitles;
	}
	
	public void setmTitles(ArrayList<String> mTitles) {
		this.mTitles = mTitles;
	}

	@Override
	public View getView(int position) {
		Button tab = (Button) mContext.getLayoutInflater().inflate(R.layout.tab_scrolling, null);
		
		// A position past the last title yields an unlabelled button.
		if (position < mTitles.size()) {
			String title = mTitles.get(position);
			
			tab.setText(title);
		}
		
		return tab;
	}
	
}
