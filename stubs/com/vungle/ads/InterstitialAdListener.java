// Stand-in for the Vungle SDK (7.x API): interstitial events.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
