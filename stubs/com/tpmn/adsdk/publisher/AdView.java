// Stand-in for the TPMN (AdSquare) SDK: ad event listeners.
package com.tpmn.adsdk.publisher;

public class AdView {
    public interface OnAdLoadedListener {
        void OnAdLoaded();
    }

    public interface OnAdClickedListener {
        void OnAdClicked();
    }

    public interface OnAdFailedListener {
        void OnAdFailed(AdError adError, String message);
    }

    public interface OnAdClosedListener {
        void OnAdClosed();
    }
}
