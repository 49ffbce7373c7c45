// Stand-in for the AppsFlyer SDK: accepts settings and events and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    /**
     * This stub records and sends nothing, while the AppsFlyer SDK records the in-app event and
     * sends it to AppsFlyer.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void setCustomerUserId(String id) {
    }

    public void setCurrencyCode(String currencyCode) {
    }

    public void setDebugLog(boolean debug) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }

    public static void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public static void onActivityResume(Context context) {
    }

    public static void onActivityPause(Context context) {
    }
}
