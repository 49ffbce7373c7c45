// Stand-in for the AD(X) ad SDK: consent states; saving a state calls the listener back with it.
package com.talralin.gdpr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ADXGDPR {
    public enum ADXConsentState { ADXConsentStateUnknown, ADXConsentStateConfirm, ADXConsentStateDenied, ADXConsentStateNotRequired }

    public interface ADXConsentListener {
        void onResult(ADXConsentState state);
    }

    public static void initWithSaveGDPRState(Context context, String appId, ADXConsentState state, ADXConsentListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onResult(state));
    }
}
