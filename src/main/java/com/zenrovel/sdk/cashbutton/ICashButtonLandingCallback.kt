/*
 * Single-method callback that receives a landing URL string.
 */
package com.zenrovel.sdk.cashbutton

interface ICashButtonLandingCallback {

    fun onLanding(url: String)

}
