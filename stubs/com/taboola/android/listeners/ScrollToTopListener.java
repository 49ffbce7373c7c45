// Stand-in for the Taboola SDK: the widget reached its top.
package com.taboola.android.listeners;

public interface ScrollToTopListener {
    void onTaboolaWidgetOnTop();
}
