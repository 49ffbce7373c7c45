// Stand-in for the TNK ad SDK: old interstitial events.
package com.tnkfactory.ad;

public interface TnkAdListener {
    void onClose(int type);

    void onFailure(int errorCode);

    void onLoad();

    void onShow();
}
