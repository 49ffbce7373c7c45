// Stand-in for the AppLovin MAX SDK: the base of mediation adapters.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinSdk;

public abstract class MediationAdapterBase {
    private final AppLovinSdk sdk;

    protected MediationAdapterBase(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    protected AppLovinSdk getWrappingSdk() {
        return sdk;
    }
}
