package com.zenrovel.sdk.cashbutton.core.common

/**
 *  "$NAME[OPEN-INTERSTITIAL]::createADQueue"
 */
internal val InterstitialQueueLogMessage: () -> String = {
    "${BoxViewHelper.NAME}[OPEN-INTERSTITIAL]::createADQueue"
}
