/*
 * Supplies scrolling tabs as text labels. Each call inflates a fresh live_tab_scrolling TextView
 * for the requested position and titles it from a list of strings.
 */
package com.prinorio.library;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prinorio.R;

import java.util.ArrayList;

public class LiveScrollingTabsAdapter implements TabsAdapter {

	private Activity mContext;
	private ArrayList<String> mTitles = new ArrayList<String>();
	
	public LiveScrollingTabsAdapter(Activity ctx) {
		mContext = ctx;
	}
	
	public LiveScrollingTabsAdapter(Activity ctx,ArrayList<String> titles) {
		mContext = ctx;
		// The list is kept by reference, so later changes by the caller show up in tabs built
		// afterwards.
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
		TextView tab = (TextView) mContext.getLayoutInflater().inflate(R.layout.live_tab_scrolling, null);
		
		// A position past the end of the list still gets a tab, only untitled.
		if (position < mTitles.size()) {
			String title = mTitles.get(position);
			
			tab.setText(title);
		}
		
		return tab;
	}
	
}
