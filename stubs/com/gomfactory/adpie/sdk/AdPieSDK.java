// Stand-in for the AdPie SDK: initialisation is accepted; no ad is ever served.
package com.gomfactory.adpie.sdk;

import android.content.Context;

public class AdPieSDK {
    private static final AdPieSDK INSTANCE = new AdPieSDK();
    private final Configuration configuration = new Configuration();

    public static AdPieSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String mediaId) {
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public static class Configuration {
        public boolean isAdpieSdkLog() {
            return false;
        }
    }
}
