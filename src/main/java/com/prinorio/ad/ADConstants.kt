package com.prinorio.ad

/**
 * Ad unit ids of the ADX interstitials (placeholders, like the app's other keys).
 */
object ADConstants {
    const val ADX_APP_ID = "YOUR_ADX_APP_ID"
    const val START = "YOUR_ADX_START_INTERSTITIAL_ID"
    const val CLOSE = "YOUR_ADX_CLOSE_INTERSTITIAL_ID"
    const val SWITCH = "YOUR_ADX_SWITCH_INTERSTITIAL_ID"
    const val PICK_SHARE = "YOUR_ADX_PICK_SHARE_INTERSTITIAL_ID"
}
