/*
 * Contract for an indicator that tracks a ViewPager's page changes, selects items and passes page
 * events to another listener.
 */
package com.prinorio.library;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);
    void setViewPager(ViewPager view, int initialPosition);
    void notifyDataSetChanged();
    void setCurrentItem(int item);
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
