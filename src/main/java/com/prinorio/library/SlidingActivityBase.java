/*
 * Contract for an activity hosting a SlidingMenu: it sets the view behind the content, exposes the
 * menu, and shows, hides or toggles it.
 */
package com.prinorio.library;

import android.view.View;
import android.view.ViewGroup;

public interface SlidingActivityBase {
	public void setBehindContentView(int resId);
	public void setBehindContentView(View view);
	public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);
	public SlidingMenu getSlidingMenu();
	public void setSlidingActionBarEnabled(boolean enabled);
	public void toggle();
	public void showMenu();
	public void showSecondaryMenu();
	public void showContent();
}
