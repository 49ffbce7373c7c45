// Stand-in for the AD(X) ad SDK: ads placed in or removed from a list.
package com.talralin.ads.nativeads.event;

public interface NativeAdLoadedListener {
    void onAdLoaded(int position);

    void onAdRemoved(int position);
}
