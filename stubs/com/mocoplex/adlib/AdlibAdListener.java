// Stand-in for the Adlib SDK: banner events.
package com.mocoplex.adlib;

public interface AdlibAdListener {
    void onReceiveAd();

    void onFailedToReceiveAd();
}
