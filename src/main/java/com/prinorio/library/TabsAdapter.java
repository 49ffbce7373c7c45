/*
 * Contract for tab sources: take a title list, then build each tab's view by position.
 */
package com.prinorio.library;

import android.view.View;

import java.util.ArrayList;

public interface TabsAdapter {
	public void setmTitles(ArrayList<String> titles);

	public View getView(int position);
}
