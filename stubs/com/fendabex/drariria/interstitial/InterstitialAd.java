// Stand-in for the rewarded-ad SDK's InterstitialAd (its core is absent from the source); the app shows none.
package com.fendabex.drariria.interstitial;

public interface InterstitialAd {
}
