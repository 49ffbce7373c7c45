// Stand-in for the Drariria ad SDK: the offerwall that Drariria.getOfferwallAdInstance hands out.
package com.fendabex.drariria.offerwall;

public interface OfferwallAd {
    void setOfferwallAdListener(OfferwallAdListener listener);

    void show(String unitId);
}
