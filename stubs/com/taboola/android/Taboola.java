// Stand-in for the Taboola SDK: init is accepted; pages hand out units that never receive content.
package com.taboola.android;

import android.os.Handler;
import android.os.Looper;

public class Taboola {
    private static TBLPublisherInfo publisherInfo;

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }

    public static void setLogLevel(int level) {
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage();
    }

    public static TBLWebPage getWebPage() {
        return new TBLWebPage();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
