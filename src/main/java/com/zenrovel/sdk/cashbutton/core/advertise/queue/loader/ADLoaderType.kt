package com.zenrovel.sdk.cashbutton.core.advertise.queue.loader

/**
 * The kinds of full-screen ad an ADQueue can try, one loader class each.
 */
enum class ADLoaderType {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_BACKFILL,
    REWARD_VIDEO
}
