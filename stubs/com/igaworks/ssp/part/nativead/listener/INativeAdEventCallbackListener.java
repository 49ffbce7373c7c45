// Stand-in for the IGAW AdPopcorn SSP SDK: native ad events.
package com.igaworks.ssp.part.nativead.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface INativeAdEventCallbackListener {
    void onNativeAdLoadSuccess();

    void onNativeAdLoadFailed(SSPErrorCode errorCode);

    void onImpression();

    void onClicked();

    default void onAdHidden() {
    }
}
