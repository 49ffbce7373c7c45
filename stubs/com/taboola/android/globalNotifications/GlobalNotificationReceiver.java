// Stand-in for the Taboola SDK: widget events for the registered listener.
package com.taboola.android.globalNotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taboola.android.TaboolaWidget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GlobalNotificationReceiver extends BroadcastReceiver {
    public interface OnGlobalNotificationsListener {
        void taboolaDidReceiveAd(TaboolaWidget widget);

        void taboolaViewResized(TaboolaWidget widget, int height);

        void taboolaItemDidClick(TaboolaWidget widget);

        void taboolaDidFailAd(TaboolaWidget widget, String reason);
    }

    private static final List<GlobalNotificationReceiver> registered = new CopyOnWriteArrayList<>();
    private OnGlobalNotificationsListener listener;

    public void registerNotificationsListener(OnGlobalNotificationsListener listener) {
        this.listener = listener;
    }

    public void unregisterNotificationsListener() {
        listener = null;
    }

    /**
     * Only adds this receiver to a static list that notifyFailure walks; the context is ignored,
     * and onReceive handles no broadcast.
     */
    public void registerReceiver(Context context) {
        registered.add(this);
    }

    public void unregisterReceiver(Context context) {
        registered.remove(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** Stand-in only: tells the registered listeners that a widget got no content. */
    public static void notifyFailure(TaboolaWidget widget, String reason) {
        for (GlobalNotificationReceiver r : registered) {
            if (r.listener != null) r.listener.taboolaDidFailAd(widget, reason);
        }
    }
}
