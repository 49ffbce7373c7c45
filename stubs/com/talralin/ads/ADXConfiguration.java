// Stand-in for the AD(X) ad SDK: its settings.
package com.talralin.ads;

import com.talralin.util.ADXLogUtil;

public class ADXConfiguration {
    public enum GdprType { POPUP_LOCATION, POPUP_DEBUG, DIRECT_NOT_REQUIRED, DIRECT_DENIED, DIRECT_CONFIRM }

    private String appId;
    private GdprType gdprType = GdprType.POPUP_LOCATION;

    public String getAppId() {
        return appId;
    }

    public boolean isSdkLog() {
        return ADXLogUtil.isLogEnable();
    }

    public static class Builder {
        private final ADXConfiguration configuration = new ADXConfiguration();

        public Builder setAppId(String appId) {
            configuration.appId = appId;
            return this;
        }

        public Builder setGdprType(GdprType type) {
            configuration.gdprType = type;
            return this;
        }

        public ADXConfiguration build() {
            return configuration;
        }
    }
}
