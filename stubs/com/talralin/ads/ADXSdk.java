// Stand-in for the AD(X) ad SDK: initialisation completes and calls back; no ad is ever served.
package com.talralin.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talralin.gdpr.ADXGDPR;

public class ADXSdk {
    private static final ADXSdk INSTANCE = new ADXSdk();

    public interface OnInitializedListener {
        void onCompleted(boolean result, ADXGDPR.ADXConsentState consentState);
    }

    public static ADXSdk getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, ADXConfiguration configuration, OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCompleted(true, ADXGDPR.ADXConsentState.ADXConsentStateNotRequired));
    }
}
