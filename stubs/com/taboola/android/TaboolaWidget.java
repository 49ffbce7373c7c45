// Stand-in for the Taboola SDK: the old widget view; it stays empty and a fetch reports a failure to the registered notification listeners.
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taboola.android.globalNotifications.GlobalNotificationReceiver;
import com.taboola.android.listeners.ScrollToTopListener;

import java.util.Map;

public class TaboolaWidget extends FrameLayout {
    public TaboolaWidget(Context context) {
        super(context);
    }

    public TaboolaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaboolaWidget setPublisher(String publisher) { return this; }
    public TaboolaWidget setMode(String mode) { return this; }
    public TaboolaWidget setPageType(String pageType) { return this; }
    public TaboolaWidget setPlacement(String placement) { return this; }
    public TaboolaWidget setTargetType(String targetType) { return this; }
    public TaboolaWidget setPageUrl(String pageUrl) { return this; }
    public TaboolaWidget setViewId(String viewId) { return this; }

    public void registerScrollToTopListener(ScrollToTopListener listener) {
    }

    public void setInterceptScroll(boolean intercept) {
    }

    public void setExtraProperties(Map<String, String> properties) {
    }

    /**
     * Never loads anything: a "No content" failure goes to the registered notification receivers
     * on the main thread, and the setters above ignore their values.
     */
    public void fetchContent() {
        Taboola.post(() -> GlobalNotificationReceiver.notifyFailure(this, "No content"));
    }
}
