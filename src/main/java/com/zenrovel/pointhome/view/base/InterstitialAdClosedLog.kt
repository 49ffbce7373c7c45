/*
 * Supplies debug text for a closed interstitial ad, including the JSON payload's string form.
 */
package com.zenrovel.pointhome.view.base

import org.json.JSONObject

internal class InterstitialAdClosedLog(private val json: JSONObject) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] InterstitialADController onAdClosed: ${json}"
}
