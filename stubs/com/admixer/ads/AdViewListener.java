// Stand-in for the AdMixer SDK (newer API): banner events.
package com.admixer.ads;

public interface AdViewListener {
    void onReceivedAd(String adapterName, AdView adView);

    void onFailedToReceiveAd(int errorCode, String errorMsg, AdView adView);

    void onClickedAd(String adapterName, AdView adView);
}
