// Stand-in for the Drariria ad SDK: the interstitial ad that the Drariria facade hands out (no member is called).
package com.fendabex.drariria.interstitial;

public interface InterstitialAd {
}
