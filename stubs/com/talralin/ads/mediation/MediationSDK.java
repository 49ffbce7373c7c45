// Stand-in for the AD(X) ad SDK: the mediation layer, holding the configuration.
package com.talralin.ads.mediation;

import com.talralin.ads.ADXConfiguration;

public class MediationSDK {
    private static final MediationSDK INSTANCE = new MediationSDK();
    private final ADXConfiguration configuration = new ADXConfiguration.Builder().build();

    public static MediationSDK getInstance() {
        return INSTANCE;
    }

    public ADXConfiguration getConfiguration() {
        return configuration;
    }
}
