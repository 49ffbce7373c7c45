/*
 * Supplies debug text for a failed interstitial ad, including the JSON payload's string form.
 */
package com.zenrovel.pointhome.view.base

import org.json.JSONObject

internal class InterstitialAdFailedLog(private val json: JSONObject) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] InterstitialADController onAdFailed: ${json}"
}
