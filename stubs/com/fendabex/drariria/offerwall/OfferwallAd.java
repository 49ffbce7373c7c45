// Stand-in for the rewarded-ad SDK's OfferwallAd (absent from the source).
package com.fendabex.drariria.offerwall;

public interface OfferwallAd {
    void setOfferwallAdListener(OfferwallAdListener listener);

    void show(String unitId);
}
