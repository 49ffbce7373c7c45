// Stand-in for the ADCash ad SDK's interstitial kinds (the first commit lacks them).
package com.zenrovel.cashblock.unit.adcash

enum class InterstitialAdType {
    HOUSE, NATIVE, VIDEO, REWARD_VIDEO
}
